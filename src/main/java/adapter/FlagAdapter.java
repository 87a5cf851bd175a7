/*
 * Stores a VideoActivityCallback as its listener; the reference never changes after construction.
 */
package adapter;

import callback.VideoActivityCallback;

public final class FlagAdapter {

    public final VideoActivityCallback listener;

    public FlagAdapter(VideoActivityCallback listener) {
        this.listener = listener;
    }
}
