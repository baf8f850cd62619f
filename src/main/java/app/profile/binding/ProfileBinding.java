/*
 * Base type for the profile screen's data binding: it holds the views the layout exposes,
 * including a nested SettingsItemBinding, and four bindable variables. Callers set itemTitle,
 * name, subtitle and viewModel through the abstract setters. ProfileBindingImpl turns each setter
 * call into a dirty bit and pushes the values into these views on the next rebind. The public
 * fields mirror the last values set; writing them directly marks nothing dirty, so no view
 * changes.
 */
package app.profile.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torteria.profile_ui.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final SettingsItemBinding settingsItem;
    @NonNull
    public final ShapeableImageView userImage;
    @NonNull
    public final TextView logoutView;
    @NonNull
    public final TextView syncView;
    @NonNull
    public final TextView consentView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView nameView;
    @Nullable
    public String itemTitle;
    @Nullable
    public String name;
    @Nullable
    public String subtitle;
    @Nullable
    public ProfileViewModel viewModel;

    /**
     * Fills the final view fields once. In ProfileBindingImpl, _localFieldCount is 2, matching the
     * two ids its onFieldChange handles.
     */
    public ProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout llContent, @NonNull SettingsItemBinding settingsItem, @NonNull ShapeableImageView userImage, @NonNull TextView logoutView, @NonNull TextView syncView, @NonNull TextView consentView, @NonNull TextView subtitleView, @NonNull TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsItem = settingsItem;
        this.userImage = userImage;
        this.logoutView = logoutView;
        this.syncView = syncView;
        this.consentView = consentView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
    }

    public abstract void setItemTitle(@Nullable String itemTitle);

    public abstract void setName(@Nullable String name);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

}
