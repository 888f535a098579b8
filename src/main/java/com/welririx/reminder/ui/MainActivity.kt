/*
 * Hosts the navigation layout through data binding and applies the night mode that its view model
 * reads from preferences.
 */
package com.welririx.reminder.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.welririx.reminder.R
import com.welririx.reminder.databinding.NavHostBinding

class MainActivity: BaseActivity() {
    private val viewModel by viewModels<MainActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<NavHostBinding>(this, R.layout.activity_main)
        // Sets the night mode on this activity's delegate only, not for the whole app.
        delegate.setLocalNightMode(viewModel.nightMode)
    }

}
