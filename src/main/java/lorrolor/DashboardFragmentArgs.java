/*
 * Holds the dashboard's one navigation argument, checkUnsyncedData, in the arguments map filled by
 * fromBundle; getter, equals, hashCode and toString all read that map.
 */
package lorrolor;

import android.os.Bundle;

import java.util.HashMap;

import a2.e_2;

/** @noinspection unchecked*/
public class DashboardFragmentArgs implements e_2 {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static DashboardFragmentArgs fromBundle(Bundle bundle) {
    DashboardFragmentArgs __result = new DashboardFragmentArgs();
    bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("checkUnsyncedData")) {
      boolean checkUnsyncedData;
      checkUnsyncedData = bundle.getBoolean("checkUnsyncedData");
      __result.arguments.put("checkUnsyncedData", checkUnsyncedData);
    } else {
      // A bundle without the key still stores false, so every instance from fromBundle has the key
      // present.
      __result.arguments.put("checkUnsyncedData", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCheckUnsyncedData() {
    // An unset flag, as in an instance made with new instead of fromBundle, reads as false.
    return Boolean.TRUE.equals(arguments.get("checkUnsyncedData"));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
        if (object != null && DashboardFragmentArgs.class == object.getClass()) {
        DashboardFragmentArgs that = (DashboardFragmentArgs) object;
        // An instance made with new has no key while fromBundle of an empty bundle has false; both
        // read false, yet this check makes them unequal.
        if (arguments.containsKey("checkUnsyncedData") != that.arguments.containsKey("checkUnsyncedData")) {
            return false;
        }
        if (getCheckUnsyncedData() != that.getCheckUnsyncedData()) {
            return false;
        }
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value counts: 31*1+0 = 31 for false, 32 for true, so the two unequal instances
    // above share hash 31.
    result = 31 * result + (getCheckUnsyncedData() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ZaldaNexDashboardFragmentArgs{"
        + "checkUnsyncedData=" + getCheckUnsyncedData()
        + "}";
  }
}
