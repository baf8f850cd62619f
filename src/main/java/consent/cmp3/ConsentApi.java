/*
 * Contract to open consent and save a consent string, reporting success.
 */
package consent.cmp3;

public interface ConsentApi {
    void open();
    boolean saveConsent(String consent);
}
