package com.welnetro.money.shares.bean;

/**
 * A marker with no fields. Its class alone maps the last row to UserPromptViewBinder.
 */
public class UserPrompt {
}
