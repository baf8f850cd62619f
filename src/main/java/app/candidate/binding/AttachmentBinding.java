/*
 * Abstract contract for an attachment row binding. It keeps the delete button, delete icon, title
 * text and view flipper as final view references fixed at construction. It also holds the button
 * label, subtitle and title strings that subclasses push into those views.
 */
package app.candidate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AttachmentBinding extends ViewDataBinding {
  public static final int UNSET_INDEX;
  static {
    UNSET_INDEX = 0;
  }

  public final MaterialButton deleteButton;

  public final ImageView deleteIcon;

  public final MaterialTextView titleView;

  public final ViewFlipper flipper;

  public String mButtonLabel;

  public String mSubtitle;

  public String mTitle;

  public AttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteButton, ImageView deleteIcon, MaterialTextView titleView,
      ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.deleteIcon = deleteIcon;
    this.titleView = titleView;
    this.flipper = flipper;
  }

  /**
   * Subclasses store the label and schedule it to be written to the delete button on the next
   * binding pass.
   */
  public abstract void setButtonLabel(String buttonLabel);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
