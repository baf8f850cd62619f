/*
 * Binds the image header layout to a Refreshable view model and a showHeader flag. Each setter
 * records a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the lock, attaches a debounced click listener to the logo after a full invalidation, and
 * applies visibility whenever showHeader changed. A logo click reaches onItemClick, which calls
 * onRefresh on whatever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.base.Refreshable;
import app.input.ViewBindings;
import com.torteria.recruit.R;
import ui.listener.PositionClickListener;

public class HeaderImageBinding extends HeaderViewBinding implements PositionClickListener.PositionClickCallback {

	public static final SparseIntArray viewIdMap;
	public final android.view.View.OnClickListener clickListener;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.imageView, 2);
		viewIdMap.put(R.id.guideline_start, 3);
		viewIdMap.put(R.id.guideline_end, 4);
		viewIdMap.put(R.id.guideline_content_start, 5);
		viewIdMap.put(R.id.guideline_content_end, 6);
	}

	public long dirtyFlags = -1L;

	public HeaderImageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
	}

	private HeaderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[4],
				(Guideline) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
		
		logoView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);

		// The listener gets this binding as its callback, so clicks end in onItemClick. It is
		// built once here and attached to the logo only on a pass with bit 4 set.
		clickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// The view model is read at click time, so a click before setViewModel, or after it was
		// set to null, does nothing.
		Refreshable viewModel1 = mViewModel;
		boolean hasViewModel = (viewModel1 != null);
		if(hasViewModel) viewModel1.onRefresh();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags1;
		synchronized (this) {
			// Copying and clearing under the lock means a setter that runs during this pass sets
			// its bit in the live field and requests a new rebind, so the change is not lost.
			dirtyFlags1 = dirtyFlags;
			dirtyFlags = 0L;
		}

		long dirtyFlag = dirtyFlags1 & 6L;
		Boolean showHeader = this.mShowHeader;

		dirtyFlag = dirtyFlags1 & 4L;
		if (dirtyFlag != 0L) {
			ViewBindings.setDebouncedClickListener(logoView, clickListener);
		}

		// Mask 6 covers a showHeader change (bit 2) and a full invalidation (bit 4). For example,
		// setShowHeader(false) leaves the flags at 2: 2 & 4 is 0, so the listener is untouched,
		// while 2 & 6 is 2, so visibility is rebound.
		dirtyFlag = dirtyFlags1 & 6L;
		if (dirtyFlag != 0L) {
			ViewBindings.bindVisibleOrGone(logoView, showHeader);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(Refreshable viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 1 drives no view update, since the click path reads the view model directly; it
			// only marks the binding as pending.
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
		requestRebind();
	}

	@Override
	public void setShowHeader(Boolean showHeader) {
		this.mShowHeader = showHeader;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(com.torteria.recruit.BR.showHeader);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((Refreshable) variable);
        }
        else if (com.torteria.recruit.BR.showHeader == variableId) {
            setShowHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
