package util;

import java.io.File;

/**
 * Declares a listener that reports an error text, a file to delete, and an int progress.
 */
public final class ProgressCallbacks {
    public interface Listener {
        void error(String error);

        void deleteFile(File file);

        void setProgress(int progress);
    }
}
