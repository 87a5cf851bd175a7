/*
 * Writes bytes to a file, creating parent folders first and replacing any previous content; errors
 * are printed, not thrown.
 */
package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class Module {
    public static void writeFile(File file, byte[] data) {
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
