/*
 * Deletes a gallery file when invoked as a one-argument dialog callback, then keeps its
 * GalleryFragment consistent. It asks the media scanner to rescan the deleted path and reloads the
 * fragment's media. If the fragment's mediaList is then empty, it posts a "shouldRefresh" true
 * result under the "imageGallery" key and navigates up.
 */
package app.files.gallery;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import com.torteria.files.gallery.GalleryFragment;

import kotlin.Pair;
import kotlin.Unit;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileAction extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    public final File file;

    public final GalleryFragment fragment;

    public DeleteFileAction(File file, GalleryFragment galleryFragment) {
        super(1);
        this.file = file;
        this.fragment = galleryFragment;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        this.file.delete();
        MediaScannerConnection.scanFile(this.fragment.requireContext(), new String[]{this.file.getAbsolutePath()}, null, null);
        this.fragment.loadMedia();
        List<File> list = this.fragment.mediaList;
        // With no media left, the fragment leaves rather than staying open with nothing to
        // display.
        if (list.isEmpty()) {
            GalleryFragment galleryFragment = this.fragment;
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("shouldRefresh", Boolean.TRUE);
            FragmentKt.setFragmentResult(galleryFragment, "imageGallery", c.e_2.b(pairs));
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
