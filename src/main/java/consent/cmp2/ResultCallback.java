package consent.cmp2;

import results.CmpResult;

/**
 * Simple callback with a single consumer method for results.
 */
public interface ResultCallback {
    /**
     * Called when a result is reported.
     *
     * @param result the reported result.
     */
    void onResult(CmpResult result);
}
