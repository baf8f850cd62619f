/*
 * Supplies the CreationExtras for the dashboard's lazily created view model. It takes the owner
 * from the shared Lazy; if that owner implements HasDefaultViewModelProviderFactory, its default
 * creation extras are used. Otherwise, or when those extras are null, CreationExtras.Empty is
 * returned, so the result is never null.
 */
package com.torteria.kiosk_config_ui.dashboard;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
	public final Lazy $lazyOwner;

	@Override
	public Object invoke() {
		ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(this.$lazyOwner);
		boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
		CreationExtras extras = null;
		HasDefaultViewModelProviderFactory factoryOwner;
		if (hasDefaults) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		} else {
			factoryOwner = null;
		}
		if (factoryOwner != null) {
			extras = factoryOwner.getDefaultViewModelCreationExtras();
		}
		return extras == null ? CreationExtras.Empty.INSTANCE : extras;
	}

	public CreationExtrasSupplier(Function0 extrasProducer, Lazy lazyOwner) {
		super(0);
		this.$lazyOwner = lazyOwner;
	}
}
