/*
 * Keeps one FormRepository reference in a final field set by the constructor.
 */
package app.service;

import app.forms.FormRepository;

public final class ServiceHolder {
    public final FormRepository service;

    public ServiceHolder(FormRepository service) {
        this.service = service;
    }
}
