package app.files.gallery;

import fd.i_2;

import app.files.c_2;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public final class ImageFileFilter implements FileFilter {

    public static final ImageFileFilter INSTANCE = new ImageFileFilter();

    @Override
    public final boolean accept(File file) {
        String[] extensions = GalleryFormats.EXTENSIONS;
        String extension = c_2.P(file);
        Locale locale = Locale.ROOT;
        // Uppercased with Locale.ROOT so "jpg" and "JPG" both match the uppercase list.
        String upperCase = extension.toUpperCase(locale);
        return i_2.h0(extensions, upperCase);
    }
}
