/*
 * Connects a QuasaLioFragment to Hilt. The first attach wraps the host context, checks that the
 * fragment has not moved to another activity, and injects through the component cast to
 * QuasaLioInjector. getContext returns that same wrapper, and it is used to clone the layout
 * inflater, so inflated views see the fragment-scoped context. View model creation goes through
 * Hilt's fragment factory over the superclass factory.
 */
package app.quasalio.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import com.torteria.jobs_ui.ads.QuasaLioFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that builds its component lazily and injects the concrete QuasaLioFragment on
 * attach.
 */
public abstract class BaseQuasaLioFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseViewModelFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean disableContextFix;
  /**
   * Built on the first generatedComponent call under componentLock; volatile makes the unlocked
   * null check see a finished manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards inject so that attaching through both onAttach overloads injects only once.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to a different activity throws IllegalStateException; a first attach passes
    // because contextWrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the base inflater's settings while swapping in a context bound to this
    // fragment.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: once the manager exists, the common path skips the lock entirely.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
      // Read only when the wrapper is first built, so the flag stays fixed for the rest of this
      // instance's life.
      this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !this.disableContextFix) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((QuasaLioInjector) generatedComponent()).injectQuasaLioFragment((QuasaLioFragment) this);
    }
  }
}
