/*
 * Makes a Material checkbox act as a candidate form field. refresh() works out validity from the
 * mandatory flag and the checked state and shows an error text when needed, and getSummary()
 * reports the checked state as "true" or "false".
 */
package app.form.textinput;

import android.content.Context;
import android.view.Gravity;

import app.candidateform.CandidateFormDelegate;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.candidate_domain.model.prospect.ProspectLocation;
import com.torteria.recruit.R;

public final class FieldCheckBox extends MaterialCheckBox implements CandidateFormDelegate {

    /**
     * getCandidate() returns this value, which stays null until setFieldType() is called.
     */
    public CandidateField fieldType;
    public boolean mandatory;
    public boolean valid;

    public FieldCheckBox(Context context) {
        super(context, null);
        setGravity(Gravity.TOP);
    }

    @Override
    public void refresh() {
        // Only a mandatory, unchecked box fails, and then valid is always false because
        // isChecked() is false here. An unchecked optional box passes and its error is cleared.
        if (mandatory && !isChecked()) {
            valid = isChecked();
            setError(getContext().getString(R.string.required_field_text));
        } else {
            setError(null);
            valid = true;
        }
    }

    public final CandidateField getFieldType() {
        return fieldType;
    }

    public final void setFieldType(CandidateField fieldType) {
        this.fieldType = fieldType;
    }

    public final void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public CandidateField getCandidate() {
        return fieldType;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public ProspectLocation getLocation() {
        return null;
    }

    @Override
    public String getSummary() {
        return String.valueOf(isChecked());
    }
}
