/*
 * Asks the user to accept or decline the privacy terms and reports the choice back to the
 * launching activity through result codes. Two links open ShowUserPrivacyActivity with a PDF file
 * name. Accepting returns RESULT_CODE and stores the current app version code under
 * "localVersion"; declining returns RESULT_OK. Back presses are ignored, so one of the two buttons
 * has to be chosen.
 */
package com.prinonix.kungfufinance.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.app.AppCompatActivity;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.databinding.ActivityUserPrivacyBinding;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.Util;

public class UserPrivacyActivity extends AppCompatActivity {

    /**
     * Acceptance is reported as 18, while decline is reported as Activity.RESULT_OK (-1), so
     * callers must tell the two apart by value.
     */
    public static final int RESULT_CODE = 18;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, UserPrivacyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityUserPrivacyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user_privacy);
        final UserPrivacyActivity activity = this;

        binding.privacy.setOnClickListener(view -> ShowUserPrivacyActivity.start(this, "privacy.pdf"));
        binding.userAgreement.setOnClickListener(view -> ShowUserPrivacyActivity.start(activity, "user.pdf"));
        binding.sayYes.setOnClickListener(view -> {
            // The result is set before finish so that the caller's onActivityResult receives it.
            setResult(RESULT_CODE);

            int currentVersion = Util.getInstance().getVersionCode();
            SPUtils.getInstance().put("localVersion", currentVersion);
            finish();
        });
        binding.sayNo.setOnClickListener(view -> {
            activity.setResult(Activity.RESULT_OK);
            finish();
        });

    }

    // Back is disabled; the user has to accept or decline.
    @Override
    public void onBackPressed() {
    }

    /**
     * Stops the playback of any media controller attached to this activity and resets
     * MediaHelper's stored position to 0. Nothing happens if there is no controller or no playback
     * state.
     */
    protected void stop() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null && controller.getPlaybackState() != null && controller.getTransportControls() != null) {
            controller.getTransportControls().stop();
            MediaHelper.setCurrentPosition(0);
        }
    }
}
