package app.attachments;

import api.ApiService;

/**
 * Wraps one ApiService in a final field, set once at construction.
 */
public final class ApplyClientHolder {
    public final ApiService client;

    public ApplyClientHolder(ApiService apiService) {
        this.client = apiService;
    }
}
