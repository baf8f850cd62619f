/*
 * Declares the binding for the reset-password screen. It keeps references to the next button, the
 * consent image button, the root constraint layout and the send-reset-link text. It also holds two
 * bound variables, a show-header flag and the reset-password view model. Concrete bindings pick
 * the views out of the inflated layout, pass them to this constructor, and apply the variables to
 * the included header and loading layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final ImageButton userConsentButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    public Boolean mShowHeader;

    @NonNull
    public final TextView sendResetLink;

    public SRResetPasswordViewModel mViewModel;
    public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton nextButton, Guideline guideline2, Guideline guideline3
        , Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guidelineEnd
        , Guideline guidelineStart, Guideline guidelineTop, ImageButton userConsentButton
        , ConstraintLayout rootLayout, TextView sendResetLink, TextView userEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.userConsentButton = userConsentButton;
        this.rootLayout = rootLayout;
        this.sendResetLink = sendResetLink;
    }

    public abstract void setShowHeader(@Nullable Boolean showHeader);

    /**
     * The model is forwarded to the header's setViewModel, which takes a Refreshable, so the model
     * type must be assignable to Refreshable.
     */
    public abstract void setViewModel(@Nullable SRResetPasswordViewModel viewModel);
}
