// The name AppComponent uses for app.featureflags.AppFeaturesApi, the same class.
package appfeatureflagapi

typealias AppFeatureFlagApi = app.featureflags.AppFeaturesApi
