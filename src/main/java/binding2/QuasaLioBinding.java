/*
 * Declares a binding with an included loading view and a RecyclerView, plus the QuasaLioViewModel
 * that a subclass binds.
 */
package binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_ui.ads.QuasaLioViewModel;

public abstract class QuasaLioBinding extends ViewDataBinding {
    /**
     * The loading view and the list are kept in final fields set once here.
     */
    public QuasaLioBinding(Object _bindingComponent, View _root, int _localFieldCount, final VisibilityBinding loadingView, RecyclerView velviVelList, MaterialTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.velviVelList = velviVelList;
    }

    public abstract void setViewModel(QuasaLioViewModel viewModel);

    public final VisibilityBinding loadingView;

    public final RecyclerView velviVelList;

    /**
     * Direct writes bypass the dirty bit and rebind that the implementing setter performs.
     */
    public QuasaLioViewModel viewModel;
}
