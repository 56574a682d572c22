package com.prinonix.kungfufinance.ui.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.RefuseAnswer;
import com.prinonix.kungfufinance.bean.RefuseAnswerItem;
import com.prinonix.kungfufinance.databinding.ActivityRefuseAnswerBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.binder.RefuseAnswerBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RefuseAnswerActivity extends CoreActivity {

    private ActivityRefuseAnswerBinding binding;
    private MultiTypeAdapter adapter;

    private StringBuilder selectedId;

    private String qaId;

    public static void start(Context context, QuestionAnswer item) {
        Intent intent = new Intent(context, RefuseAnswerActivity.class);
        intent.putExtra("name", item.getAskPersonName());
        intent.putExtra("qa_id", item.getId());
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        requestData();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refuse_answer);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        selectedId = new StringBuilder();
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.setName(getIntent().getStringExtra("name"));
        binding.refuseReason.setTextChangeListener(s -> textChange(s));
        binding.submit.setOnClickListener(view -> submit());
        qaId = String.valueOf(getIntent().getIntExtra("qa_id", 0));
    }

    private void textChange(String s) {
        if (!TextUtils.isEmpty(s)) {
            int refuseCount = s.length();
            binding.numberOfWords.setText(
                    MessageFormat.format("{0}/{1}", refuseCount, 60));
            if (refuseCount == 60) {
                new AlertDialog.Builder(this).setMessage("输入字数已达上限")
                        .setPositiveButton("确定", null)
                        .show();
            }
        }
    }

    private void submit() {
        String submitUrl = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_REFUSE);

        Map<String, String> params = new HashMap<>();
        params.put("item_id", selectedId.toString());
        params.put("content",
                TextUtils.isEmpty(binding.refuseReason.getText().toString()) ? "" : binding.refuseReason.getText().toString());
        params.put("qa_id", qaId);

        NetworkHelper.post(submitUrl, params, data -> {
            ToastUtils.showToast("提交成功");
            EventBus.getDefault().post(new Event(RefuseAnswerActivity.class.getSimpleName(), 0));
            finish();
        }, e -> ToastUtils.showToast(e));
    }

    private void requestData() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_REFUSE_ITEMS),
                Collections.emptyMap(), data -> installData(
                        JsonUtil.fromJson(data.getResponse(), RefuseAnswer.class)),
                e -> ToastUtils.showToast(e));
    }

    private void installData(RefuseAnswer answer) {
        MultiTypeItems items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        adapter.register(RefuseAnswerItem.class,
                new RefuseAnswerBinder(item -> clickItem(item), answer));
        binding.recyclerView.setHasFixedSize(true);
        List<RefuseAnswerItem> answerItems = answer.getItems();
        if (null == answerItems || answerItems.isEmpty()) return;
        items.addAll(answerItems);
        binding.recyclerView.setAdapter(adapter);
        selectedId.append(answerItems.get(0).getItemId());
    }

    private void clickItem(RefuseAnswerItem item) {
        adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(selectedId)) selectedId.replace(0, selectedId.length(), item.getItemId());
    }
}
