/*
 * Static data binding adapters that let layout XML set a TextView's text color from a string, show
 * or hide a view, and load an image URL into a circular image view.
 */
package com.welnetro.money.databindingutil;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DataBindingUtil {

    @BindingAdapter(value = {"color"})
    public static void setColor(TextView view, String colorName) {
        // Accepts strings such as "#FF0000" or "red"; Color.parseColor throws
        // IllegalArgumentException for one it cannot parse.
        view.setTextColor(Color.parseColor(colorName));
    }

    @BindingAdapter(value = {"visibleOrGone"})
    public static void visibleOrGone(View view, boolean show) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void setImage(CircleImageView circleImageView, String url) {
        ImageUtils.load(circleImageView, url);
    }
}
