/*
 * Declares the single suggestion variable of a one-item layout, with no views kept as fields and
 * no observable fields; a subclass implements the setter.
 */
package locationform.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torteria.components_domain.model.LocationSuggestion;

public abstract class LocationSuggestionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public LocationSuggestion mLocationSuggestion;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LocationSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLocationSuggestion(LocationSuggestion locationSuggestion);
}
