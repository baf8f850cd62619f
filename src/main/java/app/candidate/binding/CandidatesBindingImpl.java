/*
 * Shows or hides the included loading view of the candidates screen from the view model's ui
 * state. setViewModel marks bit 0x4, and a uiState emission marks 0x1. executeBindings then reads
 * uiState, keeps it registered as observed field 0, and passes whether its value equals
 * LoadState.LOADING to bindVisibleOrGone for the loading root. Invalidation, pending checks, the
 * lifecycle owner and binding passes are forwarded to the included binding.
 */
package app.candidate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.debounce.LoadState;
import app.input.ViewBindings;
import app.ui.binding.VisibilityBinding;
import app.util3.Holder;

import com.torteria.candidate_ui.unsync.CandidatesViewModel;
import com.torteria.recruit.R;

import kotlinx.coroutines.flow.StateFlow;

public class CandidatesBindingImpl extends CandidatesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewIds;
  static {
    // There are four slots. The include lives in the root constraint layout at slot 0 and its
    // binding fills slot 2; the empty state view and the RecyclerView are found by id at slots 1
    // and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"sr_loading_view"},
        new int[] {2},
        new int[] {R.layout.sr_loading_view});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.ll_no_results, 1);
    sViewIds.put(R.id.rv_candidates, 3);
  }

  // Dirty bits: 0x1 viewModel.uiState, 0x2 loadingBinding, 0x4 viewModel, 0x8 invalidate all.
  public long dirtyFlags;

  public CandidatesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
  }


  private CandidatesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two local fields: 0 is the uiState flow and 1 is the loading binding. The empty
    // state view is wrapped with Holder.bind only when slot 1 was found.
    super(bindingComponent, root, 2
        , bindings[1] != null ? Holder.bind((View) bindings[1]) : null
        , (VisibilityBinding) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.dirtyFlags = 0xffffffffffffffffL;

    ((ConstraintLayout) bindings[0]).setTag(null);
    { if (this.loadingBinding != null) { setContainedBinding(this.loadingBinding); } }

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // The child is invalidated with the parent so its own views are rebound in the same full pass.
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(CandidatesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiState((StateFlow) object, fieldId);
      case 1 :
        return onChangeLoadingBindingLoadingView((VisibilityBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(StateFlow ViewModelUiState, int fieldId) {
    // Returning true for field id 0 tells the base class to schedule a rebind that reads the new
    // state under bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field id 0 on the loading binding sets 0x2, which no mask in executeBindings tests. Such a
   * change only schedules a pass, and that pass still re-runs the child through executeBindingsOn.
   */
  private boolean onChangeLoadingBindingLoadingView(VisibilityBinding LoadingBindingLoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseViewModel viewModel = mViewModel;
    StateFlow viewModelUiState = null;
    LoadState viewModelUiStateIsLoadingLoadState = null;
    boolean uiStateIsLoadingViewModelUiStateIsLoadingLoadStateLOADING = false;

    // 0xd is uiState, viewModel and invalidate-all together. For example, setViewModel with a
    // model whose flow holds LoadState.LOADING sets 0x4, the mask passes, and true goes to
    // bindVisibleOrGone; a null model yields false.
    if ((dirtyFlags & 0xdL) != 0) {



            // read viewModel.uiState
            viewModelUiState = viewModel != null ? viewModel.uiState : null;
            // Registration follows the current flow, so swapping view models stops observing the
            // old one. Emissions arrive only once a lifecycle owner is set.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);
            // read viewModel.uiState.value
            viewModelUiStateIsLoadingLoadState = viewModelUiState != null ? (LoadState) viewModelUiState.getValue() : null;
            // read viewModel.uiState.value == LoadState.LOADING
            uiStateIsLoadingViewModelUiStateIsLoadingLoadStateLOADING = (viewModelUiStateIsLoadingLoadState) == (LoadState.LOADING);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindings.bindVisibleOrGone(this.loadingBinding.getRoot(), uiStateIsLoadingViewModelUiStateIsLoadingLoadStateLOADING);
    }
    // Runs the child's pending work after the parent has set the visibility of the child's root.
    executeBindingsOn(loadingBinding);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((CandidatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
