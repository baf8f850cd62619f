/*
 * Watches an input in the location form and, after each change, hands its text to the bound view
 * model as the city. It then calls validateCityName and validateForm, in that order.
 */
package app.locationform;

import android.text.Editable;
import android.text.TextWatcher;

import com.torteria.components_ui.locationform.LocationFormViewModel;

import app.util2.AppUtils;
import coroutines.BuildersKt;
import locationform.binding.LocationFormBinding;

/**
 * Passes the typed city to the form's view model, validates it and then the whole form.
 */

public final class SearchTextWatcher implements TextWatcher {
    public final LocationFormBinding binding;

    public void afterTextChanged(Editable maybeCityText) {
      LocationFormViewModel vm = this.binding.getViewModel();
       if (vm != null){
           // A null Editable is passed on as a null city. Nothing runs while the binding has no
           // view model.
           vm.setCity(maybeCityText != null ? maybeCityText.toString() : null);
           vm.validateCityName();
           vm.validateForm();
       }
    }

    /**
     * Only the final text matters here, so the two earlier callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

    public SearchTextWatcher(LocationFormBinding locationFormBinding) {
        super();
        this.binding = locationFormBinding;
    }
}
