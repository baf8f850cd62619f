/*
 * Abstract view holder for the communities list screen. The constructor stores the check box, the
 * no-results holder, the included loading view, the list and the description view for callers. The
 * concrete subclass supplies setViewModel, which fills mViewModel and schedules a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinding;
import app.util3.Holder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.communities_ui.list.CommunitiesListViewModel;

public abstract class CommunitiesListBinding extends ViewDataBinding {

	/**
	 * Current view model; it is public and not final so the subclass's setViewModel can assign it
	 * before rebinding.
	 */
	public CommunitiesListViewModel mViewModel;
	public final MaterialCheckBox checkBox;
	public final Holder noResults;
	public final VisibilityBinding loadingView;
	public final RecyclerView communitiesList;
	public final MaterialTextView description;

	public CommunitiesListBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			MaterialCheckBox checkBox,
			Holder noResults,
			VisibilityBinding loadingView,
			RecyclerView communitiesList,
			TextView tvCommunityListDescription,
			MaterialTextView description) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.noResults = noResults;
		this.loadingView = loadingView;
		this.communitiesList = communitiesList;
		this.description = description;
	}

	public abstract void setViewModel(CommunitiesListViewModel viewModel);
}
