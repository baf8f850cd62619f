package app.attachments;

import api.ApiService;

/**
 * Wraps one ApiService in a final field, set once at construction.
 */
public final class ProfileClientHolder {
    public final ApiService client;

    public ProfileClientHolder(ApiService apiService) {
        this.client = apiService;
    }
}
