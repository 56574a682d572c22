/*
 * Shows the answer options of one assessment question as rows of text and highlights at most one
 * of them. Rows are recycled through a ViewHolder kept in each view's tag. Which row is
 * highlighted depends on two sources. One is the shared answerList, read at this question's index
 * pos. The other is selectedPosition, which a caller sets through setPosition. A stored answer in
 * answerList takes precedence, and selectedPosition is used when no answer is stored.
 */
package com.welnetro.risk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnetro.risk.R;
import com.welnetro.risk.bean.RiskAssessment;

import java.util.ArrayList;
import java.util.List;

public class RiskAssessmentBaseAdapter extends BaseAdapter {

    /**
     * Set to -1 so that no row matches before setPosition is called, because real row positions
     * start at 0.
     */
    private int selectedPosition = -1;
    private Context context;
    private List<RiskAssessment.ListBean.AnswersBean> answers;
    /**
     * Holds one entry per question: either the index of the chosen answer or -1. The caller owns
     * this list, and it is read again on every getView call.
     */
    private ArrayList<Integer> answerList;
    /**
     * The index of this question within answerList.
     */
    private int pos;


    public RiskAssessmentBaseAdapter(Context context, RiskAssessment.ListBean listBean, ArrayList<Integer> answerList, int pos) {
        this.context = context;
        this.answers = listBean.getAnswers();
        this.answerList = answerList;
        this.pos = pos;

    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so getView and getItem are never asked for rows when
        // there are no answers.
        return answers == null || answers.size() == 0 ? 0 : answers.size();
    }

    @Override
    public Object getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        View view = convertView;
        // Inflates and looks up the TextView only when there is no recycled view; otherwise the
        // holder is taken from the tag set below.
        if (convertView == null) {
            mHolder = new ViewHolder();
            view = View.inflate(context, R.layout.risk_assessment_item, null);
            mHolder.textView = (TextView) view.findViewById(R.id.text_view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.textView.setText(answers.get(position).getText());
        // When no answers are stored at all, selectedPosition alone decides the highlight.
        if (answerList == null || answerList.size() ==0) {
            if (selectedPosition == position) {
                mHolder.textView.setTextColor(context.getResources().getColor(R.color.risk_4c68b0));
                mHolder.textView.setBackgroundColor(
                        context.getResources().getColor(R.color.risk_f8f8f8));
            } else {
                mHolder.textView.setTextColor(context.getResources().getColor(R.color.risk_0f1224));
                mHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

        } else {
            // A stored answer for this question overrides the current selection
            if (answerList.get(pos) != -1) {
                // For example, if answerList.get(pos) is 2, only row 2 is highlighted and
                // selectedPosition is ignored.
                if (answerList.get(pos) == position) {
                    mHolder.textView.setTextColor(context.getResources().getColor(R.color.risk_4c68b0));
                    mHolder.textView.setBackgroundColor(
                            context.getResources().getColor(R.color.risk_f8f8f8));
                } else {
                    mHolder.textView.setTextColor(context.getResources().getColor(R.color.risk_0f1224));
                    mHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

            } else {
                // The entry is -1, meaning this question has no stored answer, so the current
                // selection is used.
                if (selectedPosition == position) {
                    mHolder.textView.setTextColor(context.getResources().getColor(R.color.risk_4c68b0));
                    mHolder.textView.setBackgroundColor(
                            context.getResources().getColor(R.color.risk_f8f8f8));
                } else {
                    mHolder.textView.setTextColor(context.getResources().getColor(R.color.risk_0f1224));
                    mHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }


        }
        return view;
    }

    /**
     * Only stores the index; the rows change colour the next time getView runs for them.
     */
    public void setPosition(int position) {
        selectedPosition = position;
    }

    static class ViewHolder {
        TextView textView;
    }
}
