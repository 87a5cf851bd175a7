package util;

import android.content.Intent;
import android.net.Uri;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * Opens a file with ACTION_VIEW from the application context.
 */
public final class FileUtils {
    public static void handleFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), file.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*");
        // Required because the intent is started from a non-activity context, which throws without
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(intent);
    }
}
