/*
 * Binds a CarouselList entry of a multi-type list to a banner view. On bind, each carousel's image
 * address is collected in list order and handed to the banner. A tap on a slide logs a
 * "banner_click" analytics event and opens the URL of the carousel at that index through
 * UrlHandler. The holder keeps the last bound CarouselList, so the click listener, set once in the
 * constructor, acts on whatever list is shown now.
 */
package com.prinonix.kungfufinance.ui.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Carousel;
import com.prinonix.kungfufinance.common.PicassoImageLoader;
import com.welnetro.core.scheme.UrlHandler;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CarouselsViewBinder extends ItemViewBinder<CarouselList, CarouselsViewBinder.ViewHolder> {

    private final Context context;

    public CarouselsViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_banner,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CarouselList item) {
       // Stored before the images are set, so clicks resolve slide positions against the same list
       // the images came from.
       holder.item = item;
        // The loop keeps list order, so slide index 2 shows the image of carousel 2 and opens that
        // carousel's URL.
        List<String> images = new ArrayList<>(item.getList().size());
        for (Carousel carousel : item.getList()) {
            images.add(carousel.getImage());
        }
        holder.setImages(images);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CarouselList item;

        private final Banner banner;

        ViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            banner.setIndicatorGravity(7);
            banner.setOnBannerListener(position -> {
                MobclickAgent.onEvent(context, "banner_click");
                // The banner's slide index is used directly as the list index; this depends on
                // item having been set by onBindViewHolder.
                Carousel carousel = item.getList().get(position);
                UrlHandler.handle(carousel.getUrl());
            });
            banner.setImageLoader(new PicassoImageLoader());
        }

        void setImages(List<String> images) {
            banner.setImages(images);
            // start() is called after setImages so the banner renders the newly supplied images.
            banner.start();
        }
    }
}
