/*
 * Unpacks every file entry of a zip archive into a target directory, overwriting files already
 * there and skipping any entry whose path would land outside that directory.
 */
package archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtil {
    public static void extract(File zip, File dir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The trailing separator stops a sibling such as dir2 from passing the prefix test
            // meant for dir.
            String root = dir.getCanonicalPath() + File.separator;
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File out = new File(dir, e.getName());
                // Directory entries are skipped; their folders are created by mkdirs when a file
                // inside them is written.
                if (e.isDirectory() || !out.getCanonicalPath().startsWith(root)) continue;
                out.getParentFile().mkdirs();
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            // Errors are only printed, so a failed extraction can leave some files written and
            // still returns normally.
            e.printStackTrace();
        }
    }
}
