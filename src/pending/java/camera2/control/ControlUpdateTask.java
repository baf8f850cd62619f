/*
 * Runnable posted by CaptureOptionsCallback that installs its completer on the owner through
 * setCompleter when the executor runs it.
 */
package camera2.control;

import futures.FutureAdapter;

public final class ControlUpdateTask implements Runnable {

    public final int kind;
    public final Camera2Control owner;
    public final FutureAdapter.Completer argument;

    public final void run() {
        // Both kinds make the same call; kind is only carried along.
        switch (kind) {
            case 0:
                owner.setCompleter(this.argument);
                return;
            default:
                owner.setCompleter(this.argument);
        }
    }

    public ControlUpdateTask(Camera2Control owner, FutureAdapter.Completer argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
