/*
 * Downloads a config's JSON from its url, stores the raw text on the Config and parses its sites
 * array into Site objects. After parsing, the callback's success is posted to the main thread; a
 * network failure shows the error message instead and success is never called.
 */
package config;

import callback.Callback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import net.HttpClient;

import util.ProgressDialog;

import utils.Json;

public final class ConfigLoader {

    public final Config config;
    public List<Site> sites;

    public ConfigLoader(Config config) {
        this.config = config;
    }

    public void loadConfig(Callback callback) {
        try {
            String text = HttpClient.fetchString(config.url);
            // Stored before parsing, so the raw text is kept even if parsing later throws.
            config.json = text;
            parseConfig(Json.parse(text).getAsJsonObject(), callback);
        } catch (IOException e) {
            ProgressDialog.show(e.getMessage());
        }
    }

    public void parseConfig(JsonObject object, Callback callback) {
        // A missing sites key leaves sites null rather than an empty list.
        sites = App.instance.gson.fromJson(object.get("sites"), new TypeToken<List<Site>>() {});
        App.post(callback::success);
    }
}
