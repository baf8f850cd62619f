// The name AppComponent uses for auth.login.AuthLoginRepository, the same interface.
package authrepository

typealias AuthLoginRepository = auth.login.AuthLoginRepository
