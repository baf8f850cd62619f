// The name AppComponent uses for database.RepositoryHolder, the same class.
package jobsusecase

typealias UpdateLocalJobsUseCase = database.RepositoryHolder
