/*
 * Abstract broadcast receiver whose onReceive does nothing, so a subclass that calls super gets no
 * extra behaviour.
 */
package com.welririx.reminder.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class BaseReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
    }
}
