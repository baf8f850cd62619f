package app.attachments;

import candidaterepository.CandidateRepository;

/**
 * Wraps one CandidateRepository in a final field, set once at construction.
 */
public final class ProfileClientHolder {
    public final CandidateRepository client;

    public ProfileClientHolder(CandidateRepository apiService) {
        this.client = apiService;
    }
}
