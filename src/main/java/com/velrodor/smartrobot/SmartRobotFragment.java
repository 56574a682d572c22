/*
 * Hosts the chat screen: a child SmartRobotBaseFragment shows a web page, and this fragment runs
 * the input bar under it, which switches between a text box and a hold-to-talk button. Typed text
 * is copied to the child on every change and sent as a question on the keyboard's send action.
 * Speech goes through SpeechRecognizerManager, whose callbacks drive the recording overlay and
 * finally send the recognized text. The chosen mode is kept in shared preferences under
 * "voice_mode". On each global layout the keyboard's visibility is measured from the decor view
 * and passed to InputLayout. View fields are valid only between onCreateView and onDestroyView.
 */
package com.velrodor.smartrobot;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.sdk.R;
import com.velrodor.smartrobot.encrypt.SmartRobotDES;
import com.velrodor.smartrobot.input.adapter.IconPagerAdapter;
import com.velrodor.smartrobot.input.entity.IconBean;
import com.velrodor.smartrobot.input.util.SmartRobotUtil;
import com.velrodor.smartrobot.input.view.InputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面的容器
 */
public class SmartRobotFragment extends Fragment implements SmartRobotBaseFragment.SmartRobotUIListener, View.OnClickListener, View.OnTouchListener, SpeechRecognizerManager.Callback, Handler.Callback, IconPagerAdapter.OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener, InputLayout.OnNotifyListener {

    private static final String TAG = "SmartRobotFragment";

    /**
     * Child chat fragment looked up in initView; it receives questions, mirrored input text and
     * back presses.
     */
    private SmartRobotBaseFragment mSmartRobotBaseFragment;
    private InputLayout mInputLayout;       //输入控制层（包含了输入框、表情(X)、功能菜单(X)）

    /**
     * Status bar height, subtracted from the keyboard height that onGlobalLayout reports.
     */
    private int mStatusHeight;
    /**
     * Kept so the layout listener added in initView can be removed from the same observer in
     * onDestroyView.
     */
    private View mDecorView;
    private View mRootView;

    //语音增加
    private boolean mIsVoiceMode = false;
    private ImageView mVoiceIcon;
    private EditText mInputEditText;
    private TextView mVoiceInput;    //按住说话按钮
    private ImageView mAddImage;   //添加按钮

    private SharedPreferences mSharedPreferences;
    private SpeechRecognizerManager mSpeechRecognizerManager;
    /**
     * Set only by onBeginOfSpeech while the button is held, and cleared by onEndOfSpeech or
     * onRecordError; onTouch uses it to choose the stop delay.
     */
    private boolean mIsSpeeching = false;   //是否正在录音
    /**
     * Guards onBeginOfSpeech, so a begin event that arrives after release does not show the
     * overlay.
     */
    private boolean mIsPressing = false;    //是否按住说话按钮
    private View mSpeechTipsView;    //录音状态提示布局
    private ImageView mSpeechIdentify; //录音状态图片识别
    private TextView mSpeechTips; //录音提示文字
    private ImageView mSpeechWave; //录音状态图片声波

    /**
     * Main-looper handler whose only use is message 0, which stops recording in handleMessage.
     */
    private Handler mHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must exist before initView, because the first changeInputMode call both reads and writes
        // this store.
        mSharedPreferences = getContext().getSharedPreferences("smartrobot_config", Context.MODE_PRIVATE);
        //语音
        mSpeechRecognizerManager = new SpeechRecognizerManager(getContext().getApplicationContext(), this, SmartRobot.getAppID());
        mHandler = new Handler(Looper.getMainLooper(), this);

