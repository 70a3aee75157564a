/*
 * Stand-in for the NodeMedia video SDK's player callback (the SDK is served by no registry).
 * Only the member that the app calls is here.
 */
package cn.nodemedia;

public interface NodePlayerDelegate {
    void onEventCallback(NodePlayer player, int event, String message);
}
