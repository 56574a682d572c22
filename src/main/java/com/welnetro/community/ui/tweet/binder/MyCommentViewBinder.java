/*
 * Binds one of the user's comments in a list: author photo and name, the comment text with a
 * leading topic or mention coloured, a relative time, the quoted original content, and the item
 * name. The click listeners set in createDataBinding read the item bound at tap time. They route
 * to the author's user center, to the article, or to the original author's user center.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityMyCommentBinding;
import com.welnetro.community.model.MyComment;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.router.Router;

import java.lang.ref.WeakReference;

public class MyCommentViewBinder extends DataBoundViewBinder<MyComment, CommunityMyCommentBinding> {
    /**
     * Held weakly so the binder does not keep the context alive; bind needs it still reachable
     * when colouring text.
     */
    private WeakReference<Context> reference;


    public MyCommentViewBinder(Context context) {
        this.reference = new WeakReference<>(context);
    }

    @Override
    public CommunityMyCommentBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated unattached, as the list adds the view itself.
        CommunityMyCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_my_comment, parent, false);
        binding.image.setOnClickListener((v) -> Router.userCenter(binding.getItem().getAuthor().getId(), -1));
        binding.itemName.setOnClickListener((v) -> Router.article(binding.getItem().getItemId()));
        binding.content.setOnClickListener((v) -> {
            int id = binding.getItem().getOriginAuthor();
            // An origin author id of 0 means there is none, so the tap does nothing.
            if (id != 0)
                Router.userCenter(id, -1);
        });
        return binding;
    }


    @Override
    public void bind(CommunityMyCommentBinding binding, MyComment item) {
        binding.setItem(item);
        ImageUtils.load(binding.image, item.getAuthor().getPhoto(), R.drawable.image_default_3_2);
        binding.name.setText(item.getAuthor().getName());
        String content = item.getContent();
        if (item.getOriginAuthor() != 0) {
            // The colour runs from 0 to just past the closing #, e.g. "#tag# hi" gives
            // indexOf("#", 1) = 4 and an end of 5; with no closing # the end is 0.
            if (content.startsWith("#")) {
                binding.content.setText(SpanUtils.getColoredSpannableString(content, 0, content.indexOf("#", 1) + 1, ContextCompat.getColor(reference.get(), R.color.color_4091ef)));
            } else if (content.startsWith("@")) {
                // A leading @ is coloured up to the first space, e.g. "@amy hi" gives an end of 4;
                // with no space the end is -1.
                binding.content.setText(SpanUtils.getColoredSpannableString(content, 0, content.indexOf(" "), ContextCompat.getColor(reference.get(), R.color.color_4091ef)));
            } else {
                binding.content.setText(content);
            }
        } else {
            binding.content.setText(content);
        }
        binding.time.setText(TimeUtils.getRestTime(item.getPostd()));
        // Empty or null original content hides the quote and its divider; both are made visible
        // again otherwise, because views are reused.
        if (TextUtils.isEmpty(item.getOriginContent())) {
            binding.itemComment.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.itemComment.setText(item.getOriginContent());
            binding.itemComment.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        binding.itemName.setText(item.getItemName());
    }
}
