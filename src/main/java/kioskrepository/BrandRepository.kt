// The name AppComponent uses for kiosk.BrandListProvider, the same class.
package kioskrepository

typealias BrandRepository = kiosk.BrandListProvider
