/*
 * Shows an advertisement as a borderless, image-only dialog sized to the ad's aspect ratio.
 * newInstance stores the Advertisement in the fragment arguments, and every later step re-reads it
 * from there, so the ad is still there when the fragment is re-created. onCreateDialog builds the
 * window, loads the image and wires the tap. The tap logs a banner event, routes by the ad's url
 * and then dismisses. Every dismissal ends in onDismiss, which posts the ad id to the ad-notify
 * endpoint.
 */
package com.prinonix.kungfufinance.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Advertisement;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.component.transform.RoundedCornersTransformation;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.Util;
import com.welnetro.money.shares.UPInit;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告对话框
 */
public class AdvertisementFragmentDialog extends DialogFragment {

    private static final String ARG_ADVERTISEMENT = "advertisement";

    /**
     * Use this factory instead of the constructor: it passes the ad in as a Parcelable argument,
     * so the framework can restore it when it re-creates the fragment.
     */
    public static AdvertisementFragmentDialog newInstance(Advertisement advertisement) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ADVERTISEMENT, advertisement);
        AdvertisementFragmentDialog dialog = new AdvertisementFragmentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private Advertisement getAdvertisement() {
        return getArguments().getParcelable(ARG_ADVERTISEMENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.advertisement_fragment, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Point point = new Point();
        d.getSize(point);
        int margin = Util.getInstance().dpToPx(16);
        // The dialog spans the screen width minus a 16dp margin on each side. For example, on a
        // 1080px screen where dpToPx(16) gives 48, the width is 1080 - 96 = 984px.
        int width = point.x - margin * 2;
        // 高度按广告图片宽高比计算
        int height = (int) (((float) getAdvertisement().getHeight() / getAdvertisement().getWidth()) * width);
        // With a 750x300 ad and a width of 984, the height is 300/750*984 = 393.6, truncated to
        // 393. The float cast keeps the ratio from truncating to zero under integer division.
        params.width = width;
        params.height = height;

        // The transparent window background lets only the rounded image show, not the dialog's
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        dialog.getWindow().setAttributes(params);

        ImageView imageView = view.findViewById(R.id.image);

        int radius = Util.getInstance().dpToPx(4);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, 0);
        // The image is resized to the exact window size computed above. centerInside keeps the
        // whole picture visible, and the 4dp rounded-corner transform is applied after resizing.
        Picasso.get().load(getAdvertisement().getImage()).resize(width, height).centerInside().transform(transformation).into(imageView);
        imageView.setOnClickListener(v -> {
            StatisticsHelper.onIndexBannerEvent(getAdvertisement().getId());
            switch (getAdvertisement().getUrl()) {
                case "money_root":
                    ((HomeActivity)(getActivity())).setCurrentItem(HomeFragment.getPositionMoney());
                    break;
                case "up_wxgpc":
                    UPInit.startUPNews(getContext());
                    break;
                default:
                    UrlHandler.handle(getAdvertisement().getUrl());
                    break;
            }
            // Dismissing here triggers onDismiss, so a tapped ad is reported after its action has
            // run.
            dismiss();
        });
        return dialog;
    }

    private void adNotify(Advertisement ad) {
        Map<String, String> map = new HashMap<>();
        map.put("ad_id", String.valueOf(ad.getId()));
        NetworkHelper.post(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_AD_NOTIFY), map, null, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        adNotify(getAdvertisement());
    }
}
