/*
 * Defines a style block that blocks text selection, pads the body 16px, justifies paragraphs and
 * widens images that lack the embedItem class.
 */
@file:JvmName("GoodsDetailActivityKt")

package com.welnetro.goods.ui

const val CSS_EXTRA2 = "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}body{margin:0 16px;word-break: break-all;}\n" +
        "img:not(.embedItem){ width: 100%;  }\n" +
        "p{text-align: justify;}" +
        "</style>"
