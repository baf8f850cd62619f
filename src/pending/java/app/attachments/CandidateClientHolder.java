package app.attachments;

import api.ApiService;

public final class CandidateClientHolder {
    public final ApiService client;

    // Both variants keep the same client
    public CandidateClientHolder(ApiService apiService, int variant) {
        if (variant != 1) {
            this.client = apiService;
            return;
        }
        this.client = apiService;
    }
}
