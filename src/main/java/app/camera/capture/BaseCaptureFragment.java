/*
 * Gives CaptureImageFragment its Hilt wiring. On attach, initContext builds one context wrapper,
 * then injectFragment lazily creates the component through generatedComponent and injects the
 * fragment once. getContext and the layout inflater hand out the wrapped context, so views and
 * lookups see the fragment's component, and the view-model factory is wrapped the same way.
 */
package app.camera.capture;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import com.torteria.files.camera.CaptureImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link CaptureImageFragment}: wraps the fragment's context and
 * injects the fragment once it is attached.
 */
public abstract class BaseCaptureFragment<Binding extends ViewDataBinding>
       extends BaseDialogFragment<Binding> implements GeneratedComponentManager<Object> {

    /**
     * Built once by initContext and kept across re-attaches; the Activity onAttach compares its
     * activity with the new host.
     */
    public ContextWrapper contextWrapper;
    public boolean disableContextFix;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated calls inject only once; both onAttach overloads can run
     * for one attach.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        if (!(contextWrapper == null)) {
            sameActivity = FragmentComponentManager.findActivity(contextWrapper)== activity;
        }
        // Throws IllegalStateException if a retained fragment is re-attached to another activity,
        // since the wrapper and component belong to the first.
        Preconditions.checkState( sameActivity,
        "onAttach called multiple times with different Context! "
       + "Hilt Fragments should not be retained.");
        initContext();
        this.injectFragment();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle b) {
        LayoutInflater inflater;
        LayoutInflater parentInflater = super.onGetLayoutInflater(b);
        inflater=parentInflater;
        // Clones the inflater over a Hilt wrapper of its own context so inflated views can be
        // injected from this fragment.
        inflater= inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            // Read once, together with the wrapper; getContext uses it to decide whether a
            // detached fragment still returns the wrapper.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }


    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }


    @Override
    public Context getContext() {
        // Returns null while detached unless Hilt's get-context fix was disabled when the wrapper
        // was built.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.initContext();
        return contextWrapper;
    }


    public void injectFragment() {
        if (!injected) {
            injected = true;
            // The cast of this requires the concrete subclass to be CaptureImageFragment; any
            // other subclass fails with ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectCaptureImageFragment((CaptureImageFragment) this);
        }
    }
}
