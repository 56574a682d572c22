/*
 * Bottom dialog that shows a column's name, image and a message built from cutTime, with a button
 * that passes the column id to the router. newInstance packs the four values into the argument
 * bundle, and onCreate copies them back into fields. initView then binds those fields to the
 * views, so it depends on onCreate having filled them first. getLayoutResId supplies the layout
 * that holds the views initView looks up.
 */
package com.prinonix.kungfufinance.ui.article.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.bumptech.glide.Glide;
import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.router.Router;

public class ColumnDialogFragment extends BaseBottomDialogFragment {

    private int columnId;
    private String columnName;
    private String columnImage;
    private String cutTime;

    /**
     * Values travel in the argument bundle rather than through a constructor, so the platform can
     * rebuild the fragment with them. The keys here must match the ones read in onCreate.
     */
    public static ColumnDialogFragment newInstance(int columnId, String columnName,
                                                   String columnImage, String cutTime) {
        ColumnDialogFragment columnDialogFragment = new ColumnDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("columnId", columnId);
        bundle.putString("columnName", columnName);
        bundle.putString("columnImage", columnImage);
        bundle.putString("cutTime", cutTime);
        columnDialogFragment.setArguments(bundle);
        return columnDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults, id 0 and null strings. The name view
        // then shows nothing and Glide is handed a null model.
        if (bundle != null) {
            columnId = bundle.getInt("columnId");
            columnName = bundle.getString("columnName");
            columnImage = bundle.getString("columnImage");
            cutTime = bundle.getString("cutTime");
        }
    }

    @Override
    protected void initView(View view) {
        AppCompatButton column = (AppCompatButton) view.findViewById(R.id.column);
        // After routing, the dialog dismisses itself, so one tap both navigates and closes it.
        column.setOnClickListener(v -> {
            Router.bigChannel(columnId);
            dismiss();
        });
        AppCompatTextView tvColumnName = (AppCompatTextView) view.findViewById(R.id.column_name);
        tvColumnName.setText(columnName);
        AppCompatImageView columnImageView = (AppCompatImageView) view.findViewById(R.id.column_image);
        // Glide loads the image asynchronously using the view's context, so the picture can appear
        // after the dialog is already visible.
        Glide.with(view.getContext()).load(columnImage).into(columnImageView);
        AppCompatTextView tvCutTime = (AppCompatTextView) view.findViewById(R.id.cut_time);
        // cutTime is the format argument of the audition_play_finish string, so that resource
        // decides where the value appears in the text.
        tvCutTime.setText(view.getContext().getResources().getString(R.string.audition_play_finish, cutTime));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_column_dialog;
    }

}
