/*
 * Binds the full-screen loading layout, which has no binding variables. The constructor fills
 * eight slots, with slot 0 as the root ConstraintLayout, and passes four guidelines, the logo, the
 * progress bar and the text to LoadingBaseBinding. Rebinding only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;

public class LoadingScreenBinding extends LoadingBaseBinding {

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.horizontal_guideline1, 1);
		viewIdMap.put(R.id.pb_logging_in, 2);
		viewIdMap.put(R.id.horizontal_guideline2, 3);
		viewIdMap.put(R.id.tv_logging_in, 4);
		viewIdMap.put(R.id.horizontal_guideline3, 5);
		viewIdMap.put(R.id.iv_sr_logo, 6);
		// The fourth guideline takes slot 7, which is why mapBindings is asked for eight slots
		// here.
		viewIdMap.put(R.id.horizontal_guideline4, 7);
	}

	public long dirtyFlags = -1L;

	public LoadingScreenBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
	}

	private LoadingScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Guideline) bindings[1],
				(Guideline) bindings[3],
				(Guideline) bindings[5],
				(Guideline) bindings[7],
				(ImageView) bindings[6],
				(ProgressBar) bindings[2],
				(TextView) bindings[4]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tagging the root with this binding lets the library return this instance for the same
		// view later.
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
			// Bit 1 is the only flag. invalidateAll sets it at the end of the constructor, the
			// next executeBindings clears it, and hasPendingBindings is true in between.
			dirtyFlags = 1L;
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
        // Returns false for every id, since the layout declares no variables.
        variableSet = false;
        return variableSet;
    }
}
