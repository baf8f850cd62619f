/*
 * Binds a name onto an avatar row. setName stores the name, marks bit 0x2 and requests a rebind,
 * and executeBindings then writes the name into the subtitle text view. No variable feeds the
 * title view; on a full invalidate it gets null text, and false is passed to bindVisibleOrGone for
 * it. The image view is mapped by id, but no data reaches it here.
 */
package app.candidate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CandidateAvatarBindingImpl extends CandidateAvatarBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // The image is found by id into slot 3 of four; slots 1 and 2 hold the title and subtitle
    // texts.
    sViewIds.put(R.id.image, 3);
  }

  // Dirty bits: 0x2 name, 0x4 invalidate all.
  public long dirtyFlags;

  public final TextView titleView;

  public final TextView subtitleView;

  public CandidateAvatarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }


  private CandidateAvatarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        );
    this.dirtyFlags = 0xffffffffffffffffL;

    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
  public void setName(String name) {
    this.mName = name;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.name);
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
      // Flags are snapshotted and cleared under the lock, so a setName that arrives during the
      // pass keeps its bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String name = mName;

    // 0x5 matches bit 0x4 from invalidateAll. setName sets only 0x2, so calling it leaves the
    // title untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, null);
      app.input.ViewBindings.bindVisibleOrGone(this.titleView, false);
    }
    // 0x6 is the name bit plus the invalidate bit. A null name is passed straight through as null
    // text.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, name);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
