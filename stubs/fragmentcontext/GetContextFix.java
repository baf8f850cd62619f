// Adapter: invented name fragmentcontext.GetContextFix = dagger.hilt.android.flags.FragmentGetContextFix; hands on, no logic of its own.
package fragmentcontext;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
