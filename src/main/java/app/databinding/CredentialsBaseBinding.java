/*
 * Abstract data binding base for the credentials layouts. It keeps the cancel and next buttons,
 * the password and username inputs and the message view that a subclass pulls out of its inflated
 * view tree, after the binding component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CredentialsBaseBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	public final AppCompatButton cancelButton;
	public final AppCompatButton nextButton;
	public final TextInputEditText passwordInput;
	public final TextInputEditText usernameInput;
	public final AppCompatTextView messageView;

	static {
		DEFAULT_VALUE = 0;
	}

	public CredentialsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton cancelButton, AppCompatButton nextButton, TextInputEditText passwordInput, TextInputEditText usernameInput,
			AppCompatTextView messageView) {
		// ViewDataBinding has to be built first; each view field is final and set once, right
		// after.
		super(_bindingComponent, _root, _localFieldCount);

		this.cancelButton = cancelButton;
		this.nextButton = nextButton;
		this.passwordInput = passwordInput;
		this.usernameInput = usernameInput;
		this.messageView = messageView;
	}
}
