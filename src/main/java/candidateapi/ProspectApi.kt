// The name AppComponent uses for app.api.CommunityApi, the same class.
package candidateapi

typealias ProspectApi = app.api.CommunityApi
