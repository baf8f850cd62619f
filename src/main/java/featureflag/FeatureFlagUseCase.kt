// The name AppComponent uses for usecase.SyncFeatureFlagUseCase, the same class.
package featureflag

typealias FeatureFlagUseCase = usecase.SyncFeatureFlagUseCase
