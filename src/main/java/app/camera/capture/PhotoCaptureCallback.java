/*
 * Receives CameraX's result for one photo written to file. On success it refreshes the fragment's
 * thumbnail, announces the picture on old platforms, and asks the media scanner to index the file
 * with a MIME type derived from its extension. On failure it shows the error in a snackbar.
 */
package app.camera.capture;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.google.android.material.snackbar.Snackbar;
import com.torteria.files.camera.CaptureImageFragment;

import java.io.File;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.net.UriKt;
import kotlin.io.FilesKt;
import timber.log.Timber;

public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {

    public final CaptureImageFragment fragment;
    public final File file;

    public PhotoCaptureCallback(CaptureImageFragment fragment, File file) {
        this.fragment=fragment;
        this.file=file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults output) {
        Uri saved=output.getSavedUri();
        // getSavedUri can be null, so the target file's uri is used instead.
        if(saved ==null){saved = Uri.fromFile(file); }
        Timber.d(c.a_2.a("Photo capture succeeded: ", saved));
        fragment.setupThumbnail();
        // Below API 24 the legacy NEW_PICTURE broadcast is sent; it is skipped if the fragment has
        // no activity.
        if (Build.VERSION.SDK_INT < 24) {
            Activity host = fragment.getActivity();
            if(host !=null){
                Intent intent = new Intent("android.hardware.action.NEW_PICTURE", saved);
                host.sendBroadcast(intent);
            }
        }
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        MimeTypeMap mimeTp=singleton;
        // UriKt.toFile accepts only file: uris. Example: a file ending in .jpg gives extension
        // "jpg" and MIME "image/jpeg".
        String mime =mimeTp.getMimeTypeFromExtension(
                FilesKt.getExtension(
                UriKt.toFile(saved)));
        MediaScannerConnection.scanFile(fragment.getContext(),
              new String[] { UriKt.toFile(saved).getAbsolutePath() },
              new String[] {mime}, MediaScanListener.INSTANCE);
    }

    @Override
    public void onError(ImageCaptureException exc) {
    View view = fragment.getView();
        if (view != null) {
            StringBuilder mb = new StringBuilder();
            mb.append("Photo capture failed: ");
             String msg;
            { mb.append(exc.getMessage()); msg = mb.toString();}
            // Duration 0 is Snackbar.LENGTH_LONG; nothing is shown once the fragment's view is
            // gone.
            Snackbar.make(view, msg, 0).show();
        }
    }
}
