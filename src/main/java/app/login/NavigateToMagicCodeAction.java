/*
 * Carries the email argument for the navigate_to_magic_code navigation action, exposing its id
 * through b() and its arguments as a Bundle through a(), with value equality over the email.
 */
package app.login;

import a2.u_2;

import android.os.Bundle;

import androidx.appcompat.widget.t0_2;

import com.torteria.recruit.R;

import java.util.HashMap;

public class NavigateToMagicCodeAction implements u_2 {
    public final HashMap arguments = new HashMap<>();

    @Override
    public int b() {
        return R.id.navigate_to_magic_code;
    }

    /**
     * A null email throws IllegalArgumentException before anything is stored, so a constructed
     * instance starts with a non-null email.
     */
    public NavigateToMagicCodeAction(String email, LoginDirectionsAccess access) {
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("email", email);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // The check skips the key if it was removed from the public arguments map; otherwise the
        // bundle holds exactly one string entry.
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
        // Exact class comparison, not instanceof, so a subclass instance never equals this one.
        if (obj != null && NavigateToMagicCodeAction.class == obj.getClass()) {
            NavigateToMagicCodeAction navigateToMagicCodeAction = (NavigateToMagicCodeAction) obj;
            if (this.arguments.containsKey("email") != navigateToMagicCodeAction.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() == null ? navigateToMagicCodeAction.getEmail() == null : getEmail().equals(navigateToMagicCodeAction.getEmail())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: for email e the result is (31 + e.hashCode()) * 31 plus the fixed constant, so
        // equal emails give equal hashes as equals requires.
        return (((1 * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + 2131296684;
    }

    @Override
    public String toString() {
        StringBuilder start = t0_2.a("NavigateToMagicCode(actionId=", R.id.navigate_to_magic_code, "){email=");
        start.append(getEmail());
        start.append("}");
        return start.toString();
    }
}
