/*
 * Shows a swipeable set of images whose URLs and starting position arrive as intent extras, with a
 * circle indicator tracking the current page. onCreate reads the extras into mImageList, and the
 * adapter reads that list to count and create pages. Each page gets a ViewHolder that loads its
 * image, shows a spinner until loading finishes, and closes the activity on tap.
 */
package com.velrodor.sdk.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.velrodor.base.ui.viewpager.UPCirclePageIndicator;
import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.widget.UPViewPager;
import com.velrodor.sdk.hybrid.widget.WebImagePhotoView;
import com.velrodor.sdk.hybrid.widget.WebImageView;

import java.util.List;

/**
 * 混合视图预览图片的Activity.
 *
 */
public class UPHybridPhotoViewActivity extends Activity {

    /**
     * Extra keys: a string ArrayList of image URLs, and the int index of the image shown first,
     * which defaults to 0.
     */
    public static final String EXTRA_IMAGE_URL_LIST = "image_url_list";
    public static final String EXTRA_IMAGE_URL_INDEX = "image_url_index";

    private List<String> mImageList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_sdk_hybrid_photoview_layout);

        UPViewPager viewPager = (UPViewPager) findViewById(R.id.view_pager);
        UPCirclePageIndicator indicatorView = (UPCirclePageIndicator) findViewById(R.id.index_indicator);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mImageList = intent.getStringArrayListExtra(EXTRA_IMAGE_URL_LIST);
        int index = intent.getIntExtra(EXTRA_IMAGE_URL_INDEX, 0);
        // With no intent or no images the pager gets no adapter, and the screen stays empty.
        if (mImageList == null || mImageList.isEmpty()) {
            return;
        }
        // Clamps the index into range: with 5 images, 9 becomes 4 and -2 becomes 0.
        index = Math.max(0, Math.min(mImageList.size() - 1, index));
        viewPager.setAdapter(new PhotoViewPagerAdapter());
        // Keeps one page on each side of the current one created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(index);
        indicatorView.setViewPager(viewPager);
        indicatorView.setCurrentItem(index);
    }

    private class PhotoViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageList == null ? 0 : mImageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without attaching and then added here. That same view is
            // returned as the page key, which isViewFromObject compares by identity.
            View v = LayoutInflater.from(UPHybridPhotoViewActivity.this).inflate(R.layout.up_sdk_hybrid_photoview_item_layout, container, false);
            if (mImageList != null && !mImageList.isEmpty()) {
                new ViewHolder().init(v, mImageList.get(position));
            }
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

    private class ViewHolder implements View.OnClickListener, WebImageView.OnLoadFinishListener {
        private WebImagePhotoView photoView;
        private ProgressBar loadView;

        /**
         * Shows the spinner before starting the load; onLoadFinish hides it.
         */
        private void init(View v, String url) {
            photoView = (WebImagePhotoView) v.findViewById(R.id.up_sdk_hybrid_photo_view);
            loadView = (ProgressBar) v.findViewById(R.id.up_sdk_hybrid_load_view);
            photoView.setOnClickListener(this);
            photoView.setOnLoadFinishListener(this);
            loadView.setVisibility(View.VISIBLE);
            photoView.setImageWithURL(url, 0, 0);
        }

        @Override
        public void onClick(View v) {
            // Any tap on the photo closes the viewer.
            UPHybridPhotoViewActivity.this.finish();
        }

        @Override
        public void onLoadFinish() {
            loadView.setVisibility(View.GONE);
        }
    }
}
