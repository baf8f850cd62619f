/*
 * Holds the two navigation arguments of the SSO login screen, email and ssoUrl, in a map keyed by
 * argument name. fromBundle fills the map; it needs both keys present with non-null strings and
 * throws IllegalArgumentException otherwise. An instance built by fromBundle therefore holds two
 * non-null strings. Equality, hashing and toString all go through the two getters.
 */
package app.auth;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SsoLoginFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to String value, so the getters cast on the way out.
     */
    public final HashMap arguments = new HashMap();

    public static SsoLoginFragmentArgs fromBundle(Bundle bundle) {
        SsoLoginFragmentArgs __result = new SsoLoginFragmentArgs();
        // The bundle's class loader is switched to this class's loader before any value is read
        // from it.
        bundle.setClassLoader(SsoLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            // A key that is present but mapped to null fails like a missing key, with its own
            // message.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ssoUrl")) {
            String ssoUrl;
            ssoUrl = bundle.getString("ssoUrl");
            if (ssoUrl == null) {
                throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ssoUrl", ssoUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"ssoUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getEmail() {
        // Returns null when the map has no "email" entry, as in an instance created directly with
        // the constructor.
        return (String) arguments.get("email");
    }

    public String getSsoUrl() {
        return (String) arguments.get("ssoUrl");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SsoLoginFragmentArgs.class != object.getClass()) {
            return false;
        }
        SsoLoginFragmentArgs that = (SsoLoginFragmentArgs) object;
        // Key presence is compared apart from the value, since the getters return null both for a
        // missing key and for a key mapped to null.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (arguments.containsKey("ssoUrl") != that.arguments.containsKey("ssoUrl")) {
            return false;
        }
        if (getSsoUrl() != null ? !getSsoUrl().equals(that.getSsoUrl()) : that.getSsoUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Multiplier 31 per field; with both values null the result is 31 * (31 * 1 + 0) + 0 =
        // 961.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getSsoUrl() != null ? getSsoUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SRSsoLoginFragmentArgs{"
                + "email="
                + getEmail()
                + ", ssoUrl="
                + getSsoUrl()
                + "}";
    }
}
