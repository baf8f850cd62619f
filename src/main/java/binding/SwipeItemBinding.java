/*
 * Abstract binding for a swipeable list row with a title, a description and a delete area revealed
 * by swiping. It keeps these views and the item whose values a subclass shows.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selectedform.SelectedFormItem;
import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public static final int ZERO;
    public final FrameLayout deleteLayout;
    /**
     * Source of the title and description that the subclass writes into the row.
     */
    public SelectedFormItem item;
    public final ImageView showDeleteIcon;
    /**
     * The swipe container that reveals `deleteLayout` and `showDeleteIcon`.
     */
    public final SwipeRevealLayout swipeLayout;
    public final TextView descriptionView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public SwipeItemBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flDeleteLayout, ImageView ivShowDelete, SwipeRevealLayout swipeLayout,
            TextView description, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.deleteLayout = flDeleteLayout;
        this.showDeleteIcon = ivShowDelete;
        this.swipeLayout = swipeLayout;
        this.descriptionView = description;
        this.titleView = title;
    }

    public abstract void setItem(SelectedFormItem item);
}
