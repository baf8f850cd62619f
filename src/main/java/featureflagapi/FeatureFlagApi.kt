// The name AppComponent uses for feature.flags.FeatureFlagApi, the same class.
package featureflagapi

typealias FeatureFlagApi = feature.flags.FeatureFlagApi
