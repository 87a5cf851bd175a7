/*
 * Wraps one DanmakuView; release only hides the view and keeps the reference.
 */
package danmaku;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class DanmakuPlayer {

    public final DanmakuView view;

    public DanmakuPlayer(DanmakuView view) {
        this.view = view;
    }

    public void release() {
        view.hide();
    }
}
