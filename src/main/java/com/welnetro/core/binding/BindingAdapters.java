/*
 * Static data binding adapters that map layout attributes onto views: boolean flags become
 * visibility, and URL strings become image loads handed to ImageUtils.
 */
package com.welnetro.core.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.welnetro.core.utils.ImageUtils;

/**
 * Data Binding Adapters specific for the app.
 */
public class BindingAdapters {

    /**
     * False removes the view from layout entirely (GONE), unlike visibleInvisible.
     */
    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageUrl")
    public static void bindImage(ImageView imageView, String url) {
        ImageUtils.load(imageView, url);
    }

    /**
     * Data binding picks this adapter only when a layout sets both imageUrl and error; the
     * drawable is passed along to ImageUtils.
     */
    @BindingAdapter({"imageUrl", "error"})
    public static void bindImage(ImageView imageView, String url, Drawable error) {
        ImageUtils.load(imageView, url, error);
    }

    /**
     * False hides the view but keeps its space.
     */
    @BindingAdapter("visibleInvisible")
    public static void visOrInvis(View view, boolean vis){
        view.setVisibility(vis ? View.VISIBLE : View.INVISIBLE);
    }
}
