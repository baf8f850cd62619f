/*
 * Binds the sign-in layout that includes the header view layout, and exposes one variable,
 * consent. The constructor maps fourteen slots, makes the included header binding its child and
 * requests a first bind. executeBindings hides the header once per full invalidation, ties the dot
 * container's visibility to consent, and then runs the header's own pending bindings.
 * Invalidation, pending checks and lifecycle owner changes are passed on to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.input.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.torteria.recruit.R;

public class SignInBinding extends SignInBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// The root (slot 0) includes the header view layout, whose binding goes into slot 2. The
		// include table is sized to the same fourteen slots that mapBindings fills.
		includedLayouts = new ViewDataBinding.IncludedLayouts(14);
		includedLayouts.setIncludes(0, new String[] { "sr_header_view" }, new int[] { 2 }, new int[] { R.layout.sr_header_view });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.vp_slider, 3);
		viewIdMap.put(R.id.v_dot_one, 4);
		viewIdMap.put(R.id.v_dot_two, 5);
		viewIdMap.put(R.id.v_dot_three, 6);
		viewIdMap.put(R.id.btn_sign_in, 7);
		viewIdMap.put(R.id.ib_user_consent, 8);
		viewIdMap.put(R.id.gl_horizontal, 9);
		viewIdMap.put(R.id.gl_horizontal2, 10);
		viewIdMap.put(R.id.gl_horizontal3, 11);
		viewIdMap.put(R.id.gl_vertical_right, 12);
		viewIdMap.put(R.id.gl_vertical_left, 13);
	}

	public long dirtyFlags = -1L;

	public SignInBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
	}

	private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves field 0 for the included header binding. This layout
		// passes null for the description view, so descriptionView is null on this binding.
		super(bindingComponent, root, 1, (MaterialButton) bindings[7],
				(Guideline) bindings[9],
				(Guideline) bindings[10],
				(Guideline) bindings[11],
				(Guideline) bindings[13],
				(Guideline) bindings[12], null,
				(HeaderViewBinding) bindings[2],
				(ImageButton) bindings[8],
				(LinearLayout) bindings[1], null,
				(View) bindings[4],
				(View) bindings[6],
				(View) bindings[5],
				(ViewPager2) bindings[3]);
		
		// Link the included header binding to this binding
		ViewDataBinding headerView = this.headerView;
		// This binding becomes the header binding's container, so rebind requests from the header
		// go through this binding.
		if (headerView != null) setContainedBinding(headerView);
		dotContainer.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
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

		Boolean consent = this.consent;

		// Bit 4 comes only from invalidateAll, so the header is told to hide once per full rebind,
		// not on each consent change.
		long dirtyFlag = dirtyFlags1 & 4L;
		if (dirtyFlag != 0L) {
			headerView.setShowHeader(Boolean.FALSE);
		}

		// Mask 6 covers a consent change (bit 2) and a full rebind (bit 4). After setConsent(true)
		// the flags are 2, so the header step above is skipped and the dots are bound with true.
		dirtyFlag = dirtyFlags1 & 6L;
		if (dirtyFlag != 0L) {
			ViewBindings.bindVisibleOrGone(dotContainer, consent);
		}

		// Runs the header binding's pending work inside this pass, including the showHeader value
		// set just above.
		executeBindingsOn(headerView);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		HeaderViewBinding headerView = (HeaderViewBinding) object;
		// Field 0 of the header means all of its properties changed. Bit 1 only marks this binding
		// pending; the header itself is refreshed by executeBindingsOn.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean hasPending = (dirtyFlags != 0L);
			if (hasPending) {
				return true;
			}
		}
		if (headerView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		// Invalidating the header as well makes a full rebind also rerun the header's own
		// first-time steps, such as attaching its click listener.
		headerView.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		headerView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setConsent(Boolean consent) {
		this.consent = consent;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(com.torteria.recruit.BR.consent);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.consent == variableId) {
            setConsent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
