package app.attachments;

import api.ApiService;

/**
 * Wraps one ApiService in a final field, set once at construction.
 */
public final class AuthClientHolder {
    public final ApiService client;

    public AuthClientHolder(ApiService apiService) {
        this.client = apiService;
    }
}
