// The name AppComponent uses for app.service.ServiceCallWrapper, the same class.
package communitiesusecase

typealias CommunitiesUseCase = app.service.ServiceCallWrapper
