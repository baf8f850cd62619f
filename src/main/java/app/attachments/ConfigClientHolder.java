package app.attachments;

import candidaterepository.CandidateRepository;

/**
 * Wraps one CandidateRepository in a final field, set once at construction.
 */
public final class ConfigClientHolder {
    public final CandidateRepository client;

    public ConfigClientHolder(CandidateRepository apiService) {
        this.client = apiService;
    }
}
