/*
 * A Function0 that returns the fragment it was constructed with; the dashboard fragment uses it as
 * the first step of its view model owner chain.
 */
package com.torteria.kiosk_config_ui.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		return this.fragment;
	}

	public FragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
