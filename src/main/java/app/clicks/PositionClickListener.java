/*
 * Adapts a click callback to View.OnClickListener, reporting the position fixed at construction
 * together with the clicked view.
 */
package app.clicks;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onItemClick(int pos, View view);
    }

    public final ClickCallback listener;
    public final int position;

    public PositionClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position does not follow later moves of the view; it stays what the constructor
        // received.
        listener.onItemClick(position, v);
    }
}
