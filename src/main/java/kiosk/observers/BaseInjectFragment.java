/*
 * Base fragment that plugs Hilt field injection into a view-model fragment. On attach it wraps the
 * host context, builds the fragment component lazily and injects once through
 * KioskFragmentInjector. The getContext method, the layout inflater and the default view-model
 * factory all go through Hilt wrappers.
 */
package kiosk.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.BaseViewModelFragment;

import dagger.hilt.internal.Preconditions;

import com.torteria.kiosk_config_ui.kiosk.KioskFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseViewModelFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {

  /**
   * Created on the first generatedComponent call, using double-checked locking on componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lets injection run once even though both onAttach overloads call injectFragment.
   */
  public boolean injected;
  public final Object componentLock;

  public ContextWrapper contextWrapper;

  /**
   * Read once in initContext from the host context, and checked by getContext while the fragment
   * is detached.
   */
  public boolean disableContextFix;

  public BaseInjectFragment() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is kept from the first attach, so attaching to a different activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();
    this.injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapped context makes inflated views see the Hilt context.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentContextWrappers.of(localInflater, this));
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

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentContextWrappers.of(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContext();
    this.injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory to wrap.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // While detached it returns null, unless the context fix is disabled; otherwise it returns the
    // wrapper.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    this.initContext();
    return this.contextWrapper;
  }

  public void injectFragment() {
    // The casts require the component to be a KioskFragmentInjector and this fragment to be a
    // KioskFragment.
    if (!injected) {
      injected = true;
      ((KioskFragmentInjector) this.generatedComponent()).injectKioskFragment((KioskFragment) this);
    }
  }
}
