/*
 * Enum with two load states, LOADING and IDLE, and no further data.
 */
package app.debounce;

public enum LoadState {
    LOADING,
    IDLE
}
