// The name AppComponent uses for app.info.AppInfoProvider, the same class.
package deviceinfo

typealias DeviceInfo = app.info.AppInfoProvider
