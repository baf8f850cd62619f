/*
 * Keeps one jobs repository reference that is fixed at construction.
 */
package database;

import jobs.repository.JobsRepository;

public final class RepositoryHolder {
    public final JobsRepository delegate;

    public RepositoryHolder(JobsRepository jobsRepository) {
        this.delegate = jobsRepository;
    }
}
