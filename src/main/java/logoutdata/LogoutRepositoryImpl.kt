// The name AppComponent uses for profile.data.repository.ProfileRepositoryImpl, the same class.
package logoutdata

typealias LogoutRepositoryImpl = profile.data.repository.ProfileRepositoryImpl
