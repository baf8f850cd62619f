/*
 * Declares the binding for the gallery screen: back and forward buttons, a photo pager, a
 * thumbnail list and a bound GalleryViewModel whose setter the subclass implements.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torteria.files.gallery.GalleryViewModel;

public abstract class GalleryBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageView forwardButton;

  public final ViewPager2 photoPager;

  public final RecyclerView thumbnailList;

  /**
   * Read on each click to launch coroutines; null makes the buttons do nothing.
   */
  public GalleryViewModel viewModel;

  /**
   * No field keeps guidelineMid; the subclass passes it from slot 5 of its bindings array.
   */
  public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline guidelineMid, ImageView forwardButton,
      ViewPager2 photoPager, RecyclerView thumbnailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.photoPager = photoPager;
    this.thumbnailList = thumbnailList;
  }

  public abstract void setViewModel(GalleryViewModel viewModel);
}
