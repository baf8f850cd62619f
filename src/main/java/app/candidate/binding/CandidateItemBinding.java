/*
 * Abstract binding for a candidate list item. It exposes the name text view and holds the item ui
 * state that a subclass reads the name from.
 */
package app.candidate.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.candidate_ui.unsync.CandidateItemUiState;

public abstract class CandidateItemBinding extends ViewDataBinding {
  public static final int UNSET_INDEX;
  static {
    UNSET_INDEX = 0;
  }

  public final MaterialTextView nameView;

  /**
   * Set through setCandidateItem; in the subclass a null item gives the name view null text.
   */
  public CandidateItemUiState mCandidateItem;

  public CandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setCandidateItem(CandidateItemUiState candidateItem);
}
