/*
 * Dialog-fragment base that gives its subclass Hilt injection. On attach it wraps the host context
 * once, then injects members once through the lazily built component. The wrapped context is what
 * getContext returns and what new layout inflaters clone from. A Hilt-aware factory wraps the
 * default ViewModel factory. The component holder is created under a lock and is shared across
 * threads, while the context wrapper, the flag and the injected marker are set from the attach
 * callbacks.
 */
package app.zaldanex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
  * Base dialog fragment that sets up the Hilt component and injects its members when attached.
  */
public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and kept afterwards; onAttach(Activity) compares its activity
     * against any later host.
     */
    public ContextWrapper componentContext;
    /**
     * Set only together with componentContext, so when it is true a wrapper already exists.
     */
    public boolean disableContextFix;
    /**
     * Guards inject so members are injected once even when both onAttach overloads run.
     */
    public boolean injected = false;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        // Runs only on the first call; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(parentContext, this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, it must belong to the same activity; a fragment reattached
        // to a different activity fails with IllegalStateException and this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the fix is disabled; in that case the wrapper from an
        // earlier attach is returned even after detach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so a re-entrant or repeated call does nothing.
            injected = true;
            ((BrandsDialogInjector) this.generatedComponent()).inject((BrandsDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context gives views inflated by this fragment the Hilt view
        // context.
        return layoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentContextWrappers.of(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-annotated ViewModels be built through this fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
