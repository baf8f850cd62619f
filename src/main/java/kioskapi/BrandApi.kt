// The name AppComponent uses for app.kiosk.api.BrandService, the same class.
package kioskapi

typealias BrandApi = app.kiosk.api.BrandService
