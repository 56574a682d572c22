/*
 * Shows a question that is still waiting for an answer, using the consult_no_answer layout. The
 * refuse and answer buttons pass the row's current item to the listeners given at construction.
 * Tapping the row opens the detail screen for the parent question when there is one, and for the
 * item itself otherwise. bind only stores the item, and the layout reads it.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ConsultNoAnswerBinding;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.QuestionAnswer;

public class ConsultNoAnswerViewBinder extends DataBoundViewBinder<QuestionAnswer, ConsultNoAnswerBinding> {
    private OnItemClickListener<QuestionAnswer> refuseAnswerListener;
    private Context context;
    private OnItemClickListener<QuestionAnswer> answerListener;

    public ConsultNoAnswerViewBinder(Context context, OnItemClickListener<QuestionAnswer> refuseAnswerListener
            , OnItemClickListener<QuestionAnswer> answerListener) {
        this.context = context;
        this.refuseAnswerListener = refuseAnswerListener;
        this.answerListener = answerListener;
    }

    @Override
    public ConsultNoAnswerBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ConsultNoAnswerBinding binding = DataBindingUtil.inflate(inflater, R.layout.consult_no_answer, viewGroup, false);
        // Each click reads the item bound at that moment, so a recycled row reports its current
        // question.
        binding.refuseAnswer.setOnClickListener(view -> refuseAnswerListener.onItemClick(binding.getItem()));
        binding.answer.setOnClickListener(view -> answerListener.onItemClick(binding.getItem()));
        binding.getRoot().setOnClickListener(view -> {
            QuestionAnswer item = binding.getItem();
            int parentId = item.getParentId();
            // A parentId of 12 opens detail 12, while 0 or less opens the item's own id.
            if (parentId > 0) {
                AskAnswerDetailActivity.start(context, parentId);
            } else {
                AskAnswerDetailActivity.start(context, item.getId());
            }
        });
        return  binding;
    }

    @Override
    public void bind(ConsultNoAnswerBinding binding, QuestionAnswer bean) {
        binding.setItem(bean);
    }

}
