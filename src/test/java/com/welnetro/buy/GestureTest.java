package com.welnetro.buy;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welnetro.component.gesture.PatternLockerView;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19: setting the gesture password (too short a pattern is refused; the pattern drawn twice is
 * kept), then the purchase check accepts it after a wrong try.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GestureTest {

    @Test
    public void gestureIsSetThenChecked() {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        SetGesturePasswordActivity set = Robolectric.buildActivity(SetGesturePasswordActivity.class).setup().get();
        PatternLockerView locker = set.findViewById(R.id.locker);
        TextView msg = set.findViewById(R.id.msg);

        draw(locker, 0, 1, 2);
        assertTrue(msg.getText().toString().contains("至少连接4个点"));
        draw(locker, 0, 1, 2, 5);
        draw(locker, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(1235, shadowOf(set).getResultCode());
        assertTrue(SPUtils.getInstance("gesture").getBoolean("isOk"));

        CheckingActivity check = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        PatternLockerView checkLocker = check.findViewById(R.id.locker);
        draw(checkLocker, 0, 3, 6, 7);
        assertFalse(check.isFinishing());
        assertEquals("手势密码错误，还可以再输入4次", ((TextView) check.findViewById(R.id.msg)).getText().toString());
        draw(checkLocker, 0, 1, 2, 5);
        assertTrue(check.isFinishing());
        assertEquals(1235, shadowOf(check).getResultCode());
    }

    /** Draws through the given cells of the 3x3 grid and lets the pattern clear. */
    private static void draw(PatternLockerView locker, int... cells) {
        float cell = Math.min(locker.getWidth(), locker.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = cell * (cells[i] % 3 + 0.5f);
            float y = cell * (cells[i] / 3 + 0.5f);
            locker.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        locker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
