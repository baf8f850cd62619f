package app.ui.util;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import kotlin.Unit;

import pd.l_2;

import q0.e_2;

public final class DialogButtonsKt {

    public static final void setPositiveButton(androidx.appcompat.app.AlertDialog.Builder builder, int text, l_2<? super DialogInterface, Unit> handleClick) {
        e_2.g(builder, "<this>");
        e_2.g(handleClick, "handleClick");
        // builder.a.a is the context that resolves the resource, so text must be a string resource
        // id.
        String string = builder.a.a.getString(text);
        e_2.f(string, "context.getString(text)");
        setPositiveButton(builder, string, handleClick);
    }

    public static final void setPositiveButton(androidx.appcompat.app.AlertDialog.Builder builder, String text, l_2<? super DialogInterface, Unit> handleClick) {
        // The positive button uses id 1 and the negative button uses id 0. Both ids lead to the
        // same click behaviour.
        DialogClickListener listener = new DialogClickListener(handleClick, 1);
        AlertController.b_2 params = builder.a;
        // The label and listener go into g and h here. setNegativeButton writes i and j, so the
        // two buttons never overwrite each other.
        params.g = text;
        params.h = listener;
    }

    // The passed handler is ignored; a no-op one is used when bit 2 of the mask is set.
    public static void setPositiveButton$default(androidx.appcompat.app.AlertDialog.Builder builder, int text, l_2 handleClick, int mask) {
        // With mask 2 the button gets a handler that does nothing, so a click only dismisses the
        // dialog.
        setPositiveButton(builder, text, (mask & 2) != 0 ? NoOpPositiveHandler.INSTANCE : null);
    }

    public static final void setNegativeButton(androidx.appcompat.app.AlertDialog.Builder builder, int text, l_2<? super DialogInterface, Unit> handleClick) {
        e_2.g(builder, "<this>");
        e_2.g(handleClick, "handleClick");
        String string = builder.a.a.getString(text);
        e_2.f(string, "context.getString(text)");
        DialogClickListener listener = new DialogClickListener(handleClick, 0);
        AlertController.b_2 params = builder.a;
        params.i = string;
        params.j = listener;
    }

    // The passed handler is ignored; a no-op one is used when bit 2 of the mask is set.
    public static void setNegativeButton$default(androidx.appcompat.app.AlertDialog.Builder builder, int text, l_2 handleClick, int mask) {
        setNegativeButton(builder, text, (mask & 2) != 0 ? NoOpNegativeHandler.INSTANCE : null);
    }
}
