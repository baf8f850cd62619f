/*
 * Keeps the capture options builder and the completer of the latest options request for one camera
 * control. buildConfig, under lock, tags the built config with the current completer's hash so a
 * result can be matched to its request. setCompleter swaps in a new completer, asks the camera to
 * update its session on the camera's executor when configured is true, and otherwise leaves
 * pendingUpdate set for later. The completer it replaced is then cancelled, so only the newest
 * request can complete.
 */
package camera2.control;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

import java.util.concurrent.Executor;

import cameraconfig.CameraImplConfig;
import cameracontrol.CameraControlImpl;
import cameracontrol.Completers;
import cameracontrol.OptionsResultListener;
import cameracontrol.SessionUpdateTask;
import futures.FutureAdapter;

public final class Camera2Control {

    /**
     * Completer of the newest options request, or null before any request.
     */
    public FutureAdapter.Completer<Void> completer;
    public final Executor executor;
    public CameraImplConfig.Builder builder;
    public final Object lock;
    public final CameraControlImpl camera;
    /**
     * True when a completer was set but no session update has been dispatched yet.
     */
    public boolean pendingUpdate;
    public boolean configured;
    public final CameraControlImpl.ResultListener callback;


    public CameraImplConfig buildConfig() {
        synchronized (this.lock) {
            FutureAdapter.Completer<Void> completer = this.completer;
            if (completer != null) {
                MutableOptionsBundle config = builder.mutableConfig;
                Config.Option key = CameraImplConfig.TAG_OPTION;
                // The tag is the completer's hashCode, inserted at OPTIONAL priority and only when
                // a completer is present.
                Integer hash = completer.hashCode();
                config.insertOption(key, Config.OptionPriority.OPTIONAL, hash);
            }
            return builder.build();
        }
    }


    public final void setCompleter(FutureAdapter.Completer<Void> completer) {
        this.pendingUpdate = true;
        FutureAdapter.Completer<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = completer;
        if (this.configured) {
            CameraControlImpl cameraControl = this.camera;
            // The task gets the camera control and kind 1; pendingUpdate is cleared only after it
            // has been handed to the executor.
            cameraControl.executor.execute(new SessionUpdateTask(cameraControl, 1));
            this.pendingUpdate = false;
        }
        if (previous != null) {
            // Cancelled after the new completer is installed, so the superseded request fails with
            // this message.
            Completers.cancel("Camera2CameraControl was updated with new options.", previous);
        }
    }


    public Camera2Control(CameraControlImpl camera, Executor executor) {
        this.builder = new CameraImplConfig.Builder();
        this.completer = null;
        this.lock = new Object();
        this.pendingUpdate = false;
        this.configured = false;
        // Result listener bound to this instance.
        this.callback = new OptionsResultListener(this);
        this.camera = camera;
        this.executor = executor;
    }
}
