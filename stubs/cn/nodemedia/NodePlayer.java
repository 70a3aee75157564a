/*
 * Stand-in for the NodeMedia video SDK's stream player (the SDK is served by no registry, and a
 * video player is not rebuilt here). It keeps the settings and the input URL, decodes nothing,
 * and reports the SDK's event codes to its delegate: 1000 connecting and 1001 playing on start,
 * 1004 stopped on stop.
 */
package cn.nodemedia;

import android.content.Context;

public class NodePlayer {
    private NodePlayerDelegate delegate;
    private NodePlayerView view;
    private String inputUrl = "";
    private int bufferTime;
    private int maxBufferTime;
    private boolean hwEnable = true;
    private boolean live;

    public NodePlayer(Context context) {
        this(context, "");
    }

    public NodePlayer(Context context, String license) {
    }

    public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
        this.delegate = delegate;
    }

    public void setPlayerView(NodePlayerView view) {
        this.view = view;
    }

    public void setBufferTime(int ms) {
        bufferTime = ms;
    }

    public void setMaxBufferTime(int ms) {
        maxBufferTime = ms;
    }

    public void setHWEnable(boolean enable) {
        hwEnable = enable;
    }

    public void setInputUrl(String url) {
        inputUrl = url;
    }

    public String getInputUrl() {
        return inputUrl;
    }

    public int start() {
        live = true;
        event(1000, inputUrl);
        // Here 1001 follows at once, even for an empty or bad URL. The SDK sends it only after
        // connecting.
        event(1001, inputUrl);
        return 0;
    }

    public void stop() {
        if (live) {
            live = false;
            event(1004, inputUrl);
        }
    }

    public boolean isLive() {
        return live;
    }

    private void event(int code, String message) {
        if (delegate != null) {
            delegate.onEventCallback(this, code, message);
        }
    }
}
