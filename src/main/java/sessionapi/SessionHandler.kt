// The name AppComponent uses for session.SessionHandler, the same class.
package sessionapi

typealias SessionHandler = session.SessionHandler
