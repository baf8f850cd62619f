/*
 * Runs the camera capture screen. It asks for the camera permission, binds CameraX preview,
 * capture and analysis use cases to this fragment, and keeps the gallery button's thumbnail and
 * image counts in step with the files in an output folder. setupViews launches InitJob. Through
 * PermissionLifecycleConfig, that job installs CameraSetupAction, which creates cameraExecutor,
 * posts a CaptureTask and refreshes the thumbnail. The output folder is resolved once per fragment
 * instance, so every listing, deletion and navigation result reads the same folder. Leaving the
 * screen either returns the folder's file paths as a fragment result or deletes the files, chosen
 * through a dialog.
 */
package com.torteria.files.camera;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageButton;

import androidx.activity.j_2;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavArgsLazy;

import callbacks.CameraStateObserver;
import callbacks.ThumbnailLoader;

import app.camera.capture.BaseCaptureFragment;
import app.camera.capture.CaptureImageFragmentArgs;
import app.camera.capture.CaptureImageStateObserver;
import app.camera.capture.ResultListener;

import kotlinx.coroutines.Dispatchers;

import com.torteria.recruit.R;

import ui.binding.CameraControlsBinding;
import ui.binding.CameraPreviewBinding;

import app.ui.util.DialogButtonsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.permissions.DeniedState;

import timber.log.Timber;

