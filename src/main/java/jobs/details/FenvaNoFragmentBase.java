/*
 * Provides dependency injection plumbing for a fragment. On attach it builds a wrapped context
 * once, then injects the fragment through a component created lazily on first request. The same
 * wrapped context is returned by getContext and handed to the layout inflater, so views and
 * dependencies see one context. Both onAttach overloads follow the same order, initializing the
 * context and then injecting, and the injected flag limits injection to a single pass.
 */
package jobs.details;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import com.torteria.jobs_ui.jobdetails.FenvaNoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for FenvaNoFragment. inject() casts this to that class, so no other subclass may
 * extend it.
 */
public abstract class FenvaNoFragmentBase<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseViewModelFragment<Binding, ViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Marked volatile so that a manager published inside the lock is seen fully built by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableContextFix;
    public boolean injected = false;

    public FenvaNoFragmentBase() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // Only a reattach whose stored wrapper leads to a different activity fails. On the first
        // attach there is no wrapper yet, so the check passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped fragment context rather than the bare one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Checked again inside the lock so that two threads racing past the outer check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Both values are set together and only once, so later calls keep the first wrapper
            // and flag.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the call so that a nested or repeated inject returns at once.
            this.injected = true;
            ((FenvaNoInjector) this.generatedComponent()).inject((FenvaNoFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that ViewModels can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless disableContextFix was set. Otherwise it always
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        } else {
            // Builds the wrapper on first use if getContext is reached before onAttach gets to
            // initComponentContext.
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
