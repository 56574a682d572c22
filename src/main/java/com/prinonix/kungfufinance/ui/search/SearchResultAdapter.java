/*
 * Recycler adapter for the mixed search-result list. Each SearchItem's itemType picks the row: 1
 * is a section header with an icon and an optional see-all link, 5 is a Q&A row, and every other
 * value uses the generic image, title and brief row. Titles, briefs and questions pass through
 * getSpannableString, which colours the first match of the current query, so setQuery must be
 * called before rows are bound. A tap on a header's see-all link goes to the OnSeeAllListener
 * together with that header item.
 */
package com.prinonix.kungfufinance.ui.search;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.utils.TimeUtils;

public class SearchResultAdapter extends RecyclerViewAdapter<SearchItem, RecyclerViewAdapter.BaseViewHolder> {

    /**
     * Receives see-all taps; it may stay null, and then those taps are ignored.
     */
    private OnSeeAllListener onSeeAllListener;
    /**
     * Text to highlight in bound rows; null or empty turns highlighting off.
     */
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }

    SearchResultAdapter(Context context) {
        super(context);
    }

    void setOnSeeAllListener(SearchResultAdapter.OnSeeAllListener onSeeAllListener) {
        this.onSeeAllListener = onSeeAllListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewAdapter.BaseViewHolder holder;
        // Types 2, 3 and 4, which the result fragment assigns to channels, goods and articles, all
        // fall to the default layout.
        switch (viewType) {
            case 1:
                holder = new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_search_tag, parent, false));
                break;
            case 5:
                holder = new QaHolder(LayoutInflater.from(context).inflate(R.layout.item_qa_result, parent, false));
                break;
            default:
                holder = new ResultHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.BaseViewHolder holder, int position) {
        SearchItem item = data.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            // The default branch is written first but still catches only types other than 1 and 5.
            // Each cast matches the holder that onCreateViewHolder made for the same type.
            default:
                ResultHolder resultHolder = (ResultHolder) holder;
                ImageUtils.load(resultHolder.image, item.getThumb(), R.drawable.image_default_1_1);
                resultHolder.title.setText(getSpannableString(item.getName()));
                resultHolder.brief.setText(getSpannableString(item.getBrief()));
                // An empty brief hides its view, so the row keeps no blank line.
                resultHolder.brief.setVisibility(TextUtils.isEmpty(item.getBrief()) ? View.GONE : View.VISIBLE);
                break;
            case 1:
                TagHolder tagHolder = (TagHolder) holder;
                tagHolder.title.setText(item.getName());
                tagHolder.image.setImageResource(item.getTagResId());
                // The see-all link appears only when the section reports further results.
                tagHolder.seeAll.setVisibility(item.isHasNext() ?  View.VISIBLE : View.GONE);
                break;
            case 5:
                QaHolder qaHolder = (QaHolder) holder;
                qaHolder.question.setText(getSpannableString(item.getQuestion()));
                qaHolder.teacherName.setText(item.getTeacherName());
                qaHolder.answerTime.setText(TimeUtils.getRestTime(item.getAnswerTime()));
                qaHolder.onLookerCount.setText(item.getHeat());
                break;
        }
    }

    /**
     * Returns an empty span for null or empty input. Otherwise, when the query occurs, only its
     * first occurrence is coloured. For "gold fund and fund fees" with query "fund", indexOf gives
     * 5 and end is 9, so the span from 5 to 9 is coloured and the later "fund" stays plain. With
     * no match or no query, the text comes back unstyled.
     */
    private SpannableString getSpannableString(String string) {
        if (TextUtils.isEmpty(string)) {
            return new SpannableString("");
        }
        if (!TextUtils.isEmpty(query) && string.contains(query)) {
            int start = string.indexOf(query);
            int end = start + query.length();
            return SpanUtils.getColoredSpannableString(string, start, end, ContextCompat.getColor(context, R.color.color_4091ef));
        }
        return new SpannableString(string);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    private class TagHolder extends RecyclerViewAdapter.BaseViewHolder {
        AppCompatTextView title;
        AppCompatImageView image;
        View seeAll;

        TagHolder(View itemView) {
            super(itemView);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            image = (AppCompatImageView) itemView.findViewById(R.id.image);
            seeAll = itemView.findViewById(R.id.see_all);
            // The item is looked up by getLayoutPosition at click time, so a recycled holder
            // reports the row it currently shows, not the one it was built for.
            seeAll.setOnClickListener((View v) -> {
                if (onSeeAllListener != null) {
                    onSeeAllListener.onSeeAll(getItem(getLayoutPosition()));
                }
            });
        }
    }

    private class ResultHolder extends RecyclerViewAdapter.BaseViewHolder {
        AppCompatImageView image;
        AppCompatTextView title;
        AppCompatTextView brief;

        ResultHolder(View itemView) {
            super(itemView);
            image = (AppCompatImageView) itemView.findViewById(R.id.image);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            brief = (AppCompatTextView) itemView.findViewById(R.id.brief);
        }
    }

    private class QaHolder extends BaseViewHolder {
        TextView question;
        TextView teacherName;
        TextView answerTime;
        TextView onLookerCount;

        QaHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.question);
            teacherName = (TextView) itemView.findViewById(R.id.teacher_name);
            answerTime = (TextView) itemView.findViewById(R.id.answer_time);
            onLookerCount = (TextView) itemView.findViewById(R.id.on_looker_count);
        }
    }

    /**
     * Callback for a header's see-all link; it receives the header item itself.
     */
    public interface OnSeeAllListener {
        void onSeeAll(SearchItem item);
    }

}
