/*
 * Backs the résumé attachment control of the candidate form. It inflates its layout into itself,
 * keeps a list of attachment strings and reports validity through the form delegate. Two
 * ClickHandler listeners send taps back here: one opens image capture for formId, the other
 * empties the list. isValid() only means something after refresh() has run, since valid starts
 * false and only refresh() sets it. setMandatory() should come before setLocale(), because
 * setText() reads mandatory to choose the button label.
 */
package app.form.textinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.candidate.binding.AttachmentBinding;
import app.candidateform.CandidateFormDelegate;
import app.util.LocaleUtils;

import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.candidate_domain.model.prospect.ProspectLocation;
import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AttachmentField extends LinearLayout implements CandidateFormDelegate {

    public final AttachmentBinding binding;
    public boolean mandatory;
    public boolean valid;

    /**
     * getAttachments() hands out this same list. Entries added through it affect the view only
     * after updateAttachmentsView() or refresh() is called.
     */
    public final List<String> attachments;
    public String formId;

    public AttachmentField(Context context, AttributeSet attributeSet, int i) {
        super(context, null);
        attachments = new ArrayList<>();

        AttachmentBinding attachmentBinding = (AttachmentBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mandatory_button, this, true);
        binding = attachmentBinding;

        // Index 0 opens the image-capture deep link and any other index clears the list, so the
        // icon is the remover.
        attachmentBinding.deleteButton.setOnClickListener(new ClickHandler(this, 0));
        attachmentBinding.deleteIcon.setOnClickListener(new ClickHandler(this, 1));

        // setPadding takes raw pixels, so this top padding does not scale with screen density.
        attachmentBinding.getRoot().setPadding(
                0,
                70,
                0,
                0
        );

        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void refresh() {
        // The field is valid when at least one attachment exists or it is optional. For example, a
        // mandatory field with an empty list shows the title as a prompt and leaves valid false.
        if (!attachments.isEmpty() || !mandatory) {
            binding.titleView.setVisibility(View.GONE);
            valid = true;
            clearFocus();
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            valid = false;
        }
    }

    @Override
    public CandidateField getCandidate() {
        return null;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    /**
     * Clearing does not recompute valid, so isValid() keeps its old answer until refresh() runs
     * again.
     */
    public final void clearAttachments() {
        attachments.clear();
        updateAttachmentsView();
    }

    @Override
    public ProspectLocation getLocation() {
        return null;
    }

    @Override
    public String getSummary() {
        return new String();
    }

    public final void updateAttachmentsView() {
        // Child 1 of the flipper shows when there are attachments, and child 0 when the list is
        // empty.
        binding.flipper.setDisplayedChild(
                !attachments.isEmpty() ? 1 : 0
        );
    }

    public final List<String> getAttachments() {
        return this.attachments;
    }

    public final AttachmentBinding getBinding() {
        return this.binding;
    }

    public final void setFormId(String formId) {
        this.formId = formId;
    }

    public final void setLocale(Locale locale) {
        setText(locale);
    }

    private void setText(Locale locale) {

        binding.setTitle(LocaleUtils.getLocalizedString(getContext(), R.string.required_resume_text, locale));

        // An optional field passes the button text into optional_field_text as a format argument.
        // A mandatory one uses the text as it is.
        if (!mandatory) {
            String buttonLabel = LocaleUtils.getLocalizedString(getContext(), R.string.add_resume_button_text,
                    locale);
            String label = LocaleUtils.getLocalizedString(getContext(), R.string.optional_field_text,
                    locale, buttonLabel);

            binding.setButtonLabel(label);
        } else {
            binding.setButtonLabel(LocaleUtils.getLocalizedString(getContext(), R.string.add_resume_button_text,
                    locale));
        }

        binding.setSubtitle(LocaleUtils.getLocalizedString(getContext(), R.string.resume_attached, locale));
    }

    public final void setMandatory(boolean value) {
        mandatory = value;
        // This uses the context's own locale, not one given to setLocale(), and sets the button
        // text directly rather than through the binding.
        String title = getContext().getString(R.string.add_resume_button_text);
        Button addResumeButton = binding.deleteButton;

        title = mandatory ? title : getContext().getString(R.string.optional_field_text, title);

        addResumeButton.setText(title);
    }
}
