/*
 * Abstract binding for a list row with a title and a description. It keeps both text views and the
 * item whose values a subclass shows.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem;

public abstract class ShownFormItemBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextView descriptionView;
    public ShownFormItem item;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public ShownFormItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView description, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = description;
        this.titleView = title;
    }

    public abstract void setItem(ShownFormItem item);
}
