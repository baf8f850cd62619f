/*
 * Forwards each ViewPager2 page selection to the GalleryFragment by calling showMediaAt with the
 * selected position and false, so swiping drives which media the fragment shows.
 */
package app.files.gallery;

import androidx.viewpager2.widget.ViewPager2;

import com.torteria.files.gallery.GalleryFragment;

public final class GalleryPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final GalleryFragment fragment;

    public GalleryPageChangeListener(GalleryFragment galleryFragment) {
        super();
        this.fragment = galleryFragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.showMediaAt(position, false);
    }
}
