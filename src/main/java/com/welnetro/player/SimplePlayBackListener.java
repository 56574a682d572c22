/*
 * Implements PlayBackListener with an onAutoComplete that does nothing.
 */
package com.welnetro.player;

public class SimplePlayBackListener implements PlayBackListener {

  @Override

  public void onAutoComplete() {

  }
}
