/*
 * Holds a vendor id for the placeholder. toString prints it alongside text, headline, button,
 * checkbox, image and listener fields that are always written as null.
 */
package consent.cmp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CmpPlaceholderParams {
    public final String vendorId;

    public CmpPlaceholderParams(String vendorId, DefaultConstructorMarker marker) {
        this.vendorId = vendorId;
    }

    @Override
    public String toString() {
        return "CMPPlaceholderParams{vendorId='" + vendorId + "', text='" + (String) null + "', headline='" + (String) null + "', buttonText='" + (String) null + "', checkboxText='" + (String) null + "', imageUrl='" + (String) null + "', cmpPlaceholderEventListener=" + null + '}';
    }

}
