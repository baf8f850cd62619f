/*
 * Implements the preview screen binding as the parent of the included camera controls binding.
 * Setters mark dirty bits; executeBindings attaches this screen's two click listeners on the first
 * pass, forwards count and handler to the child, then runs the child's bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are passed down to the child, and clicks on
 * this screen's images go through onItemClick to the current handler.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.input.ViewBindings;

import app.camera.capture.CaptureActions;

import app.clicks.PositionClickListener;

import com.torteria.recruit.R;

public class CameraPreviewBindingImpl extends CameraPreviewBinding implements PositionClickListener.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener mCallback10;

    public final View.OnClickListener mCallback11;
    // bit 0: cameraControls, bit 1: handler, bit 2: count, bit 3: initial binding
    public long dirtyFlags = -1L;
    public CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes the camera_ui_container layout, whose binding lands in slot 3
        // and becomes cameraControls.
        sIncludes.setIncludes(0, new String[] {"camera_ui_container"}, new int[] {3}, new int[] {R.layout.camera_ui_container});
        sViewsWithIds = new SparseIntArray();
        // The preview view is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.view_finder, 4);
    }
    private CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included controls, which onFieldChange handles as
        // local field id 0.
        super(bindingComponent, root, 1
            , (CameraControlsBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included controls report their changes to this binding
        ViewDataBinding cameraControls = this.cameraControls;
        if (cameraControls != null) {
            setContainedBinding(cameraControls);
        }
        this.galleryButton.setTag(null);
        this.switchCameraButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 1 calls the handler's onReset and 2 its onFinish; executeBindings attaches 1 to
        // the switch-camera image and 2 to the gallery image.
        this.mCallback10 = new PositionClickListener(this, 1);
        this.mCallback11 = new PositionClickListener(this, 2);
        // Replaces the initial -1 with bit 3 and invalidates the child as well.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CaptureActions handler = this.handler;
        int count = this.count;

        // Listeners are attached only on bit 3, the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.bindOnClick(this.galleryButton, mCallback11);
            ViewBindings.bindOnClick(this.switchCameraButton, mCallback10);
        }
        // 0xc is bits 2 and 3. For example setCount(5) sets bit 2, this test passes, the child
        // receives 5 and sets its own count bit, and executeBindingsOn below shows "5" in the same
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cameraControls.setCount(count);
        }
        // 0xa is bits 1 and 3: the handler is passed on when it changed or on the first pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cameraControls.setHandler(handler);
        }
        // Runs on every pass, so a change raised by the child alone, which sets only bit 0, is
        // still bound here.
        executeBindingsOn(this.cameraControls);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraControls((CameraControlsBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraControls(CameraControlsBinding CameraControls, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so the base class schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                // The handler is read at click time; null makes the click do nothing.
                CaptureActions handler = this.handler;
                boolean handlerNotNull = (handler) != (null);
                if (handlerNotNull) {

                    handler.onReset();
                }
                break;
            }
            case 2: {
                CaptureActions handler = this.handler;
                boolean handlerNotNull = (handler) != (null);
                if (handlerNotNull) {

                    handler.onFinish();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // bindings.
        if (cameraControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind redraws both layouts.
        cameraControls.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        cameraControls.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.count);
        requestRebind();
    }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Count is checked before handler; it must be a non-null Integer because the cast unboxes.
        if (com.torteria.recruit.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.torteria.recruit.BR.handler == variableId) {
            setHandler((CaptureActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
