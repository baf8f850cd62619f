package app.kiosk.swipe;

import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the swipe state of recycled SwipeRevealLayout rows by item id, so a row shows open or
 * closed as its item was left. With exclusiveOpen, opening one row closes the others.
 */
public final class SwipeBinderHelper {
    public final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    public final Map<String, Integer> states = Collections.synchronizedMap(new HashMap<String, Integer>());
    public final Set<String> lockedIds = Collections.synchronizedSet(new HashSet<String>());
    public final Object lock = new Object();
    public boolean exclusiveOpen;

    /** Closes every bound row but the one of {@code id} and records them as closed. */
    public void closeOthers(String id, SwipeRevealLayout swipeLayout) {
        synchronized (lock) {
            for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                if (!entry.getKey().equals(id) && entry.getValue() != swipeLayout) {
                    states.put(entry.getKey(), SwipeRevealLayout.STATE_CLOSE);
                    entry.getValue().close(true);
                }
            }
        }
    }
}
