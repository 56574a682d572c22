/*
 * Fixes ModuleTitle's type argument to Daily in a named subclass that adds nothing else.
 */
package com.prinonix.kungfufinance.bean;

import com.welnetro.core.model.ModuleTitle;

public class IndexAudio extends ModuleTitle<Daily> {
}
