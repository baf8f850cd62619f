package app.ui.util;

import android.content.DialogInterface;



import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonsKt {

    public static final void setPositiveButton(androidx.appcompat.app.AlertDialog.Builder builder, int text, Function1<? super DialogInterface, Unit> handleClick) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(handleClick, "handleClick");
        // The builder's context resolves the resource, so text must be a string resource
        // id.
        String string = builder.getContext().getString(text);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(text)");
        setPositiveButton(builder, string, handleClick);
    }

    public static final void setPositiveButton(androidx.appcompat.app.AlertDialog.Builder builder, String text, Function1<? super DialogInterface, Unit> handleClick) {
        // The positive button uses id 1 and the negative button uses id 0. Both ids lead to the
        // same click behaviour.
        DialogClickListener listener = new DialogClickListener(handleClick, 1);
        androidx.appcompat.app.AlertDialog.Builder params = builder;
        // The label and listener go to the positive button here. setNegativeButton sets the
        // negative one, so the two buttons never overwrite each other.
        params.setPositiveButton(text, listener);

    }

    // A no-op handler replaces the passed one when bit 2 of the mask is set.
    public static void setPositiveButton$default(androidx.appcompat.app.AlertDialog.Builder builder, int text, Function1 handleClick, int mask) {
        // With mask 2 the button gets a handler that does nothing, so a click only dismisses the
        // dialog.
        setPositiveButton(builder, text, (mask & 2) != 0 ? NoOpPositiveHandler.INSTANCE : handleClick);
    }

    public static final void setNegativeButton(androidx.appcompat.app.AlertDialog.Builder builder, int text, Function1<? super DialogInterface, Unit> handleClick) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(handleClick, "handleClick");
        String string = builder.getContext().getString(text);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(text)");
        DialogClickListener listener = new DialogClickListener(handleClick, 0);
        androidx.appcompat.app.AlertDialog.Builder params = builder;
        params.setNegativeButton(string, listener);

    }

    // A no-op handler replaces the passed one when bit 2 of the mask is set.
    public static void setNegativeButton$default(androidx.appcompat.app.AlertDialog.Builder builder, int text, Function1 handleClick, int mask) {
        setNegativeButton(builder, text, (mask & 2) != 0 ? NoOpNegativeHandler.INSTANCE : handleClick);
    }
}
