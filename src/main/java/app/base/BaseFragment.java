/*
 * Base for data-bound screens inside a navigation host. onCreateView inflates the subclass layout
 * once and reuses that view afterwards. onViewCreated configures the activity toolbar and calls
 * setupViews, then binds the view lifecycle and registers a back callback and this fragment as
 * menu provider, both tied to the view lifecycle. Back presses and the home item go to the
 * navigation controller, and navigateUp finishes the activity when nothing is left to pop. Menu
 * item clicks reach onMenuItemClicked, which subclasses override along with the toolbar and header
 * hooks.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;




import com.torteria.recruit.R;

import app.ui.util.MenuItemExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import session.SessionHandler;

import toolbar.ToolbarSetup;

import app.util.AppUtils;
import androidx.navigation.fragment.NavHostFragment;

abstract public class BaseFragment<Binding extends ViewDataBinding> extends Fragment implements MenuProvider {
    public Binding binding;
    public View rootView;

    public BaseFragment() {
        super();
    }

    @LayoutRes
    public abstract int getLayoutId();

    @NonNull
    public abstract SessionHandler getSessionHandler();

    public abstract void setupViews();

    /**
     * Empty by default. onPrepareMenu routes clicks on items and their direct sub items here.
     */
    public void onMenuItemClicked(@NonNull final android.view.MenuItem menuItem) {}

    /**
     * Pops the navigation back stack. When the controller reports nothing to pop, the hosting
     * activity is finished instead, so back from the start destination leaves the screen.
     */
    public void navigateUp() {
        if (!NavHostFragment.findNavController(this).navigateUp()) {
            requireActivity().finish();
        }
    }

    /**
     * Passed to ToolbarSetup.setupToolbar on every onViewCreated. The base returns null, and
     * subclasses may return an icon instead.
     */
    @Nullable
    public Integer getNavigationIconOverride() {
        return null;
    }

    /**
     * Override in child to supply custom icon for back arrow
     */
    @DrawableRes
    public int getNavigationIconRes() {
        return R.drawable.ic_baseline_arrow_back_24;
    }

    /**
     * Compares the exact runtime class name, so only SRIntroductionFragment itself returns false;
     * a subclass of it would return true.
     */
    public boolean shouldShowProgress() {
        return !getClass().getName().equals("com.torteria.auth_ui.introduction.SRIntroductionFragment");
    }

    public boolean shouldShowHeader() {
        // false only for FenvaNoFragment. handleError in BaseViewModelFragment reads it to
        // skip the connectivity toast.
        return !getClass().getName().equals("com.torteria.jobs_ui.jobdetails.FenvaNoFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar is configured before setupViews, so subclass setup finds the toolbar already
        // set.
        ToolbarSetup.setupToolbar(requireActivity(), shouldShowProgress(), getNavigationIconOverride(), allowsNavigationBack(), getNavigationIconRes());
        setupViews();
        AppUtils.INSTANCE.setOnClickListenerSafe(binding.getRoot());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();

        // Registered with the view lifecycle owner, so the callback is dropped when the view is
        // destroyed. Each view creation adds a new one without piling up duplicates.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new BackPressCallback((BaseFragment<ViewDataBinding>) (BaseFragment) this));
        // The menu provider is active only while the view lifecycle is at least RESUMED, and it is
        // removed together with the view.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is cleared but rootView is kept, so onCreateView can reuse the same view next
        // time.
        binding = null;
    }

    /**
     * Passed to the toolbar setup as the back-navigation flag. Like shouldShowProgress, it matches
     * the exact runtime class name only.
     */
    public boolean allowsNavigationBack() {
        // false only for ZaldaNexDashboardFragment.
        return !getClass().getName().equals("com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On reuse, the cached view is detached from its previous parent and its binding is
        // fetched again, because onDestroyView set binding to null.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        } else {
            ViewGroup parent = null;
            final ViewParent parent2 = rootView.getParent();
            if (parent2 instanceof ViewGroup) {
                parent = (ViewGroup) parent2;
            }
            if (parent != null) {
                parent.removeView((View) rootView);
            }
            if (rootView != null) {
                binding = DataBindingUtil.getBinding(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onCreateMenu(@NonNull final android.view.Menu menu, @NonNull final android.view.MenuInflater menuInflater) {
    }

    @Override
    public void onPrepareMenu(@NonNull final android.view.Menu menu) {
        // route clicks on every item and sub item to onMenuItemClicked
        for (int i = 0; i < menu.size(); ++i) {
            final android.view.MenuItem item = menu.getItem(i);
            // A null item inside the size range is reported as IndexOutOfBoundsException.
            if (item == null) {
                throw new IndexOutOfBoundsException();
            }
            // Only one level of sub menus is walked, so items nested deeper get no listener from
            // here.
            if (item.hasSubMenu()) {
                final android.view.Menu subMenu = item.getSubMenu();
                for (int j = 0; j < subMenu.size(); ++j) {
                    final android.view.MenuItem subItem = subMenu.getItem(j);
                    if (subItem == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Wraps onMenuItemClicked as a one-argument Kotlin function for
                    // setMenuItemClickListener. A null item is ignored, and Unit is returned
                    // either way.
                    final class SubItemClickAction extends Lambda implements Function1 {
                        SubItemClickAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            MenuItem it = (MenuItem) obj;
                            if (it != null) {
                                BaseFragment.this.onMenuItemClicked(it);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    MenuItemExtensionsKt.setMenuItemClickListener(subItem, new SubItemClickAction());
                }
            }
            final class ItemClickAction extends Lambda implements Function1 {
                ItemClickAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    MenuItem it = (MenuItem) obj;
                    if (it != null) {
                        BaseFragment.this.onMenuItemClicked(it);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The parent item gets its own listener too, so both a sub menu holder and its
            // children report to onMenuItemClicked.
            MenuItemExtensionsKt.setMenuItemClickListener(item, new ItemClickAction());
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull final android.view.MenuItem menuItem) {
        // Home uses the navigation controller directly, so unlike navigateUp it never finishes the
        // activity when nothing can be popped.
        if (menuItem.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        }
        // Returning false, even for home, reports the selection as unconsumed, so other menu
        // providers and the activity still receive it.
        return false;
    }
}
