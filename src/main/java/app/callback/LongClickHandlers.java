package app.callback;

import android.view.View;

/**
 * A binding's long-click handler: hands the long click and its fixed source id to the binding,
 * whose answer says whether the click was consumed.
 */
public final class LongClickHandlers implements View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public LongClickHandlers(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.mListener._internalCallbackOnLongClick(this.mSourceId, view);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }
}
