/*
 * Calls another Function0 and casts its result to ViewModelStoreOwner. In the dashboard fragment
 * that result is the fragment itself; any object that is not a ViewModelStoreOwner would throw
 * ClassCastException.
 */
package com.torteria.kiosk_config_ui.dashboard;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
	public final Function0 $fragmentSupplier;

	@Override
	public Object invoke() {
		return (ViewModelStoreOwner)this.$fragmentSupplier.invoke();
	}

	public ViewModelStoreOwnerSupplier(Function0 fragmentSupplier) {
		super(0);
		this.$fragmentSupplier = fragmentSupplier;
	}
}
