/*
 * Gives a data-binding fragment Hilt injection. On attach it wraps the context, builds the
 * fragment component on first use and injects the fragment once through FragmentInjector.
 * getContext, the layout inflater and the default view-model factory then hand out Hilt-aware
 * versions, so views and view models can reach the injected graph.
 */
package app.introduction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.torteria.auth_ui.introduction.SRIntroductionFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base fragment that creates the Hilt component lazily and injects the introduction fragment once. */
public abstract class HiltFragment<B extends ViewDataBinding> extends BaseFragment<B>
    implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  public boolean disableContextFix;
  /**
   * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach, with no wrapper yet, always passes. A later attach passes only for the same
    // activity; otherwise checkState throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectOnce();
  }

  public final void initializeContextWrapper() {
    if (this.contextWrapper == null) {
      // Reads super.getContext() because the overridden getContext calls back into this method and
      // would loop.
      Context context = super.getContext();
      this.contextWrapper = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(context, this);
      this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt-wrapped context so that views it inflates can resolve
    // dependencies from this fragment.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentContextWrappers.of(inflater, this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Nullable
  @Override
  public Context getContext() {
    // An unattached fragment returns null, unless disableContextFix was set.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    // Otherwise it returns the wrapper, created on the first call, in place of the raw host
    // context.
    initializeContextWrapper();
    return contextWrapper;
  }

  /**
   * Both onAttach overloads call this. injected is set before injecting, so a repeated attach or a
   * reentrant call does nothing. The cast requires the concrete class to be SRIntroductionFragment
   * and throws ClassCastException otherwise.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((SRIntroductionFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
