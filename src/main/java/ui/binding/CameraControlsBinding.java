/*
 * Declares the binding for the camera controls layout: it keeps the capture, switch-camera and
 * gallery buttons, the container and the count text, plus two bound values, count and handler. The
 * subclass implements the two setters, the path by which these values reach the views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.CaptureActions;

public abstract class CameraControlsBinding extends ViewDataBinding {
  public final ImageButton captureButton;

  public final ConstraintLayout root;

  public final ImageButton switchCameraButton;

  public final ImageButton galleryButton;

  public final TextView countText;

  public int count;

  /**
   * Read at click time, not bind time, so a null handler makes the buttons do nothing.
   */
  public CaptureActions handler;

  public CameraControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton captureButton, ConstraintLayout root, ImageButton switchCameraButton,
      ImageButton galleryButton, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.root = root;
    this.switchCameraButton = switchCameraButton;
    this.galleryButton = galleryButton;
    this.countText = countText;
  }

  public abstract void setCount(int count);

  public abstract void setHandler(CaptureActions handler);
}
