@file:JvmName("DialogButtonExtensions")

package app.ui.util

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

// The Kotlin form of DialogButtonsKt's helpers: builder.setPositiveButton(text) { dialog -> ... },
// the handler optional. They hand on to the Java statics.

fun AlertDialog.Builder.setPositiveButton(text: Int, handleClick: (DialogInterface) -> Unit = {}) =
    DialogButtonsKt.setPositiveButton(this, text, handleClick)

fun AlertDialog.Builder.setNegativeButton(text: Int, handleClick: (DialogInterface) -> Unit = {}) =
    DialogButtonsKt.setNegativeButton(this, text, handleClick)
