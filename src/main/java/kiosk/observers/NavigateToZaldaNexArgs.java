/*
 * Navigation directions for the navigate_to_kiosk_config action that carry one optional boolean,
 * checkUnsyncedData. The getArguments method turns the map into a Bundle, and equality compares
 * both whether the flag was set and its value.
 */
package kiosk.observers;

import android.os.Bundle;

import androidx.appcompat.widget.t0_2;

import com.torteria.recruit.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class NavigateToZaldaNexArgs implements NavDirections {

    /**
     * Only a Boolean.TRUE stored under checkUnsyncedData reads as true; any other value or no
     * entry reads as false.
     */
    public final HashMap arguments;

    public NavigateToZaldaNexArgs() {
        arguments = new HashMap();
    }

    public NavigateToZaldaNexArgs(KioskDirections directions) {
        arguments = new HashMap();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
         // The Bundle always contains the key, so an unset flag reaches the destination as false.
         if (arguments.containsKey("checkUnsyncedData")) {
            boolean checkUnsyncedData = getCheckUnsyncedData();
            bundle.putBoolean("checkUnsyncedData", checkUnsyncedData);
        } else {
            bundle.putBoolean("checkUnsyncedData", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_kiosk_config;
    }

    /**
     * An unset flag reads as false.
     */
    public boolean getCheckUnsyncedData() {
        return Boolean.TRUE.equals(this.arguments.get("checkUnsyncedData"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NavigateToZaldaNexArgs.class == object.getClass()) {
            NavigateToZaldaNexArgs that = (NavigateToZaldaNexArgs) object;
            // An explicit false and an absent key count as different here, even though both read
            // as false and give equal bundles and hash codes.
            if (arguments.containsKey("checkUnsyncedData") != that.arguments.containsKey("checkUnsyncedData")) {
                return false;
            } else {
                return getCheckUnsyncedData() == that.getCheckUnsyncedData();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Depends only on the flag's value, for example 32*31 = 992 plus the constant when it is
        // true and 961 plus the constant when it is false.
        return ((getCheckUnsyncedData() ? 1 : 0) + 31) * 31 + 2131296680;
    }

    @Override
    public String toString() {
        // The flag's current value and a closing brace are appended after the action id.
        return t0_2.a("NavigateToZaldaNex(actionId=", R.id.navigate_to_kiosk_config, "){checkUnsyncedData=")
                .append(getCheckUnsyncedData()).append("}").toString();
    }

}
