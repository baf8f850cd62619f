// The name AppComponent uses for database.SuspendDelegate, the same class.
package jobsusecase

typealias QuasaLioUseCase = database.SuspendDelegate
