/*
 * Declares the login screen's view references and its two bindable variables, a presenter and a
 * login view model, which subclasses set through the abstract setters. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and stores only some of
 * the views it receives. The guidelines, the forgot-password hint and the mode container are
 * accepted but kept in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.torteria.auth_ui.login.SRLoginViewModel;

import app.base.Refreshable;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    /**
     * Not final: setPresenter assigns it after construction, and it stays null until then.
     */
    public Refreshable presenter;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView titleText;
    public final HeaderViewBinding headerView;
    public final ImageButton userConsentButton;
    public final AppCompatTextView resetPasswordMessage;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final AppCompatTextView emailErrorText;
    public final AppCompatTextView passwordErrorText;
    /**
     * Stays null until setViewModel is called, so code that reads it must handle null.
     */
    public SRLoginViewModel viewModel;

    /**
     * Implementations store the presenter and schedule a rebind so the header receives it.
     */
    public abstract void setPresenter(Refreshable presenter);

    /**
     * Implementations store the view model and schedule a rebind of every view that depends on it.
     */
    public abstract void setViewModel(SRLoginViewModel vm);

    /**
     * The argument order is positional, so a subclass must pass each view in exactly this slot.
     * Several slots may be null, and the matching final fields then stay null.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton secondaryButton, MaterialButton primaryButton, AppCompatTextView forgotPasswordHint, AppCompatTextView titleText, Guideline guideline3, Guideline guideline4, Guideline guidelineStart2, Guideline guidelineEnd2, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, HeaderViewBinding headerView, ImageButton userConsentButton, LinearLayout modeContent, ConstraintLayout rootLayout, AppCompatTextView resetPasswordMessage, TextInputEditText emailInput, TextInputEditText passwordInput, AppCompatTextView emailErrorText, AppCompatTextView passwordErrorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.headerView = headerView;
        this.userConsentButton = userConsentButton;
        this.rootLayout = rootLayout;
        this.resetPasswordMessage = resetPasswordMessage;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailErrorText = emailErrorText;
        this.passwordErrorText = passwordErrorText;
    }
}
