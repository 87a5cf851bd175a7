/*
 * Wraps a FuncFragment listener that is set once and never replaced.
 */
package adapter;

import fragment.FuncFragment;

public final class FuncAdapter {

    public final FuncFragment listener;

    public FuncAdapter(FuncFragment listener) {
        this.listener = listener;
    }
}
