package app.login;

/**
 * The marker the login screen's Directions actions take as last constructor argument (always
 * null): it only tells their public constructors apart from other overloads.
 */
public final class LoginDirectionsAccess {
    private LoginDirectionsAccess() {
    }
}
