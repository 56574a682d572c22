/*
 * Shows one question-and-answer thread, loaded by the id the activity is started with, as a list
 * of answers, an optional teacher card, recommendations and comments. onCreate injects the id,
 * inflates the binding, wires listeners and calls requestData. Its success handler rebuilds the
 * shared items list and, through registerViewBinder, a new adapter that picks audio or
 * picture-text binders by tweet type. Answers that carry audio are recorded by answer id in
 * audioPlayMap and titleMap so play can pass them to the audio base class. Liking, commenting and
 * deleting patch the list in place, while bus events and the phone-binding result reload it.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.AskAnswerDetail;
import com.prinonix.kungfufinance.bean.AskAnswerDetailNew;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.bean.Recommend;
import com.prinonix.kungfufinance.bean.Recommend2;
import com.prinonix.kungfufinance.databinding.ActivityAskAnswerDetailBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioNewViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultAudioViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextNewViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.ConsultPictureTextViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.HotAskAnswerViewBinder;
import com.prinonix.kungfufinance.ui.user.binder.QaTeacherBinder;
import com.prinonix.kungfufinance.ui.user.binder.QuestionAnswerCommentBinder;
import com.prinonix.kungfufinance.ui.user.fragment.AnswerModeDialogFragment;
import com.prinonix.kungfufinance.ui.user.fragment.PayForKnowledgeFragment;
import com.prinonix.kungfufinance.ui.user.fragment.QaDetailDialogFragment;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.model.Comment;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.QuestionAnswerNew;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ActivityManager;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router can open this screen by this path as well as through start; both deliver the answer
 * id in the "id" extra.
 */
