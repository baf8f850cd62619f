package camera;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.torteria.files.camera.CaptureImageFragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Runs on the main thread once the camera provider future is done: keeps the provider on the
 * fragment and binds the preview, capture and analysis use cases to it.
 */
public final class CameraProviderReadyTask implements Runnable {
    public final CaptureImageFragment fragment;
    public final ListenableFuture<ProcessCameraProvider> providerFuture;

    public CameraProviderReadyTask(CaptureImageFragment fragment, ListenableFuture<ProcessCameraProvider> providerFuture) {
        this.fragment = fragment;
        this.providerFuture = providerFuture;
    }

    @Override
    public void run() {
        try {
            fragment.cameraProvider = providerFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException("Camera initialization failed.", e);
        }
        fragment.bindCameraUseCases();
    }
}
