/*
 * Models the states the location form publishes, as a closed set of immutable subclasses. Toggle
 * variants each carry one boolean flag. Countries, Suggestions and Suggestion carry the country
 * list, the suggestion list or the single chosen suggestion. Their constructors reject null
 * payloads.
 */
package app.locationform;

import com.torteria.components_domain.model.Country;
import com.torteria.components_domain.model.LocationSuggestion;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed class: Disabled, Visible, Enabled are subclasses of Toggle.
 */
abstract public class LocationFormState {

    /**
     * The marker is ignored. Every subclass passes null, and only that value is used here.
     */
    public LocationFormState(DefaultConstructorMarker marker) {
    }

    public LocationFormState() {

    }

    /**
     * Abstract, so only its three nested flag classes can be created from it.
     */
    public abstract static class Toggle extends LocationFormState {
        public static final class Disabled extends LocationFormState.Toggle {
            /**
             * True means the form is to be disabled. No other state is held.
             */
            public final boolean disabled;

            public Disabled(boolean toBeDisabled) {
                super((DefaultConstructorMarker) null);
                this.disabled = toBeDisabled;
            }
        }

        public static final class Enabled extends LocationFormState.Toggle {
            public final boolean enabled;

            public Enabled(boolean isEnabled) {
                super((DefaultConstructorMarker) null);
                this.enabled = isEnabled;
            }
        }

        public static final class Visible extends LocationFormState.Toggle {
            public final boolean visible;

            public Visible(boolean isVisible) {
                super((DefaultConstructorMarker) null);
                this.visible = isVisible;
            }
        }

        /**
         * Forwards to the marker constructor of LocationFormState.
         */
        public Toggle(DefaultConstructorMarker marker) {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Countries extends LocationFormState {
        public final List<Country> countries;

        /**
         * A null list fails here with an exception naming "countries". An empty list is accepted.
         */
        public Countries(List<Country> list) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(list, "countries");
            this.countries = list;
        }
    }

    public static final class Suggestions extends LocationFormState {
        public final List<LocationSuggestion> suggestions;

        /**
         * Rejects a null list. An empty list is stored as given.
         */
        public Suggestions(List<LocationSuggestion> suggestions) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(suggestions, "suggestions");
            this.suggestions = suggestions;
        }
    }

    public static final class Suggestion extends LocationFormState {
        public final LocationSuggestion locationSuggestion;

        /**
         * A null suggestion fails at construction, so every Suggestion holds a non-null value.
         */
        public Suggestion(LocationSuggestion locationSuggestion) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(locationSuggestion, "locationSuggestion");
            this.locationSuggestion = locationSuggestion;
        }
    }
}
