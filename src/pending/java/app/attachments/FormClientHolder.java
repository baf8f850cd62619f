package app.attachments;

import api.ApiService;

/**
 * Wraps one ApiService in a final field, set once at construction.
 */
public final class FormClientHolder {
    public final ApiService client;

    public FormClientHolder(ApiService apiService) {
        this.client = apiService;
    }
}
