/*
 * Declares the binding for one job row: a root layout, a radio group and three text views, plus
 * the JobItem that a subclass binds. The static inflate helper creates the row from
 * adapter_job_item.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.recruit.R;

public abstract class JobItemBinding extends ViewDataBinding {
    /**
     * Fixed at 0, assigned once in the static initializer.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Arguments are stored under other names: llJob as rootLayout, rbNoteNothing as typeGroup,
     * jobTitle as titleView, jobDetails as companyView and jobDate as dateView.
     */
    public JobItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llJob, RadioGroup rbNoteNothing, MaterialTextView jobTitle, MaterialTextView jobDetails, MaterialTextView jobDate, View itemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = llJob;
        this.typeGroup = rbNoteNothing;
        this.titleView = jobTitle;
        this.companyView = jobDetails;
        this.dateView = jobDate;
    }

    public abstract void setItem(JobItem item);

    public final ConstraintLayout rootLayout;

    public final RadioGroup typeGroup;

    public final MaterialTextView titleView;

    public final MaterialTextView companyView;

    public final MaterialTextView dateView;

    /**
     * setItem is abstract, so how this field is written and bound depends on the concrete
     * subclass.
     */
    public JobItem item;

    /** Inflates adapter_job_item through the app's data-binding mapper. */
    public static JobItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is also added to root; the binding type is
        // chosen by the data-binding mapper for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_job_item, root, attachToRoot);
    }
}
