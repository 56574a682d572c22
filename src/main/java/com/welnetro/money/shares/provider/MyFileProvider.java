/*
 * Subclasses the support library FileProvider and adds no behavior of its own.
 */
package com.welnetro.money.shares.provider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
