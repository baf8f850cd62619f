package consentapi

/** The app's consent bookkeeping (consent.ConsentManager): when consent was given, and clearing it. */
interface ConsentApi {
    /** Stores the moment consent was given or revoked. */
    suspend fun recordConsentInformationGiven()

    /** Rejects everything in the consent SDK and forgets the stored moment. */
    suspend fun clearConsentSdkData()

    /** True while a stored consent is younger than its validity period. */
    suspend fun hasValidConsentForAllAttributes(): Boolean
}
