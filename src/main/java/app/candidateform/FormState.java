/*
 * Form state type whose only subtype here, Success, carries the data to render: a CV option,
 * optional texts, a privacy link, field items and a language. Success compares, hashes and prints
 * by value, like a Kotlin data class.
 */
package app.candidateform;

import java.util.List;

import app.community.model.CvOption;

import candidate.fields.CandidateFieldItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormState {
    /**
     * Marker-taking constructor used by subclasses; the marker itself is ignored.
     */
    public FormState(DefaultConstructorMarker marker) {}

    public FormState() {}

    public static final class Success extends FormState {
        /**
         * Must be non-null, because hashCode calls its hashCode directly.
         */
        public final CvOption cvOption;
        public final String title;
        public final String header;
        public final String description;
        public final String privacyPolicyUrl;
        /**
         * Also dereferenced in hashCode, so it must be non-null.
         */
        public final List<CandidateFieldItem> fields;
        public final String language;

        // Set bits in defaults make the matching optional argument fall back to null.
        public Success(CvOption cvOption, String title, String header, String description,
                String privacyPolicyUrl, List<CandidateFieldItem> fields, String language, int defaults) {
            super(null);
            // Bits 2, 4, 8, 0x10 and 0x40 map to title, header, description, privacyPolicyUrl and
            // language. For example, defaults 6 sets bits 2 and 4 and nulls title and header,
            // while bits 1 and 0x20 change nothing.
            String resolvedTitle = (defaults & 2) != 0 ? null : title;
            String resolvedHeader = (defaults & 4) != 0 ? null : header;
            String resolvedDescription = (defaults & 8) != 0 ? null : description;
            String resolvedPrivacyPolicyUrl = (defaults & 0x10) != 0 ? null : privacyPolicyUrl;
            String resolvedLanguage = (defaults & 0x40) != 0 ? null : language;
            this.cvOption = cvOption;
            this.title = resolvedTitle;
            this.header = resolvedHeader;
            this.description = resolvedDescription;
            this.privacyPolicyUrl = resolvedPrivacyPolicyUrl;
            this.fields = fields;
            this.language = resolvedLanguage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Success is final, so only another Success can pass this check.
            if (!(o instanceof FormState.Success)) {
                return false;
            }
            FormState.Success other = (FormState.Success) o;
            // cvOption is compared by reference, and the other fields by null-safe equals.
            if (cvOption != other.cvOption) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(header, other.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(privacyPolicyUrl, other.privacyPolicyUrl)) {
                return false;
            }
            // List equality compares the items in order.
            if (!Intrinsics.areEqual(fields, other.fields)) {
                return false;
            }
            if (!Intrinsics.areEqual(language, other.language)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each step adds the next field's hash, 0 for null, and multiplies by 31; language is
            // added last without a multiply.
            int result = cvOption.hashCode() * 31;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            result = (result + (header == null ? 0 : header.hashCode())) * 31;
            result = (result + (description == null ? 0 : description.hashCode())) * 31;
            result = (result + (privacyPolicyUrl == null ? 0 : privacyPolicyUrl.hashCode())) * 31;
            result = (fields.hashCode() + result) * 31;
            return result + (language != null ? language.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Success(cvOption=" + cvOption + ", title=" + title + ", header=" + header
                    + ", description=" + description + ", privacyPolicyUrl=" + privacyPolicyUrl
                    + ", fields=" + fields + ", language=" + language + ')';
        }
    }
}
