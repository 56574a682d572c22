package com.velrodor.base.ui.pulltorefresh.constant;

/**
 * Header/Footer 的变换方式；声明顺序即 XML 属性 srlClassicsSpinnerStyle 的取值
 */
public enum SpinnerStyle {
    /** 随内容一起平移 */
    Translate,
    /** 固定在内容后面，内容移开后露出 */
    FixedBehind
}
