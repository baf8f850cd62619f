/*
 * Implements the camera controls binding: setters record dirty bits, executeBindings consumes them
 * and updates the views, and click listeners route back through onItemClick to the current
 * handler. The count drives the count text and whether it shows, while the handler is read only
 * when a button is pressed. The dirtyFlags mask is the state shared between setters and
 * executeBindings, guarded by synchronizing on this.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.input.ViewBindings;

import app.camera.capture.CaptureActions;

import app.clicks.PositionClickListener;

import com.torteria.recruit.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CameraControlsBindingImpl extends CameraControlsBinding implements PositionClickListener.ClickCallback  {

    /**
     * Gives the capture button, found by id, slot 4 of the five-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener mCallback8;

    public final View.OnClickListener mCallback9;
    // bit 0: count, bit 1: handler, bit 2: initial binding
    public long dirtyFlags = -1L;
    public CameraControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_capture_button, 4);
    }
    private CameraControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the superclass expects: 4 capture button, 0 container, 1
        // switch-camera button, 3 gallery button, 2 count text; the 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.switchCameraButton.setTag(null);
        this.galleryButton.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Positions 1 and 2 are what onItemClick switches on: 1 calls the handler's onStop, 2 its
        // onStart.
        this.mCallback8 = new PositionClickListener(this, 1);
        this.mCallback9 = new PositionClickListener(this, 2);
        // Overwrites the field's initial -1 with bit 2 alone, so the first pass binds the click
        // listeners and the count.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the rest of this
        // method sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int count = this.count;
        String countString = null;
        // 0x5 is bits 0 and 2: the count changed, or this is the first pass.
        long countDirtyFlags = dirtyFlags & 0x5L;
        boolean countVisible = false;
        if (countDirtyFlags != 0) {
            // For example, count 3 gives the text "3" and shows it; count 0 or any negative value
            // sets the text but hides the view.
            if (count > 0) {
                countVisible = true;
            }
            countString = String.valueOf(count);
        }
        // Listeners are attached only on bit 2, the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.bindOnClick(this.switchCameraButton, mCallback8);
            ViewBindings.bindOnClick(this.galleryButton, mCallback9);
        }

        if (countDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
            ViewBindings.bindVisibleOrGone(this.countText, countVisible);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        // No observable fields are registered, so every field change is ignored.
        default:
            return false;
        }
    }
    /**
     * Sets bit 1, which no mask in executeBindings tests; the new handler takes effect at the next
     * click.
     */
    @Override
    public void setHandler(CaptureActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.handler);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.count);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 belongs to the switch-camera button and 2 to the gallery button; the handler
        // is read fresh on each click and a null one makes the click a no-op.
        switch(position) {
            case 1: {
                CaptureActions handler = this.handler;
                boolean handlerNotNull = (handler) != (null);
                if (handlerNotNull) {

                    handler.onStop();
                }
                break;
            }
            case 2: {
                CaptureActions handler = this.handler;
                boolean handlerNotNull = (handler) != (null);
                if (handlerNotNull) {

                    handler.onStart();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.handler == variableId) {
            setHandler((CaptureActions) variable);
        }
        else if (com.torteria.recruit.BR.count == variableId) {
            // The cast unboxes, so the variable must be a non-null Integer.
            setCount((Integer) variable);
        }
        else {
            // Any other variable id is reported as not set and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
