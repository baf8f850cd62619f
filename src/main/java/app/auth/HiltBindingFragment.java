/*
 * Base fragment that adds Hilt injection to a data-binding, view-model fragment. On attach it
 * builds a context wrapper from the parent context and this fragment, then injects once through a
 * lazily created component manager. getContext and the layout inflater both hand out that wrapper.
 * The default view-model factory is routed through Hilt's fragment factory. contextWrapper,
 * disableContextFix, componentManager and injected are created or set once and then reused by
 * these methods.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;

import com.torteria.auth_ui.ssologin.SRSsoLoginFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import preconditions.Checks;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseViewModelFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableContextFix;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to guard the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach passes only if it is to the same activity the existing wrapper was
        // built for; otherwise checkState fails with this message.
        Checks.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // The wrapper is set up before injection runs.
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context means views inflated for this fragment
        // receive the wrapper, not the raw parent context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Acts only while contextWrapper is null, so the wrapper and the fix flag are computed once,
     * from the context present at that first call.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            final Context parentContext = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(parentContext, this);
            // This flag decides what getContext returns while the fragment is detached.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public Context getContext() {
        // While detached, this returns null like a plain fragment unless disableContextFix is
        // set. In that case the wrapper is still returned and created if needed.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        // Creates the wrapper on demand when getContext is called before onAttach has run.
        initializeContext();
        return contextWrapper;
    }


    /**
     * Injects this fragment through the generated component, only once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injection call, so the two onAttach overloads never
            // inject twice. The cast on the next line requires the running instance to be an
            // SRSsoLoginFragment, or a ClassCastException follows.
            injected = true;
            ((SsoLoginInjector) generatedComponent()).inject((SRSsoLoginFragment) this);
        }
    }
}
