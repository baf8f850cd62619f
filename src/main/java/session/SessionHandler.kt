package session

/**
 * Ends the session of the signed-in recruiter.
 */
interface SessionHandler {
    fun logOut()
}
