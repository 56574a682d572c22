/*
 * Shows the user's orders in two tabs chosen through a segment control, each tab backed by a
 * UserOrderFragment of type 0 or 1. Fragments are cached in a SparseArray keyed by button id and
 * tagged "fragment:" plus that id, so instances restored by the FragmentManager are reused rather
 * than duplicated. The starting tab and sub type come from the launch URI's type and subType
 * parameters. Switching tabs hides the other cached fragment and shows or adds the chosen one.
 */
package com.velrodor.user.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RadioGroup;

import com.velrodor.common.AppConfig;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.sdk.R;
import com.velrodor.user.fragment.UserBaseFragment;
import com.velrodor.user.fragment.UserOrderFragment;
import com.velrodor.user.utils.UserCommonUtil;
import com.velrodor.user.view.UserSegmentView;

/**
 * 我的订单Activity类
 *
 */
public class UserOrderActivity extends UserBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Keyed by segment button id; filled from restored fragments in initView and lazily by
     * getFragment.
     */
    private SparseArray<UserBaseFragment> mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has already built the views and the first fragment through
        // initView. In this branch the activity then opens the H5 order page through the router
        // and closes itself.
        if (AppConfig.isUTGOrUTeachApp(this)) {
            UPRouter.navigate(this, UPH5Address.MINE_ORDER);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.up_user_order_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mFragments = new SparseArray<>(2);
        for (int id : new int[]{R.id.up_user_order_segment_privilege_btn, R.id.up_user_order_segment_advisor_btn}) {
            // After recreation the FragmentManager still holds the fragments by tag; putting them
            // back in the cache keeps getFragment from making a second copy.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(getFragmentTag(id));
            if (restored instanceof UserBaseFragment) {
                mFragments.put(id, (UserBaseFragment) restored);
            }
        }
        UserSegmentView segmentView = (UserSegmentView) findViewById(R.id.up_user_order_segment);
        segmentView.setOnCheckedChangeListener(this);
        String type = null;
        int subType = 0;
        Uri uri = getIntent().getData();
        if (uri != null) {
            type = uri.getQueryParameter("type");
            subType = UserCommonUtil.parserInt(uri.getQueryParameter("subType"));
        }
        // Only type "1" selects the advisor tab; a missing URI or any other value selects the
        // privilege tab.
        int checkId = getCheckId(type);
        // Creating the fragment here with the URI's subType caches it. The later
        // getFragment(checkedId, 0) in onCheckedChanged then returns this instance instead of
        // making one with subType 0.
        getFragment(checkId, subType);
        segmentView.check(checkId);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        String tag = getFragmentTag(checkedId);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        Fragment checkFragment = getFragment(checkedId, 0);

        for (int i = 0; i < mFragments.size(); i++) {
            UserBaseFragment hideFragment = mFragments.valueAt(i);
            // Hides every cached fragment except the chosen one.
            if (hideFragment != checkFragment) {
                transaction.hide(hideFragment);
            }
        }
        // A new fragment has a null tag and no match in the FragmentManager, so it is added under
        // its tag; a restored or already added fragment is shown instead.
        if (fragment == null && !tag.equals(checkFragment.getTag())) {
            transaction.add(R.id.up_user_order_content_main, checkFragment, tag);
        } else {
            transaction.show(checkFragment);
        }
        transaction.commit();
    }

    /**
     * 获取Fragment
     *
     * @param checkedId 选中的radioBtnId
     * @param subType   子类型
     * @return 获取Fragment
     */
    private UserBaseFragment getFragment(int checkedId, int subType) {
        // Button ids other than the two known ones default to type 0.
        UserBaseFragment fragment = mFragments.get(checkedId);
        if (fragment == null) {
            int type = 0;
            if (checkedId == R.id.up_user_order_segment_privilege_btn) {
                type = 0;
            } else if (checkedId == R.id.up_user_order_segment_advisor_btn) {
                type = 1;
            }
            fragment = UserOrderFragment.instantiate(type, subType);
            mFragments.put(checkedId, fragment);
        }
        return fragment;
    }

    private int getCheckId(String type) {
        if (TextUtils.equals(type, "1")) {
            return R.id.up_user_order_segment_advisor_btn;
        } else {
            return R.id.up_user_order_segment_privilege_btn;
        }
    }

    /**
     * For example, a button id of 42 gives "fragment:42".
     */
    private String getFragmentTag(int checkedId) {
        return "fragment:" + checkedId;
    }
}
