/*
 * Declares a single no-argument callback, onRefresh, with no default behavior.
 */
package app.base;

public interface Refreshable {

    public void onRefresh();
}
