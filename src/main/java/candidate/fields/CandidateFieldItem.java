/*
 * Value pairing a CandidateField with a mandatory flag, with equality and hashing over both.
 */
package candidate.fields;

import com.torteria.candidate_domain.model.CandidateField;

public final class CandidateFieldItem {

    public final CandidateField type;

    public final boolean mandatory;

    public CandidateFieldItem(CandidateField type, boolean mandatory) {
        this.type = type;
        this.mandatory = mandatory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CandidateFieldItem)) return false;
        CandidateFieldItem that = (CandidateFieldItem) o;
        // The type is compared by reference, while hashCode calls type.hashCode(), so type must be
        // non-null to hash.
        if (type != that.type) return false;
        return mandatory == that.mandatory;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        // Example: a mandatory item hashes to 31 * type.hashCode() + 1, and an optional one to 31
        // * type.hashCode().
        result = 31 * result + (mandatory ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CandidateFieldItem(type=" + type + ", mandatory=" + mandatory + ')';
    }
}
