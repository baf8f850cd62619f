/*
 * Binds a slider page whose start guideline position is computed in executeBindings. The
 * constructor maps five slots, using the root as the container and the tagged guideline in slot 1
 * as startGuideline. invalidateAll sets bit 2, so the first pass applies a percentage through
 * ViewBindings.bindGuidelinePercent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.input.ViewBindings;
import com.torteria.recruit.R;

public class SliderTextBinding extends SliderBaseBinding {

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.iv_slider, 2);
		viewIdMap.put(R.id.tv_slide_text, 3);
		viewIdMap.put(R.id.guideline7, 4);
	}

	public long dirtyFlags = -1L;

	public SliderTextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
	}

	private SliderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only the sixth guideline (slot 4) and startGuideline (slot 1) are passed; the other five
		// guideline arguments are null.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], null, null, null, null, null,
				(Guideline) bindings[4], (Guideline) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
		
		container.setTag(null);
		startGuideline.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags1;
		synchronized (this) {
			dirtyFlags1 = dirtyFlags;
			dirtyFlags = 0L;
		}

		float startPercentage = 0f;
		// Mask 3 covers bit 2 from invalidateAll, so the guideline is set on the first pass.
		long dirtyFlag = dirtyFlags1 & 3L;
		if (dirtyFlag != 0L) {
			// The value being unboxed is a null literal, which safeUnbox turns into false. So
			// startPercentage is 0.75 on every pass, and 0.5 is not chosen.
			boolean isHiringApp = ViewDataBinding.safeUnbox((Boolean) null);
			if (dirtyFlag != 0L) {
				if (isHiringApp) dirtyFlags1 |= 8L;
				else dirtyFlags1 |= 4L;
			}
			startPercentage = isHiringApp ? 0.5f : 0.75f;
		}

		dirtyFlag = dirtyFlags1 & 3L;
		if (dirtyFlag != 0L) {
			ViewBindings.bindGuidelinePercent(startGuideline, startPercentage);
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
        variableSet = false;
        return variableSet;
    }
}
