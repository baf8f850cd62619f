/*
 * Connects CommunitiesListFragment to Hilt and to BaseViewModelFragment. The component manager is
 * created at most once, under componentLock, and supplies the fragment component. Each onAttach
 * overload first builds the component context and then injects, and the injected flag makes sure
 * injection happens once. getContext, the layout inflater and the default ViewModel factory are
 * all routed through Hilt wrappers. The four abstract hooks are forwarded to
 * BaseViewModelFragment's layout, navigation icon and setup methods.
 */
package communities.list.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;
import app.databinding2.CommunitiesListBinding;

import com.torteria.communities_ui.list.CommunitiesListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of CommunitiesListFragment: builds its component lazily and injects the fragment once
 * on attach. It also maps the list screen's hooks (layout, title, close icon, bindViewModel) onto
 * BaseViewModelFragment.
 */
public abstract class BaseListFragment extends BaseViewModelFragment<CommunitiesListBinding, BaseViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and then kept, because ensureComponentContext only builds it while
     * it is null.
     */
    public ContextWrapper componentContext;
    public boolean disableContextFix;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject; this flag stops a second injection.
     */
    public boolean injected = false;

    public abstract int getLayoutRes();

    public abstract Integer getTitleRes();

    public abstract int getCloseIconRes();

    public abstract void bindViewModel();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    // BaseFragment hands this value to the toolbar as its title.
    @Override
    public Integer getNavigationIconOverride() {
        return getTitleRes();
    }

    @Override
    public int getNavigationIconRes() {
        return getCloseIconRes();
    }

    /**
     * Setting up the views amounts to binding the subclass's ViewModel.
     */
    @Override
    public void setupViews() {
        bindViewModel();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer check skips the lock once a manager exists, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the context fix is disabled; in that case
        // it builds or returns the wrapper anyway.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
            // The flag is read from the host context at the moment the wrapper is built.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeated attach the existing wrapper has to belong to the same activity, or
        // checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is given the fragment's Hilt context wrapper, so views it inflates get that
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call cannot inject twice. The casts
            // fail unless the component implements CommunitiesListInjector and this object is a
            // CommunitiesListFragment.
            injected = true;
            ((CommunitiesListInjector) generatedComponent()).injectCommunitiesListFragment((CommunitiesListFragment) this);
        }
    }
}
