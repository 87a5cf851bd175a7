/*
 * Site bean with one mutable field, the API base URL that searches query.
 */
package com.fongmi.android.tv.bean;

public final class Site {
    public String api;
}
