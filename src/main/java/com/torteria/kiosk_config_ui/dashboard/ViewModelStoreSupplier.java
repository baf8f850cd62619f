/*
 * Supplies the ViewModelStore for the dashboard view model by passing the shared lazy owner and a
 * fixed label string to ViewModelHelpers.getViewModelStore.
 */
package com.torteria.kiosk_config_ui.dashboard;

import kotlin.Lazy;

import viewmodels.ViewModelHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
	public final Lazy $lazyOwner;

	@Override
	public Object invoke() {
		return ViewModelHelpers.getViewModelStore(this.$lazyOwner, "owner.viewModelStore");
	}

	public ViewModelStoreSupplier(Lazy lazyOwner) {
		super(0);
		this.$lazyOwner = lazyOwner;
	}
}
