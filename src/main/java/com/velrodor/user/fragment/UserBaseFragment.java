/*
 * Base for the user-module fragments: inflates the layout once and keeps it, and wires the
 * optional title and back button. It starts or stops data loading only when the fragment is both
 * started and marked active. onStart, onStop and setActiveState share mIsStarted and
 * mIsActiveState to call the startRefreshData and stopRefreshData hooks, which subclasses
 * override. Toast, progress-dialog and finish helpers complete it.
 */
package com.velrodor.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.common.widget.UPProgressDialog;
import com.velrodor.sdk.R;

abstract public class UserBaseFragment extends Fragment {

    public boolean mIsActiveState = false;
    public boolean mIsStarted = false;

    private View mRootView;
    private TextView mTitleView;
    private UPProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per instance, so initView runs only once. When the view is
        // requested again, it is first detached from its old parent, because a view can have only
        // one parent and adding it again would throw.
        if (mRootView == null) {
            mRootView = inflater.inflate(getFragmentLayoutId(), container, false);
            initActionBar(mRootView);
            initView(mRootView);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    public abstract int getFragmentLayoutId();

    public abstract void initView(View rootView);

    /**
     * Both views are optional: without up_user_title the setActionBarTitle calls do nothing, and
     * without a back button no listener is set.
     */
    private void initActionBar(View rootView) {
        mTitleView = (TextView) rootView.findViewById(R.id.up_user_title);
        View backBtn = rootView.findViewById(R.id.up_user_back_btn);
        if (backBtn != null) {
            backBtn.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mIsStarted = true;
        if (mIsActiveState) {
            startRefreshData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mIsStarted = false;
        // Runs on every stop, whether or not the fragment was active.
        stopRefreshData();
    }

    /**
     * Repeating the same state is ignored. If the fragment is not yet started, onStart later starts
     * the refresh.
     */
    public void setActiveState(boolean state) {
        if (mIsActiveState == state) {
            return;
        }
        mIsActiveState = state;
        if (mIsStarted) {
            if (state) {
                startRefreshData();
            } else {
                stopRefreshData();
            }
        }
    }

    public void startRefreshData() {

    }

    public void stopRefreshData() {

    }

    public void setActionBarTitle(int resId) {
        if (mTitleView != null) {
            mTitleView.setText(resId);
        }
    }

    public void setActionBarTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public String getFragmentTitle(Context context) {
        return null;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.up_user_back_btn) {
                finish();
            }
        }
    };

    public void showProgress() {
        mProgressDialog = new UPProgressDialog(getContext());
        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null) {
            // Clearing the reference makes further hide calls do nothing.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void showToast(int resId) {
        Context context = getContext();
        // getContext is null once the fragment is detached, so the toast is skipped.
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(String text) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public void finish() {
        // With exactly one back-stack entry the activity is finished; with zero or more than one
        // entry, the top entry is popped synchronously.
        int count = getFragmentManager().getBackStackEntryCount();
        final Activity activity = getActivity();
        if (count == 1 && activity != null) {
            activity.finish();
        } else {
            getFragmentManager().popBackStackImmediate();
        }
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
