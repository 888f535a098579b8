package com.welririx.reminder.listeners;

import android.view.View;

/**
 * An on click listener wrapper class to pass the clicked position back to a callback
 */
public final class PositionClickListener implements View.OnClickListener {

  final ClickCallback callback;
  /**
   * Captured once per listener, so a recycled row must get a new listener or it reports the old
   * position.
   */
  final int position;

  /**
   * Receives the position fixed at construction together with the clicked view.
   */
  public interface ClickCallback {
    void onPositionClick(int position, View view);
  }

  // Passed in to constructor
  public PositionClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // View is the button/layout that was clicked
    callback.onPositionClick(position, view);
  }
}
