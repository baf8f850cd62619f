package callbacks;

import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torteria.files.camera.CaptureImageFragment;

import java.io.File;

/**
 * Posted on the gallery button of {@link CaptureImageFragment}: shows the given photo there as a
 * round thumbnail, unless the fragment has left its activity meanwhile.
 */
public final class ThumbnailLoader implements Runnable {
    public final ImageButton button;
    public final CaptureImageFragment fragment;
    public final File file;

    public ThumbnailLoader(ImageButton button, CaptureImageFragment fragment, File file) {
        this.button = button;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        Glide.with(button).load(file).apply(RequestOptions.circleCropTransform()).into(button);
    }
}
