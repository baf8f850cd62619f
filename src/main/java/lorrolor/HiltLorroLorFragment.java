package lorrolor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link ZaldaNexDashboardFragment}: wraps the fragment's context and injects the fragment once.
 */
public abstract class HiltLorroLorFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseViewModelFragment<Binding, ViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * When set, {@link #getContext()} returns the wrapper even while the base context is null.
     */
    public boolean disableContextFix;

    /**
     * The cached {@link ContextWrapper} for this fragment.
     */
    public ContextWrapper contextWrapper;

    // Holds the component manager for the fragment; volatile because it is created lazily under a lock.
    public volatile FragmentComponentManager componentManager;
    // Lock used to ensure that only a single component manager is created.
    public final Object componentLock = new Object();
    // Flag that indicates whether or not the fragment has been injected
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // one, so that case fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Both onAttach overloads run on attach, and injectOnce keeps injection to a single call.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterFromSuper = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a fragment context wrapper lets views inflated here reach this
        // fragment's component.
        return inflaterFromSuper.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflaterFromSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking. The volatile read skips the lock once the manager exists.
        // The second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once and reused on later attaches. disableContextFix is decided from the base
        // context at that moment only.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(baseContext, this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach, when there is no base context, this returns null like Fragment does,
        // unless disableContextFix is set.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach call, or a re-entrant one,
            // cannot inject again.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ZaldaNexDashboardFragment) this);
        }
    }


}
