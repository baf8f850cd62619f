/*
 * Listens for item clicks on a country dropdown and forwards the picked Country to the view model
 * held by the form binding. It looks the item up in the adapter by the clicked position, and it
 * does nothing when that item or the view model is null.
 */
package app.locationform;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.torteria.components_domain.model.Country;
import com.torteria.components_ui.locationform.LocationFormViewModel;

import locationform.binding.LocationFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the country picked from the adapter to the form's view model.
 */
public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter countryAdapter;
    public final LocationFormBinding fragmentBinding;

    public void onItemClick(AdapterView<?> adapterView, View view, int positionAdapter, long id) {
        ArrayAdapter<Country> adapter = this.countryAdapter;
        LocationFormBinding formBinding = this.fragmentBinding;
        // These checks fail fast with an exception naming the field if either constructor argument
        // was null.
        Intrinsics.checkNotNullParameter((Object) adapter, "$countryAdapter");
        Intrinsics.checkNotNullParameter((Object) formBinding, "$this_apply");
        // The position passed to the listener indexes the adapter. A null item or an unbound view
        // model leaves the selection unchanged.
        Country country = (Country) adapter.getItem(positionAdapter);
        if (country != null) {
            LocationFormViewModel viewModel = formBinding.getViewModel();
            if (viewModel != null) {
                viewModel.selectCountry(country);
            }
        }
    }

    public CountryItemClickListener(ArrayAdapter arrayAdapter, LocationFormBinding locationFormBinding) {
        super();
        this.countryAdapter = arrayAdapter;
        this.fragmentBinding = locationFormBinding;
    }
}
