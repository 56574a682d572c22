/*
 * Shows the user's photo, name and risk level, and makes the risk-level text start either a new
 * assessment or a fetch of the saved result. When isRisk is true the router opens the assessment.
 * Otherwise a progress dialog is shown and an empty-bodied request is posted to the risk-result
 * URL. When the request ends, getSuccess or getFailure dismisses the dialog and then either parses
 * the response into an AssessmentResult and opens AssessmentResultActivity, or shows the error as
 * a toast. The context must be a TotalAssetsActivity, because both the click handler and both
 * callbacks cast it.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.TotalAssetsActivity;
import com.welnetro.money.bean.AssetIncomeUserInfo;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.risk.AssessmentResultActivity;
import com.welnetro.risk.bean.AssessmentResult;
import com.welnetro.router.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;

import me.drakeet.multitype.ItemViewBinder;

public class AssetIncomeUserInfoViewBinder extends ItemViewBinder<AssetIncomeUserInfo, AssetIncomeUserInfoViewBinder.ViewHolder> {
    private Context context;

    public AssetIncomeUserInfoViewBinder(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_user_info, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AssetIncomeUserInfo assetIncomeUserInfo) {
        // image_default_1_1 is the placeholder handed to ImageUtils.load for the photo.
        ImageUtils.load(viewHolder.userPhoto, assetIncomeUserInfo.getUser_photo(), R.drawable.image_default_1_1);
        viewHolder.userName.setText(assetIncomeUserInfo.getUser_name());
        // A null level would be formatted as the text "null" after the label.
        viewHolder.riskLevel.setText(String.format("风险等级：%s", assetIncomeUserInfo.getRisk_level()));

        // The flag is read at bind time, so a tap acts on the item last bound to this holder.
        final boolean risk = assetIncomeUserInfo.isRisk();
        viewHolder.riskLevel.setOnClickListener(v -> {
            if (risk) {
                Router.riskAssessment();
            } else {
                String url = MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.GET_RISK_LEVEL_RESULT);
                ((TotalAssetsActivity)context).showProgressDialog(url);
                // The request body is an empty map. The method references run after the request
                // completes, not inside this click.
                NetworkHelper.post(url, Collections.emptyMap(), this::getSuccess, this::getFailure);
            }
        });
    }

    /**
     * The failure path dismisses the progress dialog just as the success path does, so the dialog
     * is closed on either outcome.
     */
    private void getFailure(com.welnetro.core.network.Error error) {
        ((TotalAssetsActivity)context).dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    private void getSuccess(ResponseData data) {
        ((TotalAssetsActivity) context).dismissProgressDialog();
        // The raw response text is parsed by JsonUtil into an AssessmentResult before the result
        // screen is opened.
        AssessmentResult assessmentResult = JsonUtil.fromJson(data.getResponse(), AssessmentResult.class);
        AssessmentResultActivity.start(context, assessmentResult , 2);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userPhoto;
        private TextView userName, riskLevel;

        public ViewHolder(View view) {
            super(view);

            userPhoto = (CircleImageView) view.findViewById(R.id.user_photo);
            userName = (TextView) view.findViewById(R.id.user_name);
            riskLevel = (TextView) view.findViewById(R.id.risk_level);
        }
    }
}
