/*
 * Snooze choice screen that binds its layout to the AddEditViewModel shared across the nav graph
 * and leaves once a snooze is chosen. The layout receives the viewModel in onCreateView.
 * onActivityCreated then observes snoozeSelectedLive, and each event pops this screen off the back
 * stack.
 */
package com.welririx.reminder.ui.addEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.welririx.reminder.R
import com.welririx.reminder.databinding.FragmentSnoozeBinding
import com.welririx.reminder.utils.EventObserver

class SnoozeFragment : Hilt_SnoozeFragment() {
    private val viewModel: AddEditViewModel by navGraphViewModels(R.id.nav_graph)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to this view, so it stops when
        // the view is destroyed.
        viewModel.snoozeSelectedLive.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().popBackStack()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceStateLocal: Bundle?
    ): View {
        val layout = R.layout.fragment_snooze
        return FragmentSnoozeBinding
            .bind(inflater.inflate(layout, container, false))
            .apply { setViewModel(viewModel) }
            .root
    }
}
