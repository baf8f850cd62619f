// The name CandidateFormViewModel uses for the community form use case (communitiesusecase.CommunitiesUseCase,
// which AppComponent passes): execute(formId) loads the form the candidate fills in.
package attachments

typealias AvailableAttachmentTypesUseCase = communitiesusecase.CommunitiesUseCase
