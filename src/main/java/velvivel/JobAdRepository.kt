// The name CandidateFormViewModel uses for jobs.repository.JobsRepository, the same interface.
package velvivel

typealias JobAdRepository = jobs.repository.JobsRepository
