/*
 * Carries one required navigation argument, the job external id, in a map keyed by argument name.
 * fromBundle fills it by storing the string when it is present and non-null, and throws
 * IllegalArgumentException otherwise. Equality, hashing and the text form all derive from that
 * single entry.
 */
package jobs.details;

import android.os.Bundle;

import java.util.HashMap;

public class FenvaNoFragmentArgs implements a2.e_2 {
    public final HashMap arguments;

    public FenvaNoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static FenvaNoFragmentArgs fromBundle(Bundle bundle) {
        FenvaNoFragmentArgs __result = new FenvaNoFragmentArgs();
        // Sets the bundle's class loader before any value is read, so unparcelled values resolve
        // with this class's loader.
        bundle.setClassLoader(FenvaNoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobExternalId")) {
            String jobExternalId;
            jobExternalId = bundle.getString("jobExternalId");
            if (jobExternalId == null) {
                throw new IllegalArgumentException("Argument \"jobExternalId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("jobExternalId", jobExternalId);
        } else {
            throw new IllegalArgumentException("Required argument \"jobExternalId\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public String getJobExternalId() {
        return (String)this.arguments.get("jobExternalId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        FenvaNoFragmentArgs that = (FenvaNoFragmentArgs) object;
        // A key present on one side only means the two are not equal, even though getJobExternalId
        // reads a missing key as null.
        if (arguments.containsKey("jobExternalId") != that.arguments.containsKey("jobExternalId")) {
            return false;
        }
        return getJobExternalId() == null ? that.getJobExternalId() == null : getJobExternalId().equals(that.getJobExternalId());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a null id gives 31 * 1 + 0 = 31.
        result = 31 * result + (getJobExternalId() != null ? getJobExternalId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "FenvaNoFragmentArgs{"
                + "jobExternalId=" + getJobExternalId()
                + "}";
    }
}
