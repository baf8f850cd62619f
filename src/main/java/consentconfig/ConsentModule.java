package consentconfig;

/**
 * Hilt module of the app, handed to app.di.AppComponent's constructor. It provides nothing itself:
 * the component builds every object it needs in its own provider methods.
 */
public final class ConsentModule {}
