// The name AppComponent uses for app.auth.net.UserAgentInterceptor, the same class.
package interceptors

typealias HeaderInterceptor = app.auth.net.UserAgentInterceptor
