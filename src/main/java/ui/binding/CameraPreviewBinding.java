/*
 * Declares the binding for the camera preview screen: the preview view, gallery and switch-camera
 * images and the included camera controls binding, plus count and handler values.
 * CameraPreviewBindingImpl passes count and handler on to the included controls when its bindings
 * run.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.CaptureActions;

public abstract class CameraPreviewBinding extends ViewDataBinding {
  public final CameraControlsBinding cameraControls;

  public final ImageView galleryButton;

  public final ImageView switchCameraButton;

  public final PreviewView viewFinder;

  public int count;

  public CaptureActions handler;

  public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraControlsBinding cameraControls, ImageView galleryButton, ImageView switchCameraButton,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraControls = cameraControls;
    this.galleryButton = galleryButton;
    this.switchCameraButton = switchCameraButton;
    this.viewFinder = viewFinder;
  }

  public abstract void setCount(int count);

  public abstract void setHandler(CaptureActions handler);
}
