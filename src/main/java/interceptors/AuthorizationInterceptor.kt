// The name AppComponent uses for app.auth.net.AuthInterceptor, the same class.
package interceptors

typealias AuthorizationInterceptor = app.auth.net.AuthInterceptor
