/*
 * Click listener that passes each click, along with the fixed position it was built with and the
 * clicked view, to a callback, so one callback can serve many items.
 */
package ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PositionClickListener.PositionClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}
