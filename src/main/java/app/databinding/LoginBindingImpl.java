/*
 * Binds the login layout to a login view model and a presenter with Android data binding. The
 * setters and the observed StateFlow changes OR bits into dirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits, reads the flows' current values and
 * updates only the views whose masks overlap the dirty bits. The screen step decides which fields,
 * texts, colours, focus and error labels appear, and the load state and next-enabled flow together
 * gate the primary button. The included header and loading bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torteria.auth_ui.login.SRLoginViewModel;
import com.torteria.recruit.R;

import app.base.Refreshable;
import app.debounce.LoadState;
import app.input.ViewBindings;
import app.login2.LoginStep;
import app.ui.binding.VisibilityBinding;
import kotlinx.coroutines.flow.StateFlow;
import m1.b_2;
import ui.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBindingImpl extends LoginBindingBase implements PositionClickListener.PositionClickCallback {
    /**
     * Has 21 slots, the same count passed to mapBindings. Slot 0, the root, includes
     * sr_header_view and sr_loading_view at slots 11 and 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 13 to 20, which the private constructor reads as the hint, the
     * reset message, the consent button and the guidelines.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily by executeBindings on the first bind that has a view model, then reused; only
     * its viewModel field is reassigned.
     */
    public PasswordTextWatcher passwordWatcher;
    public EmailTextWatcher emailWatcher;
    /**
     * Guarded by synchronized(this) at every read and write, because change callbacks and setters
     * can set bits while a bind runs.
     */
    public long dirtyFlags;
    public final VisibilityBinding loadingBinding;
    public final TextView descriptionText;
    public final TextInputLayout emailLayout;
    public final AppCompatTextView modeHint;
    public final TextInputLayout passwordLayout;
    public final LinearLayout actionContainer;
    /**
     * Built once with this binding as the callback and the id 1, and attached to the primary
     * button on the initial bind.
     */
    public final View.OnClickListener clickListener;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"sr_header_view", "sr_loading_view"}, new int[]{11, 12}, new int[]{R.layout.sr_header_view, R.layout.sr_loading_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.forgot_password_hint, 13);
        sViewsWithIds.put(R.id.reset_password_msg, 14);
        sViewsWithIds.put(R.id.ib_user_consent, 15);
        sViewsWithIds.put(R.id.guideline_top, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.guideline_start, 19);
        sViewsWithIds.put(R.id.guideline_end, 20);
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings returns an array indexed by the slot numbers in sIncludes and sViewsWithIds,
        // which the private constructor unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onItemClick(int position, View view) {
        SRLoginViewModel vm = this.viewModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.onNextButtonClicked();
        }
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for secondaryButton, titleText, modeContent and two guidelines, so
        // secondaryButton and titleText are null in this binding.
        super(bindingComponent, root, 4, null, (MaterialButton) bindings[10], (AppCompatTextView) bindings[13], null, (Guideline) bindings[17], (Guideline) bindings[18], null, null, (Guideline) bindings[20], (Guideline) bindings[19], (Guideline) bindings[16], (HeaderViewBinding) bindings[11], (ImageButton) bindings[15], null, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[14], (TextInputEditText) bindings[3], (TextInputEditText) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]);
        // -1 sets every bit. invalidateAll below then replaces the value with 0x100 to schedule
        // the first full bind.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        HeaderViewBinding headerViewBinding = this.headerView;
        if (headerViewBinding != null) {
            setContainedBinding(headerViewBinding);
        }
        VisibilityBinding visibilityBinding = (VisibilityBinding) bindings[12];
        this.loadingBinding = visibilityBinding;
        if (visibilityBinding != null) {
            setContainedBinding(visibilityBinding);
        }
        TextView textView = (TextView) bindings[1];
        this.descriptionText = textView;
        textView.setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[2];
        this.emailLayout = textInputLayout;
        textInputLayout.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[5];
        this.modeHint = appCompatTextView2;
        appCompatTextView2.setTag(null);
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[6];
        this.passwordLayout = textInputLayout2;
        textInputLayout2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        this.actionContainer = linearLayout;
        linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.emailErrorText.setTag(null);
        this.passwordErrorText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be retrieved
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then defers to the two included bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return this.loadingBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x100 appears in every mask in executeBindings, so the
            // next pass refreshes all views.
            this.dirtyFlags = 256L;
        }
        this.headerView.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included bindings as well, so they observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are 0 uiState, 1 header, 2 nextButtonEnabled and 3 screenState. They
        // match the ids passed to j_2.a in executeBindings and the count of 4 given to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((StateFlow) object, fieldId);
            case 1:
                return onChangeHeaderView((HeaderViewBinding) object, fieldId);
            case 2:
                return onChangeViewModelNextButtonEnabled((StateFlow) object, fieldId);
            case 3:
                return onChangeViewModelScreenState((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUiState(StateFlow uiState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderView(HeaderViewBinding headerViewBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelNextButtonEnabled(StateFlow nextButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelScreenState(StateFlow screenState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // app.databinding.LoginBindingBase
    public void setViewModel(SRLoginViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // 0x40 is part of every value mask in executeBindings, so a new view model, including
            // null, recomputes every value derived from it.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        requestRebind();
    }

    @Override // app.databinding.LoginBindingBase
    public void setPresenter(Refreshable presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x80 matches only the 0x180 check, which passes the presenter to the header binding.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.presenter);
        requestRebind();
    }

    // Dirty bits: 0x1 uiState, 0x2 header, 0x4 nextButtonEnabled, 0x8 screenState,
    // 0x40 viewModel, 0x80 presenter, 0x100 initial bind; higher bits are derived.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot is taken and the field is cleared under the lock, so bits set during
            // this pass stay for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SRLoginViewModel vm = this.viewModel;
        Refreshable currentPresenter = this.presenter;
        boolean isLoading;
        PasswordTextWatcher passwordTextWatcher;
        EmailTextWatcher emailTextWatcher;
        boolean nextEnabled;
        boolean enterPassword;
        boolean invalidEmail;
        int buttonTint;
        boolean enterEmail;
        boolean invalidPassword;
        LoginStep step;
        int passwordStrokeColor;
        LoadState loadState;
        StateFlow uiState;
        // 0x14d is 0x100, 0x40, 0x8, 0x4 and 0x1. When only the header or the presenter changed,
        // every derived value takes its default.
        if ((dirty & 0x14dL) != 0L) {
            if ((dirty & 0x141L) != 0L) {
                // A null view model gives a null flow and a null load state, so isLoading is false
                // and the loading view is hidden.
                uiState = vm != null ? vm.uiState : null;
                androidx.databinding.j_2.a(this, 0, uiState);
                loadState = uiState != null ? (LoadState) uiState.getValue() : null;
                isLoading = loadState == LoadState.LOADING;
            } else {
                uiState = null;
                loadState = null;
                isLoading = false;
            }
            // The watchers are prepared only when a view model exists. Otherwise they stay null
            // and are detached from the inputs further down.
            if ((dirty & 0x140L) != 0L && vm != null) {
                passwordTextWatcher = this.passwordWatcher;
                if (passwordTextWatcher == null) {
                    passwordTextWatcher = new PasswordTextWatcher();
                    this.passwordWatcher = passwordTextWatcher;
                }
                passwordTextWatcher.viewModel = vm;
                emailTextWatcher = this.emailWatcher;
                if (emailTextWatcher == null) {
                    emailTextWatcher = new EmailTextWatcher();
                    this.emailWatcher = emailTextWatcher;
                }
                emailTextWatcher.viewModel = vm;
            } else {
                passwordTextWatcher = null;
                emailTextWatcher = null;
            }
            long nextDirty = dirty & 0x145L;
            if (nextDirty != 0L) {
                StateFlow nextButtonEnabled = vm != null ? vm.getNextButtonEnabled() : null;
                androidx.databinding.j_2.a(this, 2, nextButtonEnabled);
                // safeUnbox turns a null Boolean into false, so a missing view model or flow
                // leaves the button disabled.
                nextEnabled = ViewDataBinding.safeUnbox(nextButtonEnabled != null ? (Boolean) nextButtonEnabled.getValue() : null);
                if (nextDirty != 0L) {
                    // 0x400 records that next is enabled. It is the only case in which the idle
                    // state is read below, because buttonEnabled also needs nextEnabled.
                    dirty |= nextEnabled ? 0x400L : 0x200L;
                }
                if ((dirty & 0x144L) != 0L) {
                    dirty |= nextEnabled ? 262144L : 131072L;
                }
                if ((dirty & 0x144L) != 0L) {
                    // The tint is green_haze when next is enabled and frying_flower otherwise.
                    buttonTint = ViewDataBinding.getColorFromResource(this.primaryButton, nextEnabled ? R.color.green_haze : R.color.frying_flower);
                } else {
                    buttonTint = 0;
                }
            } else {
                nextEnabled = false;
                buttonTint = 0;
            }
            long stepDirty = dirty & 0x148L;
            if (stepDirty != 0L) {
                StateFlow screenState = vm != null ? vm.getScreenState() : null;
                androidx.databinding.j_2.a(this, 3, screenState);
                // A null step makes all four step flags false, which hides both error labels and
                // the password section.
                step = screenState != null ? (LoginStep) screenState.getValue() : null;
                invalidPassword = step == LoginStep.INVALID_PASSWORD;
                enterPassword = step == LoginStep.ENTER_PASSWORD;
                invalidEmail = step == LoginStep.INVALID_EMAIL;
                enterEmail = step == LoginStep.ENTER_EMAIL;
                if (stepDirty != 0L) {
                    dirty |= invalidPassword ? 1048576L : 524288L;
                }
                if ((dirty & 0x148L) != 0L) {
                    dirty |= enterPassword ? 4194304L : 2097152L;
                }
                if ((dirty & 0x148L) != 0L) {
                    dirty |= enterEmail ? 0x4000L : 0x2000L;
                }
                if (invalidPassword) {
                    // The password box stroke uses rosso_corsa only for INVALID_PASSWORD and
                    // royal_azure for every other step.
                    passwordStrokeColor = ViewDataBinding.getColorFromResource(this.passwordLayout, R.color.rosso_corsa);
                } else {
                    passwordStrokeColor = ViewDataBinding.getColorFromResource(this.passwordLayout, R.color.royal_azure);
                }
            } else {
                passwordStrokeColor = 0;
                step = null;
                invalidPassword = false;
                enterEmail = false;
                enterPassword = false;
                invalidEmail = false;
            }
        } else {
            passwordStrokeColor = 0;
            step = null;
            invalidPassword = false;
            enterEmail = false;
            buttonTint = 0;
            nextEnabled = false;
            enterPassword = false;
            passwordTextWatcher = null;
            emailTextWatcher = null;
            loadState = null;
            isLoading = false;
            uiState = null;
            invalidEmail = false;
        }
        // 0x2000 is set only when the step changed and is not ENTER_EMAIL. Together with the
        // enterEmail override below, the email box is highlighted for VALID_EMAIL or ENTER_EMAIL,
        // while INVALID_EMAIL gets the seashell background.
        boolean emailHighlighted = (dirty & 0x2000L) != 0L && step == LoginStep.VALID_EMAIL;
        boolean idle;
        // The view model's uiState is read again here, because the earlier branch skips it when
        // only 0x4 is dirty.
        if ((dirty & 0x400L) != 0L) {
            if (vm != null) {
                uiState = vm.uiState;
            }
            androidx.databinding.j_2.a(this, 0, uiState);
            // Falls back to the earlier load state when the flow is null. If both are null, idle
            // is false.
            idle = (uiState != null ? (LoadState) uiState.getValue() : loadState) == LoadState.IDLE;
        } else {
            idle = false;
        }
        long passwordStepDirty = dirty & 0x148L;
        boolean passwordStep;
        String buttonText;
        String descriptionString;
        if (passwordStepDirty != 0L) {
            // Example: ENTER_PASSWORD or INVALID_PASSWORD shows the password description and
            // sign_in on the button. ENTER_EMAIL, VALID_EMAIL or INVALID_EMAIL shows email_desc
            // and next.
            passwordStep = enterPassword || invalidPassword;
            if (passwordStepDirty != 0L) {
                if (passwordStep) {
                    dirty = dirty | 0x10000L | 16777216L;
                } else {
                    dirty = dirty | 0x8000L | 8388608L;
                }
            }
            if (passwordStep) {
                descriptionString = this.descriptionText.getResources().getString(R.string.password_desc);
            } else {
                descriptionString = this.descriptionText.getResources().getString(R.string.email_desc);
            }
            if (passwordStep) {
                buttonText = this.primaryButton.getResources().getString(R.string.sign_in);
            } else {
                buttonText = this.primaryButton.getResources().getString(R.string.next);
            }
        } else {
            buttonText = null;
            descriptionString = null;
            passwordStep = false;
        }
        // Example: with next enabled and the load state LOADING, idle is false and the button
        // stays disabled. Only next enabled together with IDLE enables it.
        boolean buttonEnabled = (dirty & 0x145L) != 0L && nextEnabled && idle;
        long emailDirty = dirty & 0x148L;
        int emailBackground;
        if (emailDirty != 0L) {
            if (enterEmail) {
                emailHighlighted = true;
            }
            if (emailDirty != 0L) {
                dirty |= emailHighlighted ? 4096L : 2048L;
            }
            // The email box gets a white background when highlighted and seashell otherwise.
            emailBackground = ViewDataBinding.getColorFromResource(this.emailLayout, emailHighlighted ? R.color.white : R.color.seashell);
        } else {
            emailBackground = 0;
        }
        // setBackgroundTintList exists only from API 21, so older builds keep the default button
        // background.
        if ((dirty & 0x144L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.primaryButton.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
        }
        if ((dirty & 0x145L) != 0L) {
            this.primaryButton.setEnabled(buttonEnabled);
        }
        // These steps run only on the initial or full bind: the click listener is attached and the
        // header is shown.
        if ((dirty & 0x100L) != 0L) {
            ViewBindings.setOnClick(this.primaryButton, this.clickListener);
            this.headerView.setShowHeader(Boolean.TRUE);
        }
        // ENTER_EMAIL focuses the email input and ENTER_PASSWORD the password input. The modeHint,
        // the password layout and the action row are shown only in the password step.
        if ((dirty & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, buttonText);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
            this.emailLayout.setBackground(new ColorDrawable(emailBackground));
            ViewBindings.setVisible(this.modeHint, passwordStep);
            this.passwordLayout.setBoxStrokeColor(passwordStrokeColor);
            ViewBindings.setVisible(this.passwordLayout, passwordStep);
            ViewBindings.setVisible(this.actionContainer, passwordStep);
            ViewBindings.setFocused(this.emailInput, enterEmail);
            ViewBindings.setFocused(this.passwordInput, enterPassword);
            ViewBindings.setVisible(this.emailErrorText, invalidEmail);
            ViewBindings.setVisible(this.passwordErrorText, invalidPassword);
        }
        if ((dirty & 0x180L) != 0L) {
            // The presenter is handed to the header through its setViewModel.
            this.headerView.setViewModel(currentPresenter);
        }
        if ((dirty & 0x141L) != 0L) {
            this.loadingBinding.setVisible(isLoading);
        }
        if ((dirty & 0x140L) != 0L) {
            // The watchers are passed in the second listener slot. With no view model, both are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, emailTextWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordTextWatcher, null, null);
        }
        // Runs the included bindings after this binding's own view updates, on every pass.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Forwards each text change in the password field to the view model. executeBindings assigns
     * viewModel before it attaches the watcher.
     */
    public static class PasswordTextWatcher implements b_2.d_2 {
        public SRLoginViewModel viewModel;

        @Override // m1.b_2.d_2
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.viewModel.onPasswordTextChanged(s);
        }
    }

    /**
     * Forwards each text change in the email field to the view model. viewModel is set in
     * executeBindings before attachment.
     */
    public static class EmailTextWatcher implements b_2.d_2 {
        public SRLoginViewModel viewModel;

        @Override // m1.b_2.d_2
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.viewModel.onEmailTextChanged(s);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any variable id other than viewModel or presenter, and then sets
        // nothing.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((SRLoginViewModel) variable);
        }
        else if (com.torteria.recruit.BR.presenter == variableId) {
            setPresenter((Refreshable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
