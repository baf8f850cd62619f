/*
 * ConsentApi implementation that only logs when asked to open and reports every save as successful
 * without storing it.
 */
package consent.cmp3;

import android.util.Log;

public final class NoOpConsentService implements ConsentApi {

    @Override
    public void open() {
        Log.d("CMP:CmpService", "Open signal");
    }

    @Override
    public boolean saveConsent(String consent) {
        return true;
    }
}
