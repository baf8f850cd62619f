package consent.cmp2;

import net.consentmanager.sdk.consentlayer.model.CmpConsent;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError;
import sources.ConsentSource;

/**
 * Receives the events of a consent layer flow.
 */
public interface ConsentListener {
    /**
     * Emitted when the consent layer has been opened.
     *
     * @param source source of the event
     */
    void onOpenSignal(ConsentSource source);

    /**
     * Emitted when consent has been received.
     *
     * @param source source of the event
     * @param cmpConsent the received consent
     */
    void onConsentReceived(ConsentSource source, CmpConsent cmpConsent);

    /**
     * Emitted when a timeout was reached.
     *
     * @param source source of the event
     * @param error the error that came with the timeout
     */
    void onTimeout(ConsentSource source, CmpError error);
}
