/*
 * Shows three number pickers (sign, amount and unit) that edit one stored time offset through
 * EditIncrementalTimeSetterViewModel. onActivityCreated passes the navigation key to the view
 * model before any picker is set up, so the offset is loaded before the pickers observe it.
 * Observers on the offset's LiveData copy it into the pickers. Each picker's listener sends the
 * user's choice back through a view model setter, which saves it at once. The setters change the
 * held offset in place, so the observers run when a new offset is posted (on load or reset), not
 * after each edit.
 */
package com.welririx.reminder.ui.settings.timeSetter

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import com.welririx.reminder.databinding.FragmentTimeSetterBinding
import com.welririx.reminder.timeSetters.TimeOffset
import com.welririx.reminder.ui.settings.SettingsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.ChronoUnit.*
import kotlin.math.abs

@AndroidEntryPoint
class TimeSetterFragment : Hilt_TimeSetterFragment() {
    private val navArgs: TimeSetterFragmentArgs by navArgs()
    private val viewModel: EditIncrementalTimeSetterViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private lateinit var binding: FragmentTimeSetterBinding

    /**
     * Shows only the size of the amount; the sign picker shows its sign.
     */
    private class NumberPickerObserver(private val picker: NumberPicker) :
        Observer<TimeOffset> {
        override fun onChanged(offset: TimeOffset) {
            picker.value = abs(offset.amount).toInt()
        }
    }

    private class SignPickerObserver(private val picker: NumberPicker) :
        Observer<TimeOffset> {
        override fun onChanged(offset: TimeOffset) {
            // Row 1 shows "+" and row 2 shows "-"; an amount of zero shows as "+", as setAmount
            // treats zero as positive.
            picker.value = if (offset.amount >= 0) 1 else 2
        }
    }

    private class UnitPickerObserver(private val picker: NumberPicker, fragment: TimeSetterFragment, unitLabels:Array<String>, private val units:List<ChronoUnit>, private val amountPicker: NumberPicker) :
        Observer<TimeOffset> {


        /**
         * Picker rows start at 1 here, so the list index is shifted by one. The unit listener
         * undoes this with units[newValue - 1].
         */
        override fun onChanged(offset: TimeOffset) {
            picker.value = units.indexOf(offset.unit) + 1
        }
    }

    private fun setupValuePicker(picker: NumberPicker) {
        picker.apply {

            typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
        }

        viewModel.incrementalTimeSetter.observe(
            viewLifecycleOwner,
            NumberPickerObserver(
                picker
            )
        )
        // Sends the picked number as the size of the amount; setAmount keeps the current sign.
        picker.setOnValueChangedListener { _, _ , newValue ->
            viewModel.setAmount(newValue.toLong())
        }
    }

    private fun setupSignPicker(picker: NumberPicker) {
        val signLabels: Array<String> =  arrayOf("+","-")
        picker.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
            displayedValues = signLabels
        }

        viewModel.incrementalTimeSetter.observe(viewLifecycleOwner, SignPickerObserver(picker))
        // Must match the row order of signLabels: row 1 is "+", anything else is "-".
        picker.setOnValueChangedListener { _, _, newValue ->
            viewModel.setSign(
                if (newValue == 1)
                    Sign.POSITIVE
                else
                    Sign.NEGATIVE
            )

        }

    }

    private fun setupUnitPicker(unitPicker: NumberPicker, numberPicker: NumberPicker) {
        // unitsFriendly and units must stay in the same order, because one picker row is used as a
        // position in both.
        val application: Application = TasksApp.getInstance()
        val unitsFriendly = arrayOf(application.getString(R.string._min),
            application.getString(R.string._hr),
            application.getString(R.string._day),
            application.getString(R.string._wk),
            application.getString(R.string._mo))
        val units = listOf(
            MINUTES,
            HOURS,
            DAYS,
            WEEKS,
            MONTHS

        )
            unitPicker.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
            displayedValues = unitsFriendly
        }

        viewModel.incrementalTimeSetter.observe(
            viewLifecycleOwner,
            UnitPickerObserver(
                unitPicker,
                this,
                unitsFriendly,
                units,
                numberPicker
            )
        )
        unitPicker.setOnValueChangedListener { _, _, newValue ->
            val unit = units[newValue - 1]
            viewModel.setUnit(unit)
            // Limit the amount to what fits below the next larger unit
            numberPicker.maxValue = when (unit) {
                // For example, choosing DAYS caps the amount at 6, because 7 days make a week.
                MINUTES -> 59
                HOURS -> 23
                DAYS -> 6
                WEEKS -> 3
                else -> 11
            }
            // Saves the amount again from the picker after its maximum changes, so storage matches
            // what the picker now shows.
            viewModel.setAmount(numberPicker.value.toLong())
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the setup calls, so each observer gets the loaded offset as soon as it is
        // attached.
        viewModel.setKey(navArgs.key)
        setupSignPicker(binding.plusMinusPicker)
        setupValuePicker(binding.numberPicker)
        setupUnitPicker(binding.unitsPicker, binding.numberPicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(R.layout.fragment_time_setter, container, false)
        binding = FragmentTimeSetterBinding.bind(view)
        // Lets the layout's bindings read the view model directly.
        binding.viewModel = viewModel
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * Tells the activity-scoped SettingsViewModel before the dialog's own dismiss handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        settingsViewModel.requestDismiss()
        super.onDismiss(dialog)
    }
}
