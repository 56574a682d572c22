/*
 * Fills the change-password screen with a current password and a too-short new one typed twice,
 * taps the confirm button, and looks for the too-short message in the latest toast.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.widget.EditText;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.utils.Util;
import com.welnetro.house.HouseIndexTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/**
 * Changing the password: a new password shorter than six characters is refused as too short.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @Test
    public void aShortNewPasswordIsToldItIsTooShort() {
        // Util is given the application before the screen is built, so anything the screen reaches
        // through Util has a context.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.current_password)).setText("abc123");
        ((EditText) screen.findViewById(R.id.input_password)).setText("abc12");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("abc12");

        // The new password "abc12" has five characters, one under six, and matches its
        // confirmation, so only the length rule can refuse it.
        HouseIndexTest.tap(screen.findViewById(R.id.ok));

        // The message is searched for inside the toast's view.
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "密码至少 6 位"));
    }
}
