/*
 * Single shared default consent state, created once when the class is initialized.
 */
package app.consent.state;

public final class DefaultConsentState extends ConsentState {
  public static final DefaultConsentState INSTANCE;

  static {
    DefaultConsentState instance = new DefaultConsentState();
    INSTANCE = instance;
  }
}
