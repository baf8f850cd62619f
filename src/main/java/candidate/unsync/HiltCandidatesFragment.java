/*
 * Base fragment that connects the candidates screen to Hilt injection. Attaching wraps the host
 * context once, and injectIfNeeded then asks the lazily built component, through
 * CandidatesFragmentInjector, to inject this fragment as a CandidatesFragment, at most once per
 * instance. getContext, the layout inflater and the default ViewModel factory all return
 * Hilt-wrapped versions.
 */
package candidate.unsync;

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

import com.torteria.candidate_ui.unsync.CandidatesFragment;

import dagger.hilt.android.internal.managers.FragmentContextWrappers;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCandidatesFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseViewModelFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Set to true before the inject call, so later onAttach calls skip injection even if that call
     * threw.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after super.getContext() becomes null.
     */
    public boolean disableContextFix;

    /**
     * volatile is needed for the double-checked locking in generatedComponent(), so a thread that skips the lock
     * sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper cw = contextWrapper;
        // An existing wrapper is never rebuilt, so attaching to a different activity than the one
        // it wraps fails here.
        Preconditions.checkState(
            cw == null || FragmentComponentManager.findActivity(cw) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a Hilt context wrapper built from the inflater and
        // this fragment.
        return inflater.cloneInContext(FragmentContextWrappers.of(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override public final Object generatedComponent() {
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
        // The wrapper and disableContextFix are set on the first call and kept afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrappers.of(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The Context overload repeats the Activity overload's steps without the reattach check;
        // injected keeps a second call from injecting again.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the context fix is disabled.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((CandidatesFragmentInjector) generatedComponent()).injectFragment((CandidatesFragment) this);
        }
    }
}
