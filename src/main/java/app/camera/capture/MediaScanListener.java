/*
 * Shared stateless listener passed to MediaScannerConnection.scanFile; on completion it gives a
 * prefix and the scanned uri to c.a_2.a and logs the result at debug level.
 */
package app.camera.capture;

import android.media.MediaScannerConnection;
import android.net.Uri;
import timber.log.Timber;

public final class MediaScanListener implements  MediaScannerConnection.OnScanCompletedListener {
        public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Timber.d(c.a_2.a("Image capture scanned into media store: ", uri));
    }
}
