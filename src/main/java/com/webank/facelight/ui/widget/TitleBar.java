/*
 * Builds the face pages' title bar by inflating its row layout into this horizontal LinearLayout,
 * then filling the left text, title and right text from the view's XML attributes. Both
 * constructors end in the two-argument one.
 */
package com.webank.facelight.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;
import app.bririlin.res.WbcfStyleableIds;

/**
 * Title bar of the face-verify pages: left text, title and right text, set from the WbcfTitleBarAttr
 * attributes.
 */
public class TitleBar extends LinearLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attachToRoot true places the layout's children inside this bar, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(WbcfLayout.wbcf_title_bar_layout, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, WbcfStyleableIds.WbcfTitleBarAttr);
        ((TextView) findViewById(WbcfIds.wbcf_left_text)).setText(array.getString(WbcfStyleableIds.WbcfTitleBarAttr_wbcf_left_text));
        ((TextView) findViewById(WbcfIds.wbcf_bar_title)).setText(array.getString(WbcfStyleableIds.WbcfTitleBarAttr_wbcf_bar_title));
        TextView right = findViewById(WbcfIds.wbcf_right_text);
        right.setText(array.getString(WbcfStyleableIds.WbcfTitleBarAttr_wbcf_right_text));
        // The flag defaults to true, so a bar that sets no such attribute shows its right text.
        right.setVisibility(array.getBoolean(WbcfStyleableIds.WbcfTitleBarAttr_wbcf_right_image_visible, true) ? View.VISIBLE : View.GONE);
        array.recycle();
    }
}
