/*
 * Moves a main view between a closed and an open rectangle above a secondary view, by drag, by
 * fling or through open and close calls. onLayout works out both rectangles from the measured
 * sizes and the drag edge and places the main view by mState. moveTo either has ViewDragHelper
 * slide the main view, with computeScroll advancing it one frame at a time, or jumps straight to
 * the target. Touch events go both to the ViewDragHelper, whose callback is given this layout, and
 * to a GestureDetector whose listener is also given it. The static helpers give pivots and
 * distances for a layout that has been laid out with a secondary view.
 */
package com.torteria.kiosk_config_ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.kiosk.swipe.SwipeDragCallback;
import app.kiosk.swipe.SwipeGestureListener;

/**
 * Swipe-to-reveal row: the first child is the secondary view (e.g. the delete button) lying under
 * the second child, the main view, which is dragged along the drag edge to reveal it. Dragging is
 * done by SwipeDragCallback, scrolling detection by SwipeGestureListener.
 * States: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging. Drag edges (ViewDragHelper edge
 * of the revealed view): 1 left, 2 right, 4 top, 8 bottom. Mode 0 keeps the secondary view fixed
 * under the main view, mode 1 slides it along beside the main view.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /**
     * Both rectangles are reset on every layout; moveTo treats an empty closed rectangle as a sign
     * that no layout has happened yet.
     */
    public final Rect mRectMainClose = new Rect();
    public final Rect mRectMainOpen = new Rect();
    public View mMainView;
    public View mSecondaryView;
    public ViewDragHelper mDragHelper;
    public boolean mLockDrag;
    public boolean mAborted;
    public int mState = STATE_CLOSE;
    public int mMode;
    /**
     * Main view position as recorded at the end of each onLayout.
     */
    public int mLastMainLeft;
    public int mLastMainTop;
    public SwipeListener mSwipeListener;
    public DragStateChangeListener mDragStateChangeListener;
    public boolean mIsScrolling;
    /**
     * One dp in pixels, rounded, so a density of 2.75 gives 3.
     */
    public int mMinDistRequestDisallowParent;
    /**
     * Counts every onLayout call, including those that return early because there is no main view.
     */
    public int layoutCount;

    /**
     * Fixed at 1, so onLayout always opens by shifting the main view right by the secondary view's
     * width; the branches for 2, 4 and 8 are chosen only for other values.
     */
    private final int mDragEdge = 1;
    /**
     * Returned unchanged by getMinFlingVelocity.
     */
    private final int mMinFlingVelocity = 300;
    private final GestureDetector mGestureDetector;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Math.round rounds half up, so a density of 1.5 gives 2 pixels.
        mMinDistRequestDisallowParent = Math.round(getResources().getDisplayMetrics().density);
        // A sensitivity of 1.0 keeps ViewDragHelper's normal touch slop; the callback receives
        // this layout.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new SwipeDragCallback(this));
        // Edge touches are tracked on all four sides, not only on the drag edge.
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        mGestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    public int getDragEdge() {
        return mDragEdge;
    }

    /** Minimal fling velocity, in dp per second, that opens or closes on release. */
    public int getMinFlingVelocity() {
        return mMinFlingVelocity;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        mDragStateChangeListener = listener;
    }

    /**
     * With animation the state becomes STATE_OPENING and the slide runs; without it, the state
     * becomes STATE_OPEN at once.
     */
    public void open(boolean animation) {
        moveTo(mRectMainOpen, animation, STATE_OPEN, STATE_OPENING);
    }

    public void close(boolean animation) {
        moveTo(mRectMainClose, animation, STATE_CLOSE, STATE_CLOSING);
    }

    /**
     * Shared by open and close. Before the first layout it only stores the resting state, which
     * onLayout then uses to pick a rectangle. With animation it sets the moving state, starts the
     * slide and tells the drag-state listener. Without animation it sets the resting state, aborts
     * any running slide and lays out the main view directly; the listener is not told. In mode 1
     * the secondary view is shifted by the same amount: main at left 0 and an open left of 120
     * give dx 120.
     */
    private void moveTo(Rect target, boolean animation, int restState, int movingState) {
        mAborted = false;
        if (mMainView == null || mRectMainClose.isEmpty()) {
            // Not laid out yet: onLayout places the main view by mState.
            mState = restState;
            return;
        }
        if (animation) {
            mState = movingState;
            mDragHelper.smoothSlideViewTo(mMainView, target.left, target.top);
            if (mDragStateChangeListener != null) {
                mDragStateChangeListener.onDragStateChanged(mState);
            }
        } else {
            mState = restState;
            mDragHelper.abort();
            int dx = target.left - mMainView.getLeft();
            int dy = target.top - mMainView.getTop();
            mMainView.layout(target.left, target.top, target.right, target.bottom);
            if (mMode == 1 && mSecondaryView != null) {
                mSecondaryView.offsetLeftAndRight(dx);
                mSecondaryView.offsetTopAndBottom(dy);
            }
        }
        // Requests a frame so that computeScroll runs and continues any slide that
        // smoothSlideViewTo started.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public static int pxToDp(SwipeRevealLayout layout, int px) {
        // The cast truncates, so 100 px at density 3 gives 33 dp.
        return (int) (px / layout.getResources().getDisplayMetrics().density);
    }

    private static boolean isHorizontal(SwipeRevealLayout layout) {
        // Edges 1 and 2 are the left and right ones, so the drag axis is horizontal.
        return layout.getDragEdge() == 1 || layout.getDragEdge() == 2;
    }

    /** Horizontal point half way through the secondary view: the main view settles on its side. */
    public static int getHorizontalPivot(SwipeRevealLayout layout) {
        // With a secondary width of 120 and a closed left of 0, edge 1 gives 60; for edge 2 with a
        // closed right of 400 the result is 340.
        int half = layout.mSecondaryView.getWidth() / 2;
        return layout.getDragEdge() == 1 ? layout.mRectMainClose.left + half : layout.mRectMainClose.right - half;
    }

    public static int getVerticalPivot(SwipeRevealLayout layout) {
        // Same as the horizontal pivot, measured from the top for edge 4 and from the bottom for
        // the other edges.
        int half = layout.mSecondaryView.getHeight() / 2;
        return layout.getDragEdge() == 4 ? layout.mRectMainClose.top + half : layout.mRectMainClose.bottom - half;
    }

    /** Distance of the main view from the nearer of its closed and open positions. */
    public static int getSwipeDistance(SwipeRevealLayout layout) {
        // Needs a secondary view. A width of 120 with the main view moved 90 from its closed left
        // gives min(90, 30) = 30, which is its distance from the open position.
        View main = layout.mMainView;
        if (isHorizontal(layout)) {
            int moved = Math.abs(main.getLeft() - layout.mRectMainClose.left);
            return Math.min(moved, layout.mSecondaryView.getWidth() - moved);
        }
        int moved = Math.abs(main.getTop() - layout.mRectMainClose.top);
        return Math.min(moved, layout.mSecondaryView.getHeight() - moved);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With two or more children, the first is the secondary view and the second the main view;
        // onMeasure and onLayout touch only these two. With no children both stay null and the
        // layout measures to its padding alone.
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mMainView != null) {
            // measureChild takes this layout's padding off the parent spec before it measures the
            // main view.
            measureChild(mMainView, widthMeasureSpec, heightMeasureSpec);
            width = mMainView.getMeasuredWidth();
            height = mMainView.getMeasuredHeight();
        }
        if (mSecondaryView != null) {
            // The secondary view spans the main view across the drag axis.
            LayoutParams lp = mSecondaryView.getLayoutParams();
            // On a horizontal axis the width comes from the secondary view's own layout params and
            // the height is forced to the main height; on a vertical axis the roles are swapped.
            int childWidth = isHorizontal(this) ? getChildMeasureSpec(widthMeasureSpec, 0, lp.width)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeight = isHorizontal(this) ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            mSecondaryView.measure(childWidth, childHeight);
        }
        // Only the main view and the padding set the size, because the secondary view lies beneath
        // the main view.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Counted before the null check.
        layoutCount++;
        if (mMainView == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int mainW = mMainView.getMeasuredWidth();
        int mainH = mMainView.getMeasuredHeight();
        // The closed rectangle starts at the padding corner and has the main view's measured size.
        mRectMainClose.set(left, top, left + mainW, top + mainH);
        int secW = mSecondaryView == null ? 0 : mSecondaryView.getMeasuredWidth();
        int secH = mSecondaryView == null ? 0 : mSecondaryView.getMeasuredHeight();
        // Open offset: edge 1 moves the main view right by the secondary width and edge 2 moves it
        // left; 4 and 8 move it down and up. With secW 120 and paddingLeft 16 under edge 1, the
        // closed left is 16 and the open left is 136.
        int dx = getDragEdge() == 1 ? secW : getDragEdge() == 2 ? -secW : 0;
        int dy = getDragEdge() == 4 ? secH : getDragEdge() == 8 ? -secH : 0;
        mRectMainOpen.set(mRectMainClose);
        mRectMainOpen.offset(dx, dy);
        if (mSecondaryView != null) {
            // The secondary view sits against the drag edge. For edge 2 it lines up with the main
            // view's right end, so a main width of 400 and a secondary width of 120 give a left of
            // 280.
            int secLeft = getDragEdge() == 2 ? left + mainW - secW : left;
            int secTop = getDragEdge() == 8 ? top + mainH - secH : top;
            // Mode 1 starts the secondary view one offset back, so it slides in with the main
            // view: under edge 1 with secW 120 and left 0 it starts at -120.
            if (mMode == 1) {
                secLeft -= dx;
                secTop -= dy;
            }
            mSecondaryView.layout(secLeft, secTop, secLeft + secW, secTop + secH);
        }
        // An opening state counts as open, so a relayout during the animation puts the main view
        // at its target.
        boolean open = mState == STATE_OPEN || mState == STATE_OPENING;
        Rect rect = open ? mRectMainOpen : mRectMainClose;
        mMainView.layout(rect.left, rect.top, rect.right, rect.bottom);
        // Brings a mode 1 secondary view beside the open main view: -120 + 120 puts it back at 0.
        if (open && mMode == 1 && mSecondaryView != null) {
            mSecondaryView.offsetLeftAndRight(dx);
            mSecondaryView.offsetTopAndBottom(dy);
        }
        mLastMainLeft = mMainView.getLeft();
        mLastMainTop = mMainView.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When dragging is locked or there is no main view, the default interception applies and
        // no drag starts.
        if (mLockDrag || mMainView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Both detectors see intercepted events, so a drag or scroll can begin before a child
        // consumes the gesture.
        mDragHelper.processTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        boolean settling = mDragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
        boolean idleAfterScroll = mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && mIsScrolling;
        // Takes the gesture from the children while the helper drags or settles, or while it is
        // idle after the gesture listener flagged a scroll.
        return settling || idleAfterScroll || mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming here; the gesture detector sees each
        // event before the drag helper does.
        mGestureDetector.onTouchEvent(event);
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the view one step and returns true while settling is still
        // going on, so each true schedules another frame.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
