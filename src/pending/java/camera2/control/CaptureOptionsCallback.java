/*
 * Resolver that, when its future is set up, posts a ControlUpdateTask carrying the completer to
 * the owner's executor and returns a label for the future.
 */
package camera2.control;

import futures.FutureAdapter;

public final class CaptureOptionsCallback implements FutureAdapter.Resolver {


    public final int kind;
    public final Camera2Control owner;

    public CaptureOptionsCallback(Camera2Control owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object process(FutureAdapter.Completer completer) {
        // kind 0 labels the request addCaptureRequestOptions and any other value
        // clearCaptureRequestOptions; the completer is handed on the same way in both cases.
        switch (kind) {
            case 0:
                Camera2Control control = owner;
                control.executor.execute(new ControlUpdateTask(control, completer, 0));
                return "addCaptureRequestOptions";
            default:
                Camera2Control control2 = owner;
                control2.executor.execute(new ControlUpdateTask(control2, completer, 1));
                return "clearCaptureRequestOptions";
        }
    }
}
