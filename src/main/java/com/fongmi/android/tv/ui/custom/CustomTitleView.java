/*
 * TextView subclass, created from XML attributes, that adds a public coolDown flag with no logic
 * attached here.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class CustomTitleView extends TextView {

    public boolean coolDown;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
