/*
 * Episode bean whose only state is whether it is the activated one.
 */
package com.fongmi.android.tv.bean;

public final class Episode {
    public boolean activated;

    public boolean isActivated() {
        return activated;
    }
}
