/*
 * Web view fragment that hides its header, registers an AdvisorPlugin that reports back to itself,
 * and loads the URL passed under the murl argument the first time it becomes visible. Red-dot
 * requests from the plugin are forwarded to the host activity when that activity implements the
 * callback. The link is set on attach and cleared on detach, and isDataLoad is reset when the view
 * is destroyed so a rebuilt view loads again.
 */
package com.velrodor.advisor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.velrodor.advisor.plugin.AdvisorPlugin;
import com.velrodor.common.webview.UPWebViewFragment;

import java.util.List;

/**
 * 内部webview
 *
 */
public class AdvisorWebFragment extends UPWebViewFragment implements AdvisorPlugin.AdvisorPluginCallback {
    public final static String PRIVATE_URL_KEY = "murl";
    protected boolean isDataLoad;

    private String mURL;

    private AdvisorPlugin.AdvisorPluginCallback mCallback;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoad = false;
    }

    @Override
    public void onUPHybridFragmentCreated() {
        super.onUPHybridFragmentCreated();
        hideHeader(true);
        AdvisorPlugin advisorPlugin = new AdvisorPlugin();
        advisorPlugin.setAdvisorPluginCallback(this);
        addPlugin(advisorPlugin);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mURL = bundle.getString(PRIVATE_URL_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Hosts that do not implement the callback leave mCallback null, and red-dot requests are
        // then dropped.
        if (activity != null && activity instanceof AdvisorPlugin.AdvisorPluginCallback) {
            mCallback = (AdvisorPlugin.AdvisorPluginCallback) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The flag is set even when no URL was given, so an empty argument is not retried until
        // the view is destroyed.
        if (!isDataLoad) {
            if (!TextUtils.isEmpty(mURL)) {
                loadUrl(mURL);
            }
            isDataLoad = true;
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void setRedDot(String path, List<String> clear) {
        if (mCallback != null) {
            mCallback.setRedDot(path, clear);
        }
    }
}
