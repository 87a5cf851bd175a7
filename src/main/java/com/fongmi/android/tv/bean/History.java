/*
 * Saves a list as JSON under the "history" preference using the application's shared Gson.
 */
package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.App;

import java.util.List;

import utils.Prefs;

public final class History {
    public static void save(List list) {
        Prefs.put("history", App.instance.gson.toJson(list));
    }
}
