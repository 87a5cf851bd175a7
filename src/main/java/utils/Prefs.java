/*
 * Reads and writes the app's default SharedPreferences through App.instance, and restores them
 * from a JSON backup file. The getters return the given default when a key is absent. put writes
 * with apply, so the in-memory value changes at once while the disk write happens later.
 */
package utils;

import static android.preference.PreferenceManager.getDefaultSharedPreferences;

import android.content.SharedPreferences;

import com.fongmi.android.tv.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

public final class Prefs {
    public static boolean getBoolean(String key, boolean def) {
        return getDefaultSharedPreferences(App.instance).getBoolean(key, def);
    }

    public static String getString(String key, String def) {
        return getDefaultSharedPreferences(App.instance).getString(key, def);
    }

    public static int getInt(String key, int def) {
        return getDefaultSharedPreferences(App.instance).getInt(key, def);
    }

    public static void put(String key, String value) {
        getDefaultSharedPreferences(App.instance).edit().putString(key, value).apply();
    }

    public static void restore(File file) {
        try {
            SharedPreferences.Editor editor = getDefaultSharedPreferences(App.instance).edit();
            // The file must hold one JSON object. Any read, parse or shape error jumps to the
            // catch, and then nothing is written, because apply runs only after the whole loop.
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject().entrySet()) {
                // Nested objects, arrays and JSON null are skipped rather than failing the
                // restore.
                if (!e.getValue().isJsonPrimitive()) continue;
                JsonPrimitive v = e.getValue().getAsJsonPrimitive();
                // For {"s":"v","b":false,"n":3}, s goes to putString, b to putBoolean and n to
                // putInt; every number goes through getAsInt.
                if (v.isString()) editor.putString(e.getKey(), v.getAsString());
                else if (v.isBoolean()) editor.putBoolean(e.getKey(), v.getAsBoolean());
                else editor.putInt(e.getKey(), v.getAsInt());
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
