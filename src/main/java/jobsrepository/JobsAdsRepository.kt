// The name AppComponent uses for jobs.repository.JobsRepository, the same interface.
package jobsrepository

typealias JobsAdsRepository = jobs.repository.JobsRepository
