/*
 * Starts the camera after the permission request, where it is installed as the onDismiss callback.
 * It gives the fragment a new single-thread executor, queues a CaptureTask on the view finder and
 * refreshes the gallery thumbnail. It needs the fragment's binding, so it fails if it runs before
 * the view exists or while binding is null.
 */
package com.torteria.files.camera;

import androidx.databinding.ViewDataBinding;

import app.camera.capture.CaptureTask;

import ui.binding.CameraPreviewBinding;

import kotlin.Unit;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSetupAction extends Lambda implements Function0 {

    public final CaptureImageFragment fragment;

    public CameraSetupAction(CaptureImageFragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public Object invoke() {
      CaptureImageFragment target = fragment;
      Objects.requireNonNull(target);
      ExecutorService executors = Executors.newSingleThreadExecutor();
      Intrinsics.checkNotNullExpressionValue(executors, "newSingleThreadExecutor()");
      target.cameraExecutor = executors;
      ViewDataBinding binding = target.binding;
      Intrinsics.checkNotNull(binding);
      ((CameraPreviewBinding) binding).viewFinder.post(new CaptureTask(target, 0));
      target.setupThumbnail();
      return Unit.INSTANCE;
    }
  }
