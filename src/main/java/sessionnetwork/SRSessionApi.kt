// The name AppComponent uses for core.network.auth.AuthApi, the same class.
package sessionnetwork

typealias SRSessionApi = core.network.auth.AuthApi
