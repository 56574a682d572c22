/*
 * Binds a question-and-answer record (QuestionAnswerNew) and the tweet attached to it into one
 * list row. createDataBinding wires every click handler once for each inflated row. Each handler
 * reads the item and tweet from the binding at click time, so a recycled row always acts on
 * whatever bind last stored. bind copies the binder-wide settings and the item into the binding,
 * then uses the item's show status to set up either a picture grid or the paid/answer button. The
 * like toggle calls a like or unlike endpoint and changes the tweet only after the server
 * succeeds. setName and setData must be called before rows bind for their values to show.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.StarConsultPictureTextNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.ui.user.AskQuestionActivity;
import com.welnetro.community.ui.binder.MultiImageItemAdapter;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.QuestionAnswerNew;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ConsultPictureTextNewViewBinder extends DataBoundViewBinder<QuestionAnswerNew, StarConsultPictureTextNewBinding> {

    /**
     * Used to start activities and resolve colors; the share button casts it to FragmentActivity,
     * so it must be one.
     */
    private Context context;
    private int canQuestion;
    /**
     * Receives the bound item when the whole row is tapped; may be null, in which case row taps do
     * nothing.
     */
    private OnItemClickListener<QuestionAnswerNew> listener;
    /**
     * Receives the bound item from the pay button, but only after the login check passes; may be
     * null.
     */
    private OnItemClickListener<QuestionAnswerNew> updateListener;
    /**
     * Pushed into the binding, and compared with "AskAnswerDetailActivity" in bind to decide
     * whether the answer text is clamped.
     */
    private String name;
    private String zhuiSubtitle;
    private String zhuiTitle;
    private double walletMoney;
    private int twoCountWidth;
    private int threeCountWidth;

    public ConsultPictureTextNewViewBinder(int canQuestion, Context context, double walletMoney,OnItemClickListener<QuestionAnswerNew> listener,OnItemClickListener<QuestionAnswerNew> updateListener) {
        this.canQuestion = canQuestion;
        this.context = context;
        this.listener = listener;
        this.updateListener = updateListener;
        this.walletMoney = walletMoney;
        // Grid widths are two and three times the pixel size of 94dp; for example, if 94dp
        // converts to 282px, they are 564 and 846.
        twoCountWidth = Util.getInstance().dpToPx(94.0F) * 2;
        threeCountWidth = Util.getInstance().dpToPx(94.0F) * 3;
    }

    @Override
    public StarConsultPictureTextNewBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        StarConsultPictureTextNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_consult_picture_text_new, parent, false);
        // The item is looked up on each click rather than captured here, because this row is
        // reused for other items.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding.getDetailBean());
            }
        });

        binding.forwardIcon.setOnClickListener(v -> {
            Tweet tweet = binding.getTweet();
            if (tweet != null) {
                // Shares whichever tweet is currently bound; a row without a tweet ignores the
                // tap.
                new ShareInfo.Builder((FragmentActivity) context)
                        .setTitle(tweet.getShareTitle())
                        .setContent(tweet.getShareText())
                        .setId(tweet.getId())
                        .setImage(tweet.getShareImage())
                        .setUrl(tweet.getShareUrl())
                        .setShareWechatInfo(tweet.getShareWechatInfo())
                        .setShareType(ShareInfo.ShareType.CHANNEL)
                        .share();
            }
        });
        binding.commentIcon.setOnClickListener(v -> {
            // Opening the comment detail requires login; otherwise the user is sent to login and
            // nothing else happens.
            if (!UserInfo.getInstance().isLoggedIn()) {
                Router.login();
                return;
            }
            QuestionAnswerNew bean = binding.getDetailBean();
            AskAnswerDetailActivity.start(context, bean.getId());
        });
        binding.teacherPhoto.setOnClickListener(v -> {
            Router.userCenter(binding.getDetailBean().getAnswerMemberId(), -1);
        });
        binding.userPhoto.setOnClickListener(v -> {
            QuestionAnswerNew bean = binding.getDetailBean();
            //私密或者是 匿名
            if (!bean.isPrivate() && bean.getAskMemberId() != 0) {
                Router.userCenter(binding.getDetailBean().getAskMemberId(), -1);
            }
        });
        // While logged out, a change that disagrees with the tweet's liked flag is reverted and
        // login is opened. The revert fires this listener again with isChecked equal to the flag,
        // so the inner check fails and it returns without looping.
        binding.likeIcon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                if (binding.getTweet().isLiked() != isChecked) {
                    buttonView.setChecked(binding.getTweet().isLiked());
                    Router.login();
                }
                return;
            }
            Tweet tweet = binding.getTweet();
            // originChecked is the state the server last confirmed; the toggle already shows
            // isChecked, so a request goes out only when the two differ.
            boolean originChecked = tweet.isLiked();
            if (!UserInfo.getInstance().isLoggedIn()) {
                binding.likeIcon.setChecked(isChecked);
                ToastUtils.showToast(R.string.login_for_operate);
            } else if (originChecked != isChecked) {
                // Both branches send the tweet id with type 1; only the endpoint and the direction
                // of the count change differ. With 5 likes, checking calls the like endpoint and,
                // on success, leaves the tweet liked with 6.
                if (isChecked) {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_DO_LIKE);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(tweet.getId()));
                    params.put("type", String.valueOf(1));
                    NetworkHelper.post(url, params, data -> {
                        tweet.setLiked(isChecked);
                        tweet.setLikeCount(tweet.getLikeCount() + 1);
                        // The row may have been rebound to another tweet while the request was
                        // running, so it is refreshed only if it still shows this tweet; the tweet
                        // object is updated either way.
                        if (binding.getTweet() == tweet) {
                            binding.setTweet(tweet);
                        }
                    }, error -> {
                        if (binding.getTweet() == tweet) {
                            // Reverting re-enters the listener with isChecked equal to the
                            // unchanged liked flag, so no second request is sent.
                            binding.likeIcon.setChecked(!isChecked);
                        }
                        ToastUtils.showToast(error.getMessage());
                    });
                } else {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_CANCEL_LIKE);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(tweet.getId()));
                    params.put("type", String.valueOf(1));
                    NetworkHelper.post(url, params, data -> {
                        tweet.setLiked(isChecked);
                        tweet.setLikeCount(tweet.getLikeCount() - 1);
                        if (binding.getTweet() == tweet) {
                            binding.setTweet(tweet);
                        }
                    }, error -> {
                        if (binding.getTweet() == tweet) {
                            binding.likeIcon.setChecked(!isChecked);
                        }
                        ToastUtils.showToast(error.getMessage());
                    });
                }
            }
        });
        //预览状态需要支付时候，支付按钮
        binding.noPayLayout.setOnClickListener(v -> {
            if (!UserInfo.getInstance().isLoggedIn()) {
                Router.login();
                return;
            }
            if (updateListener != null) {
                // Passes on the currently bound item; the listener decides what paying means.
                updateListener.onItemClick(binding.getDetailBean());
            }
        });
        //提问
        binding.questionAgainFree.setOnClickListener(v -> {
            QuestionAnswerNew bean = binding.getDetailBean();
            // Starts a new question to the same answerer, passing this item's id.
            AskQuestionActivity.start(context, bean.getAnswerMemberId(), 2, bean.getId());
        });
        // Keeps the status label in step with whether the question text is expanded.
        binding.scholarIntro.setOnExpandStateChangeListener((view, isExpand) -> binding.status.setText(isExpand ? "收起" : "展开"));
        return binding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(StarConsultPictureTextNewBinding binding, QuestionAnswerNew item) {
        // Binder-wide values are set again on every bind so each recycled row shows the latest
        // setName/setData values.
        binding.setCanQuestion(canQuestion);
        binding.setZhuiSubtitle(zhuiSubtitle);
        binding.setZhuiTitle(zhuiTitle);
        binding.setDetailBean(item);
        // The picture case below and the like toggle dereference this tweet, so items that use
        // them need a non-null tweet.
        binding.setTweet(item.getTweet());
        binding.setName(name);
        // The status view is passed along so the expandable text can manage its label.
        binding.scholarIntro.setText(item.getQuestion(), binding.status);
        int showStatus = item.getShowStatus();
        double peepPrice = item.getPeepPrice();
        int parentId = item.getParentId();
        // mutate() gives this row its own drawable state, so the colors set below don't recolor
        // other views that share the background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.noPayLayout.getBackground().mutate();
        switch (showStatus) {
            case 0:
                break;
            case 1:     //展示图片
                // Three columns by default. Exactly four images switch to two columns, which gives
                // a 2x2 grid instead of rows of 3 and 1. Five images stay at three columns, in
                // rows of 3 and 2.
                int picSize = 3;
                int picWidth = threeCountWidth;
                Tweet tweet = item.getTweet();
                if (tweet.getImages() != null && tweet.getImages().size() == 4) {
                    picSize = 2;
                    picWidth = twoCountWidth;
                }
                // A fresh layout manager and adapter are created on each bind, so the grid always
                // matches this item's images.
                AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), picSize);
                binding.answerPicture.setLayoutManager(layoutManager);
                MultiImageItemAdapter adapter = new MultiImageItemAdapter((Image image) -> onImageClick(tweet, image));
                adapter.replace(tweet.getImages());
                binding.answerPicture.setHasFixedSize(true);
                binding.answerPicture.setAdapter(adapter);
                break;
            case 2:
                // MessageFormat formats the double with the locale's number format: in an
                // English-style locale 9.9 shows as 9.9, 10.0 as 10 and 1000.0 as 1,000.
                binding.rightText.setText(MessageFormat.format("我也想听{0}功夫币", peepPrice));
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_03);
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_f2ab63));
                // A positive parentId replaces the price label with fixed free text but keeps the
                // icon and color.
                if (parentId > 0) {
                    binding.rightText.setText("附赠免费听");
                }
                break;
            case 3:
                binding.rightText.setText(MessageFormat.format("我也想看{0}功夫币", peepPrice));
                binding.leftImage.setImageResource(R.drawable.ic_view_white_24dp);
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_f2ab63));
                if (parentId > 0) {
                    binding.rightText.setText("附赠免费看");
                }
                break;
            case 4:
                // Statuses 4 and 5 set only the text and a blue background; leftImage is not
                // touched.
                binding.rightText.setText("他未回答");
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_5F96CB));
                break;
            case 5:
                binding.rightText.setText("我来回答");
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.color_5F96CB));
                break;
        }
        // Outside the detail screen the answer is clamped to eight lines with a trailing ellipsis;
        // on that screen the layout's own settings stay.
        if (!"AskAnswerDetailActivity".equals(name)) {
            binding.answerText.setMaxLines(8);
            binding.answerText.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    private void onImageClick(Tweet tweet, Image image) {
        // Collects every image URL in tweet order and finds the clicked image by identity; if none
        // matches, the preview opens at 0.
        int index = 0;
        ArrayList<String> urls = new ArrayList<>();
        for (Image anImage : tweet.getImages()) {
            if (anImage == image) {
                // indexOf compares with equals and returns the first match.
                index = tweet.getImages().indexOf(anImage);
            }
            urls.add(anImage.getUrl());
        }
        SimplePreviewActivity.start(context, urls, index);
    }

    /**
     * Read only inside bind, so rows already on screen change only when they are rebound.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both titles reach rows only on their next bind.
     */
    public void setData(String zhuiSubtitle, String zhuiTitle) {
        this.zhuiSubtitle = zhuiSubtitle;
        this.zhuiTitle = zhuiTitle;
    }

}
