package app.attachments;

import api.ApiService;

/**
 * Wraps one ApiService in a final field, set once at construction.
 */
public final class JobClientHolder {
    public final ApiService client;

    public JobClientHolder(ApiService apiService) {
        this.client = apiService;
    }
}
