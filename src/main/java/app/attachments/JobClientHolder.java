package app.attachments;

import candidaterepository.CandidateRepository;

/**
 * Wraps one CandidateRepository in a final field, set once at construction.
 */
public final class JobClientHolder {
    public final CandidateRepository client;

    public JobClientHolder(CandidateRepository apiService) {
        this.client = apiService;
    }
}
