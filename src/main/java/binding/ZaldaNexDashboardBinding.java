/*
 * Holds the views and variables of a dashboard layout: an included job-card-with-logo binding, a
 * recycler view and a swipe refresh layout, plus five nullable variables.
 * ZaldaNexDashboardBindingImpl implements the abstract setters. It records each change as a dirty
 * bit and applies it on the next binding pass.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel;

public abstract class ZaldaNexDashboardBinding extends ViewDataBinding {

    @NonNull
    public final JobCardWithLogoBinding adapterBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Read during executeBindings. Assigning directly instead of through the setter sets no dirty
     * bit and requests no rebind.
     */
    public ZaldaNexDashboardViewModel mViewModel;

    public String mEmptyMessage;

    public String mHeader;

    public String mFooter;

    public Boolean mRefreshing;

    public ZaldaNexDashboardBinding(Object bindingComponent, View root, int localFieldCount,
                                       JobCardWithLogoBinding adapterBinding,
                                       RecyclerView recyclerView,
                                       SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);

        this.adapterBinding = adapterBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable ZaldaNexDashboardViewModel viewModel);

    public abstract void setEmptyMessage(@Nullable String emptyMessage);

    public abstract void setRefreshing(@Nullable Boolean refreshing);

    public abstract void setHeader(@Nullable String header);

    public abstract void setFooter(@Nullable String footer);
}
