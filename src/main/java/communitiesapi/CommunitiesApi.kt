// The name AppComponent uses for communities.api.CommunitiesApi, the same class.
package communitiesapi

typealias CommunitiesApi = communities.api.CommunitiesApi
