/*
 * Material radio button built from a context alone, with no attribute set.
 */
package jobs.ui;

import android.content.Context;

public final class ContextView extends com.google.android.material.radiobutton.MaterialRadioButton {
    public ContextView(Context context) {
        super(context, null);
    }
}
