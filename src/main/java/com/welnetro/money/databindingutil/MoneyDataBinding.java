/*
 * Data-binding adapters for layouts: set a TextView's text color from a color string, show or hide
 * a view as visible or gone, and load an image URL into a circular image view through ImageUtils.
 */
package com.welnetro.money.databindingutil;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoneyDataBinding {

    @BindingAdapter("color")
    public static void setColor(TextView textView, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        textView.setTextColor(Color.parseColor(color));
    }

    @BindingAdapter("visibleOrGone")
    public static void visibleOrGone(View view, boolean visibleOrGone) {
        view.setVisibility(visibleOrGone ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageUrl")
    public static void setImage(CircleImageView circleImageView, String url) {
        ImageUtils.load(circleImageView, url);
    }
}
