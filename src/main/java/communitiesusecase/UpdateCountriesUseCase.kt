// The name AppComponent uses for app.service.ServiceHolder, the same class.
package communitiesusecase

typealias UpdateCountriesUseCase = app.service.ServiceHolder
