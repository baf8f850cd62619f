/*
 * Gives GalleryFragment its Hilt wiring: a lazily built FragmentComponentManager, a
 * component-aware context and layout inflater, and one-time injection on first attach. Both
 * onAttach overloads set up the context wrapper before calling injectIfNeeded. injectIfNeeded
 * casts this to GalleryFragment, so any subclass must be one. The default view-model factory is
 * also routed through Hilt's factories.
 */
package app.files.gallery;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import com.torteria.files.gallery.GalleryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class GalleryBaseFragment<Binding extends ViewDataBinding> extends BaseDialogFragment<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableContextFix;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One-shot flag; it is set before injecting so later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two threads that both pass the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are computed once, on the first call, and reused afterwards.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach must come from
        // the same activity the wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloned with a component-aware context so views inflated through it can reach this
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless disableContextFix is set. In that case the wrapper
        // is returned even after detach.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) this);
        }
    }
}
