/*
 * Exercises the two modes of PatternHelper on the Robolectric application context. In setting mode
 * a pattern must be entered twice the same way; in checking mode a drawn pattern is compared with
 * the one set earlier. setPattern runs a full setting so that each checking test starts from a
 * stored pattern. Each check uses a fresh PatternHelper, so the stored pattern outlives the
 * instance that set it.
 */
package com.welnetro.component.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatternHelperTest {

    private static final List<Integer> PATTERN = Arrays.asList(0, 1, 2, 5, 8);

    /**
     * After the first entry isOk is true but isFinish is false; only a second identical entry
     * finishes the setting.
     */
    private void setPattern() {
        PatternHelper setting = new PatternHelper(RuntimeEnvironment.getApplication());
        setting.validateForSetting(PATTERN);
        assertTrue(setting.isOk());
        assertFalse(setting.isFinish());
        setting.validateForSetting(PATTERN);
        assertTrue(setting.isFinish());
    }

    @Test
    public void settingNeedsFourPointsAndTheSamePatternTwice() {
        PatternHelper helper = new PatternHelper(RuntimeEnvironment.getApplication());
        // Three points fail isOk, while the five-point PATTERN used below passes.
        helper.validateForSetting(Arrays.asList(0, 1, 2));
        assertFalse(helper.isOk());

        helper.validateForSetting(PATTERN);
        // A second entry that differs from the first, here one point shorter, is refused and does
        // not finish the setting.
        helper.validateForSetting(Arrays.asList(0, 1, 2, 5));
        assertFalse(helper.isOk());
        assertFalse(helper.isFinish());
    }

    @Test
    public void checkingAcceptsTheStoredPattern() {
        setPattern();
        PatternHelper checking = new PatternHelper(RuntimeEnvironment.getApplication());
        checking.validateForChecking(PATTERN);
        assertTrue(checking.isOk());
        assertTrue(checking.isFinish());
        // A correct first try leaves the remaining count untouched at MAX_TIMES.
        assertEquals(PatternHelper.MAX_TIMES, checking.getRemainTimes());
    }

    @Test
    public void checkingRefusesAWrongPatternAndCountsTheTries() {
        setPattern();
        PatternHelper checking = new PatternHelper(RuntimeEnvironment.getApplication());
        checking.validateForChecking(Arrays.asList(8, 5, 2, 1, 0));
        assertFalse(checking.isOk());
        assertFalse(checking.isFinish());
        assertEquals(PatternHelper.MAX_TIMES - 1, checking.getRemainTimes());
        // One wrong try is already spent, so MAX_TIMES - 1 more bring the remaining count to
        // exactly zero; the four-point pattern differs from PATTERN.
        for (int i = 1; i < PatternHelper.MAX_TIMES; i++) {
            checking.validateForChecking(Arrays.asList(3, 4, 5, 6));
        }
        assertEquals(0, checking.getRemainTimes());
    }
}
