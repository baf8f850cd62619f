/*
 * Base type for a settings row binding with a title and a subtitle text view.
 * SettingsItemBindingImpl stores the strings passed to setTitle and setSubtitle in titleText and
 * subtitleText and writes them to the views on rebind.
 */
package app.profile.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public String subtitleText;
    @Nullable
    public String titleText;

    /**
     * SettingsItemBindingImpl passes a local field count of 0, so the row observes nothing itself.
     */
    public SettingsItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

}
