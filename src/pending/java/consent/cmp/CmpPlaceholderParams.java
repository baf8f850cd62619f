package consent.cmp;

import qd.f_2;

/**
 * Holds only the vendor id; the marker argument is accepted but never stored or read.
 */
public final class CmpPlaceholderParams {
    public final String vendorId;

    public CmpPlaceholderParams(String vendorId, f_2 marker) {
        this.vendorId = vendorId;
    }

    @Override
    public String toString() {
        // Every field except vendorId is printed as the literal text null.
        return "CMPPlaceholderParams{vendorId='" + vendorId + "', text='" + (String) null + "', headline='" + (String) null + "', buttonText='" + (String) null + "', checkboxText='" + (String) null + "', imageUrl='" + (String) null + "', cmpPlaceholderEventListener=" + null + '}';
    }

}
