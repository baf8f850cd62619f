/*
 * Abstract binding for the kiosk settings screen, which has source and brand spinners, cancel and
 * save buttons and a scrolling form. It keeps these views and the view model that a subclass's
 * setter stores.
 */
package binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel;

public abstract class KioskSettingsBinding extends ViewDataBinding {
    public static final int ZERO;
    public final Spinner brandSpinner;
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final ScrollView scrollView;
    public final Spinner sourceSpinner;
    /**
     * Read by the subclass through its UI state flow to switch between the loading view and the
     * form.
     */
    public KioskSettingsViewModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * scrollKioskSettings is stored as `scrollView`; the toolbar and title view are accepted but
     * not kept in fields.
     */
    public KioskSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton cancelButton, MaterialButton saveButton, Spinner brandSpinner,
            Spinner sourceSpinner, ScrollView scrollKioskSettings, Toolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.brandSpinner = brandSpinner;
        this.sourceSpinner = sourceSpinner;
        this.scrollView = scrollKioskSettings;
    }

    public abstract void setViewModel(KioskSettingsViewModel viewModel);
}
