/*
 * Clears a form checkbox's error whenever its checked state changes, in either direction.
 */
package app.forms2;

import android.widget.CompoundButton;

import app.form.textinput.FieldCheckBox;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearListener implements CompoundButton.OnCheckedChangeListener {
    public final FieldCheckBox formItem;

    public ErrorClearListener(FieldCheckBox formItem) {
        this.formItem = formItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FieldCheckBox formItem = this.formItem;

        // Throws NullPointerException if the listener was built with a null item, before setError
        // is reached.
        Intrinsics.checkNotNullParameter(formItem, "$this_createCandidateCheckBoxField");
        formItem.setError(null);
    }
}
