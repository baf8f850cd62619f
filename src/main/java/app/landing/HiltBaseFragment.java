/*
 * Base fragment that lazily builds a Hilt fragment component and wraps the fragment's context and
 * layout inflater in Hilt context wrappers. It injects the concrete FRMainFragment when attached.
 * Both onAttach overloads call ensureComponentContext before injectFragmentOnce, so the wrapped
 * context exists before injection runs. The component manager is created with double-checked
 * locking on componentLock, and the volatile field makes the finished instance visible to other
 * threads. View models get Hilt's fragment factory, layered over the default factory.
 */
package app.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.torteria.fr_landing.ui.FRMainFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<Binding extends ViewDataBinding> extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null check skips locking once the manager exists. The inner check stops two
        // racing threads from both creating one.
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
        // When the base context is null, as on a detached fragment, this returns null. If the fix
        // is disabled, it instead goes on and hands back the wrapper built on an earlier attach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once. The disable flag is read from the same base context at
        // that moment and is not re-read later.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A re-attach must come from the same activity the existing wrapper belongs to, because
        // neither the wrapper nor the injected component is ever rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt-wrapped context so that the views it inflates resolve
        // against the fragment's wrapper instead of the plain activity context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectFragmentOnce() {
        // The flag prevents double injection, since both onAttach overloads may run for a single
        // attach and each one calls this method.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FRMainFragment) this);
        }
    }
}
