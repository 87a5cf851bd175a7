/*
 * Holds one VideoActivityCallback, set at construction and never replaced, even if null.
 */
package adapter;

import callback.VideoActivityCallback;

public final class ParseAdapter {

    public final VideoActivityCallback listener;

    public ParseAdapter(VideoActivityCallback listener) {
        this.listener = listener;
    }
}
