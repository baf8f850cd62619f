/*
 * Injection target that BaseHiltFragment.inject casts its component to.
 */
package app.zaldanex;

public interface BrandsDialogInjector {
    void inject(BrandsDialogFragment brandsDialogFragment);
}
