/*
 * Binds a full-width picture card for a safe-section IndexItem through data binding. bind stores
 * the item on the binding, sizes the image from the screen width and loads its big image. The root
 * tap reads the item back from the binding and hands its link to UrlHandler.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.money.R;
import com.welnetro.money.databinding.SafePictureItemBinding;
import com.welnetro.safe.model.IndexItem;

public class SafePictureItemBinder extends DataBoundViewBinder<IndexItem, SafePictureItemBinding> {

    private Context context;

    public SafePictureItemBinder(Context context) {
        this.context = context;
    }

    @Override
    public SafePictureItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        SafePictureItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.money_safe_picture_item, parent, false);
        // getItem() returns whatever bind last set, so a recycled binding opens the link of its
        // current item.
        binding.getRoot().setOnClickListener(v -> {
            UrlHandler.handle(binding.getItem().getLink());
        });
        return binding;
    }

    @Override
    public void bind(SafePictureItemBinding binding, IndexItem item) {
        binding.setItem(item);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = 0;
        if (wm != null) {
            // 100 pixels are taken off the screen width. If the window service is unavailable,
            // width stays 0.
            width = wm.getDefaultDisplay().getWidth() - 100;
        }
        // This is int arithmetic, truncated before widening to float. A 1080-pixel screen gives a
        // width of 980, then 980 * 280 = 274400, and 274400 / 750 = 365.
        float height = width * 280 / 750;
        ViewGroup.LayoutParams p = binding.image.getLayoutParams();
        p.width = width;
        p.height = (int) height;
        binding.image.setLayoutParams(p);
        ImageUtils.load(binding.image, item.getBigImage());
    }
}
