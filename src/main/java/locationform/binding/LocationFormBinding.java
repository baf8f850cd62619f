/*
 * Declares the bound views of the location form layout as final fields and holds its view model
 * variable, leaving setViewModel to a subclass that records the value and schedules a rebind. The
 * constructor receives each view already resolved from the inflated layout and only stores it,
 * while the base ViewDataBinding keeps the root and the count of observed local fields.
 * getViewModel returns whatever setViewModel last stored, or null before any call.
 */
package locationform.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.components_ui.locationform.LocationFormViewModel;

import app.ui.binding.VisibilityBinding;

public abstract class LocationFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final TextInputEditText cityInput;

  public final ConstraintLayout manualForm;

  public final MaterialAutoCompleteTextView countryInput;

  public final TextInputLayout countryLayout;

  public final TextInputEditText locationInput;

  public final LinearLayoutCompat suggestionsLayout;

  /**
   * Binding of the included loading layout rather than a plain view; the subclass shows or hides
   * its root.
   */
  public final VisibilityBinding loadingView;

  public final RecyclerView suggestionsList;

  public final TextInputLayout locationLayout;

  public final TextInputLayout cityLabelLayout;

  public final MaterialTextView formPrompt;

  public final MaterialTextView manualInputHint;

  public final MaterialTextView noResultsText;

  /**
   * Set through setViewModel and read during executeBindings to find the state flow that drives
   * the loading view.
   */
  public LocationFormViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2.
   */
  public LocationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextInputEditText cityInput, ConstraintLayout manualForm,
      MaterialAutoCompleteTextView countryInput, TextInputLayout countryLayout,
      TextInputEditText locationInput, LinearLayoutCompat suggestionsLayout,
      VisibilityBinding loadingView, RecyclerView suggestionsList, TextInputLayout locationLayout,
      TextInputLayout cityLabelLayout, MaterialTextView formPrompt,
      MaterialTextView manualInputHint, MaterialTextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cityInput = cityInput;
    this.manualForm = manualForm;
    this.countryInput = countryInput;
    this.countryLayout = countryLayout;
    this.locationInput = locationInput;
    this.suggestionsLayout = suggestionsLayout;
    this.loadingView = loadingView;
    this.suggestionsList = suggestionsList;
    this.locationLayout = locationLayout;
    this.cityLabelLayout = cityLabelLayout;
    this.formPrompt = formPrompt;
    this.manualInputHint = manualInputHint;
    this.noResultsText = noResultsText;
  }

  public abstract void setViewModel(LocationFormViewModel viewModel);

  public LocationFormViewModel getViewModel() {
    return mViewModel;
  }
}
