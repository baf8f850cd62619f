/*
 * Gesture listener for a SwipeRevealLayout that records in mIsScrolling whether a scroll or fling
 * is under way. Once a scroll has covered enough distance, it stops the parent from intercepting
 * touches. scrollStarted stays true for the rest of a gesture and is reset by onDown.
 */
package app.kiosk.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeRevealLayout swipeRevealLayout;
    public boolean scrollStarted;

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // A new gesture clears both flags, so a threshold reached in the previous gesture does not
        // carry over.
        swipeRevealLayout.mIsScrolling = false;
        scrollStarted = false;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        Intrinsics.checkNotNullParameter(motionEvent, "e1");
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        swipeRevealLayout.mIsScrolling = true;
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        Intrinsics.checkNotNullParameter(motionEvent, "e1");
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        swipeRevealLayout.mIsScrolling = true;
        // Without a parent there is nothing to block, so only mIsScrolling is updated.
        if (this.swipeRevealLayout.getParent() != null) {
            boolean isScrollStarted = this.scrollStarted;
            if (!isScrollStarted) {
                // Compares the layout's swipe distance with mMinDistRequestDisallowParent. Once
                // reached, the flag stays set, so a later shorter distance in the same gesture
                // still keeps the parent blocked.
                isScrollStarted = SwipeRevealLayout.getSwipeDistance(this.swipeRevealLayout) >= this.swipeRevealLayout.mMinDistRequestDisallowParent;
                if (isScrollStarted) {
                    this.scrollStarted = isScrollStarted;
                }
            }

            // Sent on every scroll event: false until the threshold is reached, then true for the
            // rest of the gesture.
            this.swipeRevealLayout.getParent().requestDisallowInterceptTouchEvent(isScrollStarted);
        }
        return false;
    }

    public SwipeGestureListener(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.swipeRevealLayout = swipeRevealLayout;
    }
}
