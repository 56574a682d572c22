/*
 * Defines the shared base for advisor chat row holders: a static factory that turns a view type
 * into a concrete holder subclass, plus helpers the subclasses call while binding. After creation
 * the adapter chains setBaseInfo and setGroupInfo, and those fields drive the sender flag, card
 * navigation and voice playback. The helpers cover time and avatar display, card labels and their
 * local navigation, and HTML text with custom link spans. They also handle voice duration text and
 * bubble width, and image URL resolution and sizing from the URL's x-oss-process parameter. Voice
 * playback toggles through the adapter's play item and AdvisorVoiceManager.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.advisor.AdvisorVoiceManager;
import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.advisor.util.AdvisorDateUtil;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.im.entity.UPImageMessageContent;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;

/**
 * 投顾服务IM消息Holder基类
 */
@SuppressWarnings("deprecation")
public abstract class AdvisorChatBaseHolder extends RecyclerView.ViewHolder {
    /**
     * These are the view type ids returned by each message's holderType; the receive and send
     * variants of a kind use separate layouts.
     */
    public static final int TYPE_NOTIFY = 1;
    public static final int TYPE_TEXT_RECV = 2;
    public static final int TYPE_TEXT_SEND = 3;
    public static final int TYPE_IMAGE_RECV = 4;
    public static final int TYPE_IMAGE_SEND = 5;
    public static final int TYPE_CARD_RECV = 6;
    public static final int TYPE_CARD_SEND = 7;
    public static final int TYPE_REWARD_RECV = 8;
    public static final int TYPE_REWARD_SEND = 9;
    public static final int TYPE_LINK_RECV = 10;
    public static final int TYPE_LINK_SEND = 11;
    public static final int TYPE_RICH_TEXT_RECV = 12;
    public static final int TYPE_RICH_TEXT_SEND = 13;
    public static final int TYPE_VOICE_RECV = 14;
    public static final int TYPE_VOICE_SEND = 15;

    /**
     * These fields are set by setBaseInfo and setGroupInfo after construction, not by the
     * constructor. They stay null or zero until the adapter chains those calls in
     * onCreateViewHolder.
     */
    protected AdvisorChatAdapter adapter;
    protected Context context;
    protected int type;
    protected String targetId;
    protected String groupId;
    protected String advisorId;
    protected String ideaId;

    @NonNull
    static AdvisorChatBaseHolder getViewHolder(@NonNull ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Each TYPE_ constant maps to exactly one holder class; any other value, including zero,
        // falls through to the notify holder at the end.
        if (viewType == TYPE_NOTIFY) {
            return AdvisorChatNotifyHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_TEXT_RECV) {
            return AdvisorChatTextRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_TEXT_SEND) {
            return AdvisorChatTextSendHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_IMAGE_RECV) {
            return AdvisorChatImageRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_IMAGE_SEND) {
            return AdvisorChatImageSendHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_CARD_RECV) {
            return AdvisorChatCardRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_CARD_SEND) {
            return AdvisorChatCardSendHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_REWARD_RECV) {
            return AdvisorChatRewardRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_REWARD_SEND) {
            return AdvisorChatRewardSendHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_LINK_RECV) {
            return AdvisorChatLinkRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_LINK_SEND) {
            return AdvisorChatLinkSendHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_RICH_TEXT_RECV) {
            return AdvisorChatRichTextRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_RICH_TEXT_SEND) {
            return AdvisorChatRichTextSendHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_VOICE_RECV) {
            return AdvisorChatVoiceRecvHolder.newInstance(inflater, parent);
        } else if (viewType == TYPE_VOICE_SEND) {
            return AdvisorChatVoiceSendHolder.newInstance(inflater, parent);
        }
        return AdvisorChatNotifyHolder.newInstance(inflater, parent);
    }

    public AdvisorChatBaseHolder(View view) {
        super(view);
        // Helpers use this field, taken from the inflated view, rather than the context passed to
        // onBind.
        context = view.getContext();
    }

    /**
     * Called for every position; item is the delegate's wrapped message and may be null, which the
     * card holders check for.
     */
    public abstract void onBind(Context context, int position, AdvisorWrapMessage item);

    /**
     * These lifecycle hooks are forwarded by the adapter, and subclasses override only the ones
     * they need.
     */
    public void onViewRecycled() {
        // Do nothing
    }

    public void onViewAttachedToWindow() {
        // Do nothing
    }

    public void onViewDetachedFromWindow() {
        // Do nothing
    }

