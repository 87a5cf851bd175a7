/*
 * A RecyclerView adapter whose items are the saved search keywords, read once at construction from
 * the "keyword" preference as a JSON string array.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.App;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import utils.Prefs;

public final class HistoryAdapter extends RecyclerView.Adapter {

    public interface Listener {}

    public final Listener listener;
    public final List<String> items;

    public HistoryAdapter(Listener listener) {
        this.listener = listener;
        // A missing preference yields null, which becomes an empty list below instead of being
        // parsed.
        String json = Prefs.getString("keyword", null);
        // App.instance must already be set, since its Gson does the parsing; the anonymous
        // TypeToken keeps the ArrayList<String> element type.
        items = json == null ? new ArrayList<>() : App.instance.gson.fromJson(json, new TypeToken<ArrayList<String>>() {});
    }

    public int getItemCount() {
        return items.size();
    }
}
