/*
 * Binds a tweet row for a multitype RecyclerView adapter. Each row has a shared frame with up to
 * three comment previews and like, source, author-photo and share controls, plus a content area
 * whose binding type T each subclass creates and fills. onCreateViewHolder inflates the frame once
 * per holder, asks the subclass for the content binding, and attaches listeners that read the
 * tweet from binding.item when clicked, so they follow whatever tweet the recycled holder shows.
 * Subclasses call handleTweetText to get the tweet body with a pin icon, linked URLs and an
 * eight-line cutoff, or a search highlight when a query is set.
 */
package com.welnetro.community.ui.binder

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.databinding.TweetBaseItemBinding
import com.welnetro.community.ui.detail.UserCommunityTweetListActivity
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Comment
import com.welnetro.core.model.Tweet
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.RegexUtil
import com.welnetro.core.utils.SpanUtils
import com.welnetro.core.utils.ToastUtils
import com.welnetro.core.utils.Util
import com.welnetro.share.ShareInfo

import java.lang.ref.WeakReference

import me.drakeet.multitype.ItemViewBinder

/**
 * T is the subclass's content binding; the optional interceptor can veto like toggles, and
 * onItemClickListener is shared with TweetItemClickSpan for row taps and the "see all" suffix.
 */
abstract class TweetBinderBase<T : ViewDataBinding>(
        private val interceptor: Interceptor? = null,
        val onItemClickListener: OnItemClickListener<Tweet>?
) : ItemViewBinder<Tweet, TweetBinderBase.ViewHolder<T>>() {

    companion object {
        /**
         * Laid-out line count above which the tweet body is cut and given the clickable "...查看全部"
         * suffix.
         */
        private const val MAX_LINES = 8
        /**
         * Matches http, https or ftp URLs, or hosts starting with www, each with an optional port
         * and path; used to find the ranges that get a UrlSpan.
         */
        private const val REGEX = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?" +
                ")|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TweetBinderBase.ViewHolder<T> {
        // The frame layout is always the same tweet_base_item; only the content area inside
        // binding.content differs per subclass.
        val binding = DataBindingUtil.inflate<TweetBaseItemBinding>(inflater, R.layout.tweet_base_item, parent, false)
        val contentBinding = createContentBinding(inflater, binding.content)

        // Without LinkMovementMethod the name spans in the comment rows would draw but not react
        // to taps.
        binding.comment1.movementMethod = LinkMovementMethod.getInstance()
        binding.comment2.movementMethod = LinkMovementMethod.getInstance()
        binding.comment3.movementMethod = LinkMovementMethod.getInstance()
        // Reads binding.item at tap time rather than capturing a tweet, so a recycled holder
        // reports the tweet it currently shows.
        binding.root.setOnClickListener { if (null != onItemClickListener) onItemClickListener!!.onItemClick(binding.getItem()) }
        binding.like.setOnCheckedChangeListener(Like(this, binding))
        binding.message.setOnClickListener(Source(binding))
        binding.photo.setOnClickListener(UserTweets(binding))
        binding.shareImage.setOnClickListener(Share(binding, contentBinding))

        return ViewHolder(binding, contentBinding)
    }

    override fun onBindViewHolder(holder: TweetBinderBase.ViewHolder<T>, item: Tweet) {
        // Set first, because the listeners and spans built below read the tweet through
        // binding.item.
        holder.binding.item = item
        bind(holder.binding, item)
        bindContent(holder.contentBinding, item)
        // Forces the bindings to apply now instead of on the next frame, so a recycled row does
        // not briefly show the previous tweet.
        holder.contentBinding.executePendingBindings()
        holder.binding.executePendingBindings()
    }

    protected abstract fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): T

    protected abstract fun bindContent(binding: T, item: Tweet)

    /**
     * Shows one preview row per comment, up to three; with two comments, rows 1 and 2 are filled
     * and row 3 is hidden, and with none the whole list is hidden.
     */
    private fun bind(binding: TweetBaseItemBinding, item: Tweet) {
        if (item.commentItems != null && !item.commentItems!!.isEmpty()) {
            binding.commentList.visibility = View.VISIBLE
            if (item.commentItems!!.size > 0) {
                binding.comment1.visibility = View.VISIBLE
                binding.comment1.text = getCommentText(binding.comment1.context, item.commentItems!![0])
            } else {
                binding.comment1.visibility = View.GONE
            }
            if (item.commentItems!!.size > 1) {
                binding.comment2.visibility = View.VISIBLE
                binding.comment2.text = getCommentText(binding.comment2.context, item.commentItems!![1])
            } else {
                binding.comment2.visibility = View.GONE
            }
            if (item.commentItems!!.size > 2) {
                binding.comment3.visibility = View.VISIBLE
                binding.comment3.text = getCommentText(binding.comment3.context, item.commentItems!![2])
            } else {
                binding.comment3.visibility = View.GONE
            }
        } else {
            binding.commentList.visibility = View.GONE
        }
    }

    /**
     * Builds "name：content" with the name as a tappable span, colored with R.color.color_DE574F
     * for teachers and primary otherwise; the span covers exactly the name's characters.
     */
    private fun getCommentText(context: Context, comment: Comment): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val name = SpannableString(comment.user.name)
        val colorRes = if (comment.isTeacher()) R.color.color_DE574F else R.color.primary
        val color = ContextCompat.getColor(context, colorRes)
        val userSpan = CommentUserSpan(colorRes, color, comment, context)
        name.setSpan(userSpan, 0, comment.user.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(name)
        builder.append("：")
        builder.append(comment.content)
        return builder
    }

    /**
     * Search mode replaces the whole text, so the pin icon, link spans and truncation from the
     * first assignment are dropped when a query is present.
     */
    protected fun handleTweetText(item: Tweet, textView: TextView) {
        textView.text = getSpannableString(textView, item)

        // 处理搜索
        if (!TextUtils.isEmpty(item.query)) {
            textView.text = getSpannableString(item.text, item.query, textView.context)
        }
    }

    /**
     * Highlights only the first occurrence of the query; empty text gives an empty string and a
     * query not found in the text gives plain text.
     */
    private fun getSpannableString(text: String, query: String, context: Context): SpannableString {
        val weakActivity = WeakReference(context)

        if (TextUtils.isEmpty(text)) {
            return SpannableString("")
        }
        if (!TextUtils.isEmpty(query) && text.contains(query)) {
            val start = text.indexOf(query)
            val end = start + query.length
            return SpanUtils.getColoredSpannableString(text, start, end, ContextCompat.getColor(weakActivity.get()!!, R.color.color_4091ef)) }
        return SpannableString(text)
    }

    /**
     * Prepends a pin image for top tweets, measures the text at the screen width minus 78dp with
     * the view's own paint, and cuts it when it wraps to more than MAX_LINES lines.
     */
    private fun getSpannableString(textView: TextView, item: Tweet): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (item.isTop) {
            // The ImageSpan replaces this single space with the pin icon; a real space is appended
            // after it as a gap.
            val top = SpannableString(" ")
            top.setSpan(ImageSpan(textView.context, R.drawable.community_ic_top), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(top)
            builder.append(" ")
        }
        val width = Util.getInstance().screenWidth - Util.getInstance().dpToPx(78f)
        // Uses the TextView's paint so the measured line breaks match how the view will wrap the
        // same text at that width.
        val staticLayout = StaticLayout(item.text, textView.paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

        val subTitleTxt: String?
        if (staticLayout.lineCount > MAX_LINES) {
            // Keeps text ending five characters before the ninth laid-out line starts; if that
            // line starts at index 400, substring(0, 395) keeps characters 0 to 394.
            subTitleTxt = item.text.substring(0, staticLayout.getLineStart(MAX_LINES) - 1 - 4)
        } else {
            subTitleTxt = item.text
        }

        val spannableString = SpannableString(subTitleTxt)
        // Each match is spanned at its own occurrence in the kept text.
        if (RegexUtil.isMatch(REGEX, subTitleTxt!!)) {
            var from = 0
            for (string in RegexUtil.getMatches(REGEX, subTitleTxt)) {
                val start = subTitleTxt.indexOf(string, from)
                from = start + string.length
                // Each span stores the matched string itself, so a tap hands exactly that text to
                // UrlHandler.
                spannableString.setSpan(UrlSpan(string, R.string.community_see_link, R.color.color_5f96cb, 14f, R.drawable.ic_done_black_24dp), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        builder.append(spannableString)

        if (staticLayout.lineCount > MAX_LINES) {
            // The suffix routes its tap to the same onItemClickListener as a tap on the row.
            val span = TweetItemClickSpan(R.color.color_5f96cb, this, item, textView)
            val detail = SpannableString("...查看全部")
            detail.setSpan(span, 0, detail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(detail)
        }
        return builder
    }

    private class Like internal constructor(private val itemBinderBase: TweetBinderBase<*>, private val binding: TweetBaseItemBinding) : CompoundButton.OnCheckedChangeListener {

        /**
         * The tweet whose like request is still in flight; cleared by each of the four callbacks
         * when the server answers.
         */
        private var pending: Tweet? = null

        /**
         * Each refusal path sets the box back to its previous state by hand.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val userInfo = UserInfo.getInstance()
            if (userInfo.isLoggedIn) {
                // A true result from the interceptor vetoes the toggle.
                if (itemBinderBase.interceptor != null && itemBinderBase.interceptor!!.intercept()) {
                    binding.like.isChecked = !isChecked
                    return
                }
                val item = binding.item ?: return
                // A second toggle on the same tweet before the server answers is undone, so at
                // most one request per tweet is in flight.
                if (pending === item) {
                    binding.like.isChecked = !isChecked
                    return
                }
                // Skips changes that already match the model, such as the one fired when a failure
                // callback puts the box back to item.isLiked.
                if (item.isLiked == isChecked) {
                    return
                }
                pending = item
                if (isChecked) {
                    // isChecked is captured in the callbacks so they know which state to store on
                    // success or revert on failure.
                    CommunityApi.tweetDoLike(item.id, Like.Success(item, this, isChecked), Like.Failure(this, isChecked))
                } else {
                    CommunityApi.tweetCancelLike(item.id, Like.CancelSuccess(item, this, isChecked), Like.CancelFailure(this, isChecked))
                }
            } else {
                binding.like.isChecked = !isChecked
                ToastUtils.showToast(R.string.login_for_operate)
            }
        }

        private class Success internal constructor(private val item: Tweet?, private val listener: Like, private val isChecked: Boolean) : ResponseListener {
            override fun onResponse(responseData: ResponseData?) {
                listener.pending = null
                // The model changes only after the server confirms; a count of 12 becomes 13 and
                // the label shows it.
                item!!.isLiked = isChecked
                item.likeCount += 1
                listener.binding.like.text = item.likeCount.toString()
            }
        }

        private class Failure internal constructor(private val listener: Like, private val isChecked: Boolean) : FailureListener {
            override fun onFailure(error: Error?) {
                listener.pending = null
                // item.isLiked was never changed, so this revert makes the box match it again and
                // the next onCheckedChanged returns early.
                listener.binding.like.isChecked = !isChecked
                ToastUtils.showToast(error!!.message)
            }
        }

        private class CancelSuccess internal constructor(private val item: Tweet, private val listener: Like, private val isChecked: Boolean) : ResponseListener {
            override fun onResponse(responseData: ResponseData?) {
                listener.pending = null
                item.isLiked = isChecked
                // Mirror of Success: a count of 13 becomes 12 once the cancel is confirmed.
                item.likeCount -= 1
                listener.binding.like.text = item.likeCount.toString()
            }
        }

        private class CancelFailure internal constructor(private val listener: Like, private val isChecked: Boolean) : FailureListener {
            override fun onFailure(error: Error?) {
                listener.pending = null
                listener.binding.like.isChecked = !isChecked
                ToastUtils.showToast(error!!.message)
            }
        }
    }

    private class Source internal constructor(private val binding: TweetBaseItemBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            // Opens the tweet's source path through the app's URL handler.
            UrlHandler.handle(binding.item!!.getSourceInfo().path)
        }
    }

    private class UserTweets internal constructor(private val binding: TweetBaseItemBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            val context = binding.root.context
            // Opens the author's tweet list using the tweet's last time, community id and the
            // author's id and name.
            UserCommunityTweetListActivity.start(context, binding.item!!.getLastTime(), binding.item.communityId, binding.item.user.id, binding.item.user.name)
        }
    }

    private class Share internal constructor(private val binding: TweetBaseItemBinding, private val contentBinding: ViewDataBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            // The cast assumes the row was inflated in a FragmentActivity context, which
            // ShareInfo.Builder takes.
            val context = contentBinding.root.context as FragmentActivity
            ShareInfo.Builder(context)
                    .setTitle(binding.item!!.getShareTitle())
                    .setContent(binding.item.getShareText())
                    .setImage(binding.item.getShareImage())
                    .setUrl(binding.item.getShareUrl())
                    .setId(binding.item.id)
                    .setShareWechatInfo(binding.item.getShareWechatInfo())
                    .setShareType(ShareInfo.ShareType.COMMUNITY)
                    .share()
        }
    }

    /**
     * Lets the host block like toggles; returning true undoes the toggle before any request is
     * sent.
     */
    interface Interceptor {
        fun intercept(): Boolean
    }

    /**
     * Holds the frame binding and the subclass's content binding so onBindViewHolder can fill
     * both.
     */
    class ViewHolder<T : ViewDataBinding>(val binding: TweetBaseItemBinding, val contentBinding: T) : RecyclerView.ViewHolder(binding.root)
}
