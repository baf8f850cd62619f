/*
 * Accepts files whose extension, upper-cased with Locale.ROOT, appears in
 * GalleryFormats.EXTENSIONS.
 */
package app.files.gallery;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;

public final class ImageFileFilter implements FileFilter {

    public static final ImageFileFilter INSTANCE = new ImageFileFilter();

    @Override
    public final boolean accept(File file) {
        String[] extensions = GalleryFormats.EXTENSIONS;
        String extension = FilesKt.getExtension(file);
        // ROOT keeps the conversion independent of the device locale, so "photo.jpg" yields "JPG"
        // and is accepted.
        Locale locale = Locale.ROOT;
        String upperCase = extension.toUpperCase(locale);
        return ArraysKt.contains(extensions, upperCase);
    }
}
