/*
 * Runs one of three UI steps against CaptureImageFragment's CameraPreviewBinding, picked by kind
 * when run. Kind 0 wires the capture button and requests the camera provider, handing it to
 * CameraProviderReadyTask on the main thread. Kind 1 posts a kind 2 task to the same root view, so
 * the flash undoes itself.
 */
package app.camera.capture;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import app.base.BaseDialogFragment;
import camera.CameraProviderReadyTask;
import ui.binding.CameraPreviewBinding;
import app.ui.input.ViewClickDispatcher;

import com.torteria.files.camera.CaptureImageFragment;

import java.util.concurrent.Executor;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred work of {@link CaptureImageFragment}, chosen by kind:
 * 0 sets up the camera provider, 1 starts the capture flash, any other value clears it.
 */
public final class CaptureTask implements Runnable{

        public final int kind;
        /**
         * Every branch dereferences the fragment's binding, so a task must run while its view
         * exists; Intrinsics.checkNotNull throws NullPointerException otherwise.
         */
        public final CaptureImageFragment fragment;

        public CaptureTask(CaptureImageFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
        }

        @Override
        public final void run() {

           switch (kind) {
               case 0: {
                   CaptureImageFragment self = this.fragment;
                   CameraPreviewBinding b = (CameraPreviewBinding) self.binding;
                   Intrinsics.checkNotNull(b);
                   // getDisplay returns null until the view finder is attached to a window, so
                   // this task needs the view attached or it throws NullPointerException.
                   b.viewFinder.getDisplay().getDisplayId();
                   b = (CameraPreviewBinding) self.binding;
                   Intrinsics.checkNotNull(b);
                   b.cameraControls.captureButton.setOnClickListener(new ViewClickDispatcher(self));
                   Context cameraContext = self.requireContext();
                   ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(cameraContext);
                   CameraProviderReadyTask readyTask = new CameraProviderReadyTask(self, providerFuture);
                   Executor mainExecutor = ContextCompat.getMainExecutor(self.requireContext());
                   // The listener fires when the provider future completes, and the main executor
                   // keeps the provider setup on the UI thread.
                   providerFuture.addListener(readyTask, mainExecutor);
                   return;
               }
               case 1: {
                   CaptureImageFragment self = this.fragment;
                   CameraPreviewBinding b = (CameraPreviewBinding) self.binding;
                   Intrinsics.checkNotNull(b);
                   // ColorDrawable(-1) is opaque white (0xFFFFFFFF), covering the preview as a
                   // flash.
                   b.getRoot().setForeground(new ColorDrawable(-1));
                   b = (CameraPreviewBinding) self.binding;
                   Intrinsics.checkNotNull(b);
                   // The flash lasts 50 ms before the kind 2 task removes the foreground.
                   b.getRoot().postDelayed(new CaptureTask(self, 2), 50L);
                   return;
               }
               default: {
                   BaseDialogFragment self = this.fragment;
                   CameraPreviewBinding b = (CameraPreviewBinding) self.binding;
                   Intrinsics.checkNotNull(b);
                   b.getRoot().setForeground(null);
                   return;
               }
           }
       }

    }
