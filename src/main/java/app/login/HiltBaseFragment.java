package app.login;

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

import com.torteria.auth_ui.login.SRLoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for fragments injected through a generated component. injectFragment casts this to
 * SRLoginFragment, so any other subclass fails with ClassCastException on attach.
 */
public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
    extends BaseViewModelFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean disableContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A non-null componentContext means an earlier attach already happened. The wrapper is
        // built once and never replaced, so a later attach must be to the same activity.
        boolean attachedToSameActivity = componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity;

        Preconditions.checkState(
            attachedToSameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated with a context that wraps this fragment
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflater, this));
    }

    /**
     * Double-checked locking. componentManager is volatile, so a thread that sees it non-null also
     * sees it fully built, and at most one manager is ever created.
     */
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

    /**
     * Sets component fields if necessary.
     */
    public final void ensureComponentContext() {
        // Only the first attach or the first getContext call gets here, so disableContextFix always
        // reflects that first context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when the fragment gets attached to a Context.
     * Calls {@link #ensureComponentContext()} and {@link #injectFragment()}.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Returns the wrapped component context, or null when the fragment has no context.
     */
    @Override
    public Context getContext() {
        // Once disableContextFix is true, the wrapper is returned even after the fragment loses its
        // base context.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Injects this fragment once through the generated component.
     */
    public void injectFragment() {
        // Both onAttach overloads call this, and the flag limits injection to one run per
        // instance.
        if (!injected) {
            injected = true;
            LoginFragmentInjector fragmentInjector = (LoginFragmentInjector) generatedComponent();
            fragmentInjector.inject((SRLoginFragment) HiltBaseFragment.this);
        }
    }
}
