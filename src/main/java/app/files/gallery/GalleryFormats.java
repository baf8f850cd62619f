/*
 * Lists the upper-case file extensions that ImageFileFilter accepts.
 */
package app.files.gallery;

public final class GalleryFormats {

    public static final String[] EXTENSIONS = {"JPG"};
}
