/*
 * Keeps one jobs repository reference that is fixed at construction.
 */
package database;

import jobs.repository.JobsRepository;

public final class GatewayHolder {
    public final JobsRepository delegate;

    public GatewayHolder(JobsRepository jobsRepository) {
        this.delegate = jobsRepository;
    }
}
