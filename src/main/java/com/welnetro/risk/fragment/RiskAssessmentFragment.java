/*
 * Shows one question of a risk questionnaire and reports which answer the user taps. getInstance
 * packs the question bean, its index and an answer list into the fragment's arguments, and
 * onCreate reads them back into fields. onCreateView shows the question text above a list of
 * options backed by RiskAssessmentBaseAdapter, which receives the same answer list and index. A
 * tap marks the row in the adapter, redraws it, and passes the question index and row index to the
 * FragmentListener. setFragmentListener must therefore be called before the user can tap.
 */
package com.welnetro.risk.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welnetro.risk.R;
import com.welnetro.risk.adapter.RiskAssessmentBaseAdapter;
import com.welnetro.risk.bean.RiskAssessment;

import java.util.ArrayList;

public class RiskAssessmentFragment extends Fragment {

    /**
     * Gets (question index, tapped row index) on every option tap.
     */
    private FragmentListener listener;
    private RiskAssessment.ListBean listBean;
    private RiskAssessmentBaseAdapter riskAdapter;
    /**
     * Handed to the adapter unchanged, together with pos.
     */
    private ArrayList<Integer> answerList;
    /**
     * Index of this question; sent back as currentPos.
     */
    private int pos;

    /**
     * Values travel in the arguments Bundle rather than fields, so they are still there when the
     * framework recreates the fragment.
     */
    public static RiskAssessmentFragment getInstance(RiskAssessment.ListBean single, int position, ArrayList<Integer> answerList) {
        RiskAssessmentFragment answerFragment = new RiskAssessmentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", single);
        bundle.putInt("position", position);
        bundle.putIntegerArrayList("answerList", answerList);
        answerFragment.setArguments(bundle);
        return answerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields stay null and 0, and onCreateView then shows neither text
        // nor list.
        if (bundle != null) {
            listBean = (RiskAssessment.ListBean) bundle.getSerializable("listBean");
            answerList = bundle.getIntegerArrayList("answerList");
            // getInt falls back to 0 if the key is missing.
            pos = bundle.getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.risk_assessment_fragment, container, false);
        ListView listView = view.findViewById(R.id.list_view);
        TextView tvQuestion = view.findViewById(R.id.tv_question);
        // The inflated layout is returned even without a bean, just left empty.
        if (listBean != null) {
            tvQuestion.setText(listBean.getContent());
            riskAdapter = new RiskAssessmentBaseAdapter(getContext(), listBean, answerList, pos);
            listView.setAdapter(riskAdapter);
            // position is the row index, so tapping the third option reports answerPos 2.
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                //获取点击到的ListItem在整个list中的位置
                riskAdapter.setPosition(position);
                riskAdapter.notifyDataSetChanged(); //更新数据
                // 传递的数据
                listener.getPositionAndValue(pos, position);
            });
        }

        return view;
    }

    public interface FragmentListener {
        /**
         * 传递数据的方法
         *
         * @param currentPos 当前题目的位置
         * @param answerPos  选中答案的位置
         */
        void getPositionAndValue(int currentPos, int answerPos);
    }


    public void setFragmentListener(FragmentListener listener) {
        this.listener = listener;
    }
}
