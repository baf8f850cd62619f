package consent.cmp2;

/**
 * Callback used when the CMP UI was not opened.
 */
public interface NotOpenedCallback {
    /**
     * Called when the consent layer did not open; carries no details.
     */
    void onNotOpened();
}
