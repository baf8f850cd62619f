/*
 * Carries email and ssoUrl arguments for the navigate_to_sso_login action, exposing the action id
 * through b(), both values as Bundle strings through a(), and value equality and hashing over the
 * pair.
 */
package app.login;

import a2.u_2;

import android.os.Bundle;

import androidx.appcompat.widget.t0_2;

import com.torteria.recruit.R;

import java.util.HashMap;

public class NavigateToSsoLoginAction implements u_2 {
    public final HashMap arguments = new HashMap<>();

    @Override
    public int b() {
        return R.id.navigate_to_sso_login;
    }

    /**
     * Both arguments must be non-null; each is checked just before it is stored.
     */
    public NavigateToSsoLoginAction(String email, String ssoUrl, LoginDirectionsAccess access) {
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("email", email);
        // A null ssoUrl throws after email is already in the map, but the half-built object is
        // never returned to the caller.
        if (ssoUrl == null) {
            throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ssoUrl", ssoUrl);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        // Each key is written only if present, so the bundle normally holds two string entries.
        if (this.arguments.containsKey("ssoUrl")) {
            bundle.putString("ssoUrl", (String) this.arguments.get("ssoUrl"));
        }
        return bundle;
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getSsoUrl() {
        return (String) this.arguments.get("ssoUrl");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, then email and ssoUrl are each checked for key presence and value,
        // returning false at the first mismatch.
        if (obj != null && NavigateToSsoLoginAction.class == obj.getClass()) {
            NavigateToSsoLoginAction navigateToSsoLoginAction = (NavigateToSsoLoginAction) obj;
            if (this.arguments.containsKey("email") != navigateToSsoLoginAction.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() == null ? navigateToSsoLoginAction.getEmail() != null : !getEmail().equals(navigateToSsoLoginAction.getEmail())) {
                return false;
            }
            if (this.arguments.containsKey("ssoUrl") != navigateToSsoLoginAction.arguments.containsKey("ssoUrl")) {
                return false;
            }
            // Reaching here means email matched, so the result hinges on ssoUrl alone.
            if (getSsoUrl() == null ? navigateToSsoLoginAction.getSsoUrl() == null : getSsoUrl().equals(navigateToSsoLoginAction.getSsoUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with email hash e and ssoUrl hash s the result is ((31 + e) * 31 + s) * 31 plus
        // the fixed constant; a null field contributes 0.
        return (((((1 * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + (getSsoUrl() != null ? getSsoUrl().hashCode() : 0)) * 31) + 2131296686;
    }

    @Override
    public String toString() {
        StringBuilder start = t0_2.a("NavigateToSsoLogin(actionId=", R.id.navigate_to_sso_login, "){email=");
        start.append(getEmail());
        start.append(", ssoUrl=");
        start.append(getSsoUrl());
        start.append("}");
        return start.toString();
    }
}
