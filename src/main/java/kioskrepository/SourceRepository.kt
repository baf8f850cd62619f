// The name AppComponent uses for kiosk.SourceListProvider, the same class.
package kioskrepository

typealias SourceRepository = kiosk.SourceListProvider
