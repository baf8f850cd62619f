// The name AppComponent uses for auth.user.UserRepository, the same interface.
package authrepository

typealias AuthUserRepository = auth.user.UserRepository
