/*
 * Declares the bound views of the location search layout and the five string variables that feed
 * its hints and texts, each with an abstract setter that a subclass implements. The constructor
 * only stores the views passed in. LOCAL_FIELD_COUNT of 0 means there are no observable fields to
 * track.
 */
package locationform.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LocationSearchBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextInputEditText cityInput;

  public final TextInputLayout cityInputLayout;

  public final MaterialAutoCompleteTextView countryInput;

  public final TextInputLayout searchLayout;

  public final TextInputEditText searchInput;

  public final TextInputLayout countryLayout;

  public final MaterialTextView countryView;

  public final MaterialTextView cityView;

  /**
   * Root view of the layout, taken from slot 0 by the subclass.
   */
  public final ViewFlipper flipper;

  /**
   * These five fields stay null until their setter is called, and the subclass's executeBindings
   * then passes null on to the views.
   */
  public String mSearchHint;

  public String mCountryText;

  public String mCountryHint;

  public String mCityText;

  public String mCityHint;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cityInput, TextInputLayout cityInputLayout,
      MaterialAutoCompleteTextView countryInput, TextInputLayout searchLayout,
      TextInputEditText searchInput, TextInputLayout countryLayout, LinearLayout wrapperLayout,
      MaterialTextView countryView, MaterialTextView cityView, ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.countryInput = countryInput;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.countryLayout = countryLayout;
    this.countryView = countryView;
    this.cityView = cityView;
    this.flipper = flipper;
  }

  /**
   * The subclass implements each setter by storing the value and marking one dirty bit per
   * variable.
   */
  public abstract void setSearchHint(String searchHint);

  public abstract void setCountryText(String countryText);

  public abstract void setCountryHint(String countryHint);

  public abstract void setCityText(String cityText);

  public abstract void setCityHint(String cityHint);
}
