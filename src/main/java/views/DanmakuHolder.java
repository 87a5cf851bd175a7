package views;

import danmaku.DanmakuPlayer;

/**
 * Holds a nullable DanmakuPlayer; reset only drops the reference and releases nothing itself.
 */
public final class DanmakuHolder {

    public DanmakuPlayer danmaku;

    public void reset() {
        danmaku = null;
    }
}
