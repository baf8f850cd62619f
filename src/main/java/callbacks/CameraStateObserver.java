package callbacks;

import androidx.camera.core.CameraState;
import androidx.lifecycle.Observer;

import com.torteria.files.camera.CaptureImageFragment;

import timber.log.Timber;

/**
 * Follows the state of the camera bound by {@link CaptureImageFragment} and logs each change,
 * with the error code when the camera reports one.
 */
public final class CameraStateObserver implements Observer<CameraState> {
    public final CaptureImageFragment fragment;

    public CameraStateObserver(CaptureImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CameraState cameraState) {
        CameraState.StateError error = cameraState.getError();
        if (error != null) {
            Timber.e(error.getCause(), "Camera state %s, error %d", cameraState.getType(), error.getCode());
        } else {
            Timber.d("Camera state %s", cameraState.getType());
        }
    }
}
