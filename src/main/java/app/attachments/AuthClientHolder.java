package app.attachments;

import candidaterepository.CandidateRepository;

/**
 * Wraps one CandidateRepository in a final field, set once at construction.
 */
public final class AuthClientHolder {
    public final CandidateRepository client;

    public AuthClientHolder(CandidateRepository apiService) {
        this.client = apiService;
    }
}
