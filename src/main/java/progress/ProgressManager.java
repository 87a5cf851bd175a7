/*
 * Reads two settings from default preferences: danmaku defaults to true, and mode defaults to 0.
 */
package progress;

import utils.Prefs;

public final class ProgressManager {
    public static boolean isDanmakuEnabled() {
        return Prefs.getBoolean("danmaku", true);
    }

    public static int getMode() {
        return Prefs.getInt("mode", 0);
    }
}
