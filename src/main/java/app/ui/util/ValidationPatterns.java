/*
 * Regular expressions for an email address and three profile URLs, compiled once in the static
 * initializer.
 */
package app.ui.util;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationPatterns {
    public static final Pattern emailPattern;
    public static final Pattern facebookPattern;
    public static final Pattern linkedinPattern;
    public static final Pattern twitterPattern;

    static {
        Pattern compile = Pattern.compile("^[a-zA-Z0-9#._%'+-]*[a-zA-Z0-9#_%'+-]@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,63}$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(EMAIL_REGEX)");
        emailPattern = compile;
        Pattern compile2 = Pattern.compile("^(https?:\\/\\/)?(www\\.)?(facebook\\.com\\/)([\\p{Alnum}_.&?=:#;])*$");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(FACEBOOK_REGEX)");
        facebookPattern = compile2;
        // Unlike the Facebook and Twitter patterns, this one accepts slashes and letters from any
        // script after linkedin.com/.
        Pattern compile3 = Pattern.compile("^(?:https?:\\/\\/)?(www\\.)?linkedin\\.com\\/[\\/\\p{L}0-9-\\.&?=:_#;]*$");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(LINKEDIN_REGEX)");
        linkedinPattern = compile3;
        Pattern compile4 = Pattern.compile("^(https?:\\/\\/)?(www\\.)?(twitter\\.com\\/)([\\p{Alnum}_.&?=:#;])*$");
        Intrinsics.checkNotNullExpressionValue(compile4, "compile(TWITTER_REGEX)");
        twitterPattern = compile4;
    }

    public static final boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<this>");
        if (email.length() != 0 && emailPattern.matcher(email).matches()) {
            return true;
        }
        return false;
    }
}
