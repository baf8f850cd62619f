/*
 * Supplies the ViewModelProvider.Factory for the dashboard view model. It prefers the default
 * factory of the owner taken from the shared Lazy and falls back to the fragment's own default
 * factory.
 */
package com.torteria.kiosk_config_ui.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
	public final Fragment $fragment;
	public final Lazy $lazyOwner;

	@Override
	public Object invoke() {
		ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(this.$lazyOwner);
		HasDefaultViewModelProviderFactory factoryOwner;
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		} else {
			factoryOwner = null;
		}

		ViewModelProvider.Factory factory;
		// The fallback is used when the owner does not implement
		// HasDefaultViewModelProviderFactory or when its default factory is null. The assignment
		// inside the condition lets one test cover both cases.
		if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
			factory = this.$fragment.getDefaultViewModelProviderFactory();
		}
		return factory;
	}

	public ViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
		super(0);
		this.$fragment = fragment;
		this.$lazyOwner = lazyOwner;
	}
}
