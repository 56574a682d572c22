/*
 * Shows one mall item's detail and redeems it. The id, title and type come from the launching
 * intent, and the detail is fetched once in onCreate. The response decides the image, the button
 * label and whether redemption is allowed. Type 5 items show their HTML detail, and redeeming them
 * hands a one-item cart to the book confirm screen. Other types post a redemption and then refetch
 * the detail.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;
import com.prinonix.kungfufinance.databinding.ActivityVirtualGoodsCouponDetailNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.goods.ui.BookConfirmActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualGoodsCouponDetailActivity extends CoreActivity {
    private ActivityVirtualGoodsCouponDetailNewBinding binding;
    private String id;
    private String title;
    /**
     * Section type from the mall, -1 when the extra is absent. It selects the image source,
     * whether the HTML detail loads and how redemption runs.
     */
    private int type;
    private String largeThumb;

    /**
     * These extra keys must match the ones read in getArgus.
     */
    public static void start(Context context, String id, String title, int type) {
        Intent intent = new Intent(context, VirtualGoodsCouponDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_virtual_goods_coupon_detail_new);
        // Arguments are read first because initView uses title and requestData uses id and type.
        getArgus();
        initView();
        requestData();
    }

    private void getArgus() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
            type = intent.getIntExtra("type",-1);
        }
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }

    private void requestData() {
        // The id is appended directly to the goods URL.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS) + id, Collections.emptyMap(), data -> {
            VirtualGoodsDetail virtualGoodsDetail = JsonUtil.fromJson(data.getResponse(), VirtualGoodsDetail.class);
            binding.setItem(virtualGoodsDetail);
            binding.setType(type);
            // Types 2 and 3 use fixed placeholder drawables. Other types use largeThumb, fall back
            // to the first image, and leave the image unset when both are missing.
            if (type == 2) {
                ImageUtils.load(binding.image, "", getResources().getDrawable(R.drawable.bg_coupon_default));
            } else if (type == 3) {
                ImageUtils.load(binding.image, "", getResources().getDrawable(R.drawable.bg_vip_default));
            } else {
                largeThumb = virtualGoodsDetail.getLargeThumb();
                if (TextUtils.isEmpty(largeThumb)) {
                    List<String> images = virtualGoodsDetail.getImages();
                    if (images != null && !images.isEmpty()) {
                        ImageUtils.load(binding.image, images.get(0));
                    }
                } else {
                    ImageUtils.load(binding.image, largeThumb);
                }
            }

            // The label is chosen in priority order: out of stock, then a wallet below the price,
            // then already bought (server tip, button disabled), else redeemable. For example,
            // storeCount 0 shows the sold-out text even when the wallet covers the price.
            // setEnable is called only in the last two cases.
            if (virtualGoodsDetail.getStoreCount() == 0) {
                binding.setTextMessage("已兑完");
            } else if (virtualGoodsDetail.getUserRankWallet() < virtualGoodsDetail.getPrice()) {
                binding.setTextMessage("积分不足");
            } else {
                if (virtualGoodsDetail.isBuy()) {
                    binding.setTextMessage(virtualGoodsDetail.getNoBuyTips());
                    binding.setEnable(false);
                } else {
                    binding.setTextMessage("立即兑换");
                    binding.setEnable(true);
                }
            }
            if (type == 5) {
                binding.webView.loadDataWithBaseURL(null, virtualGoodsDetail.getDetail(), "text/html", "UTF-8", null);
            }
            // Repeats the same three checks against this same response, so a tap does nothing
            // unless the redeemable label was reached.
            binding.redeemNow.setOnClickListener(v -> {
                if (virtualGoodsDetail.getStoreCount() == 0) return;
                if (virtualGoodsDetail.getUserRankWallet() < virtualGoodsDetail.getPrice()) return;
                if (virtualGoodsDetail.isBuy()) return;
                redeemNow(virtualGoodsDetail);
            });

        }, e -> {
            ToastUtils.showToast(e.getMessage());
        });
    }

    private void redeemNow(VirtualGoodsDetail virtualGoodsDetail) {
        // The type 5 cart holds one physical item with count 1. Its thumb is the first image, or
        // largeThumb when there are no images. The string id goes through Integer.valueOf, so a
        // non-numeric id throws NumberFormatException. This screen finishes after handing off.
        if (type == 5) {
            List<String> images = virtualGoodsDetail.getImages();
            ArrayList<CartItem> cartItems = new ArrayList<>();
            if (images != null && !images.isEmpty()) {
                cartItems.add(new CartItem.Builder().setId(Integer.valueOf(virtualGoodsDetail.getId())).setName(virtualGoodsDetail.getName()).setPrice(virtualGoodsDetail.getPrice()).setThumb(images.get(0)).setPhysical(1).setCount(1).build());
            } else {
                cartItems.add(new CartItem.Builder().setId(Integer.valueOf(virtualGoodsDetail.getId())).setName(virtualGoodsDetail.getName()).setPrice(virtualGoodsDetail.getPrice()).setThumb(virtualGoodsDetail.getLargeThumb()).setPhysical(1).setCount(1).build());
            }
            BookConfirmActivity.start(this, cartItems, virtualGoodsDetail.getReceiver());
            finish();
        } else {
            // Posts only the id. On success the detail is refetched so the label and button
            // reflect the new state; on failure the error is toasted.
            String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS_PAY);
            Map<String, String> params = new HashMap<>();
            params.put("id", virtualGoodsDetail.getId());
            NetworkHelper.post(url, params, data -> {
                requestData();
            }, e -> {
                ToastUtils.showToast(e.getMessage());
            });
        }
    }
}
