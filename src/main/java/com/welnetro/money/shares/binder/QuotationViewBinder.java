/*
 * Renders the quotation card, which has three entry points that launch SDK screens and a strip
 * showing up to two rated stocks with their rounded rise percentages and the current date. The
 * stock data is fetched through UPInvestmentAdviserManager and cached in fiveStarShares, which
 * every holder bound by this binder shares. initData then copies the cached list into one holder's
 * views. Click handlers are attached once in onCreateViewHolder, and data is applied on each bind.
 */
package com.welnetro.money.shares.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.money.R;
import com.welnetro.money.shares.UPInit;
import com.welnetro.money.shares.bean.FiveStarShares;
import com.welnetro.money.shares.bean.Quotation;
import com.welnetro.router.Router;
import com.velrodor.investmentadviser.UPInvestmentAdviserManager;
import com.velrodor.smartrobot.SmartRobot;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

import org.json.JSONException;
import org.json.JSONObject;

public class QuotationViewBinder extends ItemViewBinder<Quotation, QuotationViewBinder.ViewHolder> {

    private static final String APP_ID = "YOUR_SMARTROBOT_APP_ID";
    /**
     * Passed to SmartRobot.setChannelInfo after the institution code, so the two codes must keep
     * that argument order.
     */
    private static final String SMARTROBOT_CHANNEL_CODE = "10000";
    private static final String SMARTROBOT_INSTITUTION_CODE = "124";
    private Context context;


    /**
     * Parsed response kept for the binder's lifetime. While it is null, each bind issues a new
     * request; once a parse succeeds, later binds reuse it without fetching.
     */
    private FiveStarShares fiveStarShares;

    public QuotationViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.money_quotation, parent, false);

        // Opens the SmartRobot screen with an empty default question; unlike the secret entry,
        // this one needs no login.
        root.findViewById(R.id.big_brother).setOnClickListener(v -> {
            startSmartRobot(context, "");
        });

        root.findViewById(R.id.secret).setOnClickListener(v -> {
            // The adviser screen reads the user's id, so a logged-out user is sent to the login
            // flow instead.
            if (UserInfo.getInstance().isLoggedIn()) {
                startUPNews("2");
            } else {
                Router.login();
            }
        });
        root.findViewById(R.id.shares).setOnClickListener(v -> {
            UPInit.startUPNews(context);
        });
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Quotation item) {
        if (fiveStarShares != null) {
            initData(holder);
        } else {
            // Uses the same open-platform value that startUPNews sets. On success the callback
            // caches the parsed result and fills the holder captured by this lambda.
            UPInvestmentAdviserManager.getSimpleDataByNewsType(context, "gfqz","209", response -> {
                try {
                    fiveStarShares = JsonUtil.fromJson(new JSONObject(response.getResult()), FiveStarShares.class);
                    initData(holder);
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            });
        }

    }

    private void initData(@NonNull ViewHolder holder) {
        List<FiveStarShares.DataBean> dataX = fiveStarShares.getDataX();
        if (dataX != null && !dataX.isEmpty()) {
            // With exactly one entry only the first name and value are filled; with two or more,
            // the first two fill both rows and any further entries are not shown.
            if (dataX.size() == 1) {
                holder.firstName.setText(dataX.get(0).getSName());
                FiveStarShares.DataBean.MFieldBean mField = dataX.get(0).getMField();
                // A null mField leaves the value text as it was, while the name has already been
                // set.
                if (mField != null) {
                    double riseMax = mField.getRiseMax();
                    // riseMax is a fraction turned into a percentage rounded half-up to two
                    // places: 0.5 gives 50.0 and the text 50.0%, and -0.0312 gives -3.12%. The
                    // color is chosen from the rounded value, so -0.00001 rounds to 0.00 and gets
                    // the zero-or-positive color.
                    double doubleValue = new BigDecimal(100 * riseMax).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (doubleValue >= 0) {
                        holder.firstValue.setTextColor(Color.parseColor("#de574f"));
                    } else {
                            holder.firstValue.setTextColor(Color.parseColor("#49927a"));
                    }
                    holder.firstValue.setText(String.format("%s%%", doubleValue));
                }
            } else {
                holder.firstName.setText(dataX.get(0).getSName());
                holder.secondName.setText(dataX.get(1).getSName());

                FiveStarShares.DataBean.MFieldBean mField = dataX.get(0).getMField();
                if (mField != null) {
                    double riseMax = mField.getRiseMax();
                    double doubleValue = new BigDecimal(100 * riseMax).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    holder.firstValue.setText(String.format("%s%%", doubleValue));
                    if (doubleValue >= 0) {
                        holder.firstValue.setTextColor(Color.parseColor("#de574f"));
                    } else {
                            holder.firstValue.setTextColor(Color.parseColor("#49927a"));
                    }

                }
                FiveStarShares.DataBean.MFieldBean mField1 = dataX.get(1).getMField();
                if (mField1 != null) {
                    double riseMax1 = mField1.getRiseMax();
                    double doubleValue = new BigDecimal(100 * riseMax1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    holder.secondValue.setText(String.format("%s%%", doubleValue));
                    if (doubleValue >= 0) {
                        holder.secondValue.setTextColor(Color.parseColor("#de574f"));
                    } else {
                            holder.secondValue.setTextColor(Color.parseColor("#49927a"));
                    }
                }
            }
        } else {
            // A null or empty list hides the whole shares layout, but the update date below is
            // still written.
            holder.sharesLayout.setVisibility(View.GONE);
        }

        // The date shown is the device's date at bind time in year-month-day form, not a date
        // taken from the response.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        String format = simpleDateFormat.format(date);
        holder.updateTime.setText(String.format("%s更新", format));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView updateTime;
        private TextView firstName;
        private TextView firstValue;
        private TextView secondName;
        private TextView secondValue;
        private ConstraintLayout sharesLayout;

        /**
         * Looks up the six views once, so each bind only sets text, colors and visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            updateTime = itemView.findViewById(R.id.update_date);

            firstName = itemView.findViewById(R.id.first_name);

            firstValue = itemView.findViewById(R.id.first_value);

            secondName = itemView.findViewById(R.id.second_name);

            secondValue = itemView.findViewById(R.id.second_value);

            sharesLayout = itemView.findViewById(R.id.shares_constraintlayout);

        }
    }


    /**
     * 开始sdk
     */
    private static void startSmartRobot(Context context, String query) {
        // SmartRobot is configured through static setters on every launch, so the app id, channel
        // codes, default question and title bar color are all set before startSmartRobot opens the
        // screen.
        SmartRobot.setAppID(APP_ID);
        SmartRobot.setChannelInfo(SMARTROBOT_INSTITUTION_CODE, SMARTROBOT_CHANNEL_CODE);
        SmartRobot.setDefaultQuestion(query);
        SmartRobot.setTitleBarColor(Color.TRANSPARENT);
        SmartRobot.startSmartRobot(context);
    }

    private void startUPNews(String id) {
        // Reads the logged-in user's id and turns it into a string by concatenation; the only
        // caller reaches this after isLoggedIn() returns true.
        UPInvestmentAdviserManager.setUID("" + UserInfo.getInstance().getUser().getId());
        UPInvestmentAdviserManager.setNewsType(id);
        UPInvestmentAdviserManager.setOpenplat("gfqz");
        UPInvestmentAdviserManager.setTitleBarColor(Color.WHITE);
        UPInvestmentAdviserManager.setTitleTextColor(Color.BLACK);
        UPInvestmentAdviserManager.setToPay(false);
        UPInvestmentAdviserManager.start(context);
    }
}
