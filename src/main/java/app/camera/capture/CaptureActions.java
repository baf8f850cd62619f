/*
 * Four no-argument callbacks to start, stop, reset and finish a capture.
 */
package app.camera.capture;

@SuppressWarnings("unused")
public interface CaptureActions {
    void onStart();
    void onStop();
    void onReset();
    void onFinish();
}
