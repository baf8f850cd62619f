package dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.util.DialogButtonsKt

/** Dialog buttons whose action takes only the dialog; they hand on to the app's DialogButtonsKt. */
fun AlertDialog.Builder.setNegativeButton(textId: Int, action: (DialogInterface) -> Any?): AlertDialog.Builder =
    apply { DialogButtonsKt.setNegativeButton(this, textId) { action(it) } }

fun AlertDialog.Builder.setPositiveButton(textId: Int, action: (DialogInterface) -> Any?): AlertDialog.Builder =
    apply { DialogButtonsKt.setPositiveButton(this, textId) { action(it) } }
