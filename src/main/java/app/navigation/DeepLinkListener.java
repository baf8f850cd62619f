/*
 * Callback that receives the Destination a navigation event leads to.
 */
package app.navigation;

public interface DeepLinkListener {

    void onNavigate(Destination destination);
}
