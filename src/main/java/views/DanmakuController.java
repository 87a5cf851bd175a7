package views;

import android.content.Context;
import android.widget.FrameLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * FrameLayout that holds a DanmakuView renderer and a playback position in public fields;
 * getPosition returns the position, which is 0 until it is set.
 */
public final class DanmakuController extends FrameLayout {

    public DanmakuView renderer;
    public long position;

    public DanmakuController(Context context) {
        super(context);
    }

    public long getPosition() {
        return position;
    }
}
