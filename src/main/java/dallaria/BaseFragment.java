/*
 * Connects DallaRiaFragment to Hilt and to BaseViewModelFragment, for any binding type.
 * generatedComponent creates the fragment component manager once, under a lock. Either onAttach
 * overload builds the wrapped component context and then injects exactly once. The context, the
 * layout inflater and the default ViewModel factory go through Hilt wrappers. getViewModel and
 * setupViews delegate to the abstract getBaseViewModel and initView.
 */
package dallaria;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;
import androidx.databinding.ViewDataBinding;

import com.torteria.communities_ui.dallaria.DallaRiaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of DallaRiaFragment: builds its component lazily and injects the fragment once on
 * attach. getBaseViewModel and initView stand for BaseViewModelFragment's getViewModel and
 * setupViews.
 */
public abstract class BaseFragment<Binding extends ViewDataBinding> extends BaseViewModelFragment<Binding, BaseViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built once, by ensureComponentContext, on the first attach or the first getContext call.
     */
    public ContextWrapper componentContext;
    public boolean disableContextFix;
    /**
     * Volatile, for the unlocked first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the two onAttach paths from injecting twice.
     */
    public boolean injected = false;

    public abstract BaseViewModel getBaseViewModel();

    public abstract void initView();

    @Override
    public BaseViewModel getViewModel() {
        return getBaseViewModel();
    }

    @Override
    public void setupViews() {
        initView();
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock after creation; the second stops two threads
        // from racing to create the manager.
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
        // A detached fragment yields null, unless disableContextFix is true.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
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
        // A reattach with a wrapper from a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views take their context from the fragment's Hilt wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set first, so a reentrant call returns without injecting. The casts need a
        // component that implements DallaRiaInjector and an instance of DallaRiaFragment.
        if (!injected) {
            injected = true;
            ((DallaRiaInjector) generatedComponent()).injectDallaRiaFragment((DallaRiaFragment) this);
        }
    }
}
