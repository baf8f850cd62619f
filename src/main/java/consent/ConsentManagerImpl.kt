// The name AppComponent uses for consent.ConsentManager, the same class.
package consent

typealias ConsentManagerImpl = consent.ConsentManager