    /**
     * Both setters return this so the factory result can be configured in one chain.
     */
    public AdvisorChatBaseHolder setBaseInfo(AdvisorChatAdapter adapter, int type, String targetId, String groupId) {
        this.adapter = adapter;
        this.type = type;
        this.targetId = targetId;
        this.groupId = groupId;
        return this;
    }

    public AdvisorChatBaseHolder setGroupInfo(String advisorId, String ideaId) {
        this.advisorId = advisorId;
        this.ideaId = ideaId;
        return this;
    }

    protected void setTimeText(TextView timeTextView, AdvisorWrapMessage item) {
        // The wrapped message decides for each row whether its time header is shown; hidden rows
        // use GONE so they take no space.
        if (!item.showTime) {
            timeTextView.setVisibility(View.GONE);
        } else {
            timeTextView.setText(AdvisorDateUtil.showConversationTime(context, item.sentTime));
            timeTextView.setVisibility(View.VISIBLE);
        }
    }

    protected void setAvatar(ImageView iconImageView, AdvisorWrapMessage item) {
        // An empty or null avatar skips the loader and shows the default avatar directly; the same
        // drawable also covers loading and load failure.
        if (TextUtils.isEmpty(item.avatar)) {
            iconImageView.setImageResource(R.drawable.up_advisor_default_avatar);
        } else {
            UPImageLoader.load(context, item.avatar).placeholder(R.drawable.up_advisor_default_avatar)
                    .error(R.drawable.up_advisor_default_avatar).into(iconImageView);
        }
    }

    protected void setFlagText(TextView flagTextView, AdvisorWrapMessage item) {
        // The group-master label is shown when the sender matches the conversation's master id.
        // That id is targetId for type 3, advisorId for type 1, and none for other types.
        String masterId = null;
        if (type == 3) {
            masterId = targetId;
        } else if (type == 1) {
            masterId = advisorId;
        }
        String flagText = null;
        if (TextUtils.equals(masterId, item.senderUserId)) {
            flagText = context.getString(R.string.up_advisor_im_group_master);
        }
        if (TextUtils.isEmpty(flagText)) {
            flagTextView.setVisibility(View.GONE);
        } else {
            flagTextView.setText(flagText);
            flagTextView.setVisibility(View.VISIBLE);
        }
    }

    protected void setCardMessageContent(UPInnerMessageContent messageContent, TextView cardFlagTextView, TextView cardTitleTextView) {
        // Each recognised content type sets a label string and a coloured background and uses the
        // content as the title. The renew type instead formats remainDay into the renew notice.
        // Unknown types hide the label but still show the content.
        if (messageContent.messageContentType == 100) {
            cardFlagTextView.setText(R.string.up_advisor_chat_card_research);
            cardFlagTextView.setBackgroundResource(R.drawable.up_advisor_778cff_solid_bg);
            cardFlagTextView.setVisibility(View.VISIBLE);
            cardTitleTextView.setText(messageContent.content);
        } else if (messageContent.messageContentType == 101) {
            cardFlagTextView.setText(R.string.up_advisor_chat_card_strategy);
            cardFlagTextView.setBackgroundResource(R.drawable.up_advisor_8f6be9_solid_bg);
            cardFlagTextView.setVisibility(View.VISIBLE);
            cardTitleTextView.setText(messageContent.content);
        } else if (messageContent.messageContentType == 102) {
            cardFlagTextView.setText(R.string.up_advisor_chat_card_l2);
            cardFlagTextView.setBackgroundResource(R.drawable.up_advisor_fdac4c_solid_bg);
            cardFlagTextView.setVisibility(View.VISIBLE);
            cardTitleTextView.setText(messageContent.content);
        } else if (messageContent.messageContentType == 104) {
            cardFlagTextView.setText(R.string.up_advisor_chat_card_renew);
            cardFlagTextView.setBackgroundResource(R.drawable.up_advisor_ff8e41_solid_bg);
            cardFlagTextView.setVisibility(View.VISIBLE);
            cardTitleTextView.setText(context.getString(R.string.up_advisor_message_notify_renew, messageContent.remainDay));
        } else if (messageContent.messageContentType == 105) {
            cardFlagTextView.setText(R.string.up_advisor_chat_card_idea);
            cardFlagTextView.setBackgroundResource(R.drawable.up_advisor_fe6650_solid_bg);
            cardFlagTextView.setVisibility(View.VISIBLE);
            cardTitleTextView.setText(messageContent.content);
        } else if (messageContent.messageContentType == 106) {
            cardFlagTextView.setText(R.string.up_advisor_chat_card_stock);
            cardFlagTextView.setBackgroundResource(R.drawable.up_advisor_58a4fb_solid_bg);
            cardFlagTextView.setVisibility(View.VISIBLE);
            cardTitleTextView.setText(messageContent.content);
        } else {
            cardFlagTextView.setVisibility(View.GONE);
            cardTitleTextView.setText(messageContent.content);
        }
    }

