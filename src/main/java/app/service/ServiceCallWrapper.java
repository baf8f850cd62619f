/*
 * Adapts one FormRepository into a single suspend-style call taking a string key, where kind,
 * fixed at construction, picks between deleting and fetching a form.
 */
package app.service;

import kotlin.Unit;

import app.forms.FormRepository;

import kotlin.coroutines.Continuation;

import id.a_2;

public final class ServiceCallWrapper {
    // Selects which repository call execute() makes
    public final int kind;
    public final FormRepository delegate;

    public ServiceCallWrapper(FormRepository formRepository, int kind) {
        this.kind = kind;
        // Every branch stores the same repository; kind only matters later in execute().
        switch (kind) {
            case 1:
                this.delegate = formRepository;
                return;
            case 2:
                this.delegate = formRepository;
                return;
            case 3:
                this.delegate = formRepository;
                return;
            default:
                this.delegate = formRepository;
                return;
        }
    }

    public final Object execute(String key, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object deleteForm = this.delegate.deleteForm(key, continuation);
                // A suspension marker is passed through so the caller suspends; any other result
                // is replaced by Unit.INSTANCE.
                return deleteForm == a_2.COROUTINE_SUSPENDED ? deleteForm : Unit.INSTANCE;
            default:
                return this.delegate.getForm(key, continuation);
        }
    }
}
