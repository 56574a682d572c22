/*
 * Pager adapter that shows one AdvisorWebFragment per title, each loading the url at the same
 * index. The title, type and url lists are parallel and are stored as passed, without copying. The
 * titles decide the page count, the types are only looked up by index, and setUrl edits the url
 * list in place.
 */
package com.velrodor.advisor.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velrodor.advisor.fragment.AdvisorWebFragment;

import java.util.List;

/**
 * 投顾切换fragment的适配器
 *
 */
public class AdvisorFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList;

    private List<String> mTypeList;

    private List<String> mUrlList;

    /**
     * 构造函数
     *
     * @param fm           FragmentManager
     * @param titleList    标题列表
     * @param advisorTypes 投顾类别列表
     * @param advisorUrls  投顾地址列表
     */
    public AdvisorFragmentAdapter(FragmentManager fm, List<String> titleList, List<String> advisorTypes, List<String> advisorUrls) {
        super(fm);

        mTitleList = titleList;
        mTypeList = advisorTypes;
        mUrlList = advisorUrls;
    }

    /**
     * 设置投顾地址
     *
     * @param index 指定index
     * @param url   投顾地址
     */
    public void setUrl(int index, String url) {
        // A null list or an out-of-range index is ignored. A fragment reads its url only when
        // getItem creates it, so the change reaches a page only the next time that page is
        // created.
        if (mUrlList != null && index >= 0 && index < mUrlList.size()) {
            mUrlList.set(index, url);
        }
    }

    /**
     * 获取fragment
     *
     * @param i 指定fragment
     * @return fragment
     */
    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on every call, with the url under the key murl. There is no
        // bounds check here, so the url list needs an entry for each index below getCount.
        AdvisorWebFragment fragment = new AdvisorWebFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("murl", mUrlList.get(i));
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count comes from the titles alone. The url and type lists are not consulted.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    /**
     * 获取标题
     *
     * @param i 指定标题
     * @return 标题
     */
    @Override
    public CharSequence getPageTitle(int i) {
        if (mTitleList == null || i < 0 || i >= mTitleList.size()) {
            return null;
        }
        return mTitleList.get(i);
    }

    /**
     * 获取投顾类别
     *
     * @param index 指定index
     * @return 投顾类别
     */
    public String getPageType(int index) {
        if (mTypeList == null || index < 0 || index >= mTypeList.size()) {
            return null;
        }
        return mTypeList.get(index);
    }
}
