/*
 * Calls a callback when the keyboard action is go, send or done, or when an Enter key goes down,
 * and reports whether it acted.
 */
package app.input;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ImeActionListener implements TextView.OnEditorActionListener {

    public final Function0 imeFunction;
    public ImeActionListener(Function0 imeFunction) {
        this.imeFunction = imeFunction;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Function0 function = imeFunction;
        boolean handled = false;
        Intrinsics.checkNotNullParameter(function, "$imeFunction");
        // IME actions 2, 4 and 6 (go, send, done), or the Enter key (66) going down
        if ((actionId == 2 || actionId == 4 || actionId == 6)
                | (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
            handled = true;
        }
        // The callback runs at most once per event, even when both conditions hold.
        if (handled) {
            function.invoke();
        }
        // Returning true consumes the event. Enter key-up events and other actions return false
        // and fall through to the TextView's own handling.
        return handled;
    }
}
