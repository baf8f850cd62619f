/*
 * Writes a candidate item's name into its text view. setCandidateItem stores the item, marks bit
 * 0x1 and requests a rebind. executeBindings then reads the name and sets it as text whenever that
 * bit or the invalidate bit 0x2 is set.
 */
package app.candidate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.candidate_ui.unsync.CandidateItemUiState;
import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CandidateItemBindingImpl extends CandidateItemBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // The view in slot 2 is found by id; slot 0 is the root linear layout and slot 1 is the name
    // text.
    sViewIds.put(R.id.view, 2);
  }

  // Dirty bits: 0x1 candidateItem, 0x2 invalidate all.
  public long dirtyFlags;

  public CandidateItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }


  private CandidateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (View) bindings[2]
        );
    this.dirtyFlags = 0xffffffffffffffffL;

    ((LinearLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Leaves only 0x2 in the flags, so the first pass writes the name even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public void setCandidateItem(CandidateItemUiState candidateItem) {
    this.mCandidateItem = candidateItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.candidateItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so an item set during the pass is
    // bound on the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String candidateItemName = null;
    CandidateItemUiState candidateItem = mCandidateItem;

    // 0x3 matches either bit. A null item leaves the name null, so the text view is given null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {


      if (candidateItem != null) {
        // read candidateItem.name
        candidateItemName = candidateItem.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, candidateItemName);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a CandidateItemUiState fails the
        // cast.
        if (com.torteria.recruit.BR.candidateItem == variableId) {
            setCandidateItem((CandidateItemUiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
