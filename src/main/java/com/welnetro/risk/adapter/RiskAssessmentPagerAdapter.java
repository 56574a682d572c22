/*
 * Supplies one RiskAssessmentFragment page for each question in list. Each page receives its
 * question, its index and the shared answerList. Each fragment reports a chosen answer through
 * getPositionAndValue, and the adapter forwards that report to its PagerAdapterListener.
 * setAnswerList must be called before pages are created, and setPagerAdapterListener must be
 * called before any fragment reports a value.
 */
package com.welnetro.risk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welnetro.risk.bean.RiskAssessment;
import com.welnetro.risk.fragment.RiskAssessmentFragment;

import java.util.ArrayList;
import java.util.List;

public class RiskAssessmentPagerAdapter extends FragmentStatePagerAdapter implements RiskAssessmentFragment.FragmentListener {

    private List<RiskAssessment.ListBean> list;
    private PagerAdapterListener listener;
    private ArrayList<Integer> answerList;


    public RiskAssessmentPagerAdapter(FragmentManager fm, List<RiskAssessment.ListBean> list) {
        super(fm);
        this.list = list;
    }

    /**
     * Only fragments created after this call receive the list; pages that already exist keep the
     * reference they were built with.
     */
    public void setAnswerList(ArrayList<Integer> list){
        answerList=list;
    }
    @Override
    public Fragment getItem(int position) {
        RiskAssessmentFragment fragment = RiskAssessmentFragment.getInstance(list.get(position), position, answerList);
        // Registers this adapter as the fragment's listener, so a chosen answer flows from
        // fragment to adapter to the outer listener.
        fragment.setFragmentListener(this);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void getPositionAndValue(int position, int value) {
        // Throws a NullPointerException if no PagerAdapterListener has been set.
        listener.getValue(position, value);
    }

    public void setPagerAdapterListener(PagerAdapterListener listener) {
        this.listener = listener;
    }

    public interface PagerAdapterListener {
        void getValue(int position, int value);
    }


}
