/*
 * Parses a JSON string into a Gson tree; malformed input makes Gson throw.
 */
package utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class Json {
    public static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}
