package dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Dialog buttons whose action takes only the dialog (the button index is not needed). */
fun AlertDialog.Builder.setNegativeButton(textId: Int, action: (DialogInterface) -> Any?): AlertDialog.Builder =
    setNegativeButton(textId) { dialog, _ -> action(dialog) }

fun AlertDialog.Builder.setPositiveButton(textId: Int, action: (DialogInterface) -> Any?): AlertDialog.Builder =
    setPositiveButton(textId) { dialog, _ -> action(dialog) }
