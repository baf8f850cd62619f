/*
 * Closed set of landing screen states: Loading, Ready and Failed. Each is a stateless singleton
 * exposed as INSTANCE, so a state can be compared by identity.
 */
package app.landing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainUiState {

    public static final class Loading extends MainUiState {
        public static final app.landing.MainUiState.Loading INSTANCE = new app.landing.MainUiState.Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Ready extends MainUiState {
        public static final app.landing.MainUiState.Ready INSTANCE = new app.landing.MainUiState.Ready();

        public Ready() {
            super(null);
        }
    }

    public static final class Failed extends MainUiState {
        public static final app.landing.MainUiState.Failed INSTANCE = new app.landing.MainUiState.Failed();

        public Failed() {
            super(null);
        }
    }

    /**
     * Constructor taken by the nested states. The marker argument is ignored, and null is passed
     * for it.
     */
    public MainUiState(DefaultConstructorMarker marker) {
    }

    public MainUiState() {

    }
}
