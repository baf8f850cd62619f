package app.attachments;

import candidaterepository.CandidateRepository;

/**
 * Wraps one CandidateRepository in a final field, set once at construction.
 */
public final class FormClientHolder {
    public final CandidateRepository client;

    public FormClientHolder(CandidateRepository apiService) {
        this.client = apiService;
    }
}
