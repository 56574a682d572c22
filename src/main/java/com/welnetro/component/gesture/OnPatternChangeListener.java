package com.welnetro.component.gesture;

import java.util.List;

/**
 * Events of drawing a pattern on a PatternLockerView. Points are numbered 0 to 8, row by row.
 */
public interface OnPatternChangeListener {

    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
