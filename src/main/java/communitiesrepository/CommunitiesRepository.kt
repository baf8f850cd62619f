// The name AppComponent uses for app.forms.FormRepository, the same interface.
package communitiesrepository

typealias CommunitiesRepository = app.forms.FormRepository
