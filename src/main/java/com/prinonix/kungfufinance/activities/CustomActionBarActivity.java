/*
 * Base activity that either replaces the support action bar with an inflated custom layout holding
 * a title and left and right image buttons, or hides the bar. setCustomActionBar must run with
 * true before the title, visibility and listener setters, because it is the only place the three
 * view fields are assigned. setTitleAndViewByFragment runs that whole sequence from the values a
 * CustomActionBarFragment supplies, so each fragment can describe the bar it needs.
 */
package com.prinonix.kungfufinance.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.fragments.CustomActionBarFragment;

/**
 * Activity class of the custom action bar.
 */
public abstract class CustomActionBarActivity extends AppCompatActivity {

    private static final String TAG = "CustomActionBarActivity";

    /**
     * Assigned only when the bar is shown; subclasses can reach the two buttons directly.
     */
    protected ImageButton mLeftButton;
    protected ImageButton mRightButton;
    private TextView mTitleTextView;
    /**
     * Read when a click happens, not when the handler is bound, so replacing or clearing it takes
     * effect without rebinding the buttons.
     */
    private ActionBarListener mActionBarListener;

    /**
     * Function to set the ActionBar of this Activity.
     */
    public void setCustomActionBar(boolean isActionBarShow) {
        // Every call locks the activity to portrait, whether the bar ends up shown or hidden.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //使用CustomActionBar
        final ActionBar actionBar = getSupportActionBar();
            if (actionBar == null) {
                Log.e(TAG, "the action bar get from activity is null!!!");
            } else {
                //actionbar不为null时执行
                if(isActionBarShow){
                    if(!actionBar.isShowing()){
                        // Animation is switched off so the bar appears at once instead of sliding
                        // in.
                        actionBar.setShowHideAnimationEnabled(false);
                        actionBar.show();
                    }
                    //去除android5.0及以上的ActionBar阴影
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        actionBar.setElevation(0);
                    }
                    //不使用默认标题
                    actionBar.setDisplayShowHomeEnabled(false);
                    actionBar.setDisplayShowTitleEnabled(false);
                    // This replaces the whole display option mask, leaving custom-view display as
                    // the only option set.
                    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                    actionBar.setDisplayShowCustomEnabled(true);
                    //自定义Layout解析
                    actionBar.setCustomView(R.layout.custom_action_bar);
                    // These lookups run on every shown call, so the fields point into the most
                    // recently inflated layout.
                    View view = actionBar.getCustomView();
                    mTitleTextView = (TextView) view.findViewById(R.id.custom_action_bar_title_tv);
                    mLeftButton = (ImageButton) view.findViewById(R.id.custom_action_bar_left_iv);
                    mRightButton = (ImageButton) view.findViewById(R.id.custom_action_bar_right_iv);
                }else{
                    if(actionBar.isShowing()){
                        actionBar.setShowHideAnimationEnabled(false);
                        actionBar.hide();
                    }
                }
            }

    }

    /**
     * Function to set the title of the ActionBar of this Activity.
     */
    public void setCustomActionBarTitle(String title){
        // Throws a NullPointerException if the bar has never been shown, because the text view is
        // still null.
        mTitleTextView.setText(title);
    }

    /**
     * Function to set the left button visibility of the ActionBar of this Activity.
     */
    private void setLeftButtonVisibility(int visibility){
        // Any value other than the three View visibility constants is logged and ignored, and the
        // button keeps its current state.
        switch (visibility){
            case View.VISIBLE:
            case View.GONE:
            case View.INVISIBLE:
                mLeftButton.setVisibility(visibility);
                break;
            default:
                Log.e(TAG, "the parameter of visibility is error!!");
                break;
        }
    }

    /**
     * Function to set the right button visibility of the ActionBar of this Activity.
     */
    private void setRightButtonVisibility(int visibility){
        switch (visibility){
            case View.VISIBLE:
            case View.GONE:
            case View.INVISIBLE:
                mRightButton.setVisibility(visibility);
                break;
            default:
                Log.e(TAG, "the parameter of visibility is error!!");
                break;
        }
    }

    /**
     * Function to set the visibility of both the left and right button of the ActionBar of this Activity.
     */
    public void setButtonVisibility(int[] visibility){
        // Index 0 drives the left button and index 1 drives the right one. A value of -1 leaves
        // that button unchanged, so {View.GONE, -1} hides only the left button.
        if(visibility.length != 0){
            if(visibility[0] != -1){
             setLeftButtonVisibility(visibility[0]);
            }
            if(visibility[1] != -1){
             setRightButtonVisibility(visibility[1]);
            }
        }
    }

    /**
     * Function to set the listener of the ActionBar of this Activity.
     */
    public void setCustomActionBarListener(ActionBarListener listener){
        // Passing null only clears the field. The click handlers already attached stay in place,
        // find no listener and do nothing.
        if(listener == null){
            mActionBarListener = null;
        }else{
            mActionBarListener = listener;
            mLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionBarListener != null) mActionBarListener.onLeftButtonClick();
                }
            });
            mRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionBarListener != null) mActionBarListener.onRightButtonClick();
                }
            });
        }
    }

    /**
     * Function to set the action bar, title, buttons and listener of this Activity by the fragment.
     */
    public void setTitleAndViewByFragment(CustomActionBarFragment fragment){
        setCustomActionBar(fragment.isActionbarShow());
        // The title view is still null when the bar has never been shown in this activity, so the
        // remaining steps are skipped. After an earlier shown call it stays set, and those steps
        // then run against the views of that earlier layout even if the bar is now hidden.
        if (mTitleTextView == null) {
            return;
        }
        setCustomActionBarTitle(fragment.getCustomTitle());
        int[] visibility = fragment.getButtonVisibility();
        setButtonVisibility(visibility);
        setCustomActionBarListener(fragment.getCustomListener());
    }

    /**
     *ActionBar的监听器,用于复写左右按钮的点击事件
     */
    public interface ActionBarListener{
        void onLeftButtonClick();
        void onRightButtonClick();
    }

}
