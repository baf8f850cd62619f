// Adapter: obfuscated name wc.a_2 = dagger.hilt.android.flags.FragmentGetContextFix; a = isFragmentGetContextFixDisabled; hands on, no logic of its own.
package wc;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
