/*
 * Declares the binding for a job-ad detail screen: final references to an apply button, an
 * included loading view, a details list and five text views, plus public item and viewModel fields
 * for the two bound variables. A concrete subclass implements setItem and setViewModel and fills
 * the views from those two values.
 */
package binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinding;

import com.google.android.material.button.MaterialButton;
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem;
import com.torteria.jobs_ui.jobdetails.FenvaNoViewModel;

public abstract class FenvaNoBinding extends ViewDataBinding {
    /**
     * Passes the binding component, root and observed-slot count up to ViewDataBinding, then keeps
     * each view in a final field; tvSeparator is stored as separatorView.
     */
    public FenvaNoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton applyButton, LinearLayout content, final VisibilityBinding loadingView, RecyclerView detailsList, TextView employmentView, TextView experienceView, TextView locationView, TextView titleView, TextView tvSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.loadingView = loadingView;
        this.detailsList = detailsList;
        this.employmentView = employmentView;
        this.experienceView = experienceView;
        this.locationView = locationView;
        this.titleView = titleView;
        this.separatorView = tvSeparator;
    }

    public abstract void setItem(FenvaNoItem item);

    public abstract void setViewModel(FenvaNoViewModel viewModel);

    public final MaterialButton applyButton;

    public final VisibilityBinding loadingView;

    public final RecyclerView detailsList;

    public final TextView employmentView;

    public final TextView experienceView;

    public final TextView locationView;

    public final TextView titleView;

    public final TextView separatorView;

    /**
     * Public and writable, but the implementing setter also marks a dirty bit and requests a
     * rebind, so assigning this field directly leaves the views stale until some other change
     * triggers a pass.
     */
    public FenvaNoViewModel viewModel;

    public FenvaNoItem item;
}
