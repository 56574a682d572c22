/*
 * Shows a carousel of banner images as a RecyclerView item and routes a tapped banner's url to
 * UrlHandler. The banner list lives in a binder-level field that each bind overwrites. The click
 * listener set in onCreateViewHolder therefore looks up the tapped position in the list from the
 * most recent bind.
 */
package com.welnetro.money.shares.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.money.R;
import com.welnetro.money.bean.SharesBean;
import com.welnetro.money.shares.bean.TopBanner;
import com.welnetro.money.shares.utils.PicassoImageLoader;
import com.youth.banner.Banner;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TopBannerViewBinder extends ItemViewBinder<TopBanner, TopBannerViewBinder.ViewHolder> {

    private List<SharesBean.BannersBean> banners;

    /**
     * The context argument is accepted but not kept.
     */
    public TopBannerViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.money_shares_banner, parent, false);

        Banner banner = root.findViewById(R.id.banner);
        // The image loader and click listener are set once per view, and the images are supplied
        // later in onBindViewHolder.
        banner.setImageLoader(new PicassoImageLoader()).setOnBannerListener((position) -> {
            UrlHandler.handle(banners.get(position).getUrl());
        });
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopBanner item) {
        Banner banner = holder.itemView.findViewById(R.id.banner);
        banners = item.getBanners();
        // A null or empty list hides the banner view instead of starting an empty carousel.
        if (banners != null && !banners.isEmpty()) {
            banner.setImages(banners);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
