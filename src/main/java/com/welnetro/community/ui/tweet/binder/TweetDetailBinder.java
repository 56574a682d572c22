/*
 * onCreateViewHolder inflates the frame, then asks the subclass for its content binding, passing
 * binding.content as the parent, and keeps both bindings in one ViewHolder. onBindViewHolder sets
 * the tweet on the frame, lets the subclass bind the content, then flushes both bindings in the
 * same call. Subclasses use getSpanableString to turn links in their text into spans.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.TweetDetailBaseItemBinding;
import com.welnetro.community.ui.binder.UrlSpan;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.RegexUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Base of the tweet bodies on the detail screen: the frame of tweet_detail_base_item (author,
 * time, community) with the subclass's content inflated into its content container. Links in the
 * text turn into "see link" spans, as in the list rows.
 */
public abstract class TweetDetailBinder<T extends ViewDataBinding> extends ItemViewBinder<Tweet, TweetDetailBinder.ViewHolder<T>> {

    private static final String REGEX = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?" +
            ")|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";

    protected Context context;

    public TweetDetailBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder<T> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TweetDetailBaseItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tweet_detail_base_item, parent, false);
        // The subclass inflates its content against binding.content. Whether it attaches there
        // depends on what the subclass passes to its inflate call.
        T contentBinding = createContentBinding(inflater, binding.content);
        return new ViewHolder<>(binding, contentBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder<T> holder, @NonNull Tweet item) {
        holder.binding.setItem(item);
        bindContent(holder.contentBinding, item);
        // Both bindings are flushed now rather than on a later frame, so a recycled row does not
        // briefly show the previous tweet.
        holder.contentBinding.executePendingBindings();
        holder.binding.executePendingBindings();
    }

    protected abstract T createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void bindContent(T binding, Tweet item);

    /**
     * The text with each link replaced on screen by a tappable "see link" span.
     */
    protected CharSequence getSpanableString(String text) {
        // Null or empty text gives an empty result with no spans.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString spannableString = new SpannableString(text);
        if (RegexUtil.isMatch(REGEX, text)) {
            int from = 0;
            for (String url : RegexUtil.getMatches(REGEX, text)) {
                int start = text.indexOf(url, from);
                from = start + url.length();
                spannableString.setSpan(new UrlSpan(url, R.string.community_see_link, R.color.color_5f96cb, 14f, R.drawable.ic_done_black_24dp),
                        start, start + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Keeps the frame and content bindings together so binding reaches the content without looking
     * up views.
     */
    static class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        final TweetDetailBaseItemBinding binding;
        final T contentBinding;

        ViewHolder(TweetDetailBaseItemBinding binding, T contentBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.contentBinding = contentBinding;
        }
    }
}
