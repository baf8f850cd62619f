/*
 * Builds messages by appending a URI's string form to a prefix.
 */
package app.util2;

import android.net.Uri;

public final class UriStrings {

    public static String formatUriMessage(String prefix, Uri uri) {
        return prefix + uri;
    }
}
