/*
 * Holds the navigation arguments of the location form, of which language is the only one.
 * fromBundle copies that value into a map, and equals, hashCode and toString all go through
 * getLanguage.
 */
package app.locationform;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of LocationFormFragment, read from its bundle.
 */
@SuppressWarnings("unchecked")
public class LocationFormFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. fromBundle always stores a "language" entry, null when the
     * bundle lacks one.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static LocationFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LocationFormFragmentArgs result = new LocationFormFragmentArgs();
        // Sets the class loader before any value is read from the bundle.
        bundle.setClassLoader(LocationFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("language")) {
            String language;
            language = bundle.getString("language");
            result.arguments.put("language", language);
        } else {
            result.arguments.put("language", null);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLanguage() {
        return (String) arguments.get("language");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || LocationFormFragmentArgs.class != object.getClass()) {
            return false;
        }
        LocationFormFragmentArgs that = (LocationFormFragmentArgs) object;
        // Arguments built by fromBundle always contain the key, so for them only the language
        // comparison below decides.
        if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
            return false;
        }
        // Null languages are equal to each other. Otherwise String.equals compares them.
        if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Consistent with equals: a null language gives 31 * 1 + 0 = 31, and equal strings give
        // equal hashes.
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocationFormFragmentArgs{"
                + "language=" + getLanguage()
                + "}";
    }
}
