/*
 * Lists ImageGalleryItem entries as image rows: CommunityDiffCallback(1) decides list changes,
 * onCreateViewHolder inflates adapter_photo_gallery_item through data binding, and
 * onBindViewHolder loads each item's file with Glide and wires the click. Items that are selected
 * are shown disabled.
 */
package photogallery;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.input.ViewClickDispatcher;

import com.bumptech.glide.Glide;
import com.torteria.files.gallery.adapter.ImageGalleryItem;
import com.torteria.recruit.R;

import community.list.CommunityDiffCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.binding.ImageFileBinding;
import ui.inflate.InflaterHelper;
import kotlin.jvm.internal.Intrinsics;

/*** @noinspection NullableProblems*/
public final class PhotoGalleryAdapter extends ListAdapter<ImageGalleryItem, PhotoGalleryAdapter.PhotoViewHolder> {

  public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageFileBinding binding;
    public static final int VIEW_TYPE = 0;

    public PhotoViewHolder(ImageFileBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public final Function1<ImageGalleryItem, Unit> onItemClick;

  public PhotoGalleryAdapter(final Function1<? super ImageGalleryItem, Unit> fun) {
    super((DiffUtil.ItemCallback<ImageGalleryItem>) (DiffUtil.ItemCallback) new CommunityDiffCallback(1));
    // The cast is sound since a callback accepting any supertype of ImageGalleryItem accepts an
    // ImageGalleryItem.
    this.onItemClick = (Function1<ImageGalleryItem, Unit>) fun;
  }

  @Override
  public PhotoViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView adds the row view itself; the view type argument
    // is ignored, as there is one row layout.
    final ImageFileBinding binding = DataBindingUtil.inflate(
        InflaterHelper.inflaterFrom(viewGroup, "parent"),
        R.layout.adapter_photo_gallery_item,
        viewGroup,
        false,
        null
    );
    return new PhotoViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(final PhotoViewHolder viewHolder,final int position) {
    final PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;

    final Object itemObject = getCurrentList().get(position);
    ImageGalleryItem galleryItem = (ImageGalleryItem) itemObject;

    Intrinsics.checkNotNullParameter(galleryItem, "galleryItem");

    // On a recycled row, into cancels the earlier Glide load on that ImageView, so an old image
    // doesn't replace the new one.
    Glide.with(photoViewHolder.binding.getRoot())
         .asDrawable().load(galleryItem.getFile().getAbsoluteFile())
         .into(photoViewHolder.binding.imageView);

    photoViewHolder.binding.imageView.setEnabled(!galleryItem.isSelected());
    // The tag carries the bound item with the view, and a new ViewClickDispatcher is attached on
    // every bind.
    photoViewHolder.binding.imageView.setTag(galleryItem);
    photoViewHolder.binding.imageView.setOnClickListener(new ViewClickDispatcher(this));
  }

}
