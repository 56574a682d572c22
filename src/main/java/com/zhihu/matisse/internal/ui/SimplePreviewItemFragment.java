/*
 * Displays one image URL in a zoomable view inside the preview pager. newInstance puts the URL
 * into the fragment arguments, and onViewCreated reads it back and wires up the view. A long press
 * offers options, the first of which saves the image on a background thread. A single tap closes
 * the host activity, and Picasso fills the view asynchronously.
 */
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.utils.ImageUtils;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.R;

import java.io.IOException;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class SimplePreviewItemFragment extends Fragment {

    private static final String ARGS_URL = "args_url";

    /**
     * Keeping the URL in the arguments bundle rather than a field lets it survive the system
     * recreating the fragment.
     */
    public static SimplePreviewItemFragment newInstance(String url) {
        SimplePreviewItemFragment fragment = new SimplePreviewItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.simple_preview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments().getString(ARGS_URL);
        // Without a URL, the inflated layout stays empty and no listeners are attached.
        if (url == null) {
            return;
        }

        ImageViewTouch imageView = view.findViewById(R.id.image);
        imageView.setOnLongClickListener(v -> {
            // Taken before the dialog so that the later background save holds the application
            // context, not the fragment's.
            Context appContext = v.getContext().getApplicationContext();
            new AlertDialog.Builder(getContext()).setItems(R.array.preview_option, (dialog, which) -> {
                // Only the first entry of the option array does anything; picking another entry
                // just dismisses the dialog.
                if (which == 0) {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // Picasso's get blocks until the bitmap is loaded, which is why
                                // this runs on its own thread; a load failure is only printed, and
                                // the user sees nothing.
                                Bitmap bitmap = Picasso.get().load(url).get();
                                ImageUtils.saveImageToGallery(appContext, bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }).show();
            // Returning true consumes the long press so it is not handled further.
            return true;
        });

        imageView.setSingleTapListener(() -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        Picasso.get().load(url).into(imageView);
    }

    /**
     * Undoes any zoom or pan on the image; does nothing while the fragment has no view.
     */
    public void resetView() {
        if (getView() != null) {
            ImageViewTouch imageView = getView().findViewById(R.id.image);
            imageView.resetMatrix();
        }
    }
}
