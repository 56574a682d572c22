/*
 * Base for message rows in a MultiType RecyclerView list. Each row is a common message_item frame
 * with a subclass-specific content layout nested inside its content container. onCreateViewHolder
 * inflates the frame, wires the whole-row click, then asks the subclass for its content binding.
 * onBindViewHolder fills the frame, turns a leading @name in the comment into a tappable link, and
 * then lets the subclass bind the content. ViewHolder carries both bindings together.
 */
package com.welnetro.community.ui.message.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MessageItemBinding;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.component.common.CustomClickSpan;
import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public abstract class MessageBinder<T extends ViewDataBinding> extends ItemViewBinder<CommunityMessage, MessageBinder.ViewHolder<T>> {
    
    private OnItemClickListener<CommunityMessage> onItemClickListener;
    private Context context;
    /**
     * Receives the name after "@" when the comment's link span is tapped; when it is null, taps on
     * the span do nothing.
     */
    private OnAitClickListener onAitClickListener;

    public MessageBinder(Context context, OnItemClickListener<CommunityMessage> onItemClickListener, OnAitClickListener onAitClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onAitClickListener = onAitClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder<T> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MessageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_item, parent, false);
        // The item is read from the binding at click time, so a recycled holder reports the
        // message most recently bound to it. A null listener makes row clicks a no-op.
        binding.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        // The content layout is nested into binding.content, which is why the frame has to be
        // inflated first.
        T contentBinding = createContentBinding(inflater, binding.content);
        return new ViewHolder<>(binding, contentBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder<T> holder, @NonNull CommunityMessage item) {
        holder.binding.setItem(item);
        // The spannable text is applied only when the comment is non-empty. LinkMovementMethod is
        // what lets the click span receive taps.
        if (!TextUtils.isEmpty(item.getComment())) {
            holder.binding.comment.setText(getCommentString(item.getComment()));
            holder.binding.comment.setMovementMethod(LinkMovementMethod.getInstance());
        }
        bindContent(holder.contentBinding, item);
        // Both bindings are flushed immediately, so the row shows the new values before layout
        // instead of on the next frame.
        holder.contentBinding.executePendingBindings();
        holder.binding.executePendingBindings();
    }

    protected abstract void bindContent(T contentBinding, CommunityMessage item);

    protected abstract T createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root);

    private SpannableString getCommentString(String content) {
        SpannableString ss = new SpannableString(content);
        if (content.startsWith("@")) {
            if (content.indexOf(" ") > 0) {
                @ColorInt int color = ContextCompat.getColor(context, R.color.color_5F96CB);
                ss.setSpan(new CustomClickSpan(color) {
                    @Override
                    public void onClick(View widget) {
                        if (onAitClickListener != null) {
                            onAitClickListener.onClick(content.substring(1, content.indexOf(" ")));
                        }
                    }
                }, 0, content.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    public interface OnAitClickListener {
        void onClick(String userName);
    }

    static class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final MessageItemBinding binding;
        final T contentBinding;

        public ViewHolder(MessageItemBinding binding, T contentBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.contentBinding = contentBinding;
        }
    }

}
