package app.camera.capture;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torteria.recruit.R;

/** From the camera to the gallery of the photos taken: the folder they are in, and optionally the photo to show first. */
public class CapturePreviewDirections implements NavDirections {
    private final String rootDirectory;
    private final String selectedFile;

    public CapturePreviewDirections(@NonNull String rootDirectory, String selectedFile) {
        this.rootDirectory = rootDirectory;
        this.selectedFile = selectedFile;
    }

    @Override
    public int getActionId() {
        return R.id.action_captureImageFragment_to_galleryFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("rootDirectory", rootDirectory);
        bundle.putString("selectedFile", selectedFile);
        return bundle;
    }
}
