/*
 * Holds a CSS style block that blocks text selection, sets body margins and word breaking, makes
 * images full width and justifies paragraphs.
 */
package com.welnetro.core.helper;

public class Constant {

    public final static String CSS_EXTRA = "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}" +
            "body{margin:16px 16px 16px 16px;word-break: break-all;}" +
            "\nimg:not(.embedItem){ width: 100%;  }" +
            "\np{text-align: justify;}" +
            "</style>";

}
