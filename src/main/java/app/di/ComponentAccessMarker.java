package app.di;

/**
 * Stands for Dagger's private access token: the component classes take one (always null) in their
 * constructors so that only code of this package builds them.
 */
public final class ComponentAccessMarker {
    private ComponentAccessMarker() {
    }
}
