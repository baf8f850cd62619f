/*
 * Abstract binding for a job card whose header has a logo and an office name, plus a subtitle and
 * an included office picture layout. It keeps these views and the nested binding passed in by a
 * subclass, and holds the card's variables for the subclass setters.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.jobaditem.JobAdItem2;

public abstract class JobCardWithLogoBinding extends ViewDataBinding {
    /**
     * Binding of the included office picture layout; the subclass forwards invalidation, lifecycle
     * owner and its visibility to it.
     */
    public final OfficePictureBinding officePictureBinding;
    public JobAdItem2 jobAdItem;
    public Boolean visible;
    public String title;
    public String subtitle;
    public String imageUrl;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * headerLogo becomes `logoView` and headerOfficeName becomes `titleView`; clLogoHolder is
     * accepted but not stored here.
     */
    public JobCardWithLogoBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clLogoHolder, ImageView headerLogo, TextView headerOfficeName,
            OfficePictureBinding officePictureBinding, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = headerLogo;
        this.titleView = headerOfficeName;
        this.officePictureBinding = officePictureBinding;
        this.subtitleView = subtitleView;
    }

    public abstract void setJobAdItem(JobAdItem2 jobAdItem);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setVisible(Boolean visible);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
