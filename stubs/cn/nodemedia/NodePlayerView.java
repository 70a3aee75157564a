/*
 * Stand-in for the NodeMedia video SDK's player view (the SDK is served by no registry): a plain
 * frame that a real player would render into. Only the members that the app calls are here.
 */
package cn.nodemedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodePlayerView extends FrameLayout {
    public enum RenderType { SURFACEVIEW, TEXTUREVIEW }

    private RenderType renderType = RenderType.SURFACEVIEW;

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderType(RenderType type) {
        // This is only stored. Unlike the SDK view, no render surface is created.
        renderType = type;
    }
}
