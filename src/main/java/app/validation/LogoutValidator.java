/*
 * Declares a suspending validation whose result carries an allowLogout flag plus title,
 * description and deepLink strings. ValidationResult compares and hashes all four fields, so
 * results with equal content are interchangeable in equality checks and as map keys.
 */
package app.validation;

import androidx.activity.f_2;

import app.converters.StringAppender;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public interface LogoutValidator {

    /**
     * Takes a Continuation, so Kotlin callers await it as a suspending function. From Java it
     * returns either the result or a suspension marker.
     */
    Object validate(Continuation<? super ValidationResult> continuation);

    public final class ValidationResult {
        public final boolean allowLogout;
        /**
         * Fields are declared deepLink first, but the constructors take title, description and
         * deepLink in that order, so match arguments by name.
         */
        public final String deepLink;
        public final String description;
        public final String title;

        public ValidationResult(boolean allowLogout, String title, String description, String deepLink) {
            this.allowLogout = allowLogout;
            this.title = title;
            this.description = description;
            this.deepLink = deepLink;
        }

        /**
         * Strings compare null-safely through Intrinsics.areEqual, so two null titles count as
         * equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidationResult)) {
                return false;
            }
            ValidationResult validationResult = (ValidationResult) obj;
            if (this.allowLogout != validationResult.allowLogout) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, validationResult.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, validationResult.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deepLink, validationResult.deepLink)) {
                return false;
            }
            return true;
        }

        /**
         * Folds allowLogout as 1 or 0, then title, description and deepLink, using multiplier 31
         * and treating null as 0. For example, true with all strings null gives ((1*31)*31)*31 =
         * 29791.
         */
        public int hashCode() {
            boolean allow = this.allowLogout;
            if (allow) {
                allow = true;
            }
            int allowHash = allow ? 1 : 0;
            int result = allowHash * 31;
            String titleValue = this.title;
            int deepLinkHash = 0;
            int titleResult = (result + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
            String descriptionValue = this.description;
            int descriptionResult = (titleResult + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
            String deepLinkValue = this.deepLink;
            if (deepLinkValue != null) {
                deepLinkHash = deepLinkValue.hashCode();
            }
            return descriptionResult + deepLinkHash;
        }

        public String toString() {
            // Builds the text in constructor order, title before description, and ends by passing
            // the builder, deepLink and a closing ')' to StringAppender.unfold.
            StringBuilder builder = f_2.a("ValidationResult(allowLogout=");
            builder.append(this.allowLogout);
            builder.append(", title=");
            builder.append((Object) this.title);
            builder.append(", description=");
            builder.append((Object) this.description);
            builder.append(", deepLink=");
            return StringAppender.unfold(builder, this.deepLink, ')');
        }

        /**
         * All four arguments are stored as given. The mask is ignored.
         */
        public ValidationResult(boolean allowLogout, String title, String description, String deepLink, int mask) {
            this.allowLogout = allowLogout;
            this.title = title;
            this.description = description;
            this.deepLink = deepLink;
        }
    }
}
