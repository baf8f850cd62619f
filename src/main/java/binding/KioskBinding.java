/*
 * Holds the views and bound variables of a kiosk screen layout: a recycler view, the scroll view
 * and an included job card binding, plus five nullable variables. The abstract setters are
 * implemented by KioskBindingImpl. Each setter stores its value in the matching m-prefixed field
 * and marks it changed, and the change reaches the views on the next binding pass.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel;

public abstract class KioskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * These fields are read during executeBindings. Assigning one directly, rather than through
     * its setter, sets no dirty bit and requests no rebind.
     */
    public KioskViewModel mViewModel;

    public String mEmptyMessage;

    public String mHeader;

    public String mFooter;

    public Boolean mRefreshing;

    @NonNull
    public final JobCardBinding adapterBinding;

    /**
     * localFieldCount is the number of observable local fields the subclass may register, and the
     * three views come from the subclass's mapped object array.
     */
    public KioskBinding(Object bindingComponent, View root, int localFieldCount,
                        RecyclerView recyclerView,
                        NestedScrollView scrollView,
                        JobCardBinding adapterBinding) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.adapterBinding = adapterBinding;
    }

    public abstract void setViewModel(@Nullable KioskViewModel viewModel);

    public abstract void setEmptyMessage(@Nullable String emptyMessage);

    public abstract void setRefreshing(@Nullable Boolean refreshing);

    public abstract void setHeader(@Nullable String header);

    public abstract void setFooter(@Nullable String footer);
}
