/*
 * Abstract binding for a job ad row. It keeps typed references to the row's checkbox, details
 * container and five text views, plus the current JobItem. Subclasses such as
 * CheckboxJobAdBindingImpl pass the mapped views into the constructor, implement setItem, and
 * decide which views get item data; the static inflate method creates a binding from the
 * adapter_job_ad_item layout.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.recruit.R;

public abstract class JobAdBinding extends ViewDataBinding {
    /**
     * Holds the last item given to setItem by the subclass; it is public and mutable.
     */
    public JobItem mItem;
    public final MaterialCheckBox checkBox;
    public final LinearLayout detailsLayout;
    public final MaterialTextView locationText;
    public final MaterialTextView counterText;
    public final MaterialTextView nameText;
    public final MaterialTextView languageText;
    public final MaterialTextView identifierText;
    public final MaterialTextView stateText;

    // the bullet separator views are passed in but not kept as fields
    public JobAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox cbJobAd
        , LinearLayout llJobDetails
        , MaterialTextView tvLocation
        , MaterialTextView tvBullet1
        , MaterialTextView tvBullet2
        , MaterialTextView tvVelviVelCounter
        , MaterialTextView tvJobName
        , MaterialTextView tvLanguage
        , MaterialTextView tvIdentifier
        , MaterialTextView tvState
    ) {
        // The base class receives the binding component, root view and local field count;
        // CheckboxJobAdBindingImpl passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbJobAd;
        this.detailsLayout = llJobDetails;
        this.locationText = tvLocation;
        this.counterText = tvVelviVelCounter;
        this.nameText = tvJobName;
        this.languageText = tvLanguage;
        this.identifierText = tvIdentifier;
        this.stateText = tvState;
    }

    /**
     * CheckboxJobAdBindingImpl stores the item, marks bit 0 dirty, notifies BR.item observers and
     * requests a rebind.
     */
    public abstract void setItem(JobItem Item);

    /** Inflates adapter_job_ad_item through the app's data-binding mapper. */
    public static JobAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_job_ad_item, root, attachToRoot);
    }
}
