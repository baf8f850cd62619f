/*
 * Fragment-result callback that passes a location suggestion from the bundle into the location
 * field it was built with.
 */
package app.candidateform;

import android.os.Bundle;

import com.torteria.components_domain.model.LocationSuggestion;

import app.form.textinput.LocationField;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResultListener extends Lambda implements Function2 {
    public final LocationField resultReceiver;

    public LocationResultListener(LocationField locationField) {
        // Arity 2 matches the request key and bundle.
        super(2);
        this.resultReceiver = locationField;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The request key is unused but must still be non-null.
        Intrinsics.checkNotNullParameter((String) obj, "<anonymous parameter 0>");
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        LocationSuggestion locationSuggestion = (LocationSuggestion) bundle.getParcelable("location");
        // With no "location" parcelable in the bundle, the field keeps its current value.
        if (locationSuggestion != null) {
            this.resultReceiver.setResult(locationSuggestion);
        }
        return Unit.INSTANCE;
    }
}
