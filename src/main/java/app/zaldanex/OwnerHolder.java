/*
 * Function that returns the fragment it was built with; BrandsDialogFragment uses it as the
 * ViewModel owner producer.
 */
package app.zaldanex;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerHolder extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    public OwnerHolder(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }
}
