// The name AppComponent uses for app.util3.Holder, the same class.
package usecase

typealias RepositoryUseCase = app.util3.Holder
