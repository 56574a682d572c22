/*
 * Shows the details of a refused answer, identified by an id that comes in through the router.
 * onCreate injects the id, builds the data-bound layout and then asks the server for the Q&A
 * detail. The first QuestionAnswer in the response fills the binding and a formatted creation
 * date. A failed request shows its message as a toast. The toolbar arrow closes the screen, and a
 * button opens the user's own Q&A screen.
 */
package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AskAnswerDetail;
import com.prinonix.kungfufinance.databinding.ActivityRefuseAnswerMessageBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.List;

@Route(path = "/qa/refuse/detail")
public class RefuseAnswerMessageActivity extends CoreActivity {

    private ActivityRefuseAnswerMessageBinding binding;

    @Autowired
    String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before requestData, which sends id as the only request parameter.
        Router.inject(this);
        initView();
        requestData();
    }

    private void initView(){
        // initView must come before requestData because the network callback writes into binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_refuse_answer_message);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.goMyQaHome.setOnClickListener(v -> startActivity(MyQAActivity.newIntent(RefuseAnswerMessageActivity.this)));
    }

    private void requestData(){
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_DETAIL);
        HashMap<String,String> params = new HashMap<>();
        params.put("id",id);
        NetworkHelper.get(url, params, data -> {
            AskAnswerDetail askAnswerDetail = JsonUtil.fromJson(data.getResponse(),AskAnswerDetail.class);
            List<QuestionAnswer> detail =askAnswerDetail.getDetail();
            // A missing or empty detail list leaves the views unfilled and shows no message; only
            // the first answer is ever displayed.
            if(detail != null && !detail.isEmpty()){
                QuestionAnswer answer = detail.get(0);
                binding.setItem(answer);
                // The timestamp is formatted separately as year/month/day because the binding only
                // receives the answer object.
                binding.createTime.setText(TimeUtils.formatTimeStamp(answer.getCreateTime(),"yyyy/MM/dd"));
            }
        }, ToastUtils::showToast);
    }

}
