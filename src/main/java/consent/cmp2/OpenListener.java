package consent.cmp2;

/**
 * Simple callback for when the CMP UI has been opened.
 */
public
 interface OpenListener {
    /**
     * Called after the CMP UI has opened; carries no details about it.
     */
    void onOpen();
}
