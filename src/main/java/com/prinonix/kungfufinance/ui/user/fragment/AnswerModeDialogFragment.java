/*
 * Shows a bottom dialog that lets the user answer a question either as text or as audio. The
 * question id and text travel in the fragment arguments and are read back in onCreate. Each button
 * opens the matching route with those values and then dismisses the dialog.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.router.Router;

public class AnswerModeDialogFragment extends BaseBottomDialogFragment {
    private int questionId;
    private String questionContent;

    /**
     * Values go into the arguments Bundle rather than fields so they survive the system recreating
     * the fragment.
     */
    public static AnswerModeDialogFragment newInstance(int id, String content) {
        AnswerModeDialogFragment fragment = new AnswerModeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("questionId", id);
        args.putString("questionContent", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, questionId stays 0 and questionContent stays null, and both are
        // passed to the routes as they are.
        if (bundle != null) {
            questionId = bundle.getInt("questionId");
            questionContent = bundle.getString("questionContent");

        }

    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.dynamic).setOnClickListener(v -> {
            Router.answerByText(questionId, questionContent);
            dismiss();

        });
        view.findViewById(R.id.audio).setOnClickListener(v -> {
            Router.communityAudioAnswer(questionId, questionContent);
            dismiss();

        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_answer_mode;
    }
}
