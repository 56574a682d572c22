/*
 * Sets a gesture password on one screen and checks it on another by sending touch events over the
 * pattern view, with a fixed screen size so all nine cells fall inside the window. The set screen
 * refuses a three-cell pattern, keeps a four-cell one drawn twice, finishes with result 1235 and
 * stores a flag in the "gesture" preferences. The check screen built afterwards accepts the same
 * cells, so the set step must run first.
 */
package com.welnetro.buy;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
 * Setting the gesture password (too short a pattern is refused; the pattern drawn twice is
 * kept), then the purchase check accepts it after a wrong try.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
        // The same four cells a second time confirm the first drawing.
        draw(locker, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(1235, shadowOf(set).getResultCode());
        assertTrue(SPUtils.getInstance("gesture").getBoolean("isOk"));

        CheckingActivity check = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        PatternLockerView checkLocker = check.findViewById(R.id.locker);
        // Cells 0, 3, 6, 7 differ from the stored 0, 1, 2, 5, so the screen stays open and reports
        // the tries left.
        draw(checkLocker, 0, 3, 6, 7);
        assertFalse(check.isFinishing());
        assertEquals("手势密码错误，还可以再输入4次", ((TextView) check.findViewById(R.id.msg)).getText().toString());
        draw(checkLocker, 0, 1, 2, 5);
        assertTrue(check.isFinishing());
        assertEquals(1235, shadowOf(check).getResultCode());
    }

    /**
     * Draws through the given cells of the 3x3 grid with a finger on the screen (where the grid
     * shows) and lets the pattern clear.
     */
    private static void draw(PatternLockerView locker, int... cells) {
        View screen = locker.getRootView();
        int[] at = new int[2];
        locker.getLocationInWindow(at);
        // Each cell is a square one third of the view's shorter side, laid out from the view's
        // top-left corner.
        float cell = Math.min(locker.getWidth(), locker.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // The column is the cell index mod 3 and the row is the index divided by 3, each aimed
            // at the cell's centre; cell 5 lands 2.5 cells right and 1.5 cells down from the
            // view's corner.
            float x = at[0] + cell * (cells[i] % 3 + 0.5f);
            float y = at[1] + cell * (cells[i] / 3 + 0.5f);
            // Fails with a message when a row would fall below the root view, since a touch there
            // cannot reach the grid.
            assertTrue("the grid's cell " + cells[i] + " is on the screen", y < screen.getHeight());
            // The first cell starts the gesture with ACTION_DOWN and later cells extend it with
            // ACTION_MOVE, all sharing one timestamp.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting the finger ends the gesture; its position is simply the view's corner.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Advancing the main looper's clock by two seconds runs work posted with a delay before
        // the next drawing starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
