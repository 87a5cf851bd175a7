package util;

import com.fongmi.android.tv.App;

/**
 * Resolves a string resource through the application instance held in App.instance.
 */
public final class VideoPresenter {
    public static String getString(int resId) {
        return App.instance.getString(resId);
    }
}
