/*
 * FrameLayout built from XML that keeps an integer state; setState only stores it and neither
 * redraws nor changes children.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ProgressLayout extends FrameLayout {

    public int state;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
    }
}
