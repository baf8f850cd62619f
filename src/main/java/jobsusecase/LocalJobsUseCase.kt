// The name AppComponent uses for database.GatewayHolder, the same class.
package jobsusecase

typealias LocalJobsUseCase = database.GatewayHolder
