package candidateusecase

// The candidate use cases AppComponent builds stand in the tree as holders of one
// CandidateRepository (app.attachments), matched by constructor shape and by the worker that
// takes each one.
typealias CandidatesUseCase = app.attachments.CandidateClientHolder
typealias CandidateUploader = app.attachments.ApplyClientHolder
typealias CandidateUploaderUseCase = app.attachments.AssociatedFilePathsCollector
typealias CreateCandidateUseCase = app.attachments.AuthClientHolder
typealias CreatePdfUseCase = app.attachments.ProfileClientHolder
typealias ParseCvUseCase = app.attachments.FormClientHolder
typealias DeleteSyncedCandidatesUseCase = app.attachments.JobClientHolder
typealias SendWelcomeMessageUseCase = app.attachments.ConfigClientHolder
