// Stand-in for the iFlytek speech SDK (not served): holds parameters; with no recognition service on this device, listening fails with ERROR_NO_ENGINE.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** Returned by startListening: no recognition engine is available. */
    public static final int ERROR_NO_ENGINE = 21001;

    private final Map<String, String> mParams = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    /** Key "params" with a null value clears all parameters. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        return ERROR_NO_ENGINE;
    }

    public void stopListening() {
    }

    public boolean destroy() {
        mParams.clear();
        return true;
    }
}
