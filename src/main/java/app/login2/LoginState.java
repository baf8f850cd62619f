/*
 * Models the login screen state as a closed set of four variants: an idle singleton, a valid or
 * invalid typed email, and an SSO redirect that carries the email along with the URL to open. The
 * sealed permits list lets switch code cover every case.
 */
package app.login2;

public abstract sealed class LoginState permits
        LoginState.Idle,
        LoginState.ValidEmail,
        LoginState.InvalidEmail,
        LoginState.SsoRedirect {

    public static final class Idle extends LoginState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ValidEmail extends LoginState {
        public final String email;

        public ValidEmail(String email) {
            this.email = email;
        }
    }

    public static final class InvalidEmail extends LoginState {
        public final String email;

        public InvalidEmail(String email) {
            this.email = email;
        }
    }

    public static final class SsoRedirect extends LoginState {
        public final String email;
        public final String ssoUrl;

        public SsoRedirect(String email, String ssoUrl) {
            this.email = email;
            this.ssoUrl = ssoUrl;
        }
    }
}
