/*
 * Holds one CandidateRepository in a public final field that the constructor assigns exactly once,
 * whatever variant value is passed.
 */
package app.attachments;

import candidaterepository.CandidateRepository;

public final class CandidateClientHolder {
    public final CandidateRepository client;

    // Both variants keep the same client
    public CandidateClientHolder(CandidateRepository apiService, int variant) {
        if (variant != 1) {
            this.client = apiService;
            return;
        }
        this.client = apiService;
    }
}
