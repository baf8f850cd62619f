package app.attachments;

import api.ApiService;

/**
 * Wraps one ApiService in a final field, set once at construction.
 */
public final class ConfigClientHolder {
    public final ApiService client;

    public ConfigClientHolder(ApiService apiService) {
        this.client = apiService;
    }
}
