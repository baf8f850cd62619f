/*
 * Adapts a Kotlin Function1 to a dialog button listener: a click dismisses the dialog first and
 * then passes it to the handler. The id only selects a switch branch, and both branches do the
 * same work.
 */
package app.ui.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Function1 handleClick;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (id) {
            case 0:
                {
                    Function1 handleClick = this.handleClick;
                    Intrinsics.checkNotNullParameter(handleClick, "$handleClick");
                    // Dismissal happens before the handler runs, so an exception thrown by the
                    // handler still leaves the dialog dismissed.
                    dialog.dismiss();
                    handleClick.invoke(dialog);
                    return;
                }
            default:
                {
                    Function1 handleClick = this.handleClick;
                    Intrinsics.checkNotNullParameter(handleClick, "$handleClick");
                    dialog.dismiss();
                    handleClick.invoke(dialog);
                    return;
                }
        }
    }

    public DialogClickListener(Function1 handleClick, int id) {
        this.id = id;
        this.handleClick = handleClick;
    }
}
