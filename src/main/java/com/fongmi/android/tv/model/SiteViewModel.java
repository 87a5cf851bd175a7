/*
 * Runs a site search over HTTP and appends each returned item, parsed as a Vod, to result; results
 * build up across calls because the list is never cleared.
 */
package com.fongmi.android.tv.model;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.HttpClient;

import utils.Json;

public final class SiteViewModel {

    public final List<Vod> result = new ArrayList<>();

    public void searchContent(Site site, String keyword, boolean quick) throws IOException {
        // The keyword is URL-encoded, so "a b" becomes a+b, and quick is appended as true or
        // false.
        String url = site.api + "?wd=" + URLEncoder.encode(keyword, "UTF-8") + "&quick=" + quick;
        // A reply with no list array gives null here, and the loop then throws.
        for (JsonElement element : Json.parse(HttpClient.fetchString(url)).getAsJsonObject().getAsJsonArray("list")) {
            result.add(App.instance.gson.fromJson(element, Vod.class));
        }
    }
}
