package com.velrodor.sdk.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrodor.common.LoopbackServer;
import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.engine.UPHybridEngine;
import com.velrodor.sdk.hybrid.widget.photoview.PhotoView;
import com.velrodor.sdk.hybrid.widget.pickview.UPPickView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The hybrid web container and the image preview open with their real layouts. */
@RunWith(RobolectricTestRunner.class)
public class UPHybridScreensTest {

    public static class TestHybridFragment extends UPHybridFragment {
        @Override
        public void onUPHybridFragmentCreated() {
        }

        @Override
        public void onUPHybridFragmentOpenUrl(String url) {
        }

        UPHybridEngine engine() {
            return getEngine();
        }
    }

    private static TestHybridFragment openHybrid(ActivityController<AppCompatActivity> controller) {
        AppCompatActivity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(View.generateViewId());
        activity.setContentView(root);
        TestHybridFragment fragment = new TestHybridFragment();
        activity.getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
        return fragment;
    }

    @Test
    public void hybridPageLoadsUrlAndPluginSetsTitle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TestHybridFragment fragment = openHybrid(controller);

        fragment.loadUrl("http://127.0.0.1:1/page.html");
        WebView webView = (WebView) fragment.engine().getWebView();
        assertEquals("http://127.0.0.1:1/page.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getLastAdditionalHttpHeaders().containsKey("X-XUA"));

        // a page calls the WebView plugin through the prompt bridge
        assertTrue(fragment.engine().onJsPrompt(null, "http://127.0.0.1:1/page.html",
                "up://[\"WebView.setTitle\",\"{\\\"callbackId\\\":\\\"cb1\\\",\\\"title\\\":\\\"个股行情\\\",\\\"subtitle\\\":\\\"实时\\\"}\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = fragment.getView().findViewById(R.id.up_sdk_hybrid_title);
        TextView subtitle = fragment.getView().findViewById(R.id.up_sdk_hybrid_subtitle);
        assertEquals("个股行情", title.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void pickerChoiceGoesBackToThePage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TestHybridFragment fragment = openHybrid(controller);
        fragment.loadUrl("http://127.0.0.1:1/form.html");
        String args = "{\\\"callbackId\\\":\\\"cb7\\\",\\\"options\\\":[{\\\"label\\\":\\\"一年\\\",\\\"value\\\":\\\"12\\\"},"
                + "{\\\"label\\\":\\\"两年\\\",\\\"value\\\":\\\"24\\\"}]}";
        assertTrue(fragment.engine().onJsPrompt(null, "http://127.0.0.1:1/form.html", "up://[\"Widget.pick\",\"" + args + "\"]"));
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        UPPickView pickView = popup.getContentView().findViewById(R.id.up_sdk_hybrid_pv);
        // drag up by more than half a row: the second option comes to the middle
        float row = 40 * pickView.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        pickView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        pickView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 2 * row - 5, 0));
        pickView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 2 * row - 5, 0));
        assertEquals(1, pickView.getSelectedItem());
        popup.getContentView().findViewById(R.id.up_sdk_hybrid_tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isShowing());
        String js = shadowOf((WebView) fragment.engine().getWebView()).getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js, js.startsWith("javascript:window.nativeCallback('cb7',0,") && js.contains("\\u0022value\\u0022:\\u002224\\u0022"));
        controller.pause().stop().destroy();
    }

    @Test
    public void deniedCameraAnswersThePagesFileInput() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TestHybridFragment fragment = openHybrid(controller);
        final List<Uri[]> answers = new ArrayList<>();
        fragment.onShowFileChooser(new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answers.add(value);
            }
        }, "image/*");

        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertNotNull(request);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        controller.pause().stop().destroy();
    }

    @Test
    public void photoViewerShowsImagesFromClampedIndexAndZooms() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        try (LoopbackServer server = new LoopbackServer().answer("/a.png", png.toByteArray())) {
            Intent intent = new Intent();
            String url = server.base() + "/a.png";
            intent.putStringArrayListExtra(UPHybridPhotoViewActivity.EXTRA_IMAGE_URL_LIST, new ArrayList<>(Arrays.asList(url, url, url)));
            intent.putExtra(UPHybridPhotoViewActivity.EXTRA_IMAGE_URL_INDEX, 7);
            UPHybridPhotoViewActivity activity = Robolectric.buildActivity(UPHybridPhotoViewActivity.class, intent).setup().get();
            ViewPager pager = activity.findViewById(R.id.view_pager);
            assertNotNull(pager.getAdapter());
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(2, pager.getCurrentItem());
            PhotoView photo = pager.getChildAt(0).findViewById(R.id.up_sdk_hybrid_photo_view);
            long end = System.currentTimeMillis() + 10000;
            while (photo.getDrawable() == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // a double tap zooms the loaded image in
            for (long t : new long[]{0, 150}) {
                photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
                photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
            }
            assertEquals(2f, photo.getScale(), 0.01f);
            // tapping the photo closes the viewer
            photo.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
