/*
 * On save, it reads the selected adapter item of the source spinner and of the brand spinner. Each
 * item that is of the expected option type with non-null ids becomes a ZaldaNex holding only those
 * ids, written through the view model's KioskRepository. Source and brand go out as two separate
 * saveConfig calls. It then calls the fragment's entryPointProvider and dismisses.
 */
package app.zaldanex;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import binding.KioskSettingsBinding;
import com.torteria.kiosk_config_domain.model.ZaldaNex;
import com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel;
import java.util.Objects;
import options.BrandOption;
import options.SourceOption;
import repository.KioskRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button handler of the brands dialog: index 0 saves the selected source and brand,
 * any other index only dismisses the dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * BrandsDialogFragment passes 0 for the save button and 1 for the cancel button.
     */
    public final int index;
    public final BrandsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        ZaldaNex zaldaNex;
        SourceOption sourceOption;
        switch (this.index) {
            case 0:
                BrandsDialogFragment dialog = this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The binding is unset before onCreateView, and the check below then throws.
                KioskSettingsBinding binding = dialog.binding;
                BrandOption brandOption = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int selectedItemPosition = binding.sourceSpinner.getSelectedItemPosition();
                KioskSettingsBinding binding2 = dialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object item = binding2.sourceSpinner.getAdapter().getItem(selectedItemPosition);
                // Any other item type leaves sourceOption null. Plain strings, such as those
                // populateSpinner places in the adapter, give this result, and the source is then
                // not saved.
                if (item instanceof SourceOption) {
                    sourceOption = (SourceOption) item;
                } else {
                    sourceOption = null;
                }
                // Both ids are required; an option missing either is skipped without error.
                if (sourceOption != null && sourceOption.sourceId != null && sourceOption.sourceTypeId != null) {
                    KioskSettingsViewModel viewModel = dialog.getViewModel();
                    String sourceTypeId = sourceOption.sourceTypeId;
                    String sourceId = sourceOption.sourceId;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(sourceTypeId, "sourceTypeId");
                    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
                    KioskRepository analytics = viewModel.analytics;
                    // Only the sixth and seventh constructor slots are filled, with sourceTypeId
                    // and sourceId; the other ten are null.
                    zaldaNex = new ZaldaNex(null, null, null, null, null, sourceTypeId, sourceId, null, null, null, null, null);
                    Objects.requireNonNull(analytics);
                    analytics.saveConfig(zaldaNex);
                }
                KioskSettingsBinding binding3 = dialog.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int selectedItemPosition2 = binding3.brandSpinner.getSelectedItemPosition();
                KioskSettingsBinding binding4 = dialog.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object item2 = binding4.brandSpinner.getAdapter().getItem(selectedItemPosition2);
                // Same type check as for the source: a non-BrandOption item leaves brandOption
                // null.
                if (item2 instanceof BrandOption) {
                    brandOption = (BrandOption) item2;
                }
                // The brand is saved independently of the source. For example, a valid source with
                // a non-BrandOption brand item saves only the source.
                if (brandOption != null) {
                    String brandId = brandOption.brandId;
                    if (brandId != null) {
                        KioskSettingsViewModel viewModel2 = dialog.getViewModel();
                        Objects.requireNonNull(viewModel2);
                        KioskRepository analytics2 = viewModel2.analytics;
                        // Only the fifth constructor slot, brandId, is filled; every other slot is
                        // null.
                        ZaldaNex zaldaNex2 = new ZaldaNex(null, null, null, null, brandId, null, null, null, null, null, null, null);
                        Objects.requireNonNull(analytics2);
                        analytics2.saveConfig(zaldaNex2);
                    }
                }
                // Called even when neither save happened, and always before dismissal.
                dialog.entryPointProvider.invoke();
                dialog.dismiss();
                return;
            // Every index other than 0 lands here, not just 1.
            default:
                DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
        }
    }

    public SettingsClickListener(BrandsDialogFragment brandsDialogFragment, int index) {
        this.index = index;
        this.fragment = brandsDialogFragment;
    }
}