@Route(path = "/qa/detail/activity")
public class AskAnswerDetailActivity extends AudioBaseActivity {
    private InputMethodManager imm;
    private ActivityAskAnswerDetailBinding binding;
    private Tweet tweet;
    /**
     * Id of the first answer in the last load, used as the order id in the pay dialogs and passed
     * to the "more" dialog.
     */
    private int questionId;
    private int tweetId;
    /**
     * Price of the first answer, compared with walletMoney to choose between the shortfall dialog
     * and the confirm dialog.
     */
    private double peepPrice;
    private boolean canComment;
    private boolean modifyPrivate;
    private boolean isPrivate;
    /**
     * Liked state of the tweet when it was loaded, used to reset the like checkbox when no tweet
     * can be liked.
     */
    private boolean liked;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    /**
     * List position of the comment section title; a newly sent comment is inserted at this index
     * plus one, which puts it at the top of the comments.
     */
    private int commentTitleIndex;
    /**
     * Maps an answer id to the playlist title used for its audio; only answers that have audio get
     * an entry, so play ignores all others.
     */
    private Map<Integer, String> titleMap;
    private Map<Integer, AudioPlay> audioPlayMap;
    /**
     * Suffix for playlist titles. It is never reset, so titles stay unique across reloads: two
     * audio answers give "问答详情0" and "问答详情1", and a reload continues with 2 and 3.
     */
    private int count;
    private static final int BIND_PHONE_NUMBER = 101;
    private boolean noMobile;
    /**
     * Balance from the server, raised locally by recharge events so the pay dialog can be reopened
     * without a reload.
     */
    private double walletMoney;
    /**
     * Last answer whose pay state was handled; onResume reopens the pay flow for it after a
     * recharge.
     */
    private QuestionAnswer questionAnswer;
    /**
     * Util type value saved at creation; onCreate may switch it and onDestroy puts it back.
     */
    private String type;
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AskAnswerDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Filled by Router.inject from the "id" extra; if it is still 0, initView reads the extra
     * again with -1 as the default.
     */
    @Autowired
    int id;
    /**
     * Adapter position of the answer whose audio is playing; -1 means none is known, and
     * updatePlaybackState then refreshes nothing.
     */
    private int currentPlayPosition = -1;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Sharing needs the loaded tweet. Before data arrives the tap still returns true, so
            // the item counts as handled but nothing happens.
            if (tweet != null) {
                new ShareInfo.Builder(this)
                        .setTitle(tweet.getShareTitle())
                        .setContent(tweet.getShareText())
                        .setImage(tweet.getShareImage())
                        .setUrl(tweet.getShareUrl())
                        .setId(tweet.getId())
                        .setShareWechatInfo(tweet.getShareWechatInfo())
                        .setShareType(ShareInfo.ShareType.QA)
                        .share();
            }
            return true;
        }
        return false;
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initView, which reads id and falls back to the extra only when
        // id is still 0.
        Router.inject(this);
        EventBus.getDefault().register(this);
        type = Util.getType();
        // While this screen is open, type X006 is swapped for X008; onDestroy restores the saved
        // value.
        if (type.equals("X006")){
            Util.setType("X008");
        }
        // The binding must exist before initView and addListener, which attach listeners to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_answer_detail);
        initView();
        addListener();
        requestData();
    }

    /**
     * Runs on the main thread because both branches touch fields and views that the UI also uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessRefresh(Event event) {
        switch (event.getName()) {
            case "AskAnswerDetailActivity":
                // A recharge made from this screen adds its amount to the local balance; the flag
                // makes onResume retry the pending payment.
                walletMoney += event.getValue();
                rechargeSuccess = true;
                break;
            // Payment, asking, answering, login, settings and anonymity events can all change what
            // this thread shows, so each one reloads it.
            case "pay_success":
            case "提问成功":
            case "回答成功":
            case "LoginActivity":
            case "SettingsActivity":
            case "Anonymous":
            requestData();
                break;
            default:
                break;
        }
    }




    private boolean rechargeSuccess = false;

    @Override
    public void onResume() {
        super.onResume();
        // The flag stays set while no answer is known yet, so the retry happens on a later resume
        // once data has loaded.
        if (rechargeSuccess) {
            if (questionAnswer != null) {
                updatePayStatus(questionAnswer);
                rechargeSuccess = false;
            }
        }
    }

    /**
     * Takes balance, comment permission and the pay fields from the first detail entry, then
     * builds a new items list and adapter. Because success calls this before adding rows, each
     * reload starts from an empty list.
     */
    private void registerViewBinder(AskAnswerDetail askAnswerDetail) {
        walletMoney = askAnswerDetail.getWalletMoney();
        canComment = askAnswerDetail.isCanComment();
        List<QuestionAnswer> detail = askAnswerDetail.getDetail();
        if (detail != null && !detail.isEmpty()) {
            questionAnswer = detail.get(0);
            // The "more" button is hidden for show status 4 or 5.
            binding.more.setVisibility(questionAnswer.getShowStatus() == 4 || questionAnswer.getShowStatus() == 5 ? View.GONE : View.VISIBLE);
            // The tweet-related fields change only when the first answer has a tweet; an
            // unanswered question leaves them at their earlier values.
            if (questionAnswer.getTweet() != null) {
                tweet = questionAnswer.getTweet();
                questionId = questionAnswer.getId();
                tweetId = questionAnswer.getTweet().getId();
                peepPrice = questionAnswer.getPeepPrice();
                binding.setTweet(questionAnswer.getTweet());
                liked = tweet.isLiked();
            }
        }
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Recommend.RecommendItem.class, new HotAskAnswerViewBinder(this));
        adapter.register(QaTeacher.class, new QaTeacherBinder(this));
        // Comment rows call back into this activity to delete a comment, to reply to it, or to
        // open a mentioned user.
        adapter.register(Comment.class, new QuestionAnswerCommentBinder(this,
                comment -> onDeleteComment(comment), comment -> onCommentClick(comment), this::onCommentAitClick));
        // The audio binder sends taps to updatePayStatus and its play callback to play, together
        // with the row's answer id.
        ConsultAudioViewBinder consultAudioViewBinder = new ConsultAudioViewBinder(
                askAnswerDetail.getCanQuestion(), this, (answer) -> updatePayStatus(answer),
                null, this::play);
        // The picture-text binder gets the balance as it is at this load; later recharge events
        // change only the field.
        ConsultPictureTextViewBinder consultPictureTextViewBinder = new ConsultPictureTextViewBinder(
                askAnswerDetail.getCanQuestion(), this, walletMoney,
                null, answer -> updatePayStatus(answer));
        consultAudioViewBinder.setName(AskAnswerDetailActivity.class.getSimpleName());
        consultAudioViewBinder.setData(askAnswerDetail.getZhuiSubtitle(),askAnswerDetail.getZhuiTitle());

        consultPictureTextViewBinder.setName(AskAnswerDetailActivity.class.getSimpleName());
        consultPictureTextViewBinder.setData(askAnswerDetail.getZhuiSubtitle(),askAnswerDetail.getZhuiTitle());
        // Linker index 0 selects the audio binder and 1 the picture-text binder. A row with no
        // tweet, or with a type other than TEXT or IMAGE, uses the audio binder.
        adapter.register(QuestionAnswer.class).
                to(consultAudioViewBinder, consultPictureTextViewBinder).withLinker(questionAnswer -> {
            Tweet tweet = questionAnswer.getTweet();
            if (tweet == null) return 0;
            switch (tweet.getType()) {
                case AUDIO:
                    return 0;
                case TEXT:
                case IMAGE:
                    return 1;
                default:
                    return 0;
            }
        });
        // The same pair of binders and linker rules, for the QuestionAnswerNew model shown when
        // the qa_switch flag is on.
        ConsultAudioNewViewBinder consultAudioNewViewBinder = new ConsultAudioNewViewBinder(
                askAnswerDetail.getCanQuestion(), this, (answer) -> updatePayStatus(answer),
                null, this::play);
        ConsultPictureTextNewViewBinder consultPictureTextNewViewBinder = new ConsultPictureTextNewViewBinder(
                askAnswerDetail.getCanQuestion(), this, walletMoney,
                null, answer -> updatePayStatus(answer));
        consultAudioNewViewBinder.setName(AskAnswerDetailActivity.class.getSimpleName());
        consultAudioNewViewBinder.setData(askAnswerDetail.getZhuiSubtitle(),askAnswerDetail.getZhuiTitle());

        consultPictureTextNewViewBinder.setName(AskAnswerDetailActivity.class.getSimpleName());
        consultPictureTextNewViewBinder.setData(askAnswerDetail.getZhuiSubtitle(),askAnswerDetail.getZhuiTitle());
        adapter.register(QuestionAnswerNew.class).
                to(consultAudioNewViewBinder, consultPictureTextNewViewBinder).withLinker(questionAnswer -> {
            if (questionAnswer.getTweet() == null) return 0;
            switch (questionAnswer.getTweet().getType()) {
                case AUDIO:
                    return 0;
                case TEXT:
                case IMAGE:
                    return 1;
                default:
                    return 0;

            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Plays one answer's audio. adapterId is the answer id used as the key in success, and the
     * string id is not used. For answer 57 titled "问答详情0", this subscribes a one-item playlist
     * under that title and then toggles play or pause for it.
     */
    private void play(String id, int adapterId) {
        if (titleMap.containsKey(adapterId)) {
            List<AudioPlay> audioPlayList = new ArrayList<>();
            audioPlayList.add(audioPlayMap.get(adapterId));
            subscribe(titleMap.get(adapterId), audioPlayList, false);
            handleAudioPlayPause(titleMap.get(adapterId), adapterId);
        }
    }

    /**
     * Keeps the answer for a retry after recharge, then acts on its show status. Status 2 opens
     * the peek payment, 3 the listen payment and 5 the answer-mode dialog; other statuses do
     * nothing.
     */
    private void updatePayStatus(QuestionAnswer questionAnswer) {
        this.questionAnswer = questionAnswer;
        int showStatus = questionAnswer.getShowStatus();
        switch (showStatus) {
            case 2:
                if (checkIsLogin()) {
                    PayForKnowledgeFragment payForKnowledgeFragment = null;
                    // Price and order id come from the fields set in registerViewBinder. With
                    // price 9.9 and balance 5, the dialog asks for 4.9 more coins and offers a
                    // recharge button; otherwise it confirms a charge of 9.9.
                    if (peepPrice > walletMoney) {
                        payForKnowledgeFragment =
                                PayForKnowledgeFragment.newInstance("24", questionId, "偷看支付", MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney), "去充值");
                    } else {
                        payForKnowledgeFragment =
                                PayForKnowledgeFragment.newInstance("24", questionId, "偷看支付", "点击下方按钮即会扣款，请再次确认", MessageFormat.format("功夫币支付{0}", peepPrice));
                    }
                    if (payForKnowledgeFragment != null) {
                        payForKnowledgeFragment.show(getSupportFragmentManager(), AskAnswerDetailActivity.class.getSimpleName());
                    }
                }
                break;
            case 3:
                if (checkIsLogin()) {
                    PayForKnowledgeFragment payForKnowledgeFragment = null;
                    // Same rule as status 2; only the dialog title differs, naming a listen
                    // payment instead of a peek payment.
                    if (peepPrice > walletMoney) {
                        payForKnowledgeFragment =
                                PayForKnowledgeFragment.newInstance("24", questionId, "偷听支付", MessageFormat.format("余额不足，还需支付{0}功夫币", peepPrice - walletMoney), "去充值");
                    } else {
                        payForKnowledgeFragment =
                                PayForKnowledgeFragment.newInstance("24", questionId, "偷听支付", "点击下方按钮即会扣款，请再次确认", MessageFormat.format("功夫币支付{0}", peepPrice));
                    }
                    if (payForKnowledgeFragment != null) {
                        payForKnowledgeFragment.show(getSupportFragmentManager(), AskAnswerDetailActivity.class.getSimpleName());
                    }
                }
                break;
            case 5:
                // Opens the dialog for choosing how to answer, using the passed answer's own id
                // and question text.
                if (checkIsLogin()) {
                    AnswerModeDialogFragment answerModeDialogFragment =
                            AnswerModeDialogFragment.newInstance(questionAnswer.getId(), questionAnswer.getQuestion());
                    answerModeDialogFragment.show(getSupportFragmentManager(), AskAnswerDetailActivity.class.getSimpleName());
                }
            default:
                break;
        }
    }

    private void initView() {
        titleMap = new HashMap<>();
        audioPlayMap = new HashMap<>();
        Intent intent = getIntent();
        if (intent != null) {
            // The injector leaves id at 0 when the extra is missing; reading it again with default
            // -1 means requestData then sends -1.
            if (id == 0) {
                id = intent.getIntExtra("id", -1);
            }
        }
        // Shows a go-home button only when more than three activities are open.
        if (ActivityManager.getActivitySize() > 3) {
            binding.setGoHome(true);
        }
        binding.back.setOnClickListener(v -> finish());
        binding.goHome.setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)));
        // Does nothing until a tweet has loaded. The dialog gets the question id and the privacy
        // flags from the last load.
        binding.more.setOnClickListener(v -> {
            if (tweet != null) {
                QaDetailDialogFragment.Companion.newInstance(tweet, questionId, modifyPrivate, isPrivate).show(getSupportFragmentManager(), AskAnswerDetailActivity.class.getSimpleName());
            }
        });
    }

    private void onCommentAitClick(int ait) {
        // Passes the mentioned user's id as the second argument, with -1 as the first.
        Router.userCenter(-1, ait);
    }

    private void onCommentClick(Comment comment) {
        binding.setShowRoot(false);
        String atName = "@" + comment.getUser().getName() + " ";
        binding.commentContent.setText(atName);
        binding.commentContent.setSelection(atName.length());
        binding.commentContent.requestFocus();
        // imm is set in addListener, which onCreate runs before any list row can call this.
        imm.showSoftInput(binding.commentContent, 0);
    }

    private void onDeleteComment(Comment comment) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.community_confirm_delete_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Deletion runs only after the user confirms the dialog.
                    String url = CoreApi.getUrl("api/communities/tweets/comments/delete");
                    Map<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(comment.getId()));
                    params.put("type", String.valueOf(1));
                    NetworkHelper.post(url, params, data -> {
                        // The index is taken before removal because indexOf returns -1 once the
                        // comment is gone, and notifyItemRemoved needs the old position.
                        int removeIndex = items.indexOf(comment);
                        items.remove(comment);
                        adapter.notifyItemRemoved(removeIndex);
                    }, error -> ToastUtils.showToast(error.getMessage()));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void addListener() {
        // Must be set before any keyboard call; onCommentClick, the say-something button and
        // hideEditText all use it.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View.OnTouchListener onTouchListener = (v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Touching the list closes the comment editor. Returning false lets the list
                    // go on scrolling.
                    hideEditText();
                    break;
                case MotionEvent.ACTION_UP:
                    // ACTION_UP is turned into performClick so the touch listener still reports
                    // clicks.
                    v.performClick();
                    break;
            }
            return false;
        };
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed text, so whitespace enables the button, but the send
                // handler trims and drops it.
                if (!TextUtils.isEmpty(binding.commentContent.getText().toString())) {
                    binding.sendComment.setEnabled(true);
                } else {
                    binding.sendComment.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.recyclerView.setOnTouchListener(onTouchListener);
        binding.commentContent.addTextChangedListener(textWatcher);
        // Starts in bar mode; setShowRoot(false) switches to the text editor and hideEditText
        // switches back.
        binding.setShowRoot(true);
        binding.saySomething.setOnClickListener(v -> {
            // Checks run in order: login, then phone binding, then permission to comment.
            if (checkLogin()) {
                if (noMobile) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("评论需要绑定手机号，是否去绑定？")
                            .setPositiveButton("确定", ((dialog, which) -> {
                                // The result comes back with BIND_PHONE_NUMBER, and
                                // onActivityResult reloads so noMobile is refreshed.
                                Router.updatePhone(this, BIND_PHONE_NUMBER, false);
                            }))
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    if (canComment) {
                        binding.setShowRoot(false);
                        binding.commentContent.requestFocus();
                        imm.showSoftInput(binding.commentContent, 0);
                    } else {
                        ToastUtils.showToast("围观后才能评论哦～");
                    }
                }
            }
        });
        binding.sendComment.setOnClickListener(v -> {
            if (checkLogin()) {
                String text = binding.commentContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)) return;
                // The input is cleared before the request, so a failed send loses the typed text.
                binding.commentContent.setText("");
                Map<String, String> params = new HashMap<>();
                params.put("content", text);//内容
                params.put("tweet_id", String.valueOf(tweetId));
                params.put("type", String.valueOf(1));
                sendPostRequest(UrlFactory.CODE_API_COMMUNITIES_TWEETS_COMMENTS_POST, params, responseData -> {
                    hideEditText();
                    Comment commentResponse = JsonUtil.fromJson(responseData.getResponse().optJSONObject("comment"), Comment.class);
                    // The server's new comment goes right under the comment title, at the top of
                    // the comments, and the list scrolls to it.
                    items.add(commentTitleIndex + 1, commentResponse);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.scrollToPosition(commentTitleIndex + 1);
                }, AskAnswerDetailActivity.this);
            }
        });
        binding.likeIcon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Logged out: the checkbox is set back to the shown liked state and a login prompt
            // opens. The inequality check stops the reset's own callback from prompting again.
            if (!UserInfo.getInstance().isLoggedIn()) {
                Tweet shownTweet = binding.getTweet();
                boolean shownLiked = shownTweet != null ? shownTweet.isLiked() : liked;
                if (isChecked != shownLiked) {
                    checkLogin();
                    binding.likeIcon.setChecked(shownLiked);
                }
                return;
            }
            if (checkLogin()) {
                // No tweet means no answer yet, so the box is reset to the saved liked state.
                if (tweet == null) {
                    ToastUtils.showToast("老师回答后点赞");
                    binding.likeIcon.setChecked(liked);
                    return;
                }
                // Uses the tweet bound to the layout, which shadows the field; its liked flag is
                // the state the server last confirmed.
                Tweet tweet = binding.getTweet();
                if (tweet != null) {
                    boolean state = tweet.isLiked();
                    if (UserInfo.getInstance().isLoggedIn()) {
                        // A request is sent only when the box differs from the confirmed state.
                        // Resets made by setChecked call back in with matching values and stop
                        // here.
                        if (state != isChecked) {
                            if (isChecked) {
                                String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_DO_LIKE);
                                Map<String, String> params = new HashMap<>();
                                params.put("id", String.valueOf(tweet.getId()));
                                params.put("type", String.valueOf(1));
                                NetworkHelper.post(url, params,
                                        stringResponse -> {
                                            // The local model and counter change only after the
                                            // server accepts, raising the count by one.
                                            tweet.setLiked(isChecked);
                                            tweet.setLikeCount(tweet.getLikeCount() + 1);
                                            binding.likeCount.setText(String.valueOf(tweet.getLikeCount()));
                                        }, error -> {
                                            // On failure the box goes back to the confirmed state,
                                            // and the callback this fires sends no request.
                                            binding.likeIcon.setChecked(!isChecked);
                                            ToastUtils.showToast(error.getMessage());
                                        });
                            } else {
                                String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_TWEETS_CANCEL_LIKE);
                                Map<String, String> params = new HashMap<>();
                                params.put("id", String.valueOf(tweet.getId()));
                                params.put("type", String.valueOf(1));
                                NetworkHelper.post(url, params,
                                        stringResponse -> {
                                            tweet.setLiked(isChecked);
                                            // Unlike lowers the count by one only after the server
                                            // accepts.
                                            tweet.setLikeCount(tweet.getLikeCount() - 1);
                                            binding.likeCount.setText(String.valueOf(tweet.getLikeCount()));
                                        }, error -> {
                                            binding.likeIcon.setChecked(!isChecked);
                                            ToastUtils.showToast(error.getMessage());
                                        });
                            }
                        }
                    } else {
                        binding.likeIcon.setChecked(state);
                        ToastUtils.showToast(R.string.login_for_operate);
                    }
                }
            }
        });
    }

    private void hideEditText() {
        binding.setShowRoot(true);
        // Hides the keyboard before dropping focus, then shows the bottom bar again.
        imm.hideSoftInputFromWindow(binding.commentContent.getWindowToken(), 0);
        binding.commentContent.clearFocus();
    }

    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_DETAIL);
        Map<String, String> params = new HashMap<>();
        // Sends the injected id, or -1 when no id arrived.
        params.put("id", String.valueOf(id));
        NetworkHelper.get(url, params, data -> {
            success(data);
        }, error -> {
            failure(error);
        });
    }

    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        if (items != null) {
            // Clears the old list. registerViewBinder then replaces the list and adapter, so rows
            // from an earlier load are not kept.
            items.clear();
        }
        AskAnswerDetail askAnswerDetail = JsonUtil.fromJson(data.getResponse(), AskAnswerDetail.class);
        // The same response is parsed into both models; the stored flag decides which detail list
        // is shown.
        AskAnswerDetailNew askAnswerDetailNew = JsonUtil.fromJson(data.getResponse(), AskAnswerDetailNew.class);
        modifyPrivate = askAnswerDetail.isModifyPrivate();
        noMobile = askAnswerDetail.isNoMobile();
        binding.setAskAnswerDetail(askAnswerDetail);
        registerViewBinder(askAnswerDetail);
        // When the qa_switch preference reads false, the QuestionAnswer rows are shown; otherwise
        // the QuestionAnswerNew rows are shown.
        if (!SPUtils.getInstance("qa_switch").getBoolean("switch")) {
            if (askAnswerDetail.getDetail() != null && !askAnswerDetail.getDetail().isEmpty()) {
                items.addAll(askAnswerDetail.getDetail());
                List<QuestionAnswer> questionAnswerList = askAnswerDetail.getDetail();
                if (questionAnswerList != null && !questionAnswerList.isEmpty()) {
                    // The "more" dialog's privacy flag comes from the first answer only.
                    isPrivate = questionAnswerList.get(0).isPrivate();
                    for (int i = 0; i < questionAnswerList.size(); i++) {
                        if (questionAnswerList.get(i).getTweet() != null) {
                            Tweet tweet = questionAnswerList.get(i).getTweet();
                            if (tweet.getAudio() != null) {
                                // Every answer whose tweet has audio gets a playlist entry and a
                                // title keyed by its answer id; answers without audio cannot be
                                // played through play.
                                AudioPlay audioPlay = new AudioPlay.Builder()
                                        .setId(questionAnswerList.get(i).getId())
                                        .setAudio(tweet.getAudio().getUrl())
                                        .build();
                                audioPlayMap.put(questionAnswerList.get(i).getId(), audioPlay);
                                titleMap.put(questionAnswerList.get(i).getId(), "问答详情" + count++);
                            }
                        }
                    }
                }
            }
        } else {
            if (askAnswerDetailNew.getDetail() != null && !askAnswerDetailNew.getDetail().isEmpty()) {
                items.addAll(askAnswerDetailNew.getDetail());
                List<QuestionAnswerNew> questionAnswerNewList = askAnswerDetailNew.getDetail();
                if (questionAnswerNewList != null && !questionAnswerNewList.isEmpty()) {
                    isPrivate = questionAnswerNewList.get(0).isPrivate();
                    for (int i = 0; i < questionAnswerNewList.size(); i++) {
                        if (questionAnswerNewList.get(i).getTweet() != null) {
                            Tweet tweet = questionAnswerNewList.get(i).getTweet();
                            if (tweet.getAudio() != null) {
                                AudioPlay audioPlay = new AudioPlay.Builder()
                                        .setId(questionAnswerNewList.get(i).getId())
                                        .setAudio(tweet.getAudio().getUrl())
                                        .build();
                                audioPlayMap.put(questionAnswerNewList.get(i).getId(), audioPlay);
                                titleMap.put(questionAnswerNewList.get(i).getId(), "问答详情" + count++);
                            }
                        }
                    }
                }
            }
        }


        // A nonzero canQuestion adds the teacher card after the answers.
        if (askAnswerDetail.getCanQuestion() != 0) {
            QaTeacher qaTeacher = askAnswerDetail.getTeacher();
            items.add(qaTeacher);
        }
        Recommend2 recommend2 = askAnswerDetail.getRecommend2();
        if (recommend2 != null) {
            List<Recommend.RecommendItem> recommendItems = recommend2.getItems();
            if (recommendItems != null && !recommendItems.isEmpty()) {
                // The recommendation header links to the teacher list and records an analytics
                // event; it appears only when there are recommendation items.
                ModuleTitle title = new ModuleTitle.Builder()
                        .setTitle(recommend2.getTitle())
                        .setHasNext(true)
                        .setCallback(() -> {
                            Router.qaTeacherList();
                            MobclickAgent.onEvent(this, "ym_qa_detail_more");
                        })
                        .build();
                items.add(title);
                items.addAll(recommendItems);
            }
        }

        // The comment title is always added, even with no comments, because new comments are
        // inserted relative to its index.
        ModuleTitle title = new ModuleTitle.Builder()
                .setTitle("评论")
                .setShowDivider(false)
                .build();
        items.add(title);
        // Recorded after all rows above it are added, so it is the real position of the title.
        commentTitleIndex = items.indexOf(title);
        AskAnswerDetail.CommentBean commentBean = askAnswerDetail.getComment();
        if (commentBean != null && commentBean.getItems() != null && !commentBean.getItems().isEmpty()) {
            items.addAll(commentBean.getItems());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMediaSessionConnected() {
        // Syncs the player UI with the current session only once rows exist to highlight.
        if (items != null && !items.isEmpty() && getMediaBrowser().isConnected()) {
            MediaControllerCompat mControllerCompat = MediaControllerCompat.getMediaController(this);
            PlaybackStateCompat playbackState = mControllerCompat.getPlaybackState();
            updateMetadata(MediaControllerCompat.getMediaController(this).getMetadata());
            updatePlaybackState(playbackState);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat mediaMetadata) {
        super.updateMetadata(mediaMetadata);
        if (mediaMetadata != null) {
            // The media id is parsed as an answer id to find which row is playing; the whole list
            // is refreshed because the highlight may move between rows.
            String id = mediaMetadata.getDescription().getMediaId();
            refreshPlayingPosition(id);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        super.updatePlaybackState(state);
        // Without a known playing row there is nothing to refresh.
        if (currentPlayPosition < 0) {
            return;
        }
        adapter.notifyItemChanged(currentPlayPosition);
    }

    private void refreshPlayingPosition(String id) {
        // An empty id keeps the old position. A non-numeric id would make parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(id)) return;
        int audioId = Integer.parseInt(id);
        for (int i = 0; i < items.size(); i++) {
            // Only QuestionAnswer rows are matched, so with QuestionAnswerNew rows the position
            // stays where it was. When several rows match, the last one wins.
            if (items.get(i) instanceof QuestionAnswer) {
                if (((QuestionAnswer) items.get(i)).getId() == audioId) {
                    currentPlayPosition = items.indexOf(items.get(i));
                }
            }
        }
    }

    @Override
    public boolean checkIsLogin() {
        boolean isLogin = UserInfo.getInstance().isLoggedIn();
        if (!isLogin) {
            ToastUtils.showToast(R.string.login_for_operate);
        }
        return isLogin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Restores the type value saved in onCreate, undoing the X006 to X008 swap.
        Util.setType(type);
        // Clears the audio and history tables and stops playback, so the audio from this screen
        // does not outlive it.
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).historyDao().clear();
        MediaControllerCompat mControllerCompat = MediaControllerCompat.getMediaController(this);
        if (mControllerCompat != null) {
            mControllerCompat.getTransportControls().stop();
        }
        hidePlaybackControls();
    }

    /**
     * Opens a dialog offering to go to login and returns false when logged out; it gates
     * commenting and liking.
     */
    private boolean checkLogin() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前操作需要登录，是否立即前往登录？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> Router.login())
                    .show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after the phone-binding screen whatever the result code, so noMobile reflects
        // the current binding.
        if (requestCode == BIND_PHONE_NUMBER) {
            requestData();
        }
    }
}
