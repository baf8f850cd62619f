/*
 * Abstract holder for a community forms row. It keeps the root layout, the radio group stored as
 * formsGroup and the title, and the concrete subclass implements setViewModel to bind a
 * CommunityItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.model.CommunityItem;

import com.google.android.material.textview.MaterialTextView;

public abstract class CommunityFormsBinding extends ViewDataBinding {

	/**
	 * Assigned by the subclass's setViewModel before it requests a rebind.
	 */
	public CommunityItem mViewModel;
	public final ConstraintLayout root;
	public final RadioGroup formsGroup;
	public final MaterialTextView title;

	public CommunityFormsBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ConstraintLayout root
			, RadioGroup rgCommunityForms
			, MaterialTextView title
			, View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
		this.formsGroup = rgCommunityForms;
		this.title = title;
	}

	public abstract void setViewModel(CommunityItem viewModel);
}
