package consent.cmp2;

/**
 * Small callback used for error events.
 */
public interface ErrorCallback {
    /**
     * @param errorMsg error description (logged by EventErrorLogger).
     */
    void onError(String errorMsg);
}