    protected void startLocalJump(int messageContentType) {
        // Used when a card has no url of its own. Most types open a page keyed by groupId. The
        // idea type needs a non-empty ideaId and otherwise does nothing, as do unrecognised types.
        if (messageContentType == 100) {
            UPRouter.navigate(context, UPRouterUtil.getGoldResearchURL(groupId));
        } else if (messageContentType == 101) {
            UPRouter.navigate(context, UPRouterUtil.getGoldStrategyURL(groupId));
        } else if (messageContentType == 102) {
            UPRouter.navigate(context, UPRouterUtil.getL2ReportURL(groupId));
        } else if (messageContentType == 104) {
            UPRouter.navigate(context, UPRouterUtil.getAdvisorPayURL("5", groupId));
        } else if (messageContentType == 105) {
            if (!TextUtils.isEmpty(ideaId)) {
                UPRouter.navigate(context, UPRouterUtil.getIdeaDetailURL(ideaId, AdvisorUtil.getCid(context)));
            }
        } else if (messageContentType == 106) {
            UPRouter.navigate(context, UPRouterUtil.getGoldStockURL(context, groupId));
        }
    }

    protected SpannableStringBuilder convertHtmlContent(String content) {
        // content must be non-null. It is trimmed first, then each newline becomes a <br /> tag,
        // because Html.fromHtml would otherwise collapse it into a space; for example "a\nb"
        // renders as two lines.
        Spanned htmlSpan = Html.fromHtml(content.trim().replace("\n", "<br />"));
        SpannableStringBuilder span = new SpannableStringBuilder(htmlSpan);
        int length = htmlSpan.length();
        URLSpan[] urlSpans = span.getSpans(0, length, URLSpan.class);
        // Each link whose URL starts with one of the listed prefixes is replaced by an
        // AdvisorRichTextClickableSpan over the same range with the same flags. Links with other
        // URLs keep their plain URLSpan.
        for (URLSpan urlSpan : urlSpans) {
            int start = span.getSpanStart(urlSpan);
            int end = span.getSpanEnd(urlSpan);
            int flag = span.getSpanFlags(urlSpan);

            AdvisorRichTextClickableSpan clickableSpan = null;
            String url = urlSpan.getURL();
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("velrodor") || url.startsWith("openurl") || url.startsWith("iwin")) {
                    clickableSpan = new AdvisorRichTextClickableSpan(context, 1, url);
                }
            }
            if (clickableSpan != null) {
                // The old span is removed before the new one is set, so the range keeps only the
                // new click handler.
                span.removeSpan(urlSpan);
                span.setSpan(clickableSpan, start, end, flag);
            }
        }
        return span;
    }

    protected void setVoiceDurationText(TextView durationTextView, boolean unRead, long duration) {
        String text = null;
        // The duration is split with /60 and %60, treating it as seconds. An unread message or a
        // non-positive duration sets null text, which clears the view. For example, 42 gives 42'',
        // 65 gives 1'05'' and 75 gives 1'15''.
        if (duration > 0 && !unRead) {
            long min = duration / 60;
            long sec = duration % 60;
            if (min == 0) {
                text = sec + "''";
            } else if (sec < 10) {
                text = min + "'0" + sec + "''";
            } else {
                text = min + "'" + sec + "''";
            }
        }
        durationTextView.setText(text);
    }

    protected void setVoiceLayoutWidth(RelativeLayout voiceLayout, int minWidth, int width, long duration) {
        // width is split 4:10:3 over seventeenths into three growth bands. The first band fills
        // over seconds 1 to 10, the second over 11 to 60 and the third over 61 to 120, and longer
        // messages stay at full width. With minWidth 60 and width 170 (t1 40, t2 100, t3 30), 5 s
        // gives 80, 35 s gives 150, 90 s gives 215 and 150 s gives 230.
        float t1 = width * 4 / 17.0f;
        float t2 = width * 10 / 17.0f;
        float t3 = width * 3 / 17.0f;
        float layoutWidth;
        if (duration <= 0) {
            layoutWidth = minWidth;
        } else if (duration <= 10) {
            layoutWidth = minWidth + (t1 / 10) * duration;
        } else if (duration <= 60) {
            layoutWidth = minWidth + t1 + (t2 / 50) * (duration - 10);
        } else if (duration <= 120) {
            layoutWidth = minWidth + t1 + t2 + (t3 / 60) * (duration - 60);
        } else {
            layoutWidth = minWidth + t1 + t2 + t3;
        }
        // This assumes the voice layout's parent is a RelativeLayout, because the cast fails for
        // any other kind of layout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceLayout.getLayoutParams();
        layoutParams.width = (int) layoutWidth;
        voiceLayout.setLayoutParams(layoutParams);
    }

    protected void playVoiceMessage(AdvisorWrapMessage item, String url) {
        // The playing item is compared by identity. Tapping the item that is playing clears the
        // play item and stops playback; tapping any other item replaces it and starts that one.
        if (item == adapter.getPlayItem()) {
            adapter.setPlayItem(null);
            AdvisorVoiceManager.getInstance(context).stop();
        } else {
            adapter.setPlayItem(item);
            AdvisorVoiceManager.getInstance(context).start(adapter, item, url, targetId);
        }
    }

    protected void setLinkImage(ImageView linkImageView, UPInnerMessageContent messageContent) {
        // Uses the same fallback rule as setAvatar, with the link icon as the default.
        if (TextUtils.isEmpty(messageContent.image)) {
            linkImageView.setImageResource(R.drawable.up_advisor_chat_message_link);
        } else {
            UPImageLoader.load(context, messageContent.image).placeholder(R.drawable.up_advisor_chat_message_link).error(R.drawable.up_advisor_chat_message_link).into(linkImageView);
        }
    }

    protected String getImageMessageImageURL(String imageUrl, UPImageMessageContent messageContent) {
        String url = imageUrl;
        if (TextUtils.isEmpty(url)) {
            if (messageContent != null && messageContent.remoteMediaUrl != null) {
                url = messageContent.remoteMediaUrl.toString();
            } else {
                url = null;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = UPH5Address.ADVISOR_ONLINE_HOST + url;
            }
        }
        return url;
    }

    /**
     * 获取URI中 x-oss-process 的参数值 获取图片的宽高
     */
    protected boolean getImageInfoFromUri(ImageView imageView, String imageURL, int maxLayoutWidth) {
        if (TextUtils.isEmpty(imageURL)) {
            return false;
        }
        String process = null;
        // Uri.getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs,
        // and that case is treated like a missing parameter.
        try {
            process = Uri.parse(imageURL).getQueryParameter("x-oss-process");
        } catch (UnsupportedOperationException e) {
            // Do nothing
        }
        if (TextUtils.isEmpty(process)) {
            return false;
        }
        // The parameter is a comma list, and the tokens starting with w_ and h_ give the size, so
        // a value like "image/resize,w_600,h_400" yields 600 by 400. A later token with the same
        // prefix overwrites an earlier one.
        String[] mediaUrlInfo = process.split(",");
        int imageMapWidth = 0;
        int imageMapHeight = 0;
        for (String val : mediaUrlInfo) {
            if (!TextUtils.isEmpty(val) && val.startsWith("w_")) {
                imageMapWidth = pickNumFromArg(val);
            }
            if (!TextUtils.isEmpty(val) && val.startsWith("h_")) {
                imageMapHeight = pickNumFromArg(val);
            }
        }
        // Both dimensions must be present and numeric. Otherwise false tells the caller the size
        // is unknown, and the view is left unchanged.
        if (imageMapWidth == 0 || imageMapHeight == 0) {
            return false;
        }
        return resizeChatImage(imageView, maxLayoutWidth, imageMapWidth, imageMapHeight);
    }

    /**
     * 从 x-oss-process 的参数中获取图片的w_ h_ 长度值
     */
    private int pickNumFromArg(String val) {
        // Strips the two-character prefix and parses the rest: "w_600" gives 600, while "w_" or
        // "w_6a" give 0, which the caller treats as missing.
        if (TextUtils.isEmpty(val) || val.length() < 3) {
            return 0;
        }
        String result = val.substring(2);
        if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
            return Integer.valueOf(result);
        }
        return 0;
    }

    protected boolean resizeChatImage(ImageView imageView, int width, int imageMapWidth, int imageMapHeight) {
        // The zoom factor shrinks the image until both sides fit within width and never enlarges
        // it. With width 300, a 600x400 image gives zoom 2 and a 300x200 view, while 100x50 keeps
        // zoom 1. The height is bounded by the same width value.
        double zoom = Math.max(Math.max(imageMapWidth * 1.0 / width, imageMapHeight * 1.0 / width), 1);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Returns false when the view has no layout params yet, leaving its size unset.
        if (params != null) {
            params.width = (int) (imageMapWidth / zoom);
            params.height = (int) (imageMapHeight / zoom);
            imageView.requestLayout();
            return true;
        }
        return false;
    }
}