        UPAndroidUtil.setStatusBarColor(getActivity().getWindow(), 0xFFEBEBEB, true);
        mRootView = inflater.inflate(R.layout.up_smart_robot_fragment, container, false);
        initView(mRootView);
        return mRootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View root) {
        // The child is taken from the inflated layout, and the calls below assume it is there.
        mSmartRobotBaseFragment = (SmartRobotBaseFragment) getChildFragmentManager().findFragmentById(R.id.up_smart_robot_fragment);
        //注册UI监听
        mSmartRobotBaseFragment.setSmartRobotUIListener(this);
        //设置标题栏颜色
        mSmartRobotBaseFragment.setTitleColor(SmartRobot.getTitleBarColor());

        mInputLayout = (InputLayout) root.findViewById(R.id.up_smart_robot_input_layout);
        // The input row is inflated on its own, and its views are found in this row rather than in
        // root; InputLayout.initInputView then takes charge of it.
        View view = View.inflate(getContext(), R.layout.up_smart_robot_input_layout, null);
        //bind
        mVoiceIcon = (ImageView) view.findViewById(R.id.up_smart_robot_voice_icon);
        mInputEditText = (EditText) view.findViewById(R.id.up_smart_robot_et_input);
        mVoiceInput = (TextView) view.findViewById(R.id.up_smart_robot_voice_input_button);
        mAddImage = (ImageView) view.findViewById(R.id.up_smart_robot_iv_add);
        //初始化功能菜单数据
        List<IconBean> iconBeanList = SmartRobotConstant.getFunctionMenu();
        mInputLayout.initData(iconBeanList);
        //添加监听
        mInputLayout.setOnNotifyListener(this);
        mInputLayout.initInputView(view, mInputEditText, mAddImage, mSmartRobotBaseFragment.getView(), this);

        mDecorView = getActivity().getWindow().getDecorView();
        // Calls onGlobalLayout on every layout pass until it is removed in onDestroyView.
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mStatusHeight = SmartRobotUtil.getStatusHeight(getContext());
        mVoiceIcon.setOnClickListener(this);
        mVoiceInput.setOnTouchListener(this);
        // The overlay stays hidden until onBeginOfSpeech shows it.
        mSpeechTipsView = mRootView.findViewById(R.id.up_smart_robot_speech_view);
        mSpeechIdentify = (ImageView) mRootView.findViewById(R.id.up_smart_robot_identify_imageView);
        mSpeechWave = (ImageView) mSpeechTipsView.findViewById(R.id.up_smart_robot_wave_imageView);
        mSpeechTips = (TextView) mSpeechTipsView.findViewById(R.id.up_smart_robot_speech_tips);
        mSpeechTipsView.setVisibility(View.GONE);
        //加载WebView
        mSmartRobotBaseFragment.loadUrl(getUrl());
        //默认使用语音交互
        changeInputMode(mSharedPreferences.getBoolean("voice_mode", true));
        mInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //这里不区别新输入或者删除
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //这里不区别新输入或者删除
            }

            @Override
            public void afterTextChanged(Editable s) {
                //同步
                mSmartRobotBaseFragment.inputChange(s.toString());
            }
        });

        mInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //发送问题
                    String input = mInputEditText.getText().toString();
                    // An empty box with a hint sends the hint instead, for example one set by
                    // onSetInputTextHint; if both are empty, an empty string is sent.
                    if (TextUtils.isEmpty(input) && !TextUtils.isEmpty(mInputEditText.getHint())) {
                        mSmartRobotBaseFragment.sendQuestion(mInputEditText.getHint().toString());
                    } else {
                        mSmartRobotBaseFragment.sendQuestion(input);
                    }
                    // Clearing fires the watcher above, so the child is told the text is now
                    // empty.
                    mInputEditText.getText().clear();
                    mInputLayout.closeLayout();
                    // Returning true consumes the send action so the keyboard's default handling
                    // does not run.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the decor view would keep calling onGlobalLayout on a fragment whose views
        // are gone.
        mDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        mSpeechRecognizerManager.destroy();
        // Nulled so that a delayed stop message still pending in mHandler is skipped by
        // handleMessage.
        mSpeechRecognizerManager = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; it asks for RECORD_AUDIO only when it has not been granted.
        verifyPermissions(getActivity());
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(rect);
        // Example: display height 1920 and visible height 1100 give 0.57, under 0.8, so the
        // keyboard counts as open with height 1920 - 1100 - 60 = 760 for a 60 px status bar.
        int screeHeight = rect.bottom - rect.top;
        int wholeHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        boolean isOpen = ((double) screeHeight / (double) wholeHeight) < 0.8;
        mInputLayout.kbStateChange(isOpen, wholeHeight - screeHeight - mStatusHeight);
    }

    @Override
    public void onKeybroadShow() {
        //键盘显示
    }

    /**
     * Returns true when the back press is used: first to close InputLayout's extra panel, then by
     * the child; false leaves it to the host.
     */
    public boolean onBackPressed() {
        if (mInputLayout.isNeedCloseLayout()) {
            //隐藏功能扩展布局
            mInputLayout.closeLayout();
            return true;
        }
        if (mSmartRobotBaseFragment.onBackPressed()) {
            return true;
        }
        return false;
    }

    @Override
    public void onIconLayoutShow() {
        UPStatistics.uiClick("1017001");
        // Opening the icon panel leaves voice mode, so the text box shows next to the panel.
        if (mIsVoiceMode) {
            changeInputMode(false);
        }
    }

    @Override
    public void onHideKeyboard() {
        //键盘隐藏
        mInputLayout.closeLayout();
    }

    @Override
    public void onPageLoadFinished() {
        //页面加载完成
    }

    @Override
    public void onSetInputText(String text) {
        // Switching to text mode first makes the box visible; setText then fires the watcher, so
        // the child receives the text too.
        changeInputMode(false);
        mInputEditText.setText(text);
    }

    @Override
    public void onSetInputTextHint(String text) {
        mInputEditText.setHint(text);
    }

    @Override
    public void onItemClick(IconBean bean) {
        String action = bean.getAction();
        // Items with no action do nothing.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Uri uri = Uri.parse(action);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        if ("velrodor".equals(scheme) && "smartrobot".equals(host)) {
            if ("/ask".equals(uri.getPath())) {
                String question = uri.getQueryParameter("question");
                if (!TextUtils.isEmpty(question)) {
                    mSmartRobotBaseFragment.sendQuestion(question);
                }
            }
        } else {
            //处理自定义跳转
            SmartRobotUrlUtil.startWebActivity(getContext(), bean.getAction());
        }
    }

    /**
     * 切换输入方式
     *
     * @param isVoiceMode 是否为语音模式
     */
    private void changeInputMode(boolean isVoiceMode) {
        // Voice mode hides the text box and closes InputLayout's panel; text mode shows the box.
        // Every call, including the first one from initView, saves the mode.
        mIsVoiceMode = isVoiceMode;
        if (mIsVoiceMode) {
            //切换到语音模式
            mVoiceIcon.setImageResource(R.drawable.up_smart_robot_input_icon);
            //切换按钮
            mInputEditText.setVisibility(View.GONE);
            mVoiceInput.setVisibility(View.VISIBLE);
            mInputLayout.closeLayout();
        } else {
            mVoiceIcon.setImageResource(R.drawable.up_smart_robot_voice_icon);
            //切换按钮
            mInputEditText.setVisibility(View.VISIBLE);
            mVoiceInput.setVisibility(View.GONE);
        }
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putBoolean("voice_mode", mIsVoiceMode).apply();
        }
    }

    /**
     * Builds the chat page URL: the base from SmartRobotConstant, followed directly by the
     * URL-encoded ciphertext of a JSON object holding uid, institution and channel codes and the
     * package name, plus an optional "ask" parameter.
     */
    private String getUrl() {
        StringBuilder user = new StringBuilder();
        user.append(SmartRobotConstant.getURL(getContext()));
        JSONObject json = new JSONObject();
        try {
            json.put("uid", SmartRobot.getUID());
            json.put("institutionCode", SmartRobot.getInstitutionCode());
            json.put("channelCode", SmartRobot.getChannelCode());
            json.put("packageName", getContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SmartRobotDES des = new SmartRobotDES("XXXXXXXX");

        try {
            String encode = URLEncoder.encode(des.encryptStr(json.toString()), "utf-8");
            user.append(encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = user.toString();
        if (!TextUtils.isEmpty(SmartRobot.getDefaultQuestion())) {
            Uri uri = Uri.parse(url);
            Uri newUri = uri.buildUpon().appendQueryParameter("ask", SmartRobot.getDefaultQuestion()).build();
            url = newUri.toString();
            // The default question is used once, so a later view creation does not ask it again.
            SmartRobot.setDefaultQuestion(null);
        }
        return url;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_smart_robot_voice_icon) {
            changeInputMode(!mIsVoiceMode);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (v.getId() == R.id.up_smart_robot_voice_input_button) {
            if (action == MotionEvent.ACTION_DOWN) {
                mIsPressing = true;
                // The press starts recording, but the overlay appears only when onBeginOfSpeech
                // reports speech.
                mSpeechRecognizerManager.startRecord();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mIsPressing = false;
                // If speech was detected, the overlay switches from the wave to the identifying
                // state.
                if (mIsSpeeching) {
                    mSpeechTips.setText(R.string.up_smart_robot_voice_identify);
                    mVoiceInput.setText(R.string.up_smart_robot_voice_identify);
                    mSpeechWave.setVisibility(View.INVISIBLE);
                    mSpeechIdentify.setVisibility(View.VISIBLE);
                    mVoiceInput.setBackgroundResource(R.drawable.up_smart_robot_voice_nor);
                }
                // The stop waits 200 ms when speech is under way and runs at once otherwise;
                // removing pending messages first keeps repeated up or cancel events from queueing
                // several stops.
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, mIsSpeeching ? 200 : 0);
            }
        }
        // Returning false lets the view's own touch handling run as well.
        return false;
    }

    @Override
    public void onRecordWave(int wave) {
        // Recognizer callbacks can arrive after the fragment is detached, so they return early
        // without an activity.
        if (getActivity() == null) {
            return;
        }
         // Half the wave level, clamped to 1..10, picks a drawable: wave 7 gives 3
         // (up_smart_robot_voice_v3), wave 0 gives 1 and wave 30 gives 10.
         int value = Math.min(10, Math.max(1, (int)(wave * 0.5)));
        int resId = getResources().getIdentifier("up_smart_robot_voice_v" + value, "drawable", getContext().getPackageName());
        mSpeechWave.setImageResource(resId);
    }

    @Override
    public void onRecordResult(String text) {
        if (getActivity() == null) {
            return;
        }
        // Resets the button and overlay, then sends the recognized text with the extra true flag.
        mSpeechTipsView.setVisibility(View.GONE);
        mVoiceInput.setText(R.string.up_smart_robot_hold_to_talk);
        mVoiceInput.setBackgroundResource(R.drawable.up_smart_robot_voice_nor);
        mSmartRobotBaseFragment.sendQuestion(text, true);
    }

    @Override
    public void onRecordError(int errorCode, String errorDescription) {
        if (getActivity() == null) {
            return;
        }
        Log.d(TAG, "onRecordError code : " + errorCode + "  errorDescription : " + errorDescription);
        Toast.makeText(getContext(), errorDescription, Toast.LENGTH_SHORT).show();
        // Clearing this makes the next release stop without the 200 ms delay.
        mIsSpeeching = false;
        mSpeechTips.setText(R.string.up_smart_robot_hold_to_talk);
        mVoiceInput.setText(R.string.up_smart_robot_hold_to_talk);
        mVoiceInput.setBackgroundResource(R.drawable.up_smart_robot_voice_nor);

        mSpeechTipsView.setVisibility(View.GONE);
    }

    @Override
    public void onBeginOfSpeech() {
        // A begin event is ignored once the button has been released.
        if (!mIsPressing) {
            return;
        }
        mIsSpeeching = true;
        mSpeechTipsView.setVisibility(View.VISIBLE);
        mSpeechWave.setVisibility(View.VISIBLE);
        mSpeechIdentify.setVisibility(View.INVISIBLE);
        mSpeechTips.setText(R.string.up_smart_robot_record);
        mVoiceInput.setText(R.string.up_smart_robot_let_go_end);
        mVoiceInput.setBackgroundResource(R.drawable.up_smart_robot_voice_input_bg);
    }

    @Override
    public void onEndOfSpeech() {
        // The overlay stays in the identifying state until onRecordResult or onRecordError hides
        // it.
        mIsSpeeching = false;
        mSpeechTips.setText(R.string.up_smart_robot_voice_identify);
        mVoiceInput.setText(R.string.up_smart_robot_voice_identify);
        mVoiceInput.setBackgroundResource(R.drawable.up_smart_robot_voice_nor);
    }

    private void verifyPermissions(Activity activity) {

        // Below API 23 the permission is granted at install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                //弹出对话框，请求权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The manager is null after onDestroyView, so a late delayed message does nothing.
        if (mSpeechRecognizerManager != null) {
            mSpeechRecognizerManager.stopRecord();
        }
        return true;
    }
}
