/*
 * Shows the robot's web page in a hybrid web view fragment and connects it to native code both
 * ways. A plugin registered under "smartRobot" takes actions from the page and turns them into a
 * broadcast, a new web screen, a user-info reply or calls on the optional UI listener. Native code
 * sends the page "ask" and "inputChange" events through the same plugin. Links the page opens go
 * through SmartRobotUrlUtil instead of loading in place.
 */
package com.velrodor.smartrobot;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.common.webview.UPWebViewFragment;
import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.taf.TAFManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartRobotBaseFragment extends UPWebViewFragment {
    private static final String TAG = "SmartRobotBaseFragment";
    private SmartRobotPlugin mSmartRobotPlugin;
    private SmartRobotUIListener mListener;

    /**
     * Callbacks the page can trigger on the native input UI. All are optional, because each call
     * is skipped while no listener is set.
     */
    public interface SmartRobotUIListener {
        void onHideKeyboard();

        void onSetInputText(String text);

        void onSetInputTextHint(String hintText);

        void onPageLoadFinished();
    }

    public SmartRobotBaseFragment() {
        setThemeType(2);
    }

    @Override
    public void onUPHybridFragmentCreated() {
        super.onUPHybridFragmentCreated();
        // Colour 0 is fully transparent, so whatever lies behind the web view shows through.
        getEngine().getWebView().setBackgroundColor(0);
        // The plugin exists only from this point on. sendQuestion and inputChange use it, so they
        // must not be called before the hybrid fragment has been created.
        mSmartRobotPlugin = new SmartRobotPlugin();
        addPlugin(mSmartRobotPlugin);
    }

    @Override
    public void onUPHybridFragmentOpenUrl(String url) {
        SmartRobotUrlUtil.startWebActivity(getContext(), url);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // SmartRobotUrlUtil gets the first chance. If it returns true, the default handling of the
        // URL is skipped.
        if (SmartRobotUrlUtil.handleUrl(getContext(), url)) {
            return true;
        } else {
            return super.shouldOverrideUrl(url);
        }
    }

    @Override
    public void onPageLoadFinished() {
        super.onPageLoadFinished();
        if (mListener != null) {
            mListener.onPageLoadFinished();
        }
    }

    public void setSmartRobotUIListener(SmartRobotUIListener listener) {
        mListener = listener;
    }

    public void sendQuestion(String question) {
        sendQuestion(question, false);
    }

    /**
     * isVoice is sent to the page as 1 or 0 by sendAskEvent.
     */
    public void sendQuestion(String question, boolean isVoice) {
        mSmartRobotPlugin.sendAskEvent(question, isVoice);
    }

    public void inputChange(String question) {
        mSmartRobotPlugin.sendInputChangeEvent(question);
    }

    class SmartRobotPlugin extends UPHybridPlugin {

        public SmartRobotPlugin() {
            // The page addresses this plugin by the name "smartRobot", and every action below
            // arrives through execute.
            super("smartRobot");
        }

        @Override
        public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
            Log.d("smartRobot", "callbackId : " + callbackId + " action: " + action);
            Log.d("smartRobot", "args : " + args.toString());
            // The page's arguments are passed on unchanged as a JSON string. setPackage limits
            // delivery of the broadcast to receivers in this app's own package.
            if (TextUtils.equals(action, "srContentView")) {
                Intent intent = new Intent(SmartRobotConstant.SMART_ROBOT_OPEN_SCENE_ACTION);
                intent.setPackage(mContext.getPackageName());
                intent.putExtra(SmartRobotConstant.SMART_ROBOT_ARGUMENTS_KEY, args.toString());
                mContext.sendBroadcast(intent);
            } else if (TextUtils.equals(action, "srWebView")) {
                // When the url key is missing, nothing opens, but the action still counts as
                // handled.
                if (args.has(SmartRobotConstant.SMART_ROBOT_URL_KEY)) {
                    String url = args.getString(SmartRobotConstant.SMART_ROBOT_URL_KEY);
                    SmartRobotUrlUtil.startWebActivity(mContext, url);
                }
            } else if (TextUtils.equals(action, "srGetUserInfo")) {
                // This is the only action that answers the page's callbackId. It sends back the
                // xua and guid from TAFManager and the avatar set through SmartRobot.setUserInfo.
                JSONObject obj = new JSONObject();
                obj.put("xua", TAFManager.getXUA(mContext));
                obj.put("guid", TAFManager.getGUIDString(mContext));
                obj.put("avatar", SmartRobot.getAvatar());
                sendSuccessResult(callbackId, obj);
            } else if (TextUtils.equals(action, "setInputText")) {
                if (args.has("text")) {
                    if (mListener != null) {
                        mListener.onSetInputText(args.getString("text"));
                    }
                }
            } else if (TextUtils.equals(action, "setInputTextHint")) {
                if (args.has("hint")) {
                    if (mListener != null) {
                        mListener.onSetInputTextHint(args.getString("hint"));
                    }
                }
            } else if (TextUtils.equals(action, "hideKeyboard")) {
                if (mListener != null) {
                    mListener.onHideKeyboard();
                }
            } else {
                // An unknown action returns false, which reports to the hybrid layer that this
                // plugin did not handle it.
                return false;
            }
            return true;
        }

        public void sendAskEvent (String question, boolean isVoice) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("question", question);
                jsonObject.put("isVoice", isVoice ? 1 : 0);
                sendEvent("ask", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public void sendInputChangeEvent (String question) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("question", question);
                sendEvent("inputChange", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
