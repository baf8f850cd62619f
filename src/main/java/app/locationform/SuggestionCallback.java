/*
 * Kotlin function object that forwards a picked LocationSuggestion to the fragment's view model as
 * the selected location.
 */
package app.locationform;

import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.components_ui.locationform.LocationFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionCallback extends Lambda implements Function1 {
    public final LocationFormFragment fragment;

    @Override
    public Object invoke(Object obj) {
        LocationSuggestion it = (LocationSuggestion) obj;
        // Throws an exception naming "it" when invoked with null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getViewModel().selectLocationSuggestion(it);
        // Function1 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }

    public SuggestionCallback(LocationFormFragment locationFormFragment) {
        super(1);
        this.fragment = locationFormFragment;
    }
}
