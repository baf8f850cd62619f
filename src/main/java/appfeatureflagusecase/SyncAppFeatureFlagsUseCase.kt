// The name AppComponent uses for app.featureflag.FeatureFlagsHolder, the same class.
package appfeatureflagusecase

typealias SyncAppFeatureFlagsUseCase = app.featureflag.FeatureFlagsHolder
