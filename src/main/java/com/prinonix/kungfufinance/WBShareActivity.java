/*
 * An empty subclass, so it behaves exactly like the Umeng share callback activity.
 */
package com.prinonix.kungfufinance;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
