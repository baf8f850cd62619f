package app.attachments;

import candidaterepository.CandidateRepository;

/**
 * Wraps one CandidateRepository in a final field, set once at construction.
 */
public final class ApplyClientHolder {
    public final CandidateRepository client;

    public ApplyClientHolder(CandidateRepository apiService) {
        this.client = apiService;
    }
}
