/*
 * TextView subclass, built from XML attributes, adding a public locked flag that this class never
 * reads.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class CustomTypeView extends TextView {

    public boolean locked;

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
