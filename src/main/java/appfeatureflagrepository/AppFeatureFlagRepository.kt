// The name AppComponent uses for app.featureflags3.AppFeatureFlagSource, the same class.
package appfeatureflagrepository

typealias AppFeatureFlagRepository = app.featureflags3.AppFeatureFlagSource
