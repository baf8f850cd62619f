/*
 * Abstract holder for the DallaRia screen, keeping the included loading view and the list. The
 * subclass implements setViewModel to attach a DallaRiaViewModel and rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinding;

import com.torteria.communities_ui.dallaria.DallaRiaViewModel;

public abstract class DallaRiaBinding extends ViewDataBinding {

	/**
	 * Set by the subclass's setViewModel ahead of the rebind.
	 */
	public DallaRiaViewModel mViewModel;
	public final VisibilityBinding loadingView;
	public final RecyclerView list;

	public DallaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount
			, VisibilityBinding loadingView
			, RecyclerView list
			, TextView tvDescription) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingView = loadingView;
		this.list = list;
	}

	public abstract void setViewModel(DallaRiaViewModel viewModel);
}
