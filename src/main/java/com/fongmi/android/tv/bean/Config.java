/*
 * Config bean: url and the cache flag come from the constructor, while json stays null until
 * ConfigLoader stores the downloaded text.
 */
package com.fongmi.android.tv.bean;

public final class Config {
    public String url;
    public String json;
    public boolean cache;

    public Config(String url, boolean cache) {
        this.url = url;
        this.cache = cache;
    }

    public String getJson() {
        return json;
    }

    public boolean isCache() {
        return cache;
    }
}
