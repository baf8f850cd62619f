/*
 * Declares the binding for a job list screen: a select-all check box, a no-results layout, an
 * included loading view, the jobs list and a selected-count text. It also holds the JobsViewModel
 * that a subclass binds.
 */
package binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_ui.ads.JobsViewModel;

import views.DebouncingLayout;

public abstract class JobsBinding extends ViewDataBinding {
    /**
     * jobsCkeckBox is kept as selectAllCheckBox and selectedJobsView as selectedCountView; each
     * view reference is fixed for the binding's lifetime.
     */
    public JobsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox jobsCkeckBox, DebouncingLayout noResultsView, final VisibilityBinding loadingView, RecyclerView jobsList, MaterialTextView selectedJobsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllCheckBox = jobsCkeckBox;
        this.noResultsView = noResultsView;
        this.loadingView = loadingView;
        this.jobsList = jobsList;
        this.selectedCountView = selectedJobsView;
    }

    public abstract void setViewModel(JobsViewModel viewModel);

    public final MaterialCheckBox selectAllCheckBox;

    public final DebouncingLayout noResultsView;

    public final VisibilityBinding loadingView;

    public final RecyclerView jobsList;

    public final MaterialTextView selectedCountView;

    /**
     * Writing this field directly skips the dirty bit and rebind that the implementing
     * setViewModel performs.
     */
    public JobsViewModel viewModel;
}
