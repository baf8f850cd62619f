/*
 * Binds the sign-in layout variant that has a description text and two adjustable guidelines next
 * to the included header view. Its one variable, consent, drives several views at once.
 * executeBindings unboxes consent, picks guideline percentages and a description string from it,
 * and applies them together with the dot container's visibility. It then hides the header once per
 * full invalidation and runs the header binding's pending work. Invalidation, pending checks and
 * the lifecycle owner are passed through to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.input.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SignInHeaderBinding extends SignInBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(15);
		// The header binding sits in slot 5. Slots 1 to 4 hold the tagged description text, the
		// dot container and the two guidelines that executeBindings sets.
		includedLayouts.setIncludes(0, new String[] { "sr_header_view" }, new int[] { 5 }, new int[] { R.layout.sr_header_view });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.vp_slider, 6);
		viewIdMap.put(R.id.v_dot_one, 7);
		viewIdMap.put(R.id.v_dot_two, 8);
		viewIdMap.put(R.id.v_dot_three, 9);
		viewIdMap.put(R.id.btn_sign_in, 10);
		viewIdMap.put(R.id.ib_user_consent, 11);
		viewIdMap.put(R.id.guideline_top, 12);
		viewIdMap.put(R.id.gl_vertical_right, 13);
		viewIdMap.put(R.id.gl_vertical_left, 14);
	}

	public long dirtyFlags = -1L;

	public SignInHeaderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
	}

	private SignInHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (MaterialButton) bindings[10],
				(Guideline) bindings[3],
				(Guideline) bindings[4], null,
				(Guideline) bindings[14],
				(Guideline) bindings[13],
				(Guideline) bindings[12],
				(HeaderViewBinding) bindings[5],
				(ImageButton) bindings[11],
				(LinearLayout) bindings[2],
				(TextView) bindings[1],
				(View) bindings[7],
				(View) bindings[9],
				(View) bindings[8],
				(ViewPager2) bindings[6]);
		
		// The two guidelines, the dot container, the root and the description carry binding tags;
		// clearing them after mapping frees those tags on the views.
		this.guidelineLeft.setTag(null);
		this.guidelineRight.setTag(null);
		// Link the included header binding to this binding
		ViewDataBinding headerView = this.headerView;
		if (headerView != null) setContainedBinding(headerView);
		dotContainer.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		descriptionView.setTag(null);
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

		float startGuidelinePercentage = 0f;
		String descriptionText = null;
		float endGuidelinePercentage = 0f;
		Boolean consent = this.consent;

		long dirtyFlag = dirtyFlags1 & 6L;
		boolean isHiringApp = false;
		if (dirtyFlag != 0L) {
			// safeUnbox turns a null consent into false, so a consent that was never set takes the
			// false branch.
			isHiringApp = ViewDataBinding.safeUnbox(consent);
			if (dirtyFlag != 0L) {
				if (isHiringApp) dirtyFlags1 |= 16L | 64L;
				else dirtyFlags1 |= 8L | 32L;

				if (isHiringApp) dirtyFlags1 |= 256L;
				else dirtyFlags1 |= 128L;
			}
			// Worked example: consent true gives 0.67 and 0.13 with the hiring description; false
			// or null gives 0.6 and 0.16 with the recruiting description.
			startGuidelinePercentage = isHiringApp ? 0.67f : 0.6f;
			endGuidelinePercentage = isHiringApp ? 0.13f : 0.16f;
			int stringTextRes = isHiringApp ? R.string.hiring_app_description : R.string.recruiting_app_description;
			// The string is looked up from the description view's resources on every pass that
			// matches mask 6.
			descriptionText = descriptionView.getResources().getString(stringTextRes);
		}

		dirtyFlag = dirtyFlags1 & 6L;
		if (dirtyFlag != 0L) {
			// This uses the same mask as the computation above, so the values applied here are
			// never the 0 and null defaults.
			ViewBindings.bindGuidelinePercent(this.guidelineLeft, startGuidelinePercentage);
			ViewBindings.bindGuidelinePercent(this.guidelineRight, endGuidelinePercentage);
			ViewBindings.bindVisibleOrGone(dotContainer, consent);
			TextViewBindingAdapter.setText(descriptionView, descriptionText);
		}

		dirtyFlag = dirtyFlags1 & 4L;
		if (dirtyFlag != 0L) {
			// Bit 4 comes only from invalidateAll, so the header is hidden on a full rebind and
			// left alone on consent changes.
			headerView.setShowHeader(Boolean.FALSE);
		}

		executeBindingsOn(headerView);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		HeaderViewBinding headerView = (HeaderViewBinding) object;
		// Field 0 means all of the header's properties changed. Bit 1 only marks this binding
		// pending, since executeBindingsOn refreshes the header on every pass.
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
		// Invalidating the header too makes a full rebind redo the header's first-time steps as
		// well.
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
