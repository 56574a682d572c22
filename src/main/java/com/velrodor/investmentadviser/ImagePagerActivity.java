/*
 * Full-screen image viewer that pages through a list of image URLs. onCreate builds a white
 * FrameLayout holding a ViewPager in code and reads a MaxImage extra named "maximg" for the URLs
 * and the start index. An inner PagerAdapter then builds one gesture image view per page. The
 * current page is saved in onSaveInstanceState and overrides the intent index on recreation, and
 * tapping any image closes the activity.
 */
package com.velrodor.investmentadviser;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velrodor.investmentadviser.module.MaxImage;
import com.velrodor.investmentadviser.util.gestureimage.GestureImageView;
import com.velrodor.investmentadviser.util.urlimageviewhelper.UrlImageViewHelper;

public class ImagePagerActivity extends Activity {

    private static final String STATE_POSITION = "STATE_POSITION";


    ViewPager pager;

    /**
     * Starts empty, so the adapter has zero pages when no extra is given.
     */
    String[] imageUrls = {};

    String idx = "";

    /**
     * Start page: 0 by default, then the parsed index, then the saved position if there is one.
     */
    int pagerPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout l = new FrameLayout(this);
        l.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        l.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        pager = new ViewPager(this);
        l.addView(pager, lp);
        setContentView(l);


        // This is the extra that NavigationPlugin puts under "maximg".
        MaxImage c = (MaxImage) getIntent().getSerializableExtra("maximg");
        if (c != null) {
            imageUrls = c.getUrl();
            idx = c.getIdx();
        }
        if(!TextUtils.isEmpty(idx)){
            // For example, "2" opens the third image; a non-numeric index is printed and the page
            // stays at 0.
            try {
               pagerPosition = Integer.parseInt(idx);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (savedInstanceState != null) {
            // On recreation the page the user was on replaces the intent's index.
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(imageUrls);
        pager.setAdapter(mAdapter);
        pager.setCurrentItem(pagerPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the page shown now so onCreate can return to it.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        private String[] images;


        ImagePagerAdapter(String[] images) {
            this.images = images;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count is the number of URLs, so with none the pager is empty.
            return images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            FrameLayout l = new FrameLayout(ImagePagerActivity.this);
            l.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            l.setBackgroundColor(Color.WHITE);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            GestureImageView iv = new GestureImageView(ImagePagerActivity.this);
            l.addView(iv, lp);
            // Sets the image from the URL at this position through UrlImageViewHelper.
            UrlImageViewHelper.setUrlDrawable(iv, images[position]);
            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Added at index 0 of the container. The same layout is returned as the page key, and
            // isViewFromObject compares against it.
            view.addView(l, 0);
            return l;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as the key.
            return view.equals(object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * The adapter saves no state; the activity keeps the position itself.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }
}
