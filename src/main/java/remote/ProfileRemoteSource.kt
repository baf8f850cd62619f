// The name ProfileRepositoryImpl uses for logoutapi.LogoutApi, the same interface.
package remote

typealias ProfileRemoteSource = logoutapi.LogoutApi
