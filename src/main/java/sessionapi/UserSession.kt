// The name AppComponent uses for session.UserSessionProvider, the same class.
package sessionapi

typealias UserSession = session.UserSessionProvider
