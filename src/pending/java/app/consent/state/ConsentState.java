/*
 * Reports the default consent: getConsent wraps ConsentConstants.Defaults.value through
 * ConsentConstants.of, and toString returns the same raw value.
 */
package app.consent.state;

import consentmodel.ConsentConstants;
import consentmodel.ConsentValue;

public abstract class ConsentState extends AbstractConsentState {
  public ConsentState() {
  }

  @Override
  public ConsentValue getConsent() {
    return ConsentConstants.of(ConsentConstants.Defaults.value);
  }

  @Override
  public String toString() {
    return ConsentConstants.Defaults.value;
  }
}
