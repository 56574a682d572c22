/*
 * Inflates the head section of a space page and fills both its own views and a second set of upper
 * views, registered by bindView, from a JSON object. bindView must be called before setData,
 * because setData writes to the upper views. The avatar is loaded through UPImageLoader with this
 * view as the target. Once the bitmap arrives it is shown in both avatars, then a posted task
 * crops it, blurs it into the background and takes its top-left pixel as the status-bar start
 * colour. setStatusBarTintColor blends from that start colour to the title-bar colour by a
 * progress value.
 */
package com.velrodor.advisor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.base.ui.imageloader.UPImageLoadTarget;
import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.sdk.R;

import org.json.JSONObject;

/**
 * 投顾空间头部信息视图
 *
 */
public class AdvisorSpaceHeadLayout extends LinearLayout implements UPImageLoadTarget {
    private ImageView mUpperAvatar;
    private TextView mUpperName;
    private View mUpperIcon;

    private ImageView mAvatar;
    private TextView mName;
    private TextView mFans;
    private View mLine;
    private TextView mLicense;
    private TextView mInfo;

    private UPImageLoader mImageLoader;

    /**
     * Start channels come from the blurred image's corner pixel, or from mPixelColor when no blur
     * happens. End channels come from the title-bar colour resource.
     */
    private int startR;
    private int endR;
    private int startG;
    private int endG;
    private int startB;
    private int endB;
    /**
     * Fallback start colour for the status bar; it is replaced by the corner pixel of a
     * successfully blurred background.
     */
    private int mPixelColor = 0x7e7e7e;

    /**
     * Held so that onDetachedFromWindow can remove the task if it has not run yet; the task clears
     * it when it finishes.
     */
    private Runnable mBlurRunnable;

    public AdvisorSpaceHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AdvisorSpaceHeadLayout(Context context) {
        this(context, null);
    }

    public AdvisorSpaceHeadLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.up_advisor_space_top_view, this);

        mAvatar = (ImageView) findViewById(R.id.up_advisor_avatar);
        mName = (TextView) findViewById(R.id.up_advisor_name);
        mFans = (TextView) findViewById(R.id.up_advisor_fans);
        mLine = (View) findViewById(R.id.up_advisor_line);
        mLicense = (TextView) findViewById(R.id.up_advisor_license);
        mInfo = (TextView) findViewById(R.id.up_advisor_info);

        int endPixelCOLOR = getResources().getColor(R.color.up_common_title_bar_bg);
        endR = Color.red(endPixelCOLOR);
        endG = Color.green(endPixelCOLOR);
        endB = Color.blue(endPixelCOLOR);
    }

    /**
     * 绑定上方的头像、名称等视图
     *
     */
    public void bindView(ImageView avatar, TextView name, View upperIcon) {
        mUpperAvatar = avatar;
        mUpperName = name;
        mUpperIcon = upperIcon;
    }

    /**
     * A null object hides the upper icon, empties every text and shows the default avatar. Missing
     * or JSON-null keys leave that field empty. The license value is formatted into its string
     * resource whenever the key is present, so the visibility check below tests the formatted
     * text, not the raw number.
     */
    public void setData(JSONObject object) {
        String avatarUrl = "";
        String userName = "";
        String friendCount = "";
        String licenseNum = "";
        String intro = "";

        if (object == null) {
            mUpperIcon.setVisibility(GONE);
        } else {
            mUpperIcon.setVisibility(VISIBLE);
            if (!object.isNull("avatar")) {
                avatarUrl = object.optString("avatar");
            }
            if (!object.isNull("userName")) {
                userName = object.optString("userName");
                userName = TextUtils.isEmpty(userName) ? "" : userName.trim();
            }
            if (!object.isNull("friendCount")) {
                friendCount = object.optString("friendCount");
                friendCount = getContext().getString(R.string.up_advisor_space_fans, friendCount);
            }
            if (!object.isNull("licenseNum")) {
                licenseNum = object.optString("licenseNum");
                licenseNum = TextUtils.isEmpty(licenseNum) ? "" : licenseNum.trim();
                licenseNum = getContext().getString(R.string.up_advisor_space_license, licenseNum);
            }
            if (!object.isNull("intro")) {
                intro = object.optString("intro");
            }
        }
        // 如有正在加载的图片，先取消
        cancelImageLoadTask();

        if (TextUtils.isEmpty(avatarUrl)) {
            mAvatar.setImageResource(R.drawable.up_advisor_default_avatar);
            mUpperAvatar.setImageResource(R.drawable.up_advisor_default_avatar);
        } else {
            // 加载图片
            mImageLoader = UPImageLoader.load(getContext(), avatarUrl);
            mImageLoader.into(this);
        }
        mName.setText(userName);
        mUpperName.setText(userName);
        mFans.setText(friendCount);
        if (TextUtils.isEmpty(licenseNum)) {
            mLine.setVisibility(GONE);
            mLicense.setVisibility(GONE);
        } else {
            mLicense.setText(licenseNum);
            mLine.setVisibility(VISIBLE);
            mLicense.setVisibility(VISIBLE);
        }
        mInfo.setText(intro);

    }

    /**
     * 取消图片加载
     *
     */
    private void cancelImageLoadTask() {
        if (mImageLoader != null) {
            // Rebinding the loader to a null target before dropping the reference is how a running
            // load is cancelled here.
            mImageLoader.into((UPImageLoadTarget) null);
            mImageLoader = null;
        }
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        // A view no longer in a parent ignores late loader results.
        if (getParent() == null) {
            return;
        }
        mAvatar.setImageBitmap(bitmap);
        mUpperAvatar.setImageBitmap(bitmap);

        // Blurring is posted to the view's queue rather than run inline. Any exception only skips
        // the background and status-bar update, and the field is cleared either way.
        mBlurRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    blurBitmap(bitmap);
                } catch (Exception ignore) {
                } finally {
                    mBlurRunnable = null;
                }
            }
        };
        post(mBlurRunnable);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (getParent() == null) {
            return;
        }
        mAvatar.setImageResource(R.drawable.up_advisor_default_avatar);
        mUpperAvatar.setImageResource(R.drawable.up_advisor_default_avatar);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (getParent() == null) {
            return;
        }
        mAvatar.setImageResource(R.drawable.up_advisor_default_avatar);
        mUpperAvatar.setImageResource(R.drawable.up_advisor_default_avatar);
    }

    /**
     * Crops the bitmap to the aspect of screen width by measured height, then blurs it. With a
     * 400x400 bitmap, width 1080 and height 540, the width is kept and newH=200, giving the top
     * 400x200. With an 800x200 bitmap, newW=400 and left=200, giving a horizontally centred crop.
     */
    private void blurBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            Bitmap blurBitmap = null;
            int screenWidth = UPScreenUtil.getScreenWidth(getContext());
            int screenHeight = getMeasuredHeight();
            int left = 0;
            int newW;
            int newH;
            // Cross-multiplied aspect comparison avoids division; it is true when the bitmap is
            // relatively narrower than the target area.
            if (bitmap.getWidth() * screenHeight < bitmap.getHeight() * screenWidth) {
                newW = bitmap.getWidth();
                newH = newW * screenHeight / screenWidth;
            } else {
                newH = bitmap.getHeight();
                newW = newH * screenWidth / screenHeight;
                left = (bitmap.getWidth() - newW) / 2;
            }
            // If the measured height is 0, the first branch runs and newH becomes 0, which this
            // check rejects.
            if (left <= newW && newH >= 0 && newW > 0 && newH > 0) {
                blurBitmap = Bitmap.createBitmap(bitmap, left, 0, newW, newH);
            }
            if (blurBitmap != null) {
                // Same API 17 floor that gaussBlur declares; below it, only the fallback colour is
                // applied.
                if (Build.VERSION.SDK_INT >= 17) {
                    Bitmap blurred = gaussBlur(getContext(), blurBitmap);
                    if (blurred != null) {
                        // The status bar starts from the blurred image's top-left colour, so it
                        // matches the background's top edge.
                        mPixelColor = blurred.getPixel(0, 0);
                        setBackground(new BitmapDrawable(getResources(), blurred));
                    }
                }
            }
            startR = Color.red(mPixelColor);
            startG = Color.green(mPixelColor);
            startB = Color.blue(mPixelColor);
            // Progress 0 applies exactly the start colour.
            setStatusBarTintColor(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 视图移除时取消图片加载
        cancelImageLoadTask();

        if (mBlurRunnable != null) {
            // A blur still pending after detach would otherwise touch a view that is off screen.
            removeCallbacks(mBlurRunnable);
        }
    }

    /**
     * Linear blend per channel: 0 gives start and 1 gives end. A start channel of 126 and an end
     * of 255 at progress 0.5 give 190. The context must be an Activity for the cast below.
     */
    public void setStatusBarTintColor(float progress) {
        int r = (int) (startR * (1.0f - progress) + endR * progress);
        int g = (int) (startG * (1.0f - progress) + endG * progress);
        int b = (int) (startB * (1.0f - progress) + endB * progress);

        // Weighted luma with the usual 0.299/0.587/0.114 weights; 192 or more marks the colour as
        // light.
        boolean isLightStatusBar = (r * 0.299 + g * 0.587 + b * 0.114) >= 192;
        UPAndroidUtil.setStatusBarColor(((Activity) getContext()).getWindow(), Color.rgb(r, g, b), isLightStatusBar);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static Bitmap gaussBlur(Context context, Bitmap source) {
        try {
            // The output is a mutable copy. The source is recycled below, so the caller must not
            // reuse it.
            Bitmap output = source.copy(source.getConfig(), true);

            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur gaussianBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
            // A radius of 24 is near the intrinsic blur's maximum of 25.
            gaussianBlur.setRadius(24f);
            gaussianBlur.setInput(tmpIn);
            gaussianBlur.forEach(tmpOut);
            tmpOut.copyTo(output);

            source.recycle();

            rs.destroy();
            tmpIn.destroy();
            tmpOut.destroy();
            gaussianBlur.destroy();

            return output;
        } catch (Exception e) {
            return null;
        }
    }
}
