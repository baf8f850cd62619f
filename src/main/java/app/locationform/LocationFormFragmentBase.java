/*
 * Serves as the Hilt base of LocationFormFragment. It creates the fragment's component lazily,
 * wraps its context and inflater so that views can reach that component, and injects the fragment
 * on attach. Both onAttach overloads call initializeComponentContext and then injectOnce, so the
 * context wrapper exists before injection. The injected flag keeps injection to a single pass.
 * getContext returns the wrapper instead of the plain host context.
 */
package app.locationform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.components_ui.locationform.LocationFormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base class of LocationFormFragment: wraps its context and injects it once it is attached.
public abstract class LocationFormFragmentBase<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
    extends BaseViewModelFragment<Binding, ViewModel>
    implements GeneratedComponentManager<Object> {

  // Lazily created component manager of this fragment.
  public volatile FragmentComponentManager componentManager;

  // The lock for lazily initializing componentManager.
  public final Object componentLock = new Object();

  /**
   * Null until the first attach or getContext call creates it. After that it is reused, never
   * rebuilt.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is created. It decides whether getContext may
   * return the wrapper while the base context is null.
   */
  public boolean disableContextFix;

  /**
   * Guards injectOnce. super.onAttach(Context) can in turn call onAttach(Activity), so both
   * overloads may run during one attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked first check see a fully built
    // manager, and the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the fragment's context so that it can reach the fragment's components.
      Context base = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(base, this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for a different activity, as when a
    // retained fragment is attached again.
    Preconditions.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectOnce();
  }

  // This is called when the Fragment's layout is inflated.
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so views inflated for this fragment see
    // its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {

    super.onAttach(context);
    initializeComponentContext();
    injectOnce();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be supplied by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null only while the base context is null and disableContextFix is false.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before injecting. The casts fail with ClassCastException unless the
      // component implements LocationFormInjector and this is a LocationFormFragment.
      injected = true;
      ((LocationFormInjector) generatedComponent()).inject((LocationFormFragment) this);
    }
  }
}
