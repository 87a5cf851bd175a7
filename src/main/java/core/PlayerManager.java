/*
 * Shared singleton listing player kinds and reading the chosen one from preferences; prepare fills
 * the three names only when the list is empty, so repeated calls add no duplicates.
 */
package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.Prefs;

public final class PlayerManager {

    public final List<String> types = new ArrayList<>();
    public boolean attached;

    public void prepare() {
        if (types.isEmpty()) Collections.addAll(types, "系统", "IJK", "EXO");
    }

    public void attach() {
        attached = true;
    }

    public List<String> types() {
        // Returns the live list, so a caller's changes alter the singleton's list.
        return types;
    }

    public String current() {
        // Falls back to EXO when no player preference is saved.
        return Prefs.getString("player", "EXO");
    }

    public static final class InstanceHolder {
        public static final PlayerManager instance = new PlayerManager();
    }
}
