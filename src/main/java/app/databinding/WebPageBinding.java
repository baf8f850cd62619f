/*
 * Binds the web page layout, which has no binding variables. The constructor maps four slots: the
 * root ConstraintLayout in slot 0, then the scroll view, web view and progress bar in slots 1 to
 * 3. It passes those last three to WebViewBaseBinding. Rebinding only sets and clears a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;

public class WebPageBinding extends WebViewBaseBinding {

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.nestedScrollView, 1);
		viewIdMap.put(R.id.wv_web, 2);
		viewIdMap.put(R.id.pb_progress, 3);
	}

	public long dirtyFlags = -1L;

	public WebPageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
	}

	private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (ProgressBar) bindings[3],
				(WebView) bindings[2]);
		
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
			// Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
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
        variableSet = false;
        return variableSet;
    }
}
