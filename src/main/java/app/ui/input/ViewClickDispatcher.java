/*
 * Routes clicks for several screens through one listener type: each constructor overload stores
 * its argument as target and fixes kind, and onClick switches on kind and casts target back to the
 * type that overload took. The cases cover focusing the magic code boxes, select-all toggles for
 * communities and jobs, forwarding to a function, hiding the keyboard, taking a photo and opening
 * a gallery item. Kind 6 falls to the default branch.
 */
package app.ui.input;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.camera.capture.CaptureTask;
import app.camera.capture.PhotoCaptureCallback;
import app.community.model.CommunityItem;
import app.databinding2.CommunitiesListBinding;
import app.jobs.list.JobListAdapter;
import app.util.AppUtils;
import binding2.JobsBinding;
import community.list.CommunityAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import photogallery.PhotoGalleryAdapter;
import ui.binding.CameraPreviewBinding;
import androidx.camera.core.ImageCapture;

import com.torteria.auth_ui.belsario.components.SRMagicCodeEditText;
import com.torteria.communities_ui.list.CommunitiesListFragment;
import com.torteria.files.camera.CaptureImageFragment;
import com.torteria.files.gallery.adapter.ImageGalleryItem;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.jobs_ui.ads.JobsFragment;
import com.torteria.recruit.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class ViewClickDispatcher implements View.OnClickListener {
  public final Object target;

  // 0=magic code edittext, 1=communities select-all checkbox, 2=function call,
  // 3=keyboard hider, 4=camera capture, 5=photo gallery item,
  // 6=jobs select-all checkbox
  public final int kind;

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        SRMagicCodeEditText editText = (SRMagicCodeEditText) target;
        Intrinsics.checkNotNullParameter(editText, "this$0");
        boolean empty = false;
        // Focuses the first empty box and, if shouldShowKeyboard is set, shows the keyboard; for
        // boxes holding "1", "2", "", "" the third gets focus.
        for (EditText edt : editText.editTexts) {
          if (edt.length() == 0) {
            edt.requestFocus();
            if (editText.shouldShowKeyboard) {
              AppUtils.INSTANCE.showKeyboard((View) editText);
            }
            empty = true;
            break;
          }
        }
        // When every box is filled the last one gets focus; with no boxes nothing is focused, yet
        // the field's own click listener is still called below.
        if (!empty && editText.editTexts.size() > 0) {
          List<EditText> list = editText.editTexts;
          list.get(list.size() - 1).requestFocus();
        }
        View.OnClickListener onClick = editText.onClickListener;
        if (onClick != null) {
          onClick.onClick((View) editText);
        }
        return;

      case 1:
        final CommunitiesListFragment f =
            (CommunitiesListFragment) target;
        Intrinsics.checkNotNullParameter(f, "this$0");

        final CommunityAdapter communityAdapter = f.adapter;
        // An unset adapter throws UninitializedPropertyAccessException before any item changes.
        if (communityAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }

        CommunitiesListBinding communitiesBinding =
            (CommunitiesListBinding) f.binding;
        // A null binding makes checkNotNull throw before any item is touched.
        Intrinsics.checkNotNull(communitiesBinding);
        final boolean isChecked =
            communitiesBinding.checkBox.isChecked();

        // idx counts every item, skipped or not, so notifyItemChanged gets each item's list
        // position.
        final Iterable<CommunityItem> items = communityAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(items, "currentList");
        int idx = 0;
        for (final Object obj : items) {
          if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          final CommunityItem item = (CommunityItem) obj;
          final int index = idx;
          // Items with allFormsHaveQuestions keep their own selection; the others take the
          // checkbox's state and are reported one by one through onCheckedChange.
          if (!item.allFormsHaveQuestions) {
            item.selected = isChecked;
            communityAdapter.onCheckedChange.invoke(item);
            communityAdapter.notifyItemChanged(index);
          }
          idx++;
        }

        CommunitiesListBinding descBinding =
            (CommunitiesListBinding) f.binding;
        Intrinsics.checkNotNull(descBinding);
        final TextView description = descBinding.description;
        // After the loop the description shows the adapter's checked count and the confirm icon is
        // refreshed.
        final Context context = f.requireContext();
        final CommunityAdapter communityAdapter2 = f.adapter;
        // The adapter is read again from the fragment and must still be set, or the same exception
        // is thrown.
        if (communityAdapter2 != null) {
          description.setText(context.getString(
              R.string.communities_fragment_selected_count,
              communityAdapter2.getCheckedCount()));
          f.updateConfirmIcon();
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;

      case 2:
        // Function1 adapter
        Function1 function = (Function1) target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The clicked view is passed straight to the wrapped function.
        function.invoke(view);
        return;

      case 3:
        // hides the keyboard for the captured view
        View hiddenView = (View) target;
        Intrinsics.checkNotNullParameter(hiddenView, "$this_enableKeyboardHide");
        AppUtils.INSTANCE.hideKeyboard(hiddenView);
        return;

      case 4:
        final CaptureImageFragment m = (CaptureImageFragment) target;
        Intrinsics.checkNotNullParameter(m, "this$0");

        ImageCapture imageCapture = m.imageCapture;
        // With no imageCapture set the click does nothing.
        if (imageCapture != null) {

          m.requireContext();
          String dirPath = m.getOutputDirectory().getAbsolutePath();
          Intrinsics.checkNotNullExpressionValue(dirPath, "outputDirectory.absolutePath");
          // The file name is the current time to the millisecond, formatted with Locale.US, plus
          // .jpg, inside the fragment's output directory.
          final String stamp = new SimpleDateFormat(
              "yyyy-MM-dd-HH-mm-ss-SSS",
              Locale.US).format(
              Long.valueOf(System.currentTimeMillis())) +
              ".jpg";

          final File photoFile = new File(dirPath, stamp);

          ImageCapture.Metadata metadata =
              new ImageCapture.Metadata();
          int lens = m.cameraLensFacing;
          // The saved image is marked horizontally reversed only when cameraLensFacing is 0.
          metadata.setReversedHorizontal((lens == 0 ? (char) 1 : (char) 0) != 0);

          ImageCapture.OutputFileOptions outputOptions =
              new ImageCapture.OutputFileOptions.Builder(photoFile)
                  .setMetadata(metadata).build();

          ExecutorService executor = m.cameraExecutor;
          // A missing cameraExecutor throws before any capture starts, though the file name and
          // metadata are already built.
          if (executor != null) {
            // Capture runs on cameraExecutor and its result goes to PhotoCaptureCallback, which is
            // given the fragment and the target file.
            imageCapture.takePicture(outputOptions, executor,
                new PhotoCaptureCallback(
                    m, photoFile));

            CameraPreviewBinding previewBinding =
                (CameraPreviewBinding) m.binding;
            Intrinsics.checkNotNull(previewBinding);
            final View imageContainer = previewBinding.getRoot();
            long showDelay = 100L;
            // A CaptureTask for the fragment is posted on the root view to run 100 ms after the
            // capture is requested.
            imageContainer.postDelayed(
                new CaptureTask(m, 1), showDelay);

          } else {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            throw null;
          }
        }
        return;

      case 5:
        // photo gallery adapter item click: pull item out of tag
        PhotoGalleryAdapter galleryAdapter =
            (PhotoGalleryAdapter) target;
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
        ImageGalleryItem item = null;
        Object gTag = view.getTag();
        // A tag that is null or not an ImageGalleryItem makes the click a no-op.
        if (gTag instanceof ImageGalleryItem)
          item = (ImageGalleryItem) gTag;
        if (item != null) {
          galleryAdapter.onItemClick.invoke(item);
        }
        return;

      // Unlike the communities case, every job takes the checkbox state and is reported through
      // onJobClick, and the list is refreshed once with notifyDataSetChanged.
      default:
        final JobsFragment jobsFragment = (JobsFragment) target;
        Intrinsics.checkNotNullParameter(jobsFragment, "this$0");

        final JobListAdapter jobsAdapter = jobsFragment.adapter;
        if (jobsAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }

        // The jobs binding must be non-null, as checkNotNull throws otherwise.
        JobsBinding jobsBinding = (JobsBinding) jobsFragment.binding;
        Intrinsics.checkNotNull(jobsBinding);
        final boolean isChecked2 =
            jobsBinding.selectAllCheckBox.isChecked();

        final Iterable<JobItem> items2 =
            jobsAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(items2, "currentList");
        for (final JobItem jobItem : items2) {
          jobItem.setSelected(isChecked2);
          jobsAdapter.onJobClick.invoke(jobItem);
        }

        jobsAdapter.notifyDataSetChanged();

        // The counter then shows the adapter's selected count and the confirm icon is refreshed.
        JobsBinding descBinding2 = (JobsBinding) jobsFragment.binding;
        Intrinsics.checkNotNull(descBinding2);
        final TextView counter = descBinding2.selectedCountView;
        final Context ctx = jobsFragment.requireContext();
        final JobListAdapter jobsAdapter2 = jobsFragment.adapter;
        if (jobsAdapter2 != null) {
          counter.setText(ctx.getString(
              R.string.jobs_fragment_selected_jobs_count,
              jobsAdapter2.getSelectedCount()));
          jobsFragment.updateConfirmIcon();
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
  }

  /**
   * Java picks the overload from the argument's static type, so the declared type of what a caller
   * passes decides kind.
   */
  public ViewClickDispatcher(View target) {
    kind = 3;
    this.target = target;
  }

  public ViewClickDispatcher(SRMagicCodeEditText target) {
    kind = 0;
    this.target = target;
  }

  public ViewClickDispatcher(CommunitiesListFragment target) {
    kind = 1;
    this.target = target;
  }

  public ViewClickDispatcher(CaptureImageFragment target) {
    kind = 4;
    this.target = target;
  }

  public ViewClickDispatcher(JobsFragment target) {
    kind = 6;
    this.target = target;
  }

  public ViewClickDispatcher(Function1 target) {
    kind = 2;
    this.target = target;
  }

  public ViewClickDispatcher(PhotoGalleryAdapter target) {
    kind = 5;
    this.target = target;
  }

}
