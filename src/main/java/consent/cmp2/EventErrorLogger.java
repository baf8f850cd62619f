/*
 * Formats a message with an "Error Occurred: " prefix and logs it at debug level under CMP:Event;
 * the callback argument is unused.
 */
package consent.cmp2;

import android.util.Log;

import java.util.Arrays;

/**
 * Tiny logger helper for ErrorCallback events.
 */
public final class EventErrorLogger {

    public static void logError(ErrorCallback callback, String message) {
        String errorMessage = String.format("Error Occurred: %s", Arrays.copyOf(new Object[]{message}, 1));
        Log.d("CMP:Event", errorMessage);
    }
}
