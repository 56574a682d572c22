/*
 * Shows a bottom-anchored dialog that offers a composite channel bundle, built from a
 * ChannelDetail.CompositeChannel that newInstance places in the arguments. onCreate picks a
 * no-title bottom style, onCreateView inflates the layout and fills it through bindViews, and
 * onStart stretches the window to full width at the bottom. The ok and cancel buttons both route
 * to onClick, which tells the ConfirmListener whether ok was pressed and then dismisses. The
 * listener is a plain field, so callers set it through setListener before showing.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.util.AppHolder;
import com.prinonix.kungfufinance.util.TextFormatter;

public class CompositeChannelDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String ARG_KEY = "ARG_COMPOSITE_CHANNEL";

    private ConfirmListener listener;

    /**
     * Putting the channel in the arguments lets getChannel read it back on every call, including
     * after the system recreates the fragment.
     */
    public static CompositeChannelDialogFragment newInstance(ChannelDetail.CompositeChannel channel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_KEY, channel);
        CompositeChannelDialogFragment instance = new CompositeChannelDialogFragment();
        instance.setArguments(args);
        return instance;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        View layout = View.inflate(getContext(), R.layout.dialog_fragment_composite_channel, null);
        bindViews(layout);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, after the dialog window exists, so the full width, wrapped height
        // and bottom gravity replace the default dialog size.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            // Cancel passes false. With no listener the choice is dropped, but the dialog still
            // closes.
            this.listener.onChoice(v.getId() == R.id.ok);
        }
        this.dismiss();
    }

    private void bindViews(View v) {
        v.findViewById(R.id.ok).setOnClickListener(this);
        v.findViewById(R.id.cancel).setOnClickListener(this);
        String channelPrice = getString(R.string.composite_channel_price, String.valueOf(getChannel().getChannelPrice()));
        // The colored span runs from character 7 to the end of the formatted string, so it depends
        // on the composite_channel_price text putting seven characters before the part to
        // highlight; editing that string shifts the color.
        int start = 7;
        int end = channelPrice.length();
        int color = ContextCompat.getColor(getActivity(), R.color.color_cb925f);
        SpannableString span = TextFormatter.colorize(channelPrice, start, end, color);
        ((AppCompatTextView)v.findViewById(R.id.channel_price)).setText(span);

        // The total line uses getPrice, while the channel line above uses getChannelPrice.
        String totalPrice = getString(R.string.rmb, String.valueOf(getChannel().getPrice()));
        ((AppCompatTextView)v.findViewById(R.id.price)).setText(TextFormatter.format(totalPrice));

        BaseRecyclerView list = (BaseRecyclerView) v.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        CompositeChannelAdapter adapter = new CompositeChannelAdapter(getActivity());
        adapter.setData(getChannel().getChannels());
        list.setAdapter(adapter);

        // With exactly two channels the list gets a fixed height of 240dp; any other count keeps
        // the height from the layout.
        if (getChannel().getChannels().size() == 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppHolder.getInstance().dpToPx(240.0F));
            list.setLayoutParams(params);
        }
    }

    private ChannelDetail.CompositeChannel getChannel() {
        // The channel is unparceled from the arguments on each call, and bindViews calls this
        // several times.
        return (ChannelDetail.CompositeChannel) getArguments().getParcelable(ARG_KEY);
    }

    interface ConfirmListener {
        void onChoice(boolean ok);
    }
}
