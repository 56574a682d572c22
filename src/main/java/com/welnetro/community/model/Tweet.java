package com.welnetro.community.model;

/**
 * The tweet that a community message points at, as the message text layout binds it.
 */
public class Tweet extends com.welnetro.core.model.Tweet {
}
