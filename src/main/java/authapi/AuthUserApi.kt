// The name AppComponent uses for auth.SessionApi, the same class.
package authapi

typealias AuthUserApi = auth.SessionApi
