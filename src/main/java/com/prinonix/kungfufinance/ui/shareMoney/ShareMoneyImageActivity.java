/*
 * Shows a promotional image fetched for the id and type that newIntent puts in the Intent, and
 * shares it to the MEDIA.WX or MEDIA.WX_CIRCLE target. onCreate wires both buttons and calls
 * getData, which shows a loading state, requests the data, and on success stores the parsed bean
 * in the image field and binds it. On failure getData shows the error and installs itself as the
 * retry action. share reads the same field, so any tap before a successful load does nothing.
 */
package com.prinonix.kungfufinance.ui.shareMoney;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ShareMoneyImage;
import com.prinonix.kungfufinance.databinding.ShareMoneyImageActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享赚钱的推广图：按内容 id 和类型取图片与可得金额，分享到微信好友或朋友圈。
 */
public class ShareMoneyImageActivity extends BaseActivity {
    private ShareMoneyImageActivityBinding binding;
    private ShareMoneyImage image;

    public static Intent newIntent(Context context, int id, int type) {
        return new Intent(context, ShareMoneyImageActivity.class)
                .putExtra("id", id)
                .putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.share_money_image_activity);
        setSupportActionBar(binding.toolBar);
        setUpEnabled();
        binding.weixin.setOnClickListener(v -> share(MEDIA.WX));
        binding.weixinCircle.setOnClickListener(v -> share(MEDIA.WX_CIRCLE));
        getData();
    }

    private void getData() {
        binding.setResource(Resource.loading());
        Map<String, String> params = new HashMap<>();
        // When the extras are missing, 0 is sent for both id and type.
        params.put("id", String.valueOf(getIntent().getIntExtra("id", 0)));
        params.put("type", String.valueOf(getIntent().getIntExtra("type", 0)));
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_SHARE_MONEY_IMAGE), params, data -> {
            image = JsonUtil.fromJson(data.getResponse(), ShareMoneyImage.class);
            binding.setItem(image);
            // Success is shown even if parsing yields null; in that case no picture is loaded and
            // share keeps returning early.
            binding.setResource(Resource.success());
            if (image != null) {
                ImageUtils.load(binding.image, image.getImage());
            }
        }, e -> {
            binding.setResource(Resource.error(e.getMessage()));
            binding.setRetryCallback(this::getData);
        });
    }

    private void share(MEDIA media) {
        if (image == null) {
            return;
        }
        new ShareInfo.Builder(this)
                .setTitle(getTitle() == null ? null : getTitle().toString())
                .setImage(image.getImage())
                .setUrl(image.getImage())
                .build()
                .shareTo(media);
    }
}
