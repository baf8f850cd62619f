/*
 * Binds the slider layout that places its image and text with fixed guidelines and declares no
 * binding variables. The constructor fills eight slots, uses the root ConstraintLayout in slot 0
 * as the container, and hands five guidelines, the image and the text to SliderBaseBinding.
 * Rebinding only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;

public class SliderGuidelinesBinding extends SliderBaseBinding {

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.iv_slider, 1);
		viewIdMap.put(R.id.tv_slide_text, 2);
		viewIdMap.put(R.id.gl_vertical_left, 3);
		viewIdMap.put(R.id.gl_vertical_left1, 4);
		viewIdMap.put(R.id.gl_vertical_right, 5);
		viewIdMap.put(R.id.gl_vertical_right2, 6);
		viewIdMap.put(R.id.gl_horizontal, 7);
	}

	public long dirtyFlags = -1L;

	public SliderGuidelinesBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
	}

	private SliderGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The sixth guideline and startGuideline are passed as null, so startGuideline is null on
		// this binding.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[7],
				(Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], null, null,
				(ImageView) bindings[1], (TextView) bindings[2]);
		
		container.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean hasPending = (dirtyFlags != 0L);
			if (hasPending) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the only flag ever set, and executeBindings clears it without touching any
			// view.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id because there are no variables.
        variableSet = false;
        return variableSet;
    }
}
