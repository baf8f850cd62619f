/*
 * Abstract holder for one selectable community row, exposing the check box, root layout, title and
 * subtitle views. The concrete subclass implements setViewModel to bind the row's CommunityItem.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.model.CommunityItem;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommunityItemBinding extends ViewDataBinding {

	public CommunityItem mViewModel;
	public final MaterialCheckBox checkBox;
	public final ConstraintLayout root;
	public final MaterialTextView title;
	public final MaterialTextView subtitle;

	/**
	 * The subclass passes views in slot order: the check box from slot 1, the root from 0, the
	 * title from 2 and the subtitle from 3.
	 */
	public CommunityItemBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			MaterialCheckBox checkBox,
			ConstraintLayout root,
			MaterialTextView title,
			MaterialTextView subtitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
	}

	public abstract void setViewModel(CommunityItem viewModel);
}
