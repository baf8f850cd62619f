// Adapter: obfuscated name g5.b_2 = Material's MaterialColors.getColor(Context, attr, component) (c) and MaterialAttributes.resolve (a); hands on, no logic of its own.
package g5;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    private b_2() {
    }

    public static int c(Context context, int colorAttributeResId, String errorMessageComponent) {
        return MaterialColors.getColor(context, colorAttributeResId, errorMessageComponent);
    }

    public static TypedValue a(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }
}
