/*
 * Runs a multiple-choice risk questionnaire reached through the route /risk/assessment. initDatas
 * posts for the questions, and parse builds one pager page and one numbered tab per question. Each
 * answer reported through getValue is stored in answerList and moves the pager on. The tab
 * listener restyles the tabs and shows the submit button only on the last question, where
 * showButton decides from answerList whether submitting is allowed. CommitAnswers turns the chosen
 * answer indexes into answer ids and posts them. start then opens AssessmentResultActivity with
 * the returned result and closes this screen. Both requests show the refresh spinner, and every
 * response or error path stops it.
 */
package com.welnetro.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.risk.adapter.RiskAssessmentPagerAdapter;
import com.welnetro.risk.bean.AssessmentResult;
import com.welnetro.risk.bean.RiskAssessment;
import com.welnetro.risk.network.RiskUrlFactory;
import com.welnetro.risk.widget.RotationPageTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/risk/assessment")
public class RiskAssessmentActivity extends CoreActivity implements RiskAssessmentPagerAdapter.PagerAdapterListener {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Button mButton;
    private ArrayList<String> strings;//存放 tabLayout 中tab 选项的标题
    private RiskAssessmentPagerAdapter myPagerAdapter;
    private ArrayList<Integer> answerList;//存放答案 answerList size 和 viewpager 的item 个数一致 默认值初始化 -1 对应在 adapter 中item 的位置position
    /**
     * Only showButton changes this flag.
     */
    private boolean isClickable = false;//标记是否允许提交答案
    /**
     * Questions from the last successful load. CommitAnswers pairs position i here with entry i of
     * answerList.
     */
    private List<RiskAssessment.ListBean> list;
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.risk_assessment_activity);
        initViews();
        initDatas();
    }

    private void initDatas() {
        // When offline, no request is sent and the spinner is stopped, so the existing
        // questions remain.
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            // CODE_RISK_ASSESSMENT loads the questions here, and GET_RISK_LEVEL submits the
            // answers in CommitAnswers.
            NetworkHelper.post(RiskUrlFactory.getInstance().getUrl(RiskUrlFactory.CODE_RISK_ASSESSMENT),
                    Collections.emptyMap(),
                    this::parse,
                    this::error);
        } else {
            refresh.setRefreshing(false);
            ToastUtils.showToast("当前网络不可用，请检查网络连接状态");
        }
    }

    private void error(Error error) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    private void parse(ResponseData data) {
        refresh.setRefreshing(false);
        RiskAssessment assessment = JsonUtil.fromJson(data.getResponse(), RiskAssessment.class);
        // A null parse result or an empty question list returns early, leaving any pages, answers
        // and tabs shown before unchanged.
        if (assessment == null) {
            return;
        }
        Log.e("parse: ", data.getResponse().toString());
        //创建 RiskAssessmentPagerAdapter 填充 viewpager
        list = assessment.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        // Every successful load replaces the adapter and the answer list, so a refresh discards
        // answers already chosen.
        myPagerAdapter = new RiskAssessmentPagerAdapter(getSupportFragmentManager(), list);
        myPagerAdapter.setPagerAdapterListener(this);
        mViewPager.setAdapter(myPagerAdapter);
        //设置 viewpager 动画效果
        mViewPager.setPageTransformer(true, new RotationPageTransformer());
        //viewpager 预加载卡片个数
        mViewPager.setOffscreenPageLimit(3);
        //上下item 重叠间隙
        mViewPager.setPageMargin(-60);
        //初始化 answerList
        answerList = new ArrayList<>();
        // Each question starts at -1, meaning unanswered. The size must equal list's, because
        // CommitAnswers and updateTabTextView both index by the same position.
        for (int i = 0; i < list.size(); i++) {
            answerList.add(i, -1);
        }
        //联动 tabLayout
        mTabLayout.setupWithViewPager(mViewPager);

        //定义 tabLayout
        strings = new ArrayList<>();
        // Tab titles are 1-based: with three questions the titles are "1", "2" and "3" for
        // positions 0 to 2.
        for (int i = 1; i < (list.size() + 1); i++) {
            strings.add(String.valueOf(i));
        }
        for (int i = 0; i < strings.size(); i++) {
            // setupWithViewPager above creates one tab per adapter page. A missing tab is skipped,
            // not created.
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            tab.setText(strings.get(i));
            // The custom view from getTabView holds the text view that updateTabTextView restyles.
            // Tabs without a custom view are skipped there.
            tab.setCustomView(getTabView(i));
        }
        // Marks tab 0 as current and styles every other tab as unanswered, since each entry of the
        // new answerList is -1.
        updateTabTextView(0, strings.size());
    }

    //初始化视图
    private void initViews() {

        refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.risk_cb925f));
        // Pull-to-refresh goes through initDatas again, so a successful reload resets all answers.
        refresh.setOnRefreshListener(this::onRefreshQuestions);
        Toolbar toolbar = findViewById(R.id.assessment_toolbar);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewpager);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.risk_arrow_back_black));
        toolbar.setNavigationOnClickListener(view -> finish());

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tabLayout 被选中
                int position = tab.getPosition();
                // Reaching the last tab, by a swipe or by getValue advancing the pager, shows the
                // button and recomputes isClickable. Leaving the last tab hides the button but
                // keeps the flag as it was.
                int tabCount = mTabLayout.getTabCount();
                //更新 tabLayout tab 选项样式
                updateTabTextView(position, tabCount);
                //选中最后一项时显示 button，否则隐藏
                if (tabCount - 1 == position) {
                    showButton();
                } else {
                    hideButton();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Runs on every page change, including those caused by setCurrentItem in getValue. It
            // uses myPagerAdapter, which is assigned only by a successful parse.
            @Override
            public void onPageSelected(int position) {
                //获取 item 视图中答案点击效果
                myPagerAdapter.setAnswerList(answerList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mButton = findViewById(R.id.finish_assessment_button);
        // The button starts invisible and becomes visible only on the last tab or after the last
        // question is answered.
        mButton.setVisibility(View.INVISIBLE);
        mButton.setOnClickListener(view -> CommitAnswers());
    }

    private void onRefreshQuestions() {
        initDatas();
    }

    //提交答案
    private void CommitAnswers() {
        // isClickable is true only after showButton found no -1 in answerList.
        if (isClickable) {
            if (answerList == null || answerList.size() == 0) {
                return;
            }
            if (list == null || list.size() == 0) {
                return;
            }
            JsonArray array = new JsonArray();
            for (int i = 0; i < answerList.size(); i++) {
                int answer = answerList.get(i);
                JsonObject object = new JsonObject();
                // answer is an index into that question's answers. For example, answerList [2, 0]
                // sends the aid of answer 2 of question 0 and of answer 0 of question 1.
                String aid = list.get(i).getAnswers().get(answer).getAid();
                // Each array element has the form {"qid": question id, "answers": aid}.
                object.addProperty("qid", list.get(i).getId());
                object.addProperty("answers", aid);
                array.add(object);
            }

            String json = new Gson().toJson(array);
            if (NetworkHelper.isNetworkAvailable()) {
                refresh.setRefreshing(true);
                Map<String, String> map = new HashMap<>();
                // The whole array is sent as one JSON string in the form field answersStr.
                map.put("answersStr", json);
                NetworkHelper.post(RiskUrlFactory.getInstance().getUrl(RiskUrlFactory.GET_RISK_LEVEL),
                        map,
                        this::start,
                        this::noStart);
            } else {
                Toast.makeText(RiskAssessmentActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();
            }


        } else {
            // Pressing the button before every question has an answer only shows this message.
            ToastUtils.showToast(getResources().getString(R.string.risk_no_completed_assessment));
        }
    }

    private void noStart(Error error) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    private void start(ResponseData data) {
        refresh.setRefreshing(false);
        AssessmentResult assessmentResult = JsonUtil.fromJson(data.getResponse(), AssessmentResult.class);
        // A response that does not parse keeps the user on this screen, with the spinner already
        // stopped.
        if (assessmentResult == null) {
            return;
        }
        // Type 1 keeps the complete button on the result screen. Finishing here means leaving the
        // result does not return to the filled-in questionnaire.
        AssessmentResultActivity.start(this, assessmentResult, 1);
        finish();
    }

    //button 隐藏
    private void hideButton() {
        mButton.setVisibility(View.INVISIBLE);
    }

    //button 显示
    private void showButton() {
        mButton.setVisibility(View.VISIBLE);
        // The loop stops at the first unanswered question. For example, with [0, -1, 1], index 0
        // sets the enabled look, index 1 switches to the disabled look and breaks, so submitting
        // stays blocked. With an empty list neither branch runs, and the earlier state remains.
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i) == -1) {
                //未答完
                mButton.setBackground(getResources().getDrawable(R.drawable.risk_button_shape_false));
                isClickable = false;
                break;
            } else {
                //已答完 可以点击
                mButton.setBackground(getResources().getDrawable(R.drawable.risk_button_shape_true));
                isClickable = true;
            }
        }
    }

    //tabLayout 当前选中项样式更改
    private void updateTabTextView(int index, int size) {
        // size is the tab count and must not exceed answerList's size, because each unselected tab
        // looks up its answer at the same index.
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt == null) {
                continue;
            }
            View customView = tabAt.getCustomView();
            if (customView == null) {
                continue;
            }
            TextView tabTextView = customView.findViewById(R.id.tab_item_textview);
            // The current tab gets the larger size in the same colour as answered tabs. The other
            // tabs use the smaller size, with a separate colour while still unanswered.
            if (i == index) {
                //当前选中项样式
                tabTextView.setTextColor(getResources().getColor(R.color.risk_4c68b0));
                tabTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.risk_22sp));
            } else {
                //未被选中，更新 item 样式
                if (answerList.get(i) == -1) {
                    tabTextView.setTextColor(getResources().getColor(R.color.risk_b8b8b8));
                    tabTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.risk_16sp));
                } else {
                    tabTextView.setTextColor(getResources().getColor(R.color.risk_4c68b0));
                    tabTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.risk_16sp));
                }
            }
        }
    }

    //返回 TabLayout 子控件
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.risk_tab_item, null);
        TextView tab_item_textview = view.findViewById(R.id.tab_item_textview);
        // position must be below the size of strings, which is why parse fills strings before
        // building tab views.
        tab_item_textview.setText(strings.get(position));
        return view;
    }

    /**
     * Called through PagerAdapterListener with a question position and the chosen answer index.
     * Answering the last question stays on that page and reruns showButton. Any other answer moves
     * the pager one page on, which selects the next tab and restyles the one just answered.
     */
    @Override
    public void getValue(int index, int value) {
        //获取每个 item 在 Fragment 中点击的答案
        answerList.set(index, value);
        if (answerList.size() - 1 == index) {
            showButton();
        } else {
            //跳转下一条 item
            mViewPager.setCurrentItem(index + 1);
        }
    }

    /**
     * AssessmentResultActivity uses this to start the questionnaire again.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RiskAssessmentActivity.class));
    }


}
