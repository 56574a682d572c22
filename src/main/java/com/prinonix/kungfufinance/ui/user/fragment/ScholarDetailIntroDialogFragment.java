/*
 * Fills a bottom dialog with a user's photo, VIP icon, name, brief and full introduction, taken
 * from the User parcelable stored under the user argument key. The dialog's layout is resized to
 * six sevenths of the screen height before the content is bound.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.bumptech.glide.Glide;
import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.user.User;
import com.welnetro.core.utils.Util;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScholarDetailIntroDialogFragment extends BaseBottomDialogFragment {
    private static final String USER = "user";

    /**
     * Returns null when the fragment has no arguments, and initView then binds nothing.
     */
    private User getUser() {
        Bundle bundle = getArguments();
        if (bundle != null) return bundle.getParcelable(USER);
        return null;
    }

    @Override
    protected void initView(View view) {

        User user = getUser();
        Context context = getContext();

        // Both the user and a context are needed, since Glide loads into the views through the
        // context; if either is missing, the layout keeps its default height and empty views.
        if (user != null && context != null) {
            CircleImageView image = view.findViewById(R.id.image);
            AppCompatImageView member = view.findViewById(R.id.member);
            AppCompatTextView name = view.findViewById(R.id.name);
            AppCompatTextView brief = view.findViewById(R.id.brief);
            AppCompatTextView detailIntro = view.findViewById(R.id.detail_intro);
            ConstraintLayout layout = view.findViewById(R.id.layout);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Multiplying before dividing keeps integer precision: a 1920-pixel screen gives 11520
            // / 7 = 1645 pixels, with the fraction truncated.
            params.height = Util.getInstance().getScreenHeight() * 6 / 7;
            layout.setLayoutParams(params);
            Glide.with(context).load(user.getPhoto()).into(image);
            Glide.with(context).load(user.getVipIcon()).into(member);
            name.setText(user.getName());
            brief.setText(user.getBrief());
            detailIntro.setText(user.getIntro());
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_scholar_detail_intro_dialog;
    }
}
