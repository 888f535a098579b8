/*
 * Shows the screen for editing one reminder, backed by an AddEditViewModel shared across the
 * navigation graph. The reminder is loaded in onCreate from the navigation argument, and the
 * layout binds directly to the view model. Tapping the due-date card opens a date picker; its
 * callback stores the date and then opens a time picker, whose callback stores the time.
 * Navigation and snackbars are driven by LiveData events from the view model and observed with the
 * view lifecycle.
 */
package com.welririx.reminder.ui.addEdit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.welririx.reminder.R
import com.welririx.reminder.ReminderNavDirections
import com.welririx.reminder.ReminderViewIds
import com.welririx.reminder.databinding.FragmentEditReminderBinding
import com.welririx.reminder.ui.MainActivity
import com.welririx.reminder.utils.NavigationDestination
import com.welririx.reminder.utils.EventObserver
import com.welririx.reminder.utils.setColors
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import org.threeten.bp.ZonedDateTime

class EditFragment : Hilt_EditFragment(), NavigationDestination,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Scoped to the nav_graph back stack entry, so its state outlives this fragment while other
     * destinations in that graph are on the stack.
     */
    private val viewModel by navGraphViewModels<AddEditViewModel>(R.id.nav_graph) { defaultViewModelProviderFactory }
    private val navArgs by navArgs<EditFragmentArgs>()
    private val destination = R.id.editReminderFragment
    lateinit var binding: FragmentEditReminderBinding

    override val destinationId = destination

    /**
     * The finish event passes 0 with no id, and the home request event passes its request code
     * with the current reminder id.
     */
    private fun navigateWithArgs(request: Int, reminderId: String) {
        setColors()
        val action = ReminderNavDirections.toReminders(request, reminderId)
        navigateIfCurrent(action, findNavController())
    }

    private fun showDatePicker() {
        val now = Calendar.getInstance()
        // The dueDateLive value must already be set when the card is tapped; the non-null
        // assertions throw otherwise.
        var datePicker: DatePickerDialog? = DatePickerDialog.newInstance(
            this, // use the delegate
            viewModel.dueDateLive.value!!.year, // the view should show the selected year by default
            viewModel.dueDateLive.value!!.monthValue - 1, // the picker counts months from 0
            viewModel.dueDateLive.value!!.dayOfMonth
        )

        datePicker?.let {
            it.setVersion(DatePickerDialog.Version.VERSION_1)
            it.accentColor = ContextCompat.getColor(requireContext(), R.color.priority4)
            // Days before today cannot be chosen.
            it.minDate = now
            it.scrollOrientation = DatePickerDialog.ScrollOrientation.HORIZONTAL
            it.setOkColor(Color.RED)
        }

        datePicker?.setOnCancelListener { dialog ->
            dialog?.dismiss()
            datePicker = null
        }
        datePicker?.show(requireActivity().supportFragmentManager, "DatePickerDialog")
    }

    private fun showTimePicker() {
        // Starts at the current clock time rather than the stored due time; false selects 12-hour
        // mode.
        val calendar = Calendar.getInstance()
        var timePicker: TimePickerDialog? =
            TimePickerDialog.newInstance(
                this, // use the delegate
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            )

        timePicker?.let {
            it.version = TimePickerDialog.Version.VERSION_1
            it.accentColor = ContextCompat.getColor(requireContext(), R.color.priority4)
        }
        timePicker?.setOnCancelListener { dialog ->
            dialog?.dismiss()
            timePicker = null
        }
        timePicker?.show(requireActivity().supportFragmentManager, "TimePickerDialog")
    }

    private fun setupNavigation() {
        viewModel.openRepeatLive.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(R.id.actionAddToRepeat)
            }
        )

        viewModel.openSnoozeLive.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(R.id.actionAutoSnooze)
            }
        )

        viewModel.finishLive.observe(
            viewLifecycleOwner,
            EventObserver {
                navigateWithArgs(0, "")
            }
        )

        // currentReminderId must be non-null by the time this event fires.
        viewModel.homeRequestLive.observe(
            viewLifecycleOwner,
            EventObserver { request ->
                navigateWithArgs(request, viewModel.currentReminderId!!)
            }
        )
    }

    private fun setupSnackBar() {
        viewModel.snackbarLive.observe(
            viewLifecycleOwner,
            EventObserver {
                val activity = requireActivity() as MainActivity
                // The same coordinator view is looked up by id and passed as both arguments to
                // show.
                val coordinatorLayout = activity.findViewById<FrameLayout>(ReminderViewIds.coordinator_layout)
                it.show(
                    coordinatorLayout, activity.findViewById(ReminderViewIds.coordinator_layout)
                )
            }
        )
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only the date fields are replaced, so the time and zone come from the stored due date. A
        // picker month of 11 becomes 12, December. The day is set last, so any clamping done by
        // withMonth is overwritten by the chosen day.
        val zonedDateTime = ZonedDateTime.from(viewModel.dueDateLive.value!!)
            .withYear(year)
            .withMonth(monthOfYear + 1)
            .withDayOfMonth(dayOfMonth)
        viewModel.setDueDate(zonedDateTime)
        // Picking a date always leads straight into picking a time.
        showTimePicker()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating the view does not reload the reminder.
        viewModel.loadReminder(navArgs.reminderId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_edit_reminder, container, false)
        // Setting lifecycleOwner lets the binding observe the view model's LiveData and refresh
        // the views.
        binding = FragmentEditReminderBinding.bind(root).apply {
            setViewModel(this@EditFragment.viewModel)
            timeSetters.setTimeSetter(this@EditFragment.viewModel)
            lifecycleOwner = this@EditFragment.viewLifecycleOwner
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        setColors()
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Keeps the date stored by onDateSet and replaces hour, minute and second.
        val dueDate =
            ZonedDateTime.from(viewModel.dueDateLive.value!!).withHour(hourOfDay).withMinute(minute)
                .withSecond(second)
        viewModel.setDueDate(dueDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, which exists only once the view does.
        setupNavigation()
        setupSnackBar()
        // Leaves without calling updateReminder, so edits are not saved.
        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.dueDateCard.setOnClickListener {
            showDatePicker()
        }

        binding.saveCard.setOnClickListener {
            // updateReminder can run after navigating up because the view model is tied to the
            // graph, not to this fragment.
            findNavController().navigateUp()
            viewModel.updateReminder()
        }
    }
}
