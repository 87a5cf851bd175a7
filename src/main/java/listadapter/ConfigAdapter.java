/*
 * Keeps the ConfigDialog it reports to, fixed at construction.
 */
package listadapter;

import dialog.ConfigDialog;

public final class ConfigAdapter {

    public final ConfigDialog listener;

    public ConfigAdapter(ConfigDialog listener) {
        this.listener = listener;
    }
}
