/*
 * Abstract binding for the candidates list screen. It exposes a Holder for the empty state, the
 * included loading binding and the candidates RecyclerView, and holds the view model that a
 * subclass binds from.
 */
package app.candidate.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinding;

import com.torteria.candidate_ui.unsync.CandidatesViewModel;

import app.util3.Holder;

public abstract class CandidatesBinding extends ViewDataBinding {
  /**
   * Null when the layout has no view in the empty state slot.
   */
  public final Holder emptyStateBinding;

  public final VisibilityBinding loadingBinding;

  public final RecyclerView candidatesList;

  public CandidatesViewModel mViewModel;

  public CandidatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Holder emptyStateBinding, VisibilityBinding loadingBinding, RecyclerView candidatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateBinding = emptyStateBinding;
    this.loadingBinding = loadingBinding;
    this.candidatesList = candidatesList;
  }

  public abstract void setViewModel(CandidatesViewModel viewModel);
}
