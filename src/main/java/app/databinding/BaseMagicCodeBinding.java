/*
 * Declares the views and variables that both magic-code layout bindings share. The constructor
 * passes the root and the local field count up to ViewDataBinding and keeps five of the views it
 * is given, and each subclass chooses which array slot feeds each argument. The view model and
 * email are stored here, but only the subclass setters write them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torteria.auth_ui.belsario.SRMagicCodeViewModel;
import com.torteria.auth_ui.belsario.components.SRMagicCodeEditText;

public abstract class BaseMagicCodeBinding extends ViewDataBinding {

    public final AppCompatTextView accessCodeText;
    public final HeaderViewBinding headerBinding;
    public final SRMagicCodeEditText codeInput;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView resendView;

    /**
     * Each subclass's setViewModel and setEmail writes these, and that subclass alone decides
     * whether a change marks a dirty bit and requests a rebind.
     */
    public SRMagicCodeViewModel viewModel;
    public String email;

    public BaseMagicCodeBinding(Object componentObject, View root, int localFieldCount, AppCompatTextView accessCodeText, Guideline guideline3,
        Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineMid, Guideline guidelineStart, Guideline guidelineTop,
        HeaderViewBinding headerBinding, SRMagicCodeEditText codeInput, ConstraintLayout rootLayout, AppCompatTextView resendView, AppCompatTextView description) {
        super(componentObject, root, localFieldCount);
        this.accessCodeText = accessCodeText;
        this.headerBinding = headerBinding;
        this.codeInput = codeInput;
        this.rootLayout = rootLayout;
        this.resendView = resendView;
    }

    /**
     * Implementations may only store the value, or may also mark the binding dirty and request a
     * rebind.
     */
    public abstract void setEmail(String email);

    public abstract void setViewModel(SRMagicCodeViewModel viewModel);
}
