/*
 * Checks the UserCommonUtil and UserErrMsgUtil helpers as plain calls. It also checks the password
 * view on a Robolectric activity by typing, ticking and clicking its child views found by id.
 */
package com.velrodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velrodor.sdk.R;
import com.velrodor.user.utils.UserCommonUtil;
import com.velrodor.user.utils.UserErrMsgUtil;
import com.velrodor.user.view.UserPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules of the UP user forms: what input is refused, and which message a refused login or registration gets. */
@RunWith(RobolectricTestRunner.class)
public class UserFormRulesTest {

    @Test
    public void phoneNumbersAndNamesAreChecked() {
        // Only the plain 11-digit number passes; the 10-digit one, a +86 prefix and dashes all
        // fail.
        assertTrue(UserCommonUtil.isValidPhone("13800138000"));
        assertFalse(UserCommonUtil.isValidPhone(""));
        assertFalse(UserCommonUtil.isValidPhone("1380013800"));
        assertFalse(UserCommonUtil.isValidPhone("+8613800138000"));
        assertFalse(UserCommonUtil.isValidPhone("138-0013-8000"));

        // Chinese characters, letters and digits pass, while punctuation and a space count as
        // special.
        assertFalse(UserCommonUtil.containSpecialCharacter("张三abc123"));
        assertTrue(UserCommonUtil.containSpecialCharacter("张三!"));
        assertTrue(UserCommonUtil.containSpecialCharacter("a b"));
        // Each ASCII character counts 1 and the Chinese one 2: 1 + 1 + 2 = 4.
        assertEquals(4, UserCommonUtil.getStringLength("ab中"));
        assertEquals(0, UserCommonUtil.getStringLength(""));
    }

    /** An order's time left to pay counts each day, hour and minute once. */
    @Test
    public void orderCancelTimeCountsEachUnitOnce() {
        // 48 h 30 min is 2 days and no hours, shown as 2天30分钟. 26 h is 1 day 2 hours with no
        // minutes. A unit at zero is left out.
        long minute = 60 * 1000L;
        // half a minute more, so the whole minutes stand while the call runs
        assertEquals("2天30分钟", UserCommonUtil.formatOrderCancelTime(System.currentTimeMillis() + (48 * 60 + 30) * minute + minute / 2));
        assertEquals("1天2小时", UserCommonUtil.formatOrderCancelTime(System.currentTimeMillis() + 26 * 60 * minute + minute / 2));
    }

    @Test
    public void passwordFieldRefusesEmptyInputAndClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with the activity as its Context, not added to the activity's layout.
        UserPasswordView password = new UserPasswordView(activity);
        EditText edit = password.findViewById(R.id.up_user_password_edit);
        View clear = password.findViewById(R.id.up_user_edit_clear);
        TextView echo = password.findViewById(R.id.up_user_show_password);
        assertFalse(password.hasInput());

        edit.setText("abc123");
        assertTrue(password.hasInput());
        assertEquals("abc123", password.getText());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Typing shows the clear button at once, but the plain-text echo stays hidden until the
        // show checkbox is ticked.
        assertEquals(View.GONE, echo.getVisibility());
        ((CheckBox) password.findViewById(R.id.up_user_password_show_checkbox)).setChecked(true);
        assertEquals(View.VISIBLE, echo.getVisibility());
        assertEquals("abc123", echo.getText().toString());

        // Clearing empties the field and hides the echo even though the checkbox was left ticked.
        clear.performClick();
        assertFalse(password.hasInput());
        assertEquals("", password.getText());
        assertEquals(View.GONE, echo.getVisibility());
    }

    @Test
    public void refusedLoginAndRegistrationGetTheirMessages() {
        // Built without setup, since the helpers are only handed the activity as a Context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals("账号或密码错误", UserErrMsgUtil.getErrMsgForLogin(activity, -3));
        assertEquals("网络异常，请稍后重试", UserErrMsgUtil.getErrMsgForLogin(activity, -90001));
        // An unlisted login code falls back to the general login failure message.
        assertEquals("登录失败", UserErrMsgUtil.getErrMsgForLogin(activity, 7));
        assertEquals("手机号已注册", UserErrMsgUtil.getErrMsgForRegister(activity, -2));
        // A known code keeps its own message and ignores the server text, while an unknown code
        // returns the server text unchanged.
        assertEquals("验证码错误", UserErrMsgUtil.getErrMsgForCommon(activity, 10023, "x"));
        assertEquals("服务器说明", UserErrMsgUtil.getErrMsgForCommon(activity, 1, "服务器说明"));
    }
}
