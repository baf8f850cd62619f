package app.callback;

import android.view.View;

/**
 * A binding's click handler: hands the click and its fixed source id to the binding, which
 * dispatches it to its variables.
 */
public final class ClickHandlers implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public ClickHandlers(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
