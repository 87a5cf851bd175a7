// Stand-in for DanmakuFlameMaster (not served here): visibility, pause and position flags.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.view.View;

public final class DanmakuView extends View {
    public boolean visible, paused, prepared;
    public long position;
    public Renderer renderer;

    public DanmakuView(Context context) {
        super(context);
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * This stub only records the position, whereas the library starts drawing from it.
     */
    public void start(long position) {
        this.position = position;
    }

    public void hide() {
        visible = false;
        setVisibility(GONE);
    }

    public static final class Renderer {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
