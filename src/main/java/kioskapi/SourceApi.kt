// The name AppComponent uses for app.kiosk.api.SourceConfigService, the same class.
package kioskapi

typealias SourceApi = app.kiosk.api.SourceConfigService
