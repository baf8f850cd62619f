/*
 * Opens the location form deep link, with the stored language, when the field view's search input
 * gains focus.
 */
package app.locationform;

import android.view.View;

import app.login.CandidateUtils;
import app.navigation.DeepLink;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final LocationFieldView owner;
    public final String language;

    public void onFocusChange(android.view.View view, boolean z) {
        LocationFieldView fieldView = this.owner;
        String language = this.language;
        // Acts only on focus gain while the view is in search mode. Losing focus, or gaining it
        // while the city and country inputs show, does nothing.
        if (z && fieldView.showingSearch) {
            Intrinsics.checkNotNullParameter(fieldView, "<this>");
            CandidateUtils.INSTANCE.openUrl(Navigation.findNavController(fieldView), new DeepLink.LocationForm(language), false);
        }
    }

    public FocusChangeListener(LocationFieldView locationFieldView, String str) {
        super();
        this.owner = locationFieldView;
        this.language = str;
    }
}
