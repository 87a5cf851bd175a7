/*
 * Empty bean with no fields; VideoActivity keeps the current one.
 */
package com.fongmi.android.tv.bean;

public final class Flag {}
