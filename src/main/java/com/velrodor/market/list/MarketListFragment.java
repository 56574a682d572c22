/*
 * Shows a column of market list type labels and swaps a child list fragment in beside or below
 * them to match the chosen label. initView reads colors and text sizes, builds one clickable
 * TextView per type name tagged with its index, then calls selectTypeItem, which restyles every
 * label and hands off to replaceFragment. The shared index mCurrentPosition ties each label to the
 * child in the same slot of mFragments and also decides which child receives refresh and stop
 * calls.
 */
package com.velrodor.market.list;

import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.l2.fragment.MarketL2BaseFragment;
import com.velrodor.sdk.R;

/**
 * 行情列表页面
 */
public class MarketListFragment extends MarketBaseFragment implements View.OnClickListener {

    private MarketL2BaseFragment[] mFragments; // 里面存放子fragment
    private LinearLayout mTypeLayout; // type列表
    private int mSelectColor; // 选中的type字体颜色
    private int mNormalColor; // 普通状态的type字体颜色
    /**
     * Both sizes are pixel values from getDimensionPixelSize and are applied with COMPLEX_UNIT_PX,
     * so they are not scaled a second time.
     */
    private float mSelectTextSize;
    private float mNormalTextSize;
    /**
     * Starts at 0, so the first label and the first child are shown when the view is first built.
     */
    private int mCurrentPosition; // 当前选中的position

    {
        // Slot order must follow the order of the type names, since label index i shows
        // mFragments[i]; a type name array longer than these six entries would index past this
        // array once its extra label is chosen.
        mFragments = new MarketL2BaseFragment[]{
                MarketListDetailFragment.instance(0),
                new MarketInflowListFragment(),
                MarketListDetailFragment.instance(1),
                MarketListDetailFragment.instance(2),
                MarketListDetailFragment.instance(4),
                MarketListDetailFragment.instance(5)};
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_list_fragment;
    }

    @Override
    public void initView(View root) {
        mTypeLayout = (LinearLayout) root.findViewById(R.id.up_market_list_type_layout);
        mSelectColor = getResources().getColor(R.color.up_gf_gold_color);
        mNormalColor = getResources().getColor(R.color.up_common_secondary_color);

        mSelectTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_activity_action_text_size);
        mNormalTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_tab_title_selected_size);

        // Colors and sizes are read first because each label is styled from them as it is created;
        // selectTypeItem then highlights the current label and attaches its child.
        initListTypeLayout();
        selectTypeItem();
    }

    // 初始化list type list
    private void initListTypeLayout() {
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.up_market_base_item_height);
        String[] typeNames = getResources().getStringArray(R.array.up_market_list_type_name);

        for (int i = 0; i < typeNames.length; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(lp);
            tv.setBackgroundResource(R.drawable.up_common_item_selector);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(mNormalColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize);
            tv.setText(typeNames[i]);
            tv.setOnClickListener(this);
            tv.setTag(i);
            mTypeLayout.addView(tv);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the label index set in initListTypeLayout; a click on the label already
        // selected returns before any fragment transaction is made.
        int position = (Integer) v.getTag();
        if (mCurrentPosition == position) {
            return;
        }
        mCurrentPosition = position;
        selectTypeItem();
    }

    // 高亮选中的type并切换到对应的子fragment
    private void selectTypeItem() {
        // Restyling is skipped when the layout has not been found yet, but the fragment below is
        // still replaced.
        if (mTypeLayout != null) {
            for (int i = 0; i < mTypeLayout.getChildCount(); i++) {
                TextView tv = (TextView) mTypeLayout.getChildAt(i);
                if (i == mCurrentPosition) {
                    tv.setTextColor(mSelectColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(mNormalColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
        replaceFragment(mCurrentPosition);
    }

    // 填充Fragment
    private void replaceFragment(int position) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.up_market_list_frame_layout, mFragments[position]);
        transaction.commit();

        for (int i = 0; i < mFragments.length; i++) {
            // A child is active only if it is the one now shown and this fragment is itself
            // active; every other child is set inactive.
            mFragments[i].setActiveState((i == position) && mIsActiveState);
        }
    }

    @Override
    public void startRefreshData(int mode) {
        // Refresh goes only to the child at the current index; the other children get no call.
        mFragments[mCurrentPosition].startRefreshData(mode);
    }

    @Override
    public void stopRefreshData() {
        mFragments[mCurrentPosition].setActiveState(false);
    }
}
