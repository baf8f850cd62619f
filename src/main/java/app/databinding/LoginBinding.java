/*
 * Binds the login layout to an SRLoginViewModel and a Refreshable presenter, along with an
 * included header and loading view. Setters and StateFlow change callbacks OR bits into dirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. The view model's screenState chooses the step shown (texts, visible
 * and focused fields), nextButtonEnabled drives the button's tint and enabled state, and uiState
 * drives the loading overlay. Clicks, text changes and keyboard actions flow back into the view
 * model through PositionClickListener, the two watchers and EnterKeyAction.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torteria.auth_ui.login.SRLoginViewModel;
import com.torteria.recruit.R;

import app.base.Refreshable;
import app.debounce.LoadState;
import app.input.ImeActionListener;
import app.input.ViewBindings;
import app.login2.LoginStep;
import app.ui.binding.VisibilityBinding;
import kotlinx.coroutines.flow.StateFlow;
import m1.b_2;
import ui.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding extends LoginBindingBase implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings that the root at index 0 includes the header and loading layouts,
        // which go into slots 11 and 12 of the 23-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"sr_header_view", "sr_loading_view"}, new int[]{11, 12}, new int[]{R.layout.sr_header_view, R.layout.sr_loading_view});
        // Maps view ids to slots 13 to 22, where mapBindings stores those views, found by id
        // rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_credentials, 13);
        sViewsWithIds.put(R.id.forgot_password_hint, 14);
        sViewsWithIds.put(R.id.ib_user_consent, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
        sViewsWithIds.put(R.id.guideline4, 17);
        sViewsWithIds.put(R.id.guideline_start, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
        sViewsWithIds.put(R.id.guideline_top, 20);
        sViewsWithIds.put(R.id.guideline_content_start, 21);
        sViewsWithIds.put(R.id.guideline_content_end, 22);
    }

    public final HeaderViewBinding headerBinding;
    public final VisibilityBinding loadingBinding;
    public final TextView descriptionView;
    public final TextInputLayout emailInputLayout;
    public final TextInputEditText emailInput2;
    public PasswordWatcher passwordWatcher;
    public final AppCompatTextView passwordErrorView;
    public final TextInputLayout passwordInputLayout;
    public final LinearLayout credentialsLayout;
    public EnterKeyAction imeAction;
    public EmailWatcher emailWatcher;
    public final View.OnClickListener signInClickListener;
    public final View.OnClickListener nextClickListener;

    /**
     * Dirty bits: 0x1 uiState, 0x2 header, 0x4 nextButtonEnabled, 0x8 screenState, 0x40 viewModel,
     * 0x80 presenter, 0x100 full invalidation. The field starts with every bit set, and the
     * constructor's invalidateAll then replaces it with 0x100. All reads and writes synchronize on
     * this.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 23-slot array with the tagged
        // views, the id-mapped views and the included bindings. The private constructor then casts
        // each of these by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its views by slot index; the null arguments are base fields that
        // get no view from this layout.
        super(bindingComponent, root, 4, (AppCompatButton) bindings[8], null, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[22], (Guideline) bindings[21], (Guideline) bindings[19],
                (Guideline) bindings[18], (Guideline) bindings[20], null, (ImageButton) bindings[15], (LinearLayout) bindings[13], null, null, null, (TextInputEditText) bindings[7], (AppCompatTextView) bindings[4], null);
        // Clears the binding markers that mapBindings used to locate these views, so they don't
        // remain behind as view tags.
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.headerBinding = (HeaderViewBinding) bindings[11];
        // setContainedBinding links the included binding to this one so that lifecycle and rebind
        // calls reach it; this happens only when the include was found.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (VisibilityBinding) bindings[12];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.emailInputLayout = (TextInputLayout) bindings[2];
        this.emailInputLayout.setTag(null);
        this.emailInput2 = (TextInputEditText) bindings[3];
        this.emailInput2.setTag(null);
        this.passwordErrorView = (AppCompatTextView) bindings[5];
        this.passwordErrorView.setTag(null);
        this.passwordInputLayout = (TextInputLayout) bindings[6];
        this.passwordInputLayout.setTag(null);
        this.credentialsLayout = (LinearLayout) bindings[9];
        this.credentialsLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.emailErrorText.setTag(null);
        // Lets the binding be found again later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners call back into onItemClick, and the number passed is the position that
        // tells the two clicks apart.
        this.signInClickListener = new PositionClickListener(this, 2);
        this.nextClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled in before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 instead of ORing it: every mask tested in executeBindings contains
            // 0x100, so this single bit makes every branch run.
            dirtyFlags = 256L;
        }
        headerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((StateFlow) object, fieldId);
            case 1:
                return onChangeHeaderBinding((HeaderViewBinding) object, fieldId);
            case 2:
                return onChangeViewModelNextButtonEnabled((StateFlow) object, fieldId);
            case 3:
                return onChangeViewModelScreenState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(StateFlow viewModelUiState, int fieldId) {
        // fieldId 0 is the whole-value change a flow emission reports; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderViewBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextButtonEnabled(StateFlow viewModelNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScreenState(StateFlow viewModelScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The StateFlow registrations collect within the owner's lifecycle, so no flow updates the
        // views until an owner is set; the included bindings need the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(Refreshable presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Only the header branch (mask 0x180) reads bit 0x80, so a new presenter just re-feeds
            // the header binding.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SRLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in the masks for uiState, the handlers, nextButtonEnabled and
            // screenState. Swapping the view model therefore re-reads every flow and moves each
            // registration onto the new flows.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelUiStateData = false;
        StateFlow viewModelNextButtonEnabledFlow = null;
        boolean viewModelNextButtonEnabledData = false;
        LoginStep viewModelScreenStateData = null;
        int colorRes = 0;
        StateFlow viewModelScreenStateFlow = null;
        boolean viewModelScreenStateData1 = false;
        boolean viewModelScreenStateData2 = false;
        boolean viewModelScreenStateData3 = false;
        SRLoginViewModel viewModel = this.viewModel;
        StateFlow viewModelUiStateFlow = null;
        Refreshable presenter = this.presenter;
        EnterKeyAction imeFunction = null;
        PasswordWatcher passwordTextWatcher = null;
        EmailWatcher emailTextWatcher = null;
        String buttonText = null;
        String descriptionText = null;
        // Mask 0x141 covers full invalidation, a new view model or a uiState emission. Registering
        // slot 0 again replaces the subscription to the previous flow. A null view model, flow or
        // value leaves the overlay hidden.
        if ((dirtyFlags & 0x141L) != 0) {
            // read viewModel.uiState
            viewModelUiStateFlow = (viewModel != null) ? viewModel.uiState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiStateFlow);
            // read viewModel.uiState.getValue()
            LoadState uiStateValue = (viewModelUiStateFlow != null) ? (LoadState) viewModelUiStateFlow.getValue() : null;
            viewModelUiStateData = uiStateValue == LoadState.LOADING;
        }
        // Runs only when a view model is present. Each handler object is created once and then
        // reused, with only its viewModel reference swapped. With a null view model the locals
        // stay null, and null is what reaches the handler setup at the end.
        if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
            // read viewModel::onPasswordTextChanged
            passwordTextWatcher = passwordWatcher;
            if (passwordTextWatcher == null) {
                passwordWatcher = (passwordTextWatcher = new PasswordWatcher());
            }
            passwordTextWatcher.viewModel = viewModel;
            // read viewModel::onNextButtonClicked
            imeFunction = imeAction;
            if (imeFunction == null) {
                imeAction = (imeFunction = new EnterKeyAction());
            }
            imeFunction.viewModel = viewModel;
            // read viewModel::onEmailTextChanged
            emailTextWatcher = emailWatcher;
            if (emailTextWatcher == null) {
                emailWatcher = (emailTextWatcher = new EmailWatcher());
            }
            emailTextWatcher.viewModel = viewModel;
        }
        // Example: nextButtonEnabled emits true, so bit 0x4 is set and the button gets the
        // green_haze tint and is enabled. A null flow or value unboxes to false, which gives
        // frying_flower and a disabled button.
        if ((dirtyFlags & 0x144L) != 0) {
            // read viewModel.nextButtonEnabled
            viewModelNextButtonEnabledFlow = (viewModel != null) ? viewModel.getNextButtonEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNextButtonEnabledFlow);
            // read viewModel.nextButtonEnabled.getValue()
            viewModelNextButtonEnabledData = ViewDataBinding.safeUnbox(viewModelNextButtonEnabledFlow != null ? (Boolean) viewModelNextButtonEnabledFlow.getValue() : null);
            if ((dirtyFlags & 0x144L) != 0) {
                dirtyFlags |= viewModelNextButtonEnabledData ? 16384L : 8192L;
            }
            colorRes = ViewDataBinding.getColorFromResource(this.secondaryButton, viewModelNextButtonEnabledData ? R.color.green_haze : R.color.frying_flower);
        }
        // Mask 0x148. A null flow leaves the state null, which makes all three comparisons false
        // and so selects the email-step texts below.
        if ((dirtyFlags & 0x148L) != 0) {
            if (viewModel != null) {
                // read viewModel.screenState
                viewModelScreenStateFlow = viewModel.getScreenState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelScreenStateFlow);
            if (viewModelScreenStateFlow != null) {
                // read viewModel.screenState.getValue()
                viewModelScreenStateData = (LoginStep) viewModelScreenStateFlow.getValue();
            }
            viewModelScreenStateData1 = viewModelScreenStateData == LoginStep.ENTER_PASSWORD;
            viewModelScreenStateData2 = viewModelScreenStateData == LoginStep.INVALID_EMAIL;
            viewModelScreenStateData3 = viewModelScreenStateData == LoginStep.ENTER_EMAIL;
            // Of the bits set here, only 0x8000 is read later, by the passwordStep test; it is set
            // when the state is not ENTER_PASSWORD.
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewModelScreenStateData1) {
                    dirtyFlags |= 0x10000L | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x80000L;
                }
            }
            // 0x800 is set whenever the state is not ENTER_EMAIL, and the emailStep test reads it
            // so that VALID_EMAIL is checked only in that case.
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewModelScreenStateData3) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // ENTER_PASSWORD selects the sign-in label and the password description. Every other
            // state, INVALID_PASSWORD included, gets the next label and the email description.
            buttonText = this.secondaryButton.getResources().getString(viewModelScreenStateData1 ? R.string.sign_in : R.string.next);
            descriptionText = this.descriptionView.getResources().getString(viewModelScreenStateData1 ? R.string.password_desc : R.string.email_desc);
        }
        // the email step covers ENTER_EMAIL and VALID_EMAIL, the password step ENTER_PASSWORD and INVALID_PASSWORD
        boolean emailStep = (dirtyFlags & 0x800L) != 0 && viewModelScreenStateData == LoginStep.VALID_EMAIL;
        boolean passwordStep = (dirtyFlags & 0x8000L) != 0 && viewModelScreenStateData == LoginStep.INVALID_PASSWORD;
        int emailLayoutColor;
        // Worked case: with INVALID_EMAIL, both steps stay false, so the email field gets the
        // seashell background, while ENTER_EMAIL or VALID_EMAIL give white. When screenState isn't
        // dirty, the color and passwordStep are zeroed, and the view updates that use them sit
        // under the same mask.
        if ((dirtyFlags & 0x148L) != 0) {
            if (viewModelScreenStateData3) {
                emailStep = true;
            }
            if (viewModelScreenStateData1) {
                passwordStep = true;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                dirtyFlags |= emailStep ? 1024L : 512L;
            }
            emailLayoutColor = ViewDataBinding.getColorFromResource(this.emailInputLayout, emailStep ? R.color.white : R.color.seashell);
        } else {
            emailLayoutColor = 0;
            passwordStep = false;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // default tint and receive only the enabled state.
            if (Build.VERSION.SDK_INT >= 21) {
                this.secondaryButton.setBackgroundTintList(ColorStateList.valueOf(colorRes));
            }
            this.secondaryButton.setEnabled(viewModelNextButtonEnabledData);
        }
        // The listener objects never change after construction, so they are attached only on full
        // invalidation. The button gets position 1 (onNextButtonClicked) and the title text gets
        // position 2 (submitEmail).
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.setDebouncedClickListener(this.secondaryButton, this.nextClickListener);
            ViewBindings.setDebouncedClickListener(this.titleText, this.signInClickListener);
        }
        // Worked case for ENTER_PASSWORD: the password layout and the credentials row become
        // visible, focus moves to the password field, the password error view shows because
        // passwordStep is true, and the email error text is gone.
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            this.emailInputLayout.setBackground(new ColorDrawable(emailLayoutColor));
            ViewBindings.bindRequestFocus(this.emailInput2, viewModelScreenStateData3);
            ViewBindings.bindVisibleOrGone(this.passwordErrorView, passwordStep);
            ViewBindings.bindVisibleOrGone(this.passwordInputLayout, viewModelScreenStateData1);
            ViewBindings.bindVisibleOrGone(this.credentialsLayout, viewModelScreenStateData1);
            ViewBindings.bindRequestFocus(this.passwordInput, viewModelScreenStateData1);
            ViewBindings.bindVisibleOrGone(this.emailErrorText, viewModelScreenStateData2);
        }
        // A presenter change or a full invalidation passes the presenter to the header as its view
        // model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.headerBinding.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.headerBinding.setShowHeader(null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.loadingBinding.setVisible(viewModelUiStateData);
        }
        // Mask 0x140 installs the keyboard handlers and text watchers again when the view model
        // changes. Both fields share one EnterKeyAction, so the keyboard action on either field
        // triggers onNextButtonClicked.
        if ((dirtyFlags & 0x140L) != 0) {
            this.emailInput2.setOnEditorActionListener(new ImeActionListener(imeFunction));
            TextViewBindingAdapter.setTextWatcher(this.emailInput2, null, emailTextWatcher, null, null);
            this.passwordInput.setOnEditorActionListener(new ImeActionListener(imeFunction));
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordTextWatcher, null, null);
        }
        // The included bindings run their own pending work after this pass has pushed its values
        // into them.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        switch (position) {
            case 1: {
                SRLoginViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDatabindingFallback = viewModel != null;
                if (androidxDatabindingViewDatabindingFallback) {
                    viewModel.onNextButtonClicked();
                }
                break;
            }
            case 2: {
                SRLoginViewModel viewModel1 = this.viewModel;
                boolean androidxDatabindingViewDatabindingFallback1 = viewModel1 != null;
                if (androidxDatabindingViewDatabindingFallback1) {
                    viewModel1.submitEmail();
                }
                break;
            }
        }
    }

    /**
     * Forwards each text change to onEmailTextChanged. executeBindings fills in viewModel before
     * the watcher is attached and replaces it when the view model changes.
     */
    public static class EmailWatcher implements b_2.d_2 {
        public SRLoginViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            viewModel.onEmailTextChanged(charSequence);
        }
    }

    /**
     * Forwards each password text change to onPasswordTextChanged, using the view model that
     * executeBindings assigned.
     */
    public static class PasswordWatcher implements b_2.d_2 {
        public SRLoginViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            viewModel.onPasswordTextChanged(charSequence);
        }
    }

    /**
     * No-argument Kotlin callback given to ImeActionListener. Invoking it runs the same next
     * action as the button and returns null.
     */
    public static class EnterKeyAction implements kotlin.jvm.functions.Function0 {

        public SRLoginViewModel viewModel;

        @Override
        public Object invoke() {
            viewModel.onNextButtonClicked();
            return null;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.presenter == variableId) {
            setPresenter((Refreshable) variable);
        }
        else if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((SRLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
