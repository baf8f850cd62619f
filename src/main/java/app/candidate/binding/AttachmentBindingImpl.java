/*
 * Binds three strings onto an attachment row. Each setter stores its value, marks a dirty bit and
 * requests a rebind, and executeBindings later copies only the changed values into the views.
 * Setters and the binding pass share the dirty bits, so every read or write of them happens under
 * the object's lock. Construction maps the views, clears their layout tags and calls
 * invalidateAll, so the first pass writes all three texts.
 */
package app.candidate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AttachmentBindingImpl extends AttachmentBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // Slot 4 of the five binding slots is found by view id rather than by a layout tag, and it
    // becomes deleteIcon.
    sViewIds.put(R.id.iv_delete_attachment, 4);
  }

  // Dirty bits: 0x1 buttonLabel, 0x4 title, 0x8 subtitle, 0x10 invalidate all.
  public long dirtyFlags;

  public final TextView subtitleView;

  public AttachmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }


  private AttachmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[4]
        , (MaterialTextView) bindings[2]
        , (ViewFlipper) bindings[0]
        );
    // The all-ones start value is replaced by invalidateAll at the end of the constructor, which
    // leaves only the 0x10 bit.
    this.dirtyFlags = 0xffffffffffffffffL;

    this.deleteButton.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.flipper.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setButtonLabel(String buttonLabel) {
    this.mButtonLabel = buttonLabel;
    // The lock pairs with the snapshot in executeBindings, so a bit set while a pass runs survives
    // for the next pass.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.buttonLabel);
    super.requestRebind();
  }
  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.title);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.subtitle);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter called after this point
      // leaves its bit for a later pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String buttonLabel = mButtonLabel;
    java.lang.String subtitle = mSubtitle;
    java.lang.String title = mTitle;

    // 0x11 is the label bit plus the invalidate-all bit. After setButtonLabel alone the flags are
    // 0x1, so only the button text is written and the title and subtitle checks (0x14, 0x18) fail.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.deleteButton, buttonLabel);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.buttonLabel == variableId) {
            setButtonLabel((String) variable);
        }
        else if (com.torteria.recruit.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.torteria.recruit.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout. A value of the wrong type fails the cast with ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }
}
