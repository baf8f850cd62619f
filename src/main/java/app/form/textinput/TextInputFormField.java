/*
 * Backs one candidate form text field with an inflated binding and validates its value on demand.
 * refresh reads the binding's value, enabled flag and CandidateField type, then sets the error
 * text and the valid flag. Blank text fails only when the field is required. Non-blank text must
 * pass the ValidationPatterns check for its mapped type, and types outside cases 1 to 4 accept any
 * text. getSummary returns the trimmed value, and getLocation always returns null.
 */
package app.form.textinput;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.candidate.binding.CandidateFieldBinding;
import app.candidateform.CandidateFormDelegate;
import app.util.LocaleUtils;
import app.ui.util.ValidationPatterns;

import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.candidate_domain.model.prospect.ProspectLocation;
import com.torteria.recruit.R;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Text input delegate for the candidate form. isValid() only reports the result of the last
 * refresh() call and is never recomputed on read.
 */
public final class TextInputFormField implements CandidateFormDelegate {

    /**
     * Used together with locale to resolve localized error messages.
     */
    public final Context context;

    /**
     * Applied only to message lookup; validation normalizes with Locale.ROOT.
     */
    public final Locale locale;

    public final CandidateFieldBinding binding;

    /**
     * Stays false until refresh() accepts the current value.
     */
    public boolean valid;

    public TextInputFormField(Context context, Locale locale) {
        this.context = context;
        this.locale = locale;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and attachToRoot false, so the root view stays detached until a
        // caller adds it.
        CandidateFieldBinding inflated = (CandidateFieldBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_text_input_form_field, null, false);
        this.binding = inflated;
    }

    @Override
    public CandidateField getCandidate() {
        // Null when no type was set; refresh then maps it to -1, which accepts any non-blank
        // value.
        return this.binding.mCandidate;
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    @Override
    public ProspectLocation getLocation() {
        return null;
    }

    @Override
    public String getSummary() {
        // A null value yields ""; otherwise edge whitespace is removed, e.g. "  abc " gives "abc",
        // and unlike refresh the case is kept.
        String value = this.binding.mValue;
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();
            if (trimmed != null) {
                return trimmed;
            }
        }
        return "";
    }

    @Override
    public void refresh() {
        String value = this.binding.mValue;
        String text;
        if (value != null) {
            String lowerCase = value.toLowerCase(Locale.ROOT);
            text = StringsKt.trim(lowerCase).toString();
        } else {
            text = null;
        }
        // Blank includes whitespace-only input, e.g. "   " counts as empty.
        boolean isEmpty = text == null || StringsKt.isBlank(text);
        // Only a flag of exactly TRUE makes the field required; null and FALSE both mean optional.
        boolean isRequired = Intrinsics.areEqual(this.binding.mEnabledFlag, Boolean.TRUE);
        if (isRequired && isEmpty) {
            this.binding.setErrorText(LocaleUtils.getLocalizedString(this.context, R.string.required_field_text, this.locale));
            this.valid = false;
        } else if (!isRequired && isEmpty) {
            this.binding.setErrorText(null);
            this.binding.getRoot().clearFocus();
            this.valid = true;
        } else if (!isEmpty) {
            // Normalized again the same way; since the value is non-blank here, normalized is
            // never null, so only the pattern checks decide.
            String currentValue = this.binding.mValue;
            String normalized;
            if (currentValue != null) {
                String lowerCase = currentValue.toLowerCase(Locale.ROOT);
                normalized = StringsKt.trim(lowerCase).toString();
            } else {
                normalized = null;
            }
            CandidateField fieldType = this.binding.mCandidate;
            boolean matches;
            // WhenMappings turns the ordinal into a case: ordinal 2 is case 1 (email), 9 is case
            // 2, 7 is case 3 and 6 is case 4. A null type maps to -1 and falls to default.
            switch (fieldType == null ? -1 : WhenMappings.$SwitchMap$com$torteria$candidate_domain$model$CandidateField[fieldType.ordinal()]) {
                case 1:
                    matches = normalized != null ? ValidationPatterns.isValidEmail(normalized) : false;
                    break;
                case 2:
                    matches = normalized != null
                            && !(normalized.length() == 0)
                            && ValidationPatterns.facebookPattern.matcher(normalized).matches();
                    break;
                case 3:
                    matches = normalized != null
                            && !(normalized.length() == 0)
                            && ValidationPatterns.twitterPattern.matcher(normalized).matches();
                    break;
                case 4:
                    matches = normalized != null
                            && !(normalized.length() == 0)
                            && ValidationPatterns.linkedinPattern.matcher(normalized).matches();
                    break;
                // Every other type, cases 5 to 11, passes with any non-blank text.
                default:
                    matches = true;
                    break;
            }
            if (matches) {
                this.binding.setErrorText(null);
                this.binding.getRoot().clearFocus();
                this.valid = true;
                return;
            }
            CandidateField currentType = this.binding.mCandidate;
            int mapping = currentType == null ? -1 : WhenMappings.$SwitchMap$com$torteria$candidate_domain$model$CandidateField[currentType.ordinal()];
            int messageId;
            switch (mapping) {
                case -1:
                    messageId = R.string.empty_string;
                    break;
                case 1:
                    messageId = R.string.invalid_email_message;
                    break;
                case 2:
                    messageId = R.string.invalid_facebook_message;
                    break;
                case 3:
                    messageId = R.string.invalid_twitter_message;
                    break;
                case 4:
                    messageId = R.string.invalid_linkedin_message;
                    break;
                case 10:
                    messageId = R.string.invalid_website_message;
                    break;
                case 11:
                    messageId = R.string.required_resume_text;
                    break;
                default:
                    messageId = R.string.invalid_field;
                    break;
            }
            // Resolved in this field's locale, e.g. a failed email match on case 1 shows
            // invalid_email_message.
            this.binding.setErrorText(LocaleUtils.getLocalizedString(this.context, messageId, this.locale));
            // The field stays invalid until refresh() runs again on a corrected value.
            this.valid = false;
        }
    }

    // Maps CandidateField ordinals to the case numbers used in refresh().
    public static final class WhenMappings {
        /**
         * Indexed by CandidateField ordinal, so the enum must have at least 11 constants or this
         * initializer throws ArrayIndexOutOfBoundsException. Any ordinal beyond index 10 keeps 0
         * and reaches the default branch.
         */
        public static final int[] $SwitchMap$com$torteria$candidate_domain$model$CandidateField;

        static {
            int[] mapping = new int[CandidateField.values().length];
            mapping[2] = 1;
            mapping[9] = 2;
            mapping[7] = 3;
            mapping[6] = 4;
            mapping[3] = 5;
            mapping[0] = 6;
            mapping[1] = 7;
            mapping[4] = 8;
            mapping[5] = 9;
            mapping[8] = 10;
            mapping[10] = 11;
            $SwitchMap$com$torteria$candidate_domain$model$CandidateField = mapping;
        }
    }
}
