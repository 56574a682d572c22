/*
 * Channel subtype adding no members; it differs from Channel only by type.
 */
package com.prinonix.kungfufinance.bean;

import com.welnetro.core.model.Channel;

public class SmallChannel extends Channel {
}
