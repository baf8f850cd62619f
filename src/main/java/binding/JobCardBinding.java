/*
 * Abstract binding for a job card layout with a logo, a logo badge, a title and a subtitle. It
 * keeps the views a subclass passes in. It also holds the variables that the subclass's setters
 * store before the subclass pushes them into those views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.jobad.JobAd;

public abstract class JobCardBinding extends ViewDataBinding {
    public final ImageView logoBadgeView;
    /**
     * Target of the logo's long click in the subclass; while it is null the long click is not
     * consumed.
     */
    public JobAd jobAd;
    public Boolean visible;
    public String title;
    public String subtitle;
    /**
     * Read by the subclass to decide whether the logo holder is shown, together with `visible`.
     */
    public String imageUrl;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;

    public JobCardBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clLogoHolder, ImageView logoView, ImageView logoBadgeView,
            TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.logoBadgeView = logoBadgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setJobAd(JobAd jobAd);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setVisible(Boolean visible);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
