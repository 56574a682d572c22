/*
 * Two CSS style blocks to prefix HTML fragments before a web view shows them: both turn off text
 * selection, stretch any image lacking the embedItem class to full width and justify paragraphs.
 */
package com.welnetro.web;

public class Constant {
    public static final String CSS_EXTRA = "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}body{margin:0 " +
			"16px 16px 16px;word-break: break-all;}\n" +
			"img:not(.embedItem){ width: 100%;  }\n" +
			"p{text-align: justify;}</style>";

	/**
	 * This one differs only in the body margin: "0 16px" gives no top or bottom margin, while
	 * CSS_EXTRA's "0 16px 16px 16px" also leaves 16px at the bottom; WebContentActivity uses this
	 * one.
	 */
	public static final String CSS_EXTRA2 = "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}body{margin:0 " +
			"16px;word-break: break-all;}\n" +
			"img:not(.embedItem){ width: 100%;  }\n" +
			"p{text-align: justify;}</style>";
}
