/*
 * Wraps the com.iflytek.cloud SpeechRecognizer for dictation and turns its listener callbacks into
 * messages on a main-looper Handler, so each Callback method runs on the main thread. The
 * constructor registers the app ID with SpeechUtility, creates the recognizer and applies fixed
 * parameters. startRecord clears earlier text and starts listening, retrying initialization once
 * if the recognizer is missing. Each partial JSON result is parsed and stored by its sn field in
 * an ordered map, and the last result triggers delivery of all stored pieces joined in order.
 * destroy releases the recognizer.
 */
package com.velrodor.smartrobot;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.velrodor.sdk.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizerManager {
    private static final String TAG = "SpeechRecognizerManager";
    private SpeechRecognizer mSpeechRecognizer;
    private Context mContext;
    /**
     * Holds partial texts keyed by each result's sn value. LinkedHashMap keeps insertion order, so
     * joined text follows arrival order; a repeated sn replaces its text without moving its
     * position.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private Callback mCallback;
    private String mAppID;
    /**
     * Message codes posted to mHandler; mHandlerCallback maps each one to exactly one Callback
     * method.
     */
    private static final int MSG_RECORD_WAVE = 0;
    private static final int MSG_RECORD_RESULT = 1;
    private static final int MSG_RECORD_ERROR = 2;
    private static final int MSG_RECORD_START = 3;
    private static final int MSG_RECORD_END = 4;

    private final Handler mHandler;

    /**
     * When mCallback is null, messages are dropped silently. For errors, arg1 carries the SDK
     * error code (0 when the error is raised locally) and obj carries the message text.
     */
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECORD_WAVE: {
                    if (mCallback != null) {
                        // obj is the Integer boxed from onVolumeChanged's volume.
                        mCallback.onRecordWave((Integer) msg.obj);
                    }
                }
                break;
                case MSG_RECORD_RESULT: {
                    if (mCallback != null) {
                        mCallback.onRecordResult((String) msg.obj);
                    }
                }
                break;
                case MSG_RECORD_ERROR: {
                    if (mCallback != null) {
                        mCallback.onRecordError(msg.arg1, (String) msg.obj);
                    }
                }
                break;
                case MSG_RECORD_START: {
                    if (mCallback != null) {
                        mCallback.onBeginOfSpeech();
                    }
                }
                break;
                case MSG_RECORD_END: {
                    if (mCallback != null) {
                        mCallback.onEndOfSpeech();
                    }
                }
                break;
                default:
                    break;
            }
            return true;
        }
    };

    public interface Callback {
        void onRecordError(int errorCode, String errorMsg);

        void onRecordWave(int i);

        void onRecordResult(String str);

        void onBeginOfSpeech();

        void onEndOfSpeech();
    }

    public SpeechRecognizerManager(Context context, Callback callback, String appid) {
        this.mContext = context;
        this.mCallback = callback;
        this.mAppID = appid;
        // Uses the main looper, so callbacks reach the UI thread whichever thread the listeners
        // fire on.
        mHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);
        // Runs after mHandler is assigned, because mInitListener posts to it if initialization
        // reports a failure code.
        doInit(mContext, mAppID);
    }

    /**
     * The app ID must be registered with SpeechUtility before createRecognizer. If the recognizer
     * comes back null, setParam returns early and startRecord retries later.
     */
    private void doInit(Context context, String appId) {
        StringBuffer param = new StringBuffer();
        param.append("appid=" + appId);
        SpeechUtility.createUtility(context, param.toString());
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(mContext, mInitListener);
        setParam();
    }

    public void setParam() {
        if (mSpeechRecognizer == null) {
            return;
        }
        // 清空参数
        mSpeechRecognizer.setParameter("params", null);
        // 设置听写引擎
        mSpeechRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mSpeechRecognizer.setParameter("result_type", "json");
        // 设置语言
        mSpeechRecognizer.setParameter("language", "zh_cn");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mSpeechRecognizer.setParameter("vad_bos", "5000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mSpeechRecognizer.setParameter("vad_eos", "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mSpeechRecognizer.setParameter("asr_ptt", "0");
        // 设置音频保存格式和路径
        mSpeechRecognizer.setParameter("audio_format", "wav");
        // Together with audio_format wav, each session's audio is saved as msc/iat.wav under the
        // external storage root.
        mSpeechRecognizer.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    public void startRecord() {
        // Clearing first keeps text from an earlier session out of this session's final result.
        mIatResults.clear();
        if (mSpeechRecognizer == null) {
            // Retries once in case the first creation returned null.
            doInit(mContext, mAppID);
        }
        if (mSpeechRecognizer == null) {
            mHandler.obtainMessage(MSG_RECORD_ERROR,
                    mContext.getString(R.string.up_smart_robot_voice_init_error)).sendToTarget();
            return;
        }
        // A nonzero return means listening did not start. The code is formatted into the error
        // string, while arg1 stays 0.
        int ret = mSpeechRecognizer.startListening(mRecognizerListener);
        if (ret != 0) {
            mHandler.obtainMessage(MSG_RECORD_ERROR,
                    mContext.getString(R.string.up_smart_robot_recognizer_error, ret))
                    .sendToTarget();
        }
    }

    public void stopRecord() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stopListening();
        }
    }

    /**
     * Exceptions from the SDK are printed and do not reach the caller.
     */
    public void destroy() {
        try {
            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.destroy();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // Only nonzero codes are reported; the code goes into the text, not arg1.
            if (code != 0) {
                mHandler.obtainMessage(MSG_RECORD_ERROR, "初始化失败，错误码：" + code).sendToTarget();
            }
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            mHandler.obtainMessage(MSG_RECORD_START).sendToTarget();
        }

        @Override
        public void onError(SpeechError error) {
            // A null error is reported as code 0 with an empty description.
            mHandler.obtainMessage(MSG_RECORD_ERROR, error == null ? 0 : error.getErrorCode(), 0,
                    error == null ? "" : error.getErrorDescription()).sendToTarget();
        }

        @Override
        public void onEndOfSpeech() {
            mHandler.obtainMessage(MSG_RECORD_END).sendToTarget();
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // Every result, including the last, is stored before the isLast check, so the final
            // piece is part of the joined text.
            printResult(results);

            if (isLast) {
                // 解析结果
                StringBuffer resultBuffer = new StringBuffer();
                // Example: sn "1" stored as "ab", then sn "2" arriving with isLast as "cd", gives
                // "abcd".
                for (String key : mIatResults.keySet()) {
                    resultBuffer.append(mIatResults.get(key));
                }
                mHandler.obtainMessage(MSG_RECORD_RESULT, resultBuffer.toString()).sendToTarget();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
            // Only the volume is forwarded; the audio bytes are logged by length alone.
            mHandler.obtainMessage(MSG_RECORD_WAVE, volume).sendToTarget();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Stores the text that SmartRobotJsonParser extracts, keyed by sn. optString gives "" when sn
     * is absent. If the JSON fails to parse, sn stays null and the text goes under a null key,
     * which LinkedHashMap accepts.
     */
    private void printResult(RecognizerResult results) {
        String text = SmartRobotJsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);
    }
}
