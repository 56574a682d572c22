/*
 * Declares one no-argument callback, onAutoComplete, for implementers to receive.
 */
package com.welnetro.player;

public interface PlayBackListener {
  void onAutoComplete();
}
