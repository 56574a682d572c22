/*
 * Extends UserAction with three int codes, 101 to 103, for click events.
 */
package com.welnetro.player;

public interface UserActionStandard extends UserAction {

  //缩略图上的开始按钮被点击
  int ON_CLICK_START_THUMB = 101;
  //空白区域被点击
  int ON_CLICK_BLANK = 102;
  //wifi环节出现弹框时确定
  int ON_CLICK_START_WIFI_DIALOG = 103;
}
