/*
 * Pairs a gallery image file with whether it is currently selected.
 */
package com.torteria.files.gallery.adapter

import androidx.annotation.Keep
import java.io.File

@Keep
data class ImageGalleryItem(val file: File, val isSelected: Boolean)
