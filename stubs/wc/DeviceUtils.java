// Adapter: invented name wc.DeviceUtils = dagger.hilt.android.flags.FragmentGetContextFix; hands on, no logic of its own.
package wc;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
