/*
 * Abstract base that leaves getConsent to subclasses under the ConsentProvider contract.
 */
package app.consent.state;

import consentmodel.ConsentValue;
import consentapi.ConsentProvider;

public abstract class AbstractConsentState implements ConsentProvider {
  @Override
  public abstract ConsentValue getConsent();
}
