/*
 * Typed holder for the candidate form's three navigation arguments, all strings. fromBundle copies
 * them from a Bundle into a map and fails if any key is absent. The getters cast values back out
 * of that map, and equals, hashCode and toString are built on those getters.
 */
package app.candidateform;

import android.os.Bundle;

import java.util.HashMap;

public class CandidateFormFragmentArgs implements a2.e_2 {
    /**
     * Keys are the argument names; a present key may still map to null, since getString returns
     * null for a null value.
     */
    public final HashMap arguments = new HashMap();

    public static CandidateFormFragmentArgs fromBundle(Bundle bundle) {
        CandidateFormFragmentArgs __result = new CandidateFormFragmentArgs();
        // Set before reading so values are unpacked with this class's loader.
        bundle.setClassLoader(CandidateFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobFormId")) {
            String jobFormId;
            jobFormId = bundle.getString("jobFormId");
            __result.arguments.put("jobFormId", jobFormId);
        } else {
            // Keys are checked in the order jobFormId, communityFormId, communityId, so only the
            // first missing one is reported.
            throw new IllegalArgumentException("Required argument \"jobFormId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("communityFormId")) {
            String communityFormId;
            communityFormId = bundle.getString("communityFormId");
            __result.arguments.put("communityFormId", communityFormId);
        } else {
            throw new IllegalArgumentException("Required argument \"communityFormId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("communityId")) {
            String communityId;
            communityId = bundle.getString("communityId");
            __result.arguments.put("communityId", communityId);
        } else {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Casts the stored value; a missing key yields null.
     */
    @SuppressWarnings("unchecked")
    public String getCommunityFormId() {
        return (String) arguments.get("communityFormId");
    }

    @SuppressWarnings("unchecked")
    public String getCommunityId() {
        return (String) arguments.get("communityId");
    }

    @SuppressWarnings("unchecked")
    public String getJobFormId() {
        return (String) arguments.get("jobFormId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CandidateFormFragmentArgs.class == object.getClass()) {
            CandidateFormFragmentArgs that = (CandidateFormFragmentArgs) object;
            // Presence and value are compared separately for each key, so a missing key and a key
            // mapped to null count as different.
            if (arguments.containsKey("jobFormId") != that.arguments.containsKey("jobFormId")) {
                return false;
            }
            // Null-safe comparison: two nulls match, but null against a value does not.
            if (getJobFormId() != null ? !getJobFormId().equals(that.getJobFormId()) : that.getJobFormId() != null) {
                return false;
            }
            if (arguments.containsKey("communityFormId") != that.arguments.containsKey("communityFormId")) {
                return false;
            }
            if (getCommunityFormId() != null ? !getCommunityFormId().equals(that.getCommunityFormId()) : that.getCommunityFormId() != null) {
                return false;
            }
            if (arguments.containsKey("communityId") != that.arguments.containsKey("communityId")) {
                return false;
            }
            if (getCommunityId() != null ? !getCommunityId().equals(that.getCommunityId()) : that.getCommunityId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash over the three values, with null counting as 0; with all
        // three null the result is 31 * 31 * 31 = 29791.
        result = 31 * result + (getJobFormId() != null ? getJobFormId().hashCode() : 0);
        result = 31 * result + (getCommunityFormId() != null ? getCommunityFormId().hashCode() : 0);
        result = 31 * result + (getCommunityId() != null ? getCommunityId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints null for an absent or null argument.
        return "CandidateFormFragmentArgs{"
            + "jobFormId=" + getJobFormId()
            + ", communityFormId=" + getCommunityFormId()
            + ", communityId=" + getCommunityId()
            + "}";
    }
}
