/*
 * Handles location form clicks by option number, treating its host as the form's binding and
 * acting only when a view model is bound. Option 1 selects a LocationSuggestion built from the
 * selected country and the entered city. Option 2 loads the country list, and any other value does
 * nothing.
 */
package app.location.form;

import android.view.View;


import com.torteria.components_domain.model.Country;
import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.components_ui.locationform.LocationFormViewModel;

import locationform.binding.LocationFormBinding;
import locationform.binding.LocationFormBindingImpl;

import kotlin.jvm.internal.Intrinsics;

public final class LocationOptionClickListener implements View.OnClickListener {
    public final LocationOptionHost host;
    public final int option;

    public interface LocationOptionHost {
    }

    public LocationOptionClickListener(LocationOptionHost locationOptionHost, int option) {
        this.host = locationOptionHost;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        LocationOptionHost locationOptionHost = this.host;
        int option = this.option;
        // Throws ClassCastException unless the host is a LocationFormBindingImpl.
        LocationFormBinding binding = (LocationFormBindingImpl) locationOptionHost;
        if (option != 1) {
            if (option == 2) {
                LocationFormViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.loadCountries();
                }
            }
        } else {
            LocationFormViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                Country country = viewModel.getSelectedCountry();
                String name = country != null ? country.getName() : null;
                Country selectedCountry = viewModel.getSelectedCountry();
                // Option 1 requires a selected country: the null-safe name read above tolerates
                // none, but this check then throws NullPointerException.
                Intrinsics.checkNotNull(selectedCountry);
                String id = selectedCountry.getId();
                String city = viewModel.getCity();
                // Only id, name and city are set; every other constructor argument is null.
                viewModel.selectLocationSuggestion(new LocationSuggestion(null, null, id, name, null, null, null, null, city, null, null));
            }
        }
    }
}
