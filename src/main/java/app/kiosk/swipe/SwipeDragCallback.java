/*
 * Drives dragging of a SwipeRevealLayout's main view through ViewDragHelper by reading and writing
 * the layout's fields directly. The layout's drag edge, 1, 2, 4 or 8, picks the axis and
 * direction. Clamping lets the main view travel from its closed rectangle by at most the secondary
 * view's width or height. A release chooses between open(true) and close(true), and position
 * changes move the secondary view in mode 1 and notify the swipe listener. Drag-state changes map
 * ViewDragHelper states onto mState and are reported unless the drag was aborted.
 */
package app.kiosk.swipe;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    /**
     * The owning layout. This callback and the layout share drag state through its fields.
     */
    public final SwipeRevealLayout swipeRevealLayout;

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        int maxLeft;
        int minLeft;
        Intrinsics.checkNotNullParameter(child, "child");
        // Edge 1 allows left from closeLeft up to closeLeft plus the secondary width, and edge 2
        // from closeLeft minus that width up to closeLeft. Any other edge keeps the child's
        // current left, so it cannot move horizontally.
        int dragEdge = this.swipeRevealLayout.getDragEdge();
        View secondaryView;
        if (dragEdge != 1) {
            if (dragEdge == 2) {
                SwipeRevealLayout layout = this.swipeRevealLayout;
                Rect rect = layout.mRectMainClose;
                int closeLeft = rect.left;
                // Example for edge 2 with closeLeft 0 and secondary width 200: a proposed left of
                // 50 becomes 0, -250 becomes -200, and -80 stays as it is.
                if (left > closeLeft) {
                    left = closeLeft;
                }
                secondaryView = layout.mSecondaryView;
                if (secondaryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                    throw null;
                }
                minLeft = closeLeft - secondaryView.getWidth();
                if (left < minLeft) {
                    return minLeft;
                } else {
                    return left;
                }
            } else {
                return child.getLeft();
            }
        } else {
            SwipeRevealLayout layout = this.swipeRevealLayout;
            Rect rect = layout.mRectMainClose;
            int closeLeft = rect.left;
            secondaryView = layout.mSecondaryView;
            if (secondaryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                throw null;
            }
            // Example for edge 1 with closeLeft 0 and width 200: the range is 0 to 200, so 260
            // becomes 200 and -30 becomes 0.
            maxLeft = secondaryView.getWidth() + closeLeft;
            if (left > maxLeft) {
                left = maxLeft;
            }
            minLeft = this.swipeRevealLayout.mRectMainClose.left;
            if (left < minLeft) {
                return minLeft;
            } else {
                return left;
            }
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        int maxTop;
        int minTop;
        Intrinsics.checkNotNullParameter(child, "child");
        // This is the vertical counterpart. Edge 4 allows top from closeTop to closeTop plus the
        // secondary height, and edge 8 from closeTop minus that height to closeTop. Other edges
        // keep the child's top.
        int dragEdge = this.swipeRevealLayout.getDragEdge();
        View secondaryView;
        if (dragEdge != 4) {
            if (dragEdge == 8) {
                SwipeRevealLayout layout = this.swipeRevealLayout;
                Rect rect = layout.mRectMainClose;
                int closeTop = rect.top;
                if (top > closeTop) {
                    top = closeTop;
                }
                secondaryView = layout.mSecondaryView;
                if (secondaryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                    throw null;
                }
                // Example for edge 8 with closeTop 0 and height 120: a proposed top of 40 becomes
                // 0, and -150 becomes -120.
                minTop = closeTop - secondaryView.getHeight();
                if (top < minTop) {
                    return minTop;
                } else {
                    return top;
                }
            } else {
                return child.getTop();
            }
        } else {
            SwipeRevealLayout layout = this.swipeRevealLayout;
            Rect rect = layout.mRectMainClose;
            int closeTop = rect.top;
            secondaryView = layout.mSecondaryView;
            if (secondaryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                throw null;
            }
            maxTop = secondaryView.getHeight() + closeTop;
            if (top > maxTop) {
                top = maxTop;
            }
            minTop = this.swipeRevealLayout.mRectMainClose.top;
            if (top < minTop) {
                return minTop;
            } else {
                return top;
            }
        }
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        // A locked layout ignores edge drags entirely.
        if (this.swipeRevealLayout.mLockDrag) {
            return;
        }
        // edgeFlags uses ViewDragHelper's EDGE_LEFT 1, EDGE_RIGHT 2, EDGE_TOP 4 and EDGE_BOTTOM 8.
        // Only the pairs drag edge 2 with flag 1, 1 with 2, 8 with 4, and 4 with 8 start a
        // capture.
        boolean edgeStartLeft = this.swipeRevealLayout.getDragEdge() == 2 && edgeFlags == 1;
        boolean edgeStartRight = this.swipeRevealLayout.getDragEdge() == 1 && edgeFlags == 2;
        boolean edgeStartTop = this.swipeRevealLayout.getDragEdge() == 8 && edgeFlags == 4;
        boolean edgeStartBottom = this.swipeRevealLayout.getDragEdge() == 4 && edgeFlags == 8;
        if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
            ViewDragHelper dragHelper = this.swipeRevealLayout.mDragHelper;
            if (dragHelper != null) {
                View mainView = this.swipeRevealLayout.mMainView;
                if (mainView != null) {
                    // Captures the main view, not whichever child the edge touch hit.
                    dragHelper.captureChildView(mainView, pointerId);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDragHelper");
                throw null;
            }
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        SwipeRevealLayout layout = this.swipeRevealLayout;
        // Saved so that only a real change is reported below.
        int previousState = layout.mState;
        // ViewDragHelper state 1 (STATE_DRAGGING) sets mState to 4, and state 0 (STATE_IDLE)
        // recomputes it. State 2 (STATE_SETTLING) leaves mState unchanged.
        if (state != 0) {
            if (state == 1) {
                layout.mState = 4;
            }
        } else {
            int dragEdge = layout.getDragEdge();
            int newState = 0;
            // At idle, edges 1 and 2 compare the main view's left with the closed rectangle, and
            // other edges compare its top. Equal gives state 0, anything else gives 2.
            if (dragEdge != 1 && this.swipeRevealLayout.getDragEdge() != 2) {
                View mainView = this.swipeRevealLayout.mMainView;
                if (mainView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                    throw null;
                }
                if (mainView.getTop() != this.swipeRevealLayout.mRectMainClose.top) {
                    newState = 2;
                }
            } else {
                View mainView = this.swipeRevealLayout.mMainView;
                if (mainView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                    throw null;
                }
                if (mainView.getLeft() != this.swipeRevealLayout.mRectMainClose.left) {
                    newState = 2;
                }
            }
            layout.mState = newState;
        }
        // The listener is told only when mState actually changed and mAborted is false.
        // tryCaptureView clears mAborted on each capture attempt.
        if (!this.swipeRevealLayout.mAborted) {
            int currentState = this.swipeRevealLayout.mState;
            if (previousState != currentState) {
                SwipeRevealLayout.DragStateChangeListener listener = this.swipeRevealLayout.mDragStateChangeListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDragStateChangeListener");
                    throw null;
                }
                listener.onDragStateChanged(currentState);
            }
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        // In mode 1 the secondary view shifts by the same dx or dy, so it moves with the main
        // view. Other modes leave it in place.
        if (this.swipeRevealLayout.mMode == 1) {
            if (this.swipeRevealLayout.getDragEdge() != 1 && this.swipeRevealLayout.getDragEdge() != 2) {
                View secondaryView = this.swipeRevealLayout.mSecondaryView;
                if (secondaryView != null) {
                    secondaryView.offsetTopAndBottom(dy);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                    throw null;
                }
            } else {
                View secondaryView = this.swipeRevealLayout.mSecondaryView;
                if (secondaryView != null) {
                    secondaryView.offsetLeftAndRight(dx);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                    throw null;
                }
            }
        }

        // true when the main view moved since the last callback
        boolean isNotAtRest;
        View mainView = this.swipeRevealLayout.mMainView;
        if (mainView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMainView");
            throw null;
        }
        if (mainView.getLeft() == this.swipeRevealLayout.mLastMainLeft) {
            mainView = this.swipeRevealLayout.mMainView;
            if (mainView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                throw null;
            }
            isNotAtRest = mainView.getTop() != this.swipeRevealLayout.mLastMainTop;
        } else {
            isNotAtRest = true;
        }

        // Listener callbacks fire only when the main view moved. Each such move calls exactly one
        // of onClosed, onOpened or onSlide.
        if (this.swipeRevealLayout.mSwipeListener != null && isNotAtRest) {
            mainView = this.swipeRevealLayout.mMainView;
            if (mainView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                throw null;
            }
            Rect closeRect = this.swipeRevealLayout.mRectMainClose;
            Rect openRect = this.swipeRevealLayout.mRectMainOpen;
            if (mainView.getLeft() == closeRect.left && mainView.getTop() == closeRect.top) {
                SwipeRevealLayout.SwipeListener listener = this.swipeRevealLayout.mSwipeListener;
                Intrinsics.checkNotNull(listener);
                listener.onClosed(this.swipeRevealLayout);
            } else if (mainView.getLeft() == openRect.left && mainView.getTop() == openRect.top) {
                SwipeRevealLayout.SwipeListener listener = this.swipeRevealLayout.mSwipeListener;
                Intrinsics.checkNotNull(listener);
                listener.onOpened(this.swipeRevealLayout);
            } else {
                SwipeRevealLayout.SwipeListener listener = this.swipeRevealLayout.mSwipeListener;
                Intrinsics.checkNotNull(listener);
                int dragEdge = this.swipeRevealLayout.getDragEdge();
                float slideOffset;
                // slideOffset is the fraction of the secondary view's size already revealed. For
                // example, edge 1 with closeLeft 0, main left 60 and secondary width 240 gives
                // 60/240 = 0.25. An unknown edge reports 0.
                if (dragEdge != 1 && dragEdge != 2 && dragEdge != 4 && dragEdge != 8) {
                    slideOffset = 0.0f;
                } else {
                    View secondaryView = this.swipeRevealLayout.mSecondaryView;
                    if (secondaryView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSecondaryView");
                        throw null;
                    }
                    if (dragEdge == 1) {
                        slideOffset = (float) (mainView.getLeft() - closeRect.left) / secondaryView.getWidth();
                    } else if (dragEdge == 2) {
                        // Edges 2 and 8 measure in the negative direction so the fraction stays
                        // positive. Float division by a zero size gives Infinity or NaN instead of
                        // throwing.
                        slideOffset = (float) (closeRect.left - mainView.getLeft()) / secondaryView.getWidth();
                    } else if (dragEdge == 4) {
                        slideOffset = (float) (mainView.getTop() - closeRect.top) / secondaryView.getHeight();
                    } else {
                        slideOffset = (float) (closeRect.top - mainView.getTop()) / secondaryView.getHeight();
                    }
                }
                listener.onSlide(this.swipeRevealLayout, slideOffset);
            }
        }

        // Stores the position as the baseline for the next movement check, then requests a redraw
        // on the next animation frame.
        mainView = this.swipeRevealLayout.mMainView;
        if (mainView != null) {
            this.swipeRevealLayout.mLastMainLeft = mainView.getLeft();
            mainView = this.swipeRevealLayout.mMainView;
            if (mainView != null) {
                this.swipeRevealLayout.mLastMainTop = mainView.getTop();
                ViewCompat.postInvalidateOnAnimation(this.swipeRevealLayout);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMainView");
            throw null;
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int dragLeft;
        int dragUp;
        Intrinsics.checkNotNullParameter(releasedChild, "releasedChild");
        // Velocity in pixels per second is truncated to int and converted with pxToDp before being
        // compared with getMinFlingVelocity. Reaching the threshold in either direction counts as
        // a fling.
        int velocityX = (int)xVelocity;
        int dragRight;
        if (SwipeRevealLayout.pxToDp(this.swipeRevealLayout, velocityX) >= this.swipeRevealLayout.getMinFlingVelocity()) {
            dragRight = 1;
        } else {
            dragRight = 0;
        }

        if (SwipeRevealLayout.pxToDp(this.swipeRevealLayout, velocityX) <= -1 * this.swipeRevealLayout.getMinFlingVelocity()) {
            dragLeft = 1;
        } else {
            dragLeft = 0;
        }

        int velocityY = (int)yVelocity;
        if (SwipeRevealLayout.pxToDp(this.swipeRevealLayout, velocityY) <= -1 * this.swipeRevealLayout.getMinFlingVelocity()) {
            dragUp = 1;
        } else {
            dragUp = 0;
        }

        byte dragDown;
        if (SwipeRevealLayout.pxToDp(this.swipeRevealLayout, velocityY) >= this.swipeRevealLayout.getMinFlingVelocity()) {
            dragDown = 1;
        } else {
            dragDown = 0;
        }

        int pivotHorizontal = SwipeRevealLayout.getHorizontalPivot(this.swipeRevealLayout);
        int pivotVertical = SwipeRevealLayout.getVerticalPivot(this.swipeRevealLayout);
        // For each edge, a fling toward closing closes and a fling toward opening opens. Without a
        // fling, the main view's position against the pivot decides. For example, edge 1 with no
        // fling closes at left 100 with pivot 150, and opens at left 150.
        switch(swipeRevealLayout.getDragEdge()) {
            case 1:
                if (dragRight == 0) {
                    if (dragLeft != 0) {
                        this.swipeRevealLayout.close(true);
                        return;
                    }

                    View mainView = this.swipeRevealLayout.mMainView;
                    if (mainView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                        throw null;
                    }

                    if (mainView.getLeft() < pivotHorizontal) {
                        this.swipeRevealLayout.close(true);
                        return;
                    }
                }
                break;
            case 2:
                if (dragRight != 0) {
                    this.swipeRevealLayout.close(true);
                    return;
                }

                if (dragLeft == 0) {
                    View mainView = this.swipeRevealLayout.mMainView;
                    if (mainView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                        throw null;
                    }

                    // Edge 2 compares the main view's right side and closes when it is at or past
                    // the pivot.
                    if (mainView.getRight() >= pivotHorizontal) {
                        this.swipeRevealLayout.close(true);
                        return;
                    }
                }
                break;
            case 4:
                if (dragUp != 0) {
                    this.swipeRevealLayout.close(true);
                    return;
                }

                if (dragDown == 0) {
                    View mainView = this.swipeRevealLayout.mMainView;
                    if (mainView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                        throw null;
                    }

                    // Edge 4 closes when the top is less than the pivot.
                    if (mainView.getTop() < pivotVertical) {
                        this.swipeRevealLayout.close(true);
                        return;
                    }
                }
                break;
            case 8:
                if (dragUp == 0) {
                    if (dragDown != 0) {
                        this.swipeRevealLayout.close(true);
                        return;
                    }

                    View mainView = this.swipeRevealLayout.mMainView;
                    if (mainView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                        throw null;
                    }

                    // Edge 8 compares the bottom and closes when it is at or beyond the pivot.
                    if (mainView.getBottom() >= pivotVertical) {
                        this.swipeRevealLayout.close(true);
                        return;
                    }
                }
                break;
            default:
                // Any other edge value neither opens nor closes.
                return;
        }
        // Reached on an opening fling, or when the position test did not close.
        this.swipeRevealLayout.open(true);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        SwipeRevealLayout layout = this.swipeRevealLayout;
        // Each capture attempt clears mAborted so the next drag-state change can be reported.
        layout.mAborted = false;
        if (layout.mLockDrag) {
            return false;
        } else {
            ViewDragHelper dragHelper = this.swipeRevealLayout.mDragHelper;
            if (dragHelper != null) {
                View mainView = this.swipeRevealLayout.mMainView;
                if (mainView != null) {
                    // The main view is captured directly, whatever child was touched. Returning
                    // false keeps ViewDragHelper from capturing child itself.
                    dragHelper.captureChildView(mainView, pointerId);
                    return false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDragHelper");
                throw null;
            }
        }
    }

    public SwipeDragCallback(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.swipeRevealLayout = swipeRevealLayout;
    }
}
