/*
 * Shows the first one or two entries of a five-star shares list, each with its percentage change,
 * and keeps the list on the binder once it is loaded. bind uses the cached list if there is one.
 * Otherwise it requests data by news type from UPInvestmentAdviserManager, parses the JSON result
 * into FiveStarShares, caches it and fills the binding in the callback. initData writes names and
 * signed percentages colored by sign, and a tap anywhere on the card starts the news screen
 * through UPInit.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.money.R;
import com.welnetro.money.databinding.FiveStarsSharesBinding;
import com.welnetro.money.shares.UPInit;
import com.welnetro.money.shares.bean.FiveStarShares;
import com.velrodor.investmentadviser.UPInvestmentAdviserManager;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveStarsSharesViewBinder extends DataBoundViewBinder<FiveStarShares, FiveStarsSharesBinding> {

    private Context context;
    /**
     * Shared by every item this binder binds; once set, it is reused and never refreshed here.
     */
    private FiveStarShares fiveStarShares;

    public FiveStarsSharesViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public FiveStarsSharesBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FiveStarsSharesBinding binding = DataBindingUtil.inflate(inflater, R.layout.money_five_stars_shares, parent, false);
        binding.getRoot().setOnClickListener(view -> UPInit.startUPNews(context));
        return binding;
    }

    @Override
    public void bind(FiveStarsSharesBinding binding, FiveStarShares item) {
        // The item argument is not read; the card always shows the cached or fetched list.
        if (fiveStarShares != null) {
            binding.setFiveStars(fiveStarShares);
            initData(binding);
        } else {
            UPInvestmentAdviserManager.getSimpleDataByNewsType(context, "gfqz", "209", simpleDataResponse -> {
                try {
                    fiveStarShares = JsonUtil.fromJson(new JSONObject(simpleDataResponse.getResult()), FiveStarShares.class);
                    binding.setFiveStars(fiveStarShares);
                    initData(binding);
                } catch (JSONException e) {
                    // On a parse failure the trace is printed and fiveStarShares stays as it was,
                    // so the next bind with a null cache sends the request again.
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Configures the adviser manager with the current user's id as a string, the given news type
     * and fixed platform and title bar settings, then starts it; getUser() must return a user
     * here.
     */
    private void startUPNews(String newsType) {
        String uid = UserInfo.getInstance().getUser().getId() + "";
        Log.e("用户的uid是: ", uid + "");
        UPInvestmentAdviserManager.setUID(uid);
        UPInvestmentAdviserManager.setNewsType(newsType);
        UPInvestmentAdviserManager.setOpenplat("gfqz");
        UPInvestmentAdviserManager.setTitleBarColor(0xFFFFFFFF); // 设置标题栏背景色
        UPInvestmentAdviserManager.setTitleTextColor(0xFF000000); // 设置标题栏文字颜色
        UPInvestmentAdviserManager.setToPay(false); // 设置是否能跳转到付费界面
        UPInvestmentAdviserManager.start(context);
    }

    private void initData(FiveStarsSharesBinding binding) {

        List<FiveStarShares.DataBean> dataBeans = fiveStarShares.getDataX();

        // A null or empty list hides the shares block.
        if (dataBeans == null || dataBeans.isEmpty()) {
            binding.sharesConstraintlayout.setVisibility(View.GONE);
        } else {
            // With exactly one entry only the first row is filled, and the second row's views keep
            // their layout values.
            if (dataBeans.size() == 1) {
                binding.firstName.setText(dataBeans.get(0).getSName());
                FiveStarShares.DataBean.MFieldBean fieldBean = dataBeans.get(0).getMField();
                if (fieldBean != null) {
                    // The ratio is scaled to a percent and rounded half up to two places, so
                    // 0.05678 becomes 5.68 and shows "5.68%"; because the double is turned to text
                    // with Double.toString, 0.05 shows "5.0%". Values that round to zero take the
                    // non-negative color.
                    double riseMax = new BigDecimal(fieldBean.getRiseMax() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (riseMax >= 0) {
                        binding.firstValue.setTextColor(Color.parseColor("#de574f"));
                    } else {
                        binding.firstValue.setTextColor(Color.parseColor("#49927a"));
                    }
                    binding.firstValue.setText(String.format("%s%%", riseMax + ""));
                }

            } else {
                // With two or more entries only the first two are shown.
                binding.firstName.setText(dataBeans.get(0).getSName());
                binding.secondName.setText(dataBeans.get(1).getSName());
                FiveStarShares.DataBean.MFieldBean fieldBean = dataBeans.get(0).getMField();
                if (fieldBean != null) {
                    double riseMax = new BigDecimal(fieldBean.getRiseMax() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    binding.firstValue.setText(String.format("%s%%", riseMax + ""));
                    if (riseMax >= 0) {
                        binding.firstValue.setTextColor(Color.parseColor("#de574f"));
                    } else {
                        binding.firstValue.setTextColor(Color.parseColor("#49927a"));
                    }
                }

                FiveStarShares.DataBean.MFieldBean fieldBean1 = dataBeans.get(1).getMField();
                if (fieldBean1 != null) {
                    double riseMax1 = new BigDecimal(fieldBean1.getRiseMax() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    binding.secondValue.setText(String.format("%s%%", riseMax1 + ""));
                    if (riseMax1 >= 0) {
                        binding.secondValue.setTextColor(Color.parseColor("#de574f"));
                    } else {
                        binding.secondValue.setTextColor(Color.parseColor("#49927a"));
                    }
                }


            }
        }


    }
}
