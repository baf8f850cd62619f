// The name AppComponent uses for ssl.PinnedTrustManager, the same class.
package security

typealias PinningTrustManager = ssl.PinnedTrustManager
