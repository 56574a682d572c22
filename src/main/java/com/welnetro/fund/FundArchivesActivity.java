/*
 * Shows the archive of one fund as swipeable pages under a tab strip. A caller launches it through
 * start, which stores the fund id as an intent extra. onCreate then finds the toolbar, tabs and
 * pager, reads that id, and posts it as the id parameter to the basic-info endpoint. A successful
 * reply is parsed into a Generalization, and only status 0 leads to showData, which builds the
 * pager adapter, gives each tab a custom view and highlights the selected one. Later tab
 * selections recolour the tabs through onTabSelected.
 */
package com.welnetro.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.fund.adapter.FundArchivesPagerAdapter;
import com.welnetro.fund.bean.Generalization;
import com.welnetro.fund.network.FundUrlFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class FundArchivesActivity extends CoreActivity implements TabLayout.OnTabSelectedListener {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private int fund_id;

    public static void start(Context context,int fund_id){
        Intent intent = new Intent(context,FundArchivesActivity.class);
        intent.putExtra("fund_id",fund_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_archives_activity);
        initViews();
        initDatas();
    }

    private void initViews(){
        final Toolbar toolbar = findViewById(R.id.invest_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.invest_arrow_back_black));
        toolbar.setNavigationOnClickListener(view -> this.finish());

        mTabLayout = findViewById(R.id.fund_archives_tab_layout);
        mViewPager = findViewById(R.id.fund_archives_view_pager);

        final Intent intent = getIntent();
        if(intent != null){
            // A missing extra leaves fund_id at 0, and a null intent keeps the field's default of
            // 0, so the request is then sent with id 0.
            fund_id = intent.getIntExtra("fund_id",0);
        }
    }

    private void initDatas(){
        if(NetworkHelper.isNetworkAvailable()){
            final HashMap<String,String> params = new HashMap<>();
            params.put("id",String.valueOf(fund_id));
            NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_BASIC_INFO),params,responseData ->{
                success(responseData);
            },error -> {failure(error);});
        }else {
            // Without a network only a toast is shown. No request is sent and nothing retries, so
            // the pager stays empty.
            ToastUtils.showToast("请检查您的网络是否已经正常连接");
        }
    }

    private void failure(com.welnetro.core.network.Error error){
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData responseData){
        final JSONObject jsonObject = responseData.getResponse();
        if(jsonObject != null){
            final Generalization generalization = JsonUtil.fromJson(jsonObject,Generalization.class);
            // A null parse result or any status other than 0 is dropped without telling the user.
            if(generalization != null && generalization.getStatus() == 0){
                showData(generalization);
            }
        }
    }

    private void showData(Generalization generalization){
        final FundArchivesPagerAdapter adapter = new FundArchivesPagerAdapter(getSupportFragmentManager(),generalization,fund_id);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below have to
        // be set after this call or they would be replaced.
        mTabLayout.setupWithViewPager(mViewPager);
        final ArrayList<Generalization.TabBean> list = generalization.getTab();
        if(list != null && list.size() != 0){
            for(int i = 0;i < list.size();i++){
                // getTabAt returns null for positions at or past the tab count, so list entries
                // beyond the tabs the adapter produced are skipped.
                final TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if(tab != null){
                    tab.setCustomView(getTabView(i,list));
                }
            }
            final int selectedPosition = 0;
            updateTabTextView(selectedPosition,list.size());
        }
        mTabLayout.addOnTabSelectedListener(this);
        if(list != null){
            // Keeping as many off-screen pages as there are tabs keeps every page alive once
            // created; with 4 tabs the limit is 4.
            mViewPager.setOffscreenPageLimit(list.size());
        }
    }

    private View getTabView(int i, ArrayList<Generalization.TabBean> list)  {
        View commonTabItemView = LayoutInflater.from(this).inflate(R.layout.invest_archives_item, null);
        TextView tab_textview = commonTabItemView.findViewById(R.id.tab_textview);
        tab_textview.setText(list.get(i).getName());

        return commonTabItemView;
    }

    private void updateTabTextView(int currentPage,int count){
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if(tab != null){
                View view = tab.getCustomView();
                if(view != null){
                    TextView tab_textview = view.findViewById(R.id.tab_textview);
                    View tab_view = view.findViewById(R.id.tab_view);
                    // For currentPage 1 and count 3, tab 1 gets the highlight colour and a visible
                    // indicator while tabs 0 and 2 get the muted colour. INVISIBLE keeps the
                    // indicator's space, so tab widths do not shift.
                    if (i == currentPage) {
                        tab_textview.setTextColor(ContextCompat.getColor(this, R.color.invest_4c68b0));
                        tab_view.setVisibility(View.VISIBLE);
                    } else {
                        tab_textview.setTextColor(ContextCompat.getColor(this, R.color.invest_0f1224));
                        tab_view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(),mTabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
