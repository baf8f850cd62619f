// The name AppComponent uses for feature.flags.FeatureFlagRepositoryImpl, the same class.
package featureflagdata

typealias FeatureFlagRemoteDataSource = feature.flags.FeatureFlagRepositoryImpl
