/*
 * Shows one tappable picture sized to the screen width. The tap listener is attached once in
 * onCreateViewHolder, and onBindViewHolder stores the current Picture on the holder, so a recycled
 * row opens the link of whatever it now shows. The link is passed to UrlHandler.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.Picture;
import com.welnetro.money.shares.view.RoundImageView;

import me.drakeet.multitype.ItemViewBinder;

public class PictureViewBinder extends ItemViewBinder<Picture, PictureViewBinder.ViewHolder> {

    private Context context;

    public PictureViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.money_picture_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener reads holder.picture when tapped rather than capturing an item, so it needs
        // no re-binding.
        view.findViewById(R.id.image).setOnClickListener(v -> {
            // Uses the item bound to this holder; an empty or null link does nothing.
            String link = holder.picture.getLink();
            if (!TextUtils.isEmpty(link)) {
                UrlHandler.handle(link);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Picture item) {
        holder.picture = item;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // If the window service is unavailable, width stays 0 and the image is laid out with zero
        // size.
        int width = 0;
        if (wm != null) {
            width = wm.getDefaultDisplay().getWidth();
        }
        // The multiply and divide are int arithmetic, truncated before widening to float. A
        // 1080-pixel screen gives 1080 * 280 = 302400, and 302400 / 690 = 438.
        float height = width * 280 / 690;
        // The existing layout params are edited and set back, so the inflated layout must already
        // carry params.
        ViewGroup.LayoutParams p = holder.imageView.getLayoutParams();
        p.width = width;
        p.height = (int) height;
        holder.imageView.setLayoutParams(p);
        ImageUtils.load(holder.imageView, item.getImage());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView imageView;
        private Picture picture;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (RoundImageView) itemView.findViewById(R.id.image);
        }
    }
}
