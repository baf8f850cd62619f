package app.kiosk.swipe;

import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;

/**
 * Records the drag state of one bound row under its item id; when the row starts to open and only
 * one row may be open, closes the others.
 */
public final class SwipeStateListener implements SwipeRevealLayout.DragStateChangeListener {
    public final SwipeBinderHelper binderHelper;
    public final String id;
    public final SwipeRevealLayout swipeLayout;

    public SwipeStateListener(SwipeBinderHelper binderHelper, String id, SwipeRevealLayout swipeLayout) {
        this.binderHelper = binderHelper;
        this.id = id;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void onDragStateChanged(int state) {
        binderHelper.states.put(id, state);
        if (binderHelper.exclusiveOpen && state != SwipeRevealLayout.STATE_CLOSE && state != SwipeRevealLayout.STATE_CLOSING) {
            binderHelper.closeOthers(id, swipeLayout);
        }
    }
}
