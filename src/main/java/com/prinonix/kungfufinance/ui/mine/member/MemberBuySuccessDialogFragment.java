/*
 * Shows a congratulation dialog for the category that was just bought, with a title built from its
 * name and its photo. The category is stored as a Parcelable in the arguments, so it is still
 * available when the fragment is recreated. Closing the dialog sets RESULT_OK on the host activity
 * and finishes it.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Member;
import com.welnetro.core.utils.ImageUtils;

public class MemberBuySuccessDialogFragment extends DialogFragment {
    private static final String ARG_CATEGORY = "category";

    /**
     * Use this factory rather than the constructor, because the arguments bundle is what
     * getCategory reads back, including after recreation.
     */
    public static MemberBuySuccessDialogFragment newInstance(Member.CategoryPrices category) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CATEGORY, category);
        MemberBuySuccessDialogFragment fragment = new MemberBuySuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Member.CategoryPrices getCategory() {
        return getArguments().getParcelable(ARG_CATEGORY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TitleDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title is formatted with the category name; the dialog already exists by the time the
        // view is created.
        getDialog().setTitle(getString(R.string.member_buy_congratulation, getCategory().getName()));
        View root = inflater.inflate(R.layout.dialog_fragment_member_buy_success, container, false);
        AppCompatImageView image = root.findViewById(R.id.image);
        // The default square image is used as the fallback for loading the photo.
        ImageUtils.load(image, getCategory().getPhoto(), R.drawable.image_default_1_1);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        // A dismissal caused by rotation or another configuration change must not end the purchase
        // flow; only a real close sets the result and finishes the activity.
        if (activity != null && !activity.isChangingConfigurations()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
