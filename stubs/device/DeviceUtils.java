// Adapter: invented name device.DeviceUtils = dagger.hilt.android.flags.FragmentGetContextFix (every method is
// isFragmentGetContextFixDisabled under the name its caller uses); hands on, no logic of its own.
package device;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean needsParentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isTablet(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isBaseContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
