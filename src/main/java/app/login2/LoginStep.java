package app.login2;

/**
 * Login flow steps. The user is either entering an email (valid/invalid) or a password
 * (which may be invalid).
 */
public enum LoginStep {
    ENTER_EMAIL,
    /**
     * The email step splits into these two by check result.
     */
    VALID_EMAIL,
    INVALID_EMAIL,
    ENTER_PASSWORD,
    INVALID_PASSWORD
}
