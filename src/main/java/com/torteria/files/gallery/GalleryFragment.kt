package com.torteria.files.gallery

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.files.gallery.GalleryBaseFragment
import app.files.gallery.GalleryPageChangeListener
import app.files.gallery.GallerySetupObserversCoroutine
import app.files.gallery.ImageFileFilter
import com.torteria.files.gallery.adapter.ImageGalleryItem
import com.torteria.recruit.R
import kotlinx.coroutines.launch
import photogallery.PhotoGalleryAdapter
import photogallery.PhotoPagerAdapter
import session.SessionHandler
import ui.binding.GalleryBinding
import java.io.File

/**
 * Shows the photos of one capture folder (argument "rootDirectory", from CapturePreviewDirections)
 * in a pager with a strip of thumbnails below it; the photo named by "selectedFile" is shown first.
 * The close button returns to the camera, the delete button asks before deleting the shown photo.
 */
class GalleryFragment : GalleryBaseFragment<GalleryBinding>() {

    /** Set by the DI component (AppComponent.injectGalleryFragment). */
    lateinit var mediaFactory: SessionHandler

    val viewModel: GalleryViewModel by viewModels()

    /** The JPG files of the folder, newest first; DeleteFileAction reads it after [loadMedia]. */
    @JvmField
    val mediaList: MutableList<File> = mutableListOf()

    private var thumbnailAdapter: PhotoGalleryAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_gallery

    override fun setupViews() {
        val binding = binding as GalleryBinding
        binding.setViewModel(viewModel)
        thumbnailAdapter = PhotoGalleryAdapter(object : Function1<ImageGalleryItem, Unit> {
            override fun invoke(p1: ImageGalleryItem) {
                showMediaAt(mediaList.indexOf(p1.file), true)
            }
        })
        binding.thumbnailList.adapter = thumbnailAdapter
        binding.photoPager.registerOnPageChangeCallback(GalleryPageChangeListener(this))
        loadMedia()
        val selected = requireArguments().getString("selectedFile")
        showMediaAt(if (selected == null) 0 else maxOf(0, mediaList.indexOfFirst { it.absolutePath == selected }), false)
        viewLifecycleOwner.lifecycleScope.launch { GallerySetupObserversCoroutine(this@GalleryFragment) }
    }

    /** Lists the folder again and rebuilds the pages, keeping the current position where it still exists. */
    fun loadMedia() {
        val folder = File(requireArguments().getString("rootDirectory") ?: return)
        mediaList.clear()
        mediaList.addAll(folder.listFiles(ImageFileFilter.INSTANCE)?.sortedDescending().orEmpty())
        val binding = binding as GalleryBinding? ?: return
        val position = binding.photoPager.currentItem.coerceAtMost(mediaList.size - 1).coerceAtLeast(0)
        // A new adapter, so no page of a deleted photo is kept.
        binding.photoPager.adapter = PhotoPagerAdapter(this, mediaList.toList())
        showMediaAt(position, false)
    }

    /** Pages to the photo at [position] and marks its thumbnail as the selected one. */
    fun showMediaAt(position: Int, smoothScroll: Boolean) {
        val binding = binding as GalleryBinding? ?: return
        if (position !in mediaList.indices) return
        if (binding.photoPager.currentItem != position) binding.photoPager.setCurrentItem(position, smoothScroll)
        thumbnailAdapter?.submitList(mediaList.mapIndexed { index, file -> ImageGalleryItem(file, index == position) })
        binding.thumbnailList.scrollToPosition(position)
    }
}
