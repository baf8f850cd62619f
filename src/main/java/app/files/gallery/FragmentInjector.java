/*
 * Hilt injection entry point that fills a GalleryFragment's dependencies.
 */
package app.files.gallery;

import com.torteria.files.gallery.GalleryFragment;

public interface FragmentInjector {
    void injectGalleryFragment(GalleryFragment galleryFragment);
}
