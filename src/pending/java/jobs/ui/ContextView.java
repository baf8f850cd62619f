package jobs.ui;

import android.content.Context;

/**
 * Only a Context constructor exists; the second superclass argument is always null.
 */
public final class ContextView extends f5.a_2 {
    public ContextView(Context context) {
        super(context, null);
    }
}
