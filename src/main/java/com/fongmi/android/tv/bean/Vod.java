/*
 * Vod bean; Gson fills name from the JSON key vod_name.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

public final class Vod {
    @SerializedName("vod_name")
    public String name;
}
