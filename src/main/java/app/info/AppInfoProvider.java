package app.info;

import android.content.Context;

/**
 * Gives the request headers the application context, from which the version name is read.
 */
public final class AppInfoProvider {
    public final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }
}
