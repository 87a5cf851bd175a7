/*
 * Empty bean with no fields; SettingActivity stores the current one via setEntry.
 */
package item;

public final class Entry {}