import kotlin.jvm.internal.Lambda;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CaptureImageFragment extends BaseCaptureFragment<CameraPreviewBinding> {

  public static final int DEFAULT_INDEX = 0;
  /**
   * Typed navigation arguments, parsed on first access from the bundle that ArgumentsGetter
   * supplies. That access fails when the fragment has no arguments bundle.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CaptureImageFragmentArgs.class), new ArgumentsGetter(this));
  /**
   * OutputDirectoryProvider runs at most once per fragment instance. It names the folder after the
   * time of first access, so all later listings, deletions and results use that folder, and a new
   * fragment instance gets a new one.
   */
  public final Lazy outputDirectoryDelegate = LazyKt.lazy(new OutputDirectoryProvider());
  /**
   * Built from an owner Lazy that resolves to this fragment through FragmentGetter. The store,
   * creation extras and factory getters all read that same Lazy.
   */
  public final Lazy<CameraImageViewModel> viewModel;
  /**
   * Null until CameraSetupAction assigns it. onDestroyView checks for null before shutting it
   * down.
   */
  public ExecutorService cameraExecutor;
  // 1 selects the back-facing lens
  public int cameraLensFacing = 1;
  /**
   * Must be set before bindCameraUseCases runs, which otherwise throws IllegalStateException.
   * onConfigurationChanged skips rebinding while it is still null.
   */
  public ProcessCameraProvider cameraProvider;
  /**
   * The three use cases and camera are replaced on each successful bindCameraUseCases call. camera
   * holds the handle that bindToLifecycle returns.
   */
  public ImageCapture imageCapture;
  public ImageAnalysis imageAnalysis;
  public Camera camera;
  public Preview preview;
  /**
   * Set once the shouldDeletePic request has been handled, so later setupViews calls on this
   * instance do not delete the pictures again.
   */
  private boolean picturesCleared;

  public CaptureImageFragment() {
    // Resolves the owner without locking, since LazyThreadSafetyMode.NONE is used. The same Lazy
    // is handed to the store, extras and factory getters, so all three see one owner.
    Lazy ownerStore = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreGetter(new FragmentGetter(this)));
    // The ViewModel is created with this fragment as its store owner. Its factory falls back to
    // the fragment's default factory when the owner offers none.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraImageViewModel.class),
        new ViewModelStoreGetter(ownerStore), new CreationExtrasGetter(null, ownerStore),
        new ViewModelFactoryGetter(this, ownerStore));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_camera_view;
  }

  @Override
  public void setupViews() {
    CameraPreviewBinding binding = getBinding(this);
    binding.setHandler((CameraImageViewModel) viewModel.getValue());
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

    // Tied to the view lifecycle, so this observer runs only while the view is at least STARTED
    // and ends with the view rather than the fragment.
    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new CaptureImageStateObserver(this, null));

    j_2.i(this, "imageGallery", new ResultListener(this));

    // picturesCleared is tested first, so the navigation arguments are consulted only until the
    // request has been handled. Removing the key from the bundle means any later read of these
    // same arguments no longer asks for deletion.
    if (!picturesCleared && ((CaptureImageFragmentArgs) navArgs.getValue()).getShouldDeletePic()) {
      picturesCleared = true;
      final Bundle args = getArguments();
      if (args == null) {
        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
      }
      args.remove("shouldDeletePic");
      // clearPictures also refreshes the thumbnail, so the gallery button shows the emptied
      // folder.
      clearPictures();
    }
    // Launched on the fragment's lifecycle scope, not the view's. The camera starts only through
    // the callbacks that PermissionLifecycleConfig installs on the permission request.
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new InitJob(null));
  }

  /**
   * Called by the dialog's keep button. It publishes the output folder's absolute file paths as
   * formFiles, together with the id argument as formId, under the chooseImageJob key, then
   * navigates up. For example, a folder holding a.jpg and b.jpg yields two paths in the order
   * listFilesInFolder returns them. With no activity, formFiles is sent as null rather than as an
   * empty list.
   */
  public static void navigateWithImages(CaptureImageFragment fragment) {
    ArrayList<String> formFiles = null;
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      String path = fragment.getOutputDirectory().getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(path, "outputDirectory.absolutePath");
      final List<File> files = AppUtils.INSTANCE.listFilesInFolder(activity, path);
      // Presized to the file count. collectionSizeOrDefault falls back to 10 only when its
      // argument is not a Collection.
      final ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

      for (final File file : files) {
        destination.add(file.getAbsolutePath());
      }

      formFiles = destination;
    }
    Pair[] pairs = new Pair[2];
    pairs[0] = new Pair<>("formFiles", formFiles);
    pairs[1] = new Pair<>("formId", ((CaptureImageFragmentArgs) fragment.navArgs.getValue()).getId());
    // The result is set before navigateUp, while this fragment is still attached to its
    // FragmentManager.
    FragmentKt.setFragmentResult(fragment, "chooseImageJob", c.e_2.b(pairs));
    NavHostFragment.findNavController(fragment).navigateUp();
  }

  /**
   * Asks before leaving only when the output folder holds at least one file. Keep returns the
   * paths through navigateWithImages; the other button deletes the files and goes back. An empty
   * folder, or having no activity, navigates up at once. setCancelable(false) means the dialog can
   * close only through one of its two buttons.
   */
  @Override
  public void dismissDialog() {
    FragmentActivity activity = getActivity();
    List<File> images = null;
    if (activity != null) {
      String path = getOutputDirectory().getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(path, "outputDirectory.absolutePath");
      images = AppUtils.INSTANCE.listFilesInFolder(activity, path);
    }
    if ((images != null && !images.isEmpty()) == true) {
      Context context = requireContext();
      AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.SRDialog);
      b.setCancelable(false);
      b.setTitle(R.string.discard_dialog_title);
      b.setMessage(R.string.discard_dialog_message);
      DialogButtonsKt.setPositiveButton(b, R.string.discard_dialog_positive, new PositiveAction());
      DialogButtonsKt.setNegativeButton(b, R.string.delete_button_alt, new DeleteAction());
      b.create().show();
    } else {
      NavHostFragment.findNavController(this).navigateUp();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    // Rebinding recomputes the aspect ratio and rotation for the new configuration. It is skipped
    // until both the view binding and the camera provider exist, because bindCameraUseCases needs
    // both.
    if (binding != null && cameraProvider != null) {
      bindCameraUseCases();
    }
  }

  /**
   * Builds preview, capture and analysis use cases that share one aspect ratio and one rotation,
   * then rebinds them to this fragment on the lens in cameraLensFacing. Does nothing without an
   * activity and throws if cameraProvider is unset. A binding failure is logged, not rethrown:
   * everything is already unbound, and camera keeps its earlier value because the assignment never
   * happens.
   */
  public final void bindCameraUseCases() {
    final Activity activity = getActivity();
    if (activity != null) {
      final Pair displayMetrics;
      // API 30 and above reads the current window bounds; older versions read the default
      // display's metrics. Both paths produce a width and height in pixels.
      if (Build.VERSION.SDK_INT >= 30) {
        final WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
        Intrinsics.checkNotNullExpressionValue(windowMetrics, "windowManager.currentWindowMetrics");
        WindowInsets windowInsets = windowMetrics.getWindowInsets();
        windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
        Rect windowBounds = windowMetrics.getBounds();
        displayMetrics = new Pair<>(windowBounds.width(), windowBounds.height());
      }
      else {
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displayMetrics = new Pair<>(metrics.widthPixels, metrics.heightPixels);
      }
      int width = ((Number) displayMetrics.getFirst()).intValue();
      int height = ((Number) displayMetrics.getSecond()).intValue();
      // The long side is divided by the short side, so portrait and landscape give the same ratio.
      // Example: 1080x2340 gives 2.1667, which is 0.833 from 4:3 and 0.389 from 16:9, so 16:9 is
      // picked. 1536x2048 gives 1.3333 and picks 4:3. Ties go to 4:3.
      final double ratio = (double) Math.max(width, height) / Math.min(width, height);
      final double abs = Math.abs(ratio - (double) 4 / 3);
      final double abs1 = Math.abs(ratio - (double) 16 / 9);
      boolean closerToFourThree = abs <= abs1;
      // 0 selects a 4:3 aspect ratio, 1 selects 16:9
      final int aspectRatio = closerToFourThree ? 0 : 1;
      CameraPreviewBinding binding = getBinding(this);
      // The view finder's display rotation is applied to all three use cases, so their outputs
      // share one orientation.
      final int rotation = binding.viewFinder.getDisplay().getRotation();
      ProcessCameraProvider getCameraProvider;
      if ((getCameraProvider = cameraProvider) == null) {
        throw new IllegalStateException("Camera initialization failed.");
      }
      else {
        LinkedHashSet<CameraFilter> newCameraSelector = new LinkedHashSet<>();
        newCameraSelector.add(new LensFacingCameraFilter(cameraLensFacing));
        // Reads cameraLensFacing at call time, so a change to that field takes effect on the next
        // bind.
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(cameraLensFacing).build();
        Preview.Builder preview = new Preview.Builder();
        preview.setTargetAspectRatio(aspectRatio);
        preview.setTargetRotation(rotation);
        this.preview = preview.build();
        ImageCapture.Builder imageCapture = new ImageCapture.Builder();
        imageCapture.setCaptureMode(1);
        imageCapture.setTargetAspectRatio(aspectRatio);
        imageCapture.setTargetRotation(rotation);
        this.imageCapture = imageCapture.build();
        MutableOptionsBundle analysisOptions = MutableOptionsBundle.create();
        ImageAnalysis.Builder imageAnalysis = new ImageAnalysis.Builder();
        imageAnalysis.setTargetAspectRatio(aspectRatio);
        imageAnalysis.setTargetRotation(rotation);
        if (analysisOptions.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null
            && analysisOptions.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
          throw new IllegalArgumentException(
              "Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        this.imageAnalysis = imageAnalysis.build();
        // Releasing earlier use cases first keeps repeated calls, such as those from
        // onConfigurationChanged, from adding a second set of bindings.
        getCameraProvider.unbindAll();
        try {
          this.camera =
              getCameraProvider.bindToLifecycle(this, cameraSelector, this.preview, this.imageCapture, this.imageAnalysis);
          // The view finder's surface provider is attached only after a successful bind, and only
          // when a preview exists.
          Preview currentPreview = this.preview;
          if (currentPreview != null) {
            CameraPreviewBinding previewBinding = getBinding(this);
            currentPreview.setSurfaceProvider(previewBinding.viewFinder.getSurfaceProvider());
          }
          Camera camera = this.camera;
          if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
              // Removing old observers first leaves exactly one CameraStateObserver on the view
              // lifecycle after each rebind.
              cameraInfo.getCameraState().removeObservers(getViewLifecycleOwner());
              cameraInfo.getCameraState().observe(getViewLifecycleOwner(), new CameraStateObserver(this));
            }
          }
        } catch (Exception exception) {
          // The exception goes to every planted Timber tree under the message below, with no
          // format arguments.
          Object[] logArgs = new Object[0];
          Objects.requireNonNull(Timber.Forest);
          Timber.Tree[] trees = Timber.forest().toArray(new Timber.Tree[0]);
          for (Timber.Tree tree : trees) {
            tree.e(exception, "Use case binding failed", logArgs);
          }
        }
      }
    }
  }

  /**
   * Hands ThumbnailJob to a CoroutineScope built on the main dispatcher, because the job writes to
   * the view binding.
   */
  public final void setupThumbnail() {
    Dispatchers dispatchers = Dispatchers.INSTANCE;
    uf.a_2.v(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, 0, new ThumbnailJob(null), 3, null);
  }

  /**
   * Deletes every file the output folder lists, then asks the media scanner to rescan each deleted
   * path, and finally refreshes the thumbnail. The result of each delete is ignored. With no
   * activity, nothing is deleted, but the thumbnail still refreshes.
   */
  public final void clearPictures() {
    final FragmentActivity activity = getActivity();
    Iterable<File> images = null;
    if (activity != null) {
      String path = getOutputDirectory().getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(path, "outputDirectory.absolutePath");
      images = AppUtils.INSTANCE.listFilesInFolder(activity, path);
    }
    if (images != null) {
      for (File imageFile : images) {
        imageFile.delete();
        MediaScannerConnection.scanFile(requireContext(), new String[]{imageFile.getAbsolutePath()}, null, null);
      }
    }
    setupThumbnail();
  }

  // Shuts down the camera executor once it has been created
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ExecutorService executorService = cameraExecutor;
    if (executorService != null) {
      // shutdown accepts no new tasks but lets queued ones finish. A later view gets a fresh
      // executor from CameraSetupAction.
      executorService.shutdown();
    }
  }

  /**
   * The first call creates the folder and uses requireActivity, so that call fails if the fragment
   * is not attached to an activity.
   */
  public final File getOutputDirectory() {
    return (File) this.outputDirectoryDelegate.getValue();
  }

  /**
   * Coroutine body that InitJob's launch runs. It passes the CAMERA permission list, a true flag
   * and a PermissionLifecycleConfig to a DeniedState job on the activity's lifecycle scope. create
   * builds a fresh instance for each start, and invoke runs it at once with Unit.
   */
  @DebugMetadata(c = "com.torteria.files.camera.CaptureImageFragment$init$1", f = "CaptureImageFragment.kt", l = {}, m = "invokeSuspend")
  final class InitJob extends SuspendLambda implements Function2<Object, Object, Object> {

    InitJob(Continuation<? super InitJob> continuation) {
      super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) ((Continuation) new InitJob((Continuation) continuation));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      return ((InitJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Fragment frag = CaptureImageFragment.this;
      List<String> permissions = CollectionsKt.listOf("android.permission.CAMERA");
      PermissionLifecycleConfig config = new PermissionLifecycleConfig(CaptureImageFragment.this);
      Intrinsics.checkNotNullParameter(frag, "<this>");
      FragmentActivity act = frag.requireActivity();
      uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(act), null, 0, new DeniedState(act, permissions, true, config, null), 3, null);
      return Unit.INSTANCE;
    }
  }

  /**
   * Returns the binding as CameraPreviewBinding and fails if binding is null, so callers must run
   * while the view is alive.
   */
  public static CameraPreviewBinding getBinding(CaptureImageFragment fragment) {
    ViewDataBinding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    return (CameraPreviewBinding) binding;
  }

  /**
   * Always resets the gallery button to ic_photo and the controls binding's count to 0. When the
   * folder has files, it posts a ThumbnailLoader for the first listed file to the button. The
   * preview binding's count is then set to the file total; for example, three files give 3 and
   * load files.get(0), while no files or no activity give 0.
   */
  @DebugMetadata(c = "com.torteria.files.camera.CaptureImageFragment$setupThumbnail$1", f = "CaptureImageFragment.kt", l = {}, m = "invokeSuspend")
  final class ThumbnailJob extends SuspendLambda implements Function2<Object, Object, Object> {

    ThumbnailJob(Continuation<? super ThumbnailJob> continuation) {
      super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) ((Continuation) new ThumbnailJob((Continuation) continuation));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      return ((ThumbnailJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      FragmentActivity activity = CaptureImageFragment.this.getActivity();
      List<File> files;
      if (activity != null) {
        String path = CaptureImageFragment.this.getOutputDirectory().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "outputDirectory.absolutePath");
        files = AppUtils.INSTANCE.listFilesInFolder(activity, path);
      }
      else {
        files = null;
      }
      CaptureImageFragment.getBinding(CaptureImageFragment.this).cameraControls.galleryButton
          .setImageResource(R.drawable.ic_photo);
      CameraControlsBinding controls = CaptureImageFragment.getBinding(CaptureImageFragment.this).cameraControls;
      controls.setCount(0);
      if (files != null && !files.isEmpty()) {
        final File file = files.get(0);
        final ImageButton button = CaptureImageFragment.getBinding(CaptureImageFragment.this).cameraControls.galleryButton;
        button.post(new ThumbnailLoader(button, CaptureImageFragment.this, file));
      }

      CaptureImageFragment.getBinding(CaptureImageFragment.this)
          .setCount(files != null ? files.size() : 0);
      return Unit.INSTANCE;
    }
  }

  /**
   * Creates the Images folder under AppUtils' files-dir path if it is missing, then creates a
   * subfolder named after System.currentTimeMillis() at the time of the call. Each run therefore
   * yields a new folder, which is why the fragment keeps the result in a Lazy.
   */
  private final class OutputDirectoryProvider extends Lambda implements Function0 {

    OutputDirectoryProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      FragmentActivity activity = CaptureImageFragment.this.requireActivity();
      String id = String.valueOf(System.currentTimeMillis());
      File imageFolder = new File(AppUtils.INSTANCE.getFilesDirPath(activity), "Images");
      if (!imageFolder.exists()) {
        imageFolder.mkdirs();
      }
      String imageFolderPath = imageFolder.getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(imageFolderPath, "imageFolder.absolutePath");
      File outputFolder = new File(imageFolderPath, id);
      if (!outputFolder.exists()) {
        outputFolder.mkdirs();
      }
      return outputFolder;
    }
  }

  /**
   * Keep button of the discard dialog: returns the captured file paths as a fragment result and
   * navigates up.
   */
  private final class PositiveAction extends Lambda implements Function1 {

    PositiveAction() {
      super(1);
    }

    @Override
    public Object invoke(Object p1) {
      DialogInterface it = (DialogInterface) p1;
      Intrinsics.checkNotNullParameter(it, "it");
      CaptureImageFragment.navigateWithImages(CaptureImageFragment.this);
      return Unit.INSTANCE;
    }
  }

  /**
   * Delete button of the discard dialog: clears the output folder and refreshes the thumbnail
   * before navigating up, so no paths are returned.
   */
  private final class DeleteAction extends Lambda implements Function1 {

    DeleteAction() {
      super(1);
    }

    @Override
    public Object invoke(Object p1) {
      DialogInterface it = (DialogInterface) p1;
      Intrinsics.checkNotNullParameter(it, "it");
      CaptureImageFragment.this.clearPictures();
      NavHostFragment.findNavController(CaptureImageFragment.this).navigateUp();
      return Unit.INSTANCE;
    }
  }
}
