// The name AppComponent uses for consent.ui.ConsentManagerUi, the same class.
package tracking

typealias AnalyticsTracker = consent.ui.ConsentManagerUi
