package app.locationform

import android.text.Editable
import android.text.TextWatcher
import locationform.binding.LocationFormBinding

/**
 * Country input of the manual location form: typing drops a country picked before unless the text
 * still reads as it, and the form is validated again. Picking from the list selects the country
 * (CountryItemClickListener).
 */
class CountryTextWatcher(private val binding: LocationFormBinding) : TextWatcher {

    override fun afterTextChanged(text: Editable?) {
        val viewModel = binding.viewModel ?: return
        if (viewModel.selectedCountry?.toString() != text?.toString()) {
            viewModel.selectedCountry = null
            viewModel.validateForm()
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
