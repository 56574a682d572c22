package com.example.kungfufinancee.umeng;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 新浪回调类
 */

public class WBShareActivity extends WBShareCallBackActivity {
}
