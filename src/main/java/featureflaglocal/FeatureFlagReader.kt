// The name AppComponent uses for featureflag.FeatureFlag, the same class.
package featureflaglocal

typealias FeatureFlagReader = featureflag.FeatureFlag
