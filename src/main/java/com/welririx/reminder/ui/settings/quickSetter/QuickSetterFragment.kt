/*
 * Dialog for editing one quick (absolute-time) setter with hour, minute and AM/PM wheels.
 * onCreateView inflates and binds the layout. onActivityCreated then loads the setter named by the
 * navigation key and wires each picker both ways. A LiveData observer pushes the model's value
 * into the picker, and a change listener sends the user's choice back to QuickSetterViewModel.
 * When the dialog closes, it signals the activity-scoped SettingsViewModel.
 */
package com.welririx.reminder.ui.settings.quickSetter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welririx.reminder.R
import com.welririx.reminder.databinding.FragmentTimeQuickSetterBinding
import com.welririx.reminder.timeSetters.AmPm
import com.welririx.reminder.ui.settings.SettingsViewModel
import com.shawnlin.numberpicker.NumberPicker

class QuickSetterFragment : Hilt_QuickSetterFragment() {

    private lateinit var binding: FragmentTimeQuickSetterBinding

    private val navArgs by navArgs<QuickSetterFragmentArgs>()
    private val quickSetterViewModel by viewModels<QuickSetterViewModel>()
    /**
     * The ViewModel is activity-scoped, so dismiss requests reach the same SettingsViewModel
     * instance that the settings screen observes.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    private fun bindAmPmPicker(amPmPicker: NumberPicker) {
        val amPmValues = arrayOf("AM", "PM")

        amPmPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
        amPmPicker.displayedValues = amPmValues

        // The listener treats picker value 1 as AM and any other value as PM, while AmPmObserver
        // writes the ordinal plus one. The two mappings must stay in step.
        quickSetterViewModel.timeSetter.observe(viewLifecycleOwner, AmPmObserver(amPmPicker))

        amPmPicker.setOnValueChangedListener { _, _, newValue ->
            quickSetterViewModel.updateAmPm(if (newValue == 1) AmPm.AM else AmPm.PM)
        }
    }

    private fun bindMinutesPicker(minutesPicker: NumberPicker) {
        val minuteValues = arrayOfNulls<String>(60) // From 0 to 59 minutes
        for (i in 0..59) {
            // Labels are zero-padded to two digits, so 5 becomes "05". The raw picker value goes
            // to updateMinute as the minute.
            minuteValues[i] = if (i < 10) "0$i" else i.toString()
        }
        minutesPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
        minutesPicker.displayedValues = minuteValues

        quickSetterViewModel.timeSetter.observe(viewLifecycleOwner, MinuteObserver(minutesPicker))

        minutesPicker.setOnValueChangedListener { _, _, newValue ->
            quickSetterViewModel.updateMinute(newValue)
        }
    }

    private fun bindHoursPicker(hoursPicker: NumberPicker) {
        val hourValues = arrayOfNulls<String>(12)
        for (i in 0..11) {
            // Labels run from 01 to 12, with index i showing i+1 padded below 10. For example, i=8
            // shows "09" and i=9 shows "10".
            hourValues[i] = if (i < 9) "0" + (i + 1) else "" + (i + 1)
        }

        hoursPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
        hoursPicker.displayedValues = hourValues

        quickSetterViewModel.timeSetter.observe(viewLifecycleOwner, HourObserver(hoursPicker))

        // The picker value goes to updateHour as is, and HourObserver writes the hour back as is,
        // so both directions use the same numbering.
        hoursPicker.setOnValueChangedListener { _, _, newValue -> quickSetterViewModel.updateHour(newValue) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading starts before the observers attach. LiveData hands its current value to each new
        // observer, so the pickers start from the loaded setter once it is set.
        quickSetterViewModel.loadTimeSetter(navArgs.key)

        bindAmPmPicker(binding.amPmPicker)
        bindMinutesPicker(binding.minutesPicker)
        bindHoursPicker(binding.hoursPicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_time_quick_setter, container, false)
        binding = FragmentTimeQuickSetterBinding.bind(layout)

        // Gives the layout's data-binding expressions access to quickSetterViewModel.
        binding.setViewModel(quickSetterViewModel)

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tells the settings screen the dialog closed before the superclass handles the dismissal.
        settingsViewModel.requestDismiss()

        super.onDismiss(dialog)
    }
}
