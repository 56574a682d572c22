/*
 * Fills a search result list in which each row shows a category tag, the code and the name, and
 * either an add button or an added marker. When match info is present, the matched characters of
 * the code or the name are highlighted. getView reuses row views through a ViewHolder stored as
 * the view's tag. Each non-null item rewrites text, category and add state, so a reused row takes
 * on the new entry. Tapping add sends the entry to UPOptionalManager.addOptional and shows the
 * result in a Toast.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.market.dialog.MarketAddOptionalLoginCheckDialog;
import com.velrodor.market.utils.MarketOptionalUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果Adapter
 */
public class MarketSearchAdapter extends BaseAdapter {
    private final List<UPMarketData> mDataList;

    private final Context mContext;
    /**
     * Resolved once, at construction, and used for every highlight span.
     */
    private final int mMatchedColor;

    public MarketSearchAdapter(Context context) {
        mContext = context;
        mMatchedColor = context.getResources().getColor(R.color.up_common_selected_color);
        mDataList = new ArrayList<>();
    }

    public void setData(List<UPMarketData> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public UPMarketData getItem(int position) {
        // A position past the end returns null instead of throwing, and getView skips binding for
        // a null item.
        if(position < getCount()) {
            return mDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, and its holder attached as the tag, only when no reused view is
        // passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.up_market_search_result_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UPMarketData data = getItem(position);
        if (data != null) {
            if (data.matchInfo != null) {
                // matchType 0 highlights inside the code; any other type highlights inside the
                // name.
                if (data.matchInfo.matchType == 0) {
                    SpannableString codeText = new SpannableString(data.code);
                    // matchEnd counts as inclusive, so one is added to get the span's exclusive
                    // end. For example, matchStart 1 and matchEnd 3 colour characters 1 to 3.
                    codeText.setSpan(new ForegroundColorSpan(mMatchedColor), data.matchInfo.matchStart, data.matchInfo.matchEnd + 1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.code.setText(codeText);
                    holder.name.setText(data.name);
                } else {
                    holder.code.setText(data.code);

                    SpannableString nameText = new SpannableString(data.name);
                    // Uses the same inclusive matchEnd as the code highlight.
                    nameText.setSpan(new ForegroundColorSpan(mMatchedColor), data.matchInfo.matchStart, data.matchInfo.matchEnd + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.name.setText(nameText);
                }
            } else {
                // Without match info, both fields are set as plain text.
                holder.name.setText(data.name);
                holder.code.setText(data.code);
            }

            holder.setCategory(mContext, data);
            holder.setAddStatus(data);
        }
        return convertView;
    }

    private class ViewHolder implements View.OnClickListener {
        final TextView category;
        final TextView name;
        final TextView code;
        final View add;
        final View added;

        ViewHolder(View itemView) {
            category = itemView.findViewById(R.id.up_market_category);
            name = itemView.findViewById(R.id.up_market_name);
            code = itemView.findViewById(R.id.up_market_code);
            add = itemView.findViewById(R.id.up_market_add);
            added = itemView.findViewById(R.id.up_market_added);
        }

        void setAddStatus(UPMarketData data) {
            // Checks membership on every bind, so a redrawn row shows entries that were added
            // anywhere, including from this list.
            boolean isOptional = UPOptionalManager.isInOptional(mContext, data.setCode, data.code);
            if (isOptional) {
                add.setVisibility(View.GONE);
                added.setVisibility(View.VISIBLE);

            } else {
                add.setVisibility(View.VISIBLE);
                added.setVisibility(View.GONE);

                // The tag carries this row's entry to onClick, and because holders are reused it
                // is set again on each bind.
                add.setTag(data);
                add.setOnClickListener(this);
            }
        }

        void setCategory(Context context, UPMarketData data) {
            String typeStr = MarketOptionalUtil.getStockOptionalTypeStr(data.category);
            if (TextUtils.isEmpty(typeStr)) {
                // INVISIBLE, unlike GONE, keeps the category slot's space in the layout.
                category.setVisibility(View.INVISIBLE);
            } else {
                category.setVisibility(View.VISIBLE);
                category.setText(typeStr);
                category.setBackgroundColor(MarketOptionalUtil.getStockOptionalTypeColor(context, data.category));
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the entry that setAddStatus stored on the add button to decide what to add.
            UPMarketData data = (UPMarketData) v.getTag();
            if (data != null) {
                UPOptionalManager.addOptional(mContext, data.setCode, data.code, data.name, new UPOptionalCallback.UPOptionalOperateCallback() {
                    @Override
                    public void onOptionalOperated(int result) {
                        int msgId = R.string.up_market_optional_add_success;
                        // A result of -1 selects the failure text and -2 the over-limit text. Any
                        // other result keeps the success text and also calls
                        // MarketAddOptionalLoginCheckDialog.checkAndShow.
                        if (result == -1) {
                            msgId = R.string.up_market_optional_add_failed;
                        } else if (result == -2) {
                            msgId = R.string.up_market_optional_add_more_than_limit;
                        } else {
                            MarketAddOptionalLoginCheckDialog.checkAndShow(mContext);
                        }
                        // Shows one short Toast for every result, whichever text was chosen.
                        Toast.makeText(mContext, msgId, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
