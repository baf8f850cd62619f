/*
 * Carries the email argument for the navigate_to_reset_password action: b() returns that action's
 * resource id, a() packs the email into a Bundle, and equality depends on the email alone.
 */
package app.login;

import a2.u_2;

import android.os.Bundle;

import androidx.appcompat.widget.t0_2;

import com.torteria.recruit.R;

import java.util.HashMap;

public class NavigateToResetPasswordAction implements u_2 {
    public final HashMap arguments = new HashMap<>();

    @Override
    public int b() {
        return R.id.navigate_to_reset_password;
    }

    /**
     * A null email is rejected with IllegalArgumentException before the map is touched; after that
     * the map holds just the email key.
     */
    public NavigateToResetPasswordAction(String email, LoginDirectionsAccess access) {
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("email", email);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // The containsKey guard omits the entry if the public map lost the key, rather than
        // storing a null string.
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        return bundle;
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so equality stays symmetric with any subclass.
        if (obj != null && NavigateToResetPasswordAction.class == obj.getClass()) {
            NavigateToResetPasswordAction navigateToResetPasswordAction = (NavigateToResetPasswordAction) obj;
            if (this.arguments.containsKey("email") != navigateToResetPasswordAction.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() == null ? navigateToResetPasswordAction.getEmail() == null : getEmail().equals(navigateToResetPasswordAction.getEmail())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: for email e the result is (31 + e.hashCode()) * 31 plus the fixed constant; a
        // null email contributes 0, giving 961 plus the constant.
        return (((1 * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + 2131296685;
    }

    @Override
    public String toString() {
        StringBuilder start = t0_2.a("NavigateToResetPassword(actionId=", R.id.navigate_to_reset_password, "){email=");
        start.append(getEmail());
        start.append("}");
        return start.toString();
    }
}
