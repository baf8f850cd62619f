// The name AppComponent uses for auth.AuthApi, the same class.
package authapi

typealias AuthPreLoginApi = auth.AuthApi
