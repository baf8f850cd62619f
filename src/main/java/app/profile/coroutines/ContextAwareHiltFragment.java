/*
 * Base fragment that carries Hilt injection for a ProfileFragment subclass. Attaching runs
 * ensureContextWrapper and then injectOnce, so the context wrapper exists before the component is
 * built and members are injected. The component manager is created lazily on the first
 * generatedComponent call and guarded by componentLock. getContext, onGetLayoutInflater and the
 * default ViewModel factory each hand out fragment-wrapped versions of what the superclass
 * supplies.
 */
package app.profile.coroutines;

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

import com.torteria.profile_ui.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.FragmentContextWrappers;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ContextAwareHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseViewModelFragment<Binding, ViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Created once by ensureContextWrapper from the base context and never reset here;
     * onAttach(Activity) uses it to check that a later attach comes from the same activity.
     */
    public ContextWrapper contextWrapper;

    public boolean disableContextFix;

    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach always passes because the wrapper is still null; a repeat attach from a
        // different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContextWrapper();
        // Both onAttach overloads run these two calls; the null check and the injected flag make
        // any repeated call do nothing.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the fragment-wrapped context rather than the plain
        // host context.
        return layoutInflater.cloneInContext(FragmentContextWrappers.of(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentContextWrappers.of(context, this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context, null is reported unless the fix flag read in ensureContextWrapper
        // is set.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        if (this.injected) return;
        // The flag is set before injecting, so a failed injection is not retried. The casts
        // require this to be a ProfileFragment and generatedComponent() to return a ProfileFragmentInjector.
        this.injected = true;
        ((ProfileFragmentInjector) this.generatedComponent()).inject((ProfileFragment) this);
    }
}
