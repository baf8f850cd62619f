/*
 * Converts a Bundle into this args object and back again, with the email as the only argument.
 * fromBundle validates the email and stores it in the arguments map, and getEmail and toBundle
 * read it from there.
 */
package auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/** Navigation arguments of the reset-password screen: the email typed on the login screen. */
public class SRResetPasswordFragmentArgs implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @NonNull
    public static SRResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SRResetPasswordFragmentArgs result = new SRResetPasswordFragmentArgs();
        bundle.setClassLoader(SRResetPasswordFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw, so any instance built here holds a non-null
        // email.
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("email", email);
        return result;
    }

    public String getEmail() {
        return (String) arguments.get("email");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An instance made with the constructor has an empty map: toBundle then returns an empty
        // bundle and getEmail returns null.
        if (arguments.containsKey("email")) {
            bundle.putString("email", getEmail());
        }
        return bundle;
    }
}
