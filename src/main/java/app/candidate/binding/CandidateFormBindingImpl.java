/*
 * Shows or hides the included loading view of the candidate form from the view model's ui state.
 * setViewModel marks bit 0x4, and a uiState emission marks 0x1 through onFieldChange.
 * executeBindings then reads uiState, re-registers it as observed field 0, and passes whether its
 * value equals LoadState.LOADING to bindVisibleOrGone for the included root. The included loading
 * binding is a child: invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to it.
 */
package app.candidate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;
import app.debounce.LoadState;
import app.input.ViewBindings;
import app.ui.binding.VisibilityBinding;

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel;
import com.torteria.recruit.R;

import kotlinx.coroutines.flow.StateFlow;

public class CandidateFormBindingImpl extends CandidateFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewIds;
  static {
    // There are eight binding slots. The include sits inside slot 1, the constraint layout, and
    // its binding fills slot 2; the text views and the two linear layouts are found by id in slots
    // 3 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"sr_loading_view"},
        new int[] {2},
        new int[] {R.layout.sr_loading_view});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.tv_header, 3);
    sViewIds.put(R.id.tv_description, 4);
    sViewIds.put(R.id.tv_contact_info, 5);
    sViewIds.put(R.id.ll_edit_texts, 6);
    sViewIds.put(R.id.ll_check_box, 7);
  }

  // Dirty bits: 0x1 viewModel.uiState, 0x4 viewModel, 0x8 invalidate all.
  public long dirtyFlags;

  public final VisibilityBinding loadingBinding;

  public CandidateFormBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
  }


  private CandidateFormBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field is observed: index 0, the view model's uiState flow.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.dirtyFlags = 0xffffffffffffffffL;

    this.rootLayout.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.loadingBinding = (VisibilityBinding) bindings[2];
    { if (this.loadingBinding != null) { setContainedBinding(this.loadingBinding); } }

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // The child is invalidated too, so a full rebind also redraws the loading view's own bindings.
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
    // A child with pending work also counts, since executeBindings runs the child's pass.
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(CandidateFormViewModel viewModel) {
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
    // The child needs the same owner so its own observed fields follow the lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiState((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(StateFlow ViewModelUiState, int fieldId) {
    // Field id 0 means the whole flow value changed. Returning true makes the base class schedule
    // a rebind, which reads the new value under bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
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
    boolean uiStateIsLoadingViewModelUiStateIsLoadingLoadStateLOADING = false;
    LoadState uiStateIsLoadingViewModelUiStateIsLoadingLoadState = null;

    // 0xd covers uiState (0x1), viewModel (0x4) and invalidate-all (0x8), so any of them
    // recomputes the flag. For example, a null view model gives a null flow and a null state, so
    // the flag is false, while a flow holding LoadState.LOADING gives true.
    if ((dirtyFlags & 0xdL) != 0) {



            // read viewModel.uiState
            viewModelUiState = viewModel != null ? viewModel.uiState : null;
            // Re-registering on each pass moves the observation to the current view model's flow,
            // and a null flow drops it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);
            // read viewModel.uiState.value
            uiStateIsLoadingViewModelUiStateIsLoadingLoadState = viewModelUiState != null ? (LoadState) viewModelUiState.getValue() : null;
            // read viewModel.uiState.value == LoadState.LOADING
            uiStateIsLoadingViewModelUiStateIsLoadingLoadStateLOADING = (uiStateIsLoadingViewModelUiStateIsLoadingLoadState) == (LoadState.LOADING);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindings.bindVisibleOrGone(this.loadingBinding.getRoot(), uiStateIsLoadingViewModelUiStateIsLoadingLoadStateLOADING);
    }
    // The child pass runs last, after the parent has set the visibility on the child's root.
    executeBindingsOn(loadingBinding);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((CandidateFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
