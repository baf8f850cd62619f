/*
 * Abstract binding for a layout with one text field: it keeps the EditText passed in by a subclass
 * and declares the input setter that every subclass must supply.
 */
package binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int ZERO;
    public final EditText inputField;

    static {
        ZERO = 0;
    }

    public EditTextBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etInput) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = etInput;
    }

    public abstract void setInput(String input);
}
