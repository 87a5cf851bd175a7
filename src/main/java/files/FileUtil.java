/*
 * File helpers: restoreDir makes and returns a restore folder under the app cache, and copy
 * replaces the target file after creating its parent folders.
 */
package files;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtil {
    public static File restoreDir() {
        File dir = new File(App.instance.getCacheDir(), "restore");
        dir.mkdirs();
        return dir;
    }

    public static void copy(File from, File to) {
        to.getParentFile().mkdirs();
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Failures are only printed, so callers cannot tell that a copy failed.
            e.printStackTrace();
        }
    }
}
