/*
 * Lets the user build a custom repeat rule for a reminder by choosing a unit of days, weeks or
 * months and then the details for that unit. The fragment works on a RepeatViewModel taken from
 * AddEditViewModel's repeatSettings, and AddEditViewModel is scoped to the navigation graph.
 * onCreateView must fetch that view model before anything else runs, because onViewCreated and
 * onActivityCreated both read it. User edits are pushed into the daily, weekly and monthly
 * sub-view-models, and observers of their LiveData redraw the dropdowns, chips and day lists.
 * Picking a start date opens a date picker and then a time picker, and saving goes through
 * AddEditViewModel, whose saved event pops this screen.
 */
package com.welririx.reminder.ui.addEdit.repeat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.welririx.reminder.R
import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount
import com.welririx.reminder.databinding.FragmentRepeatCustomBinding
import com.welririx.reminder.ui.addEdit.AddEditViewModel
import com.welririx.reminder.ui.addEdit.repeat.days.DayDeletedAdapter
import com.welririx.reminder.ui.addEdit.repeat.days.DayItem
import com.welririx.reminder.ui.addEdit.repeat.days.DayItemAdapter
import com.welririx.reminder.ui.addEdit.repeat.days.RepeatOptionListener
import com.welririx.reminder.ui.addEdit.repeat.days.RepeatRuleListener
import com.welririx.reminder.utils.NavigationDestination
import com.welririx.reminder.utils.EventObserver
import com.welririx.reminder.utils.NoScrollGridLayoutManager
import com.welririx.reminder.utils.getDropDownMenuAdapter
import com.welririx.reminder.utils.getFullName
import com.google.android.material.chip.Chip
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import date.humanizer.lib.DateHumanizer
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.ZonedDateTime

/**
 * Implements the callbacks for the monthly day grid, the by-count rule list and both picker
 * dialogs, so the adapters and dialogs report straight back to this fragment.
 */
@AndroidEntryPoint
class CustomRepeatFragment : Hilt_CustomRepeatFragment(),
                RepeatOptionListener,
                RepeatRuleListener,
                NavigationDestination,
                DatePickerDialog.OnDateSetListener,
                TimePickerDialog.OnTimeSetListener {
    /**
     * Set in onCreateView, and every setup method reads it, so none of them may run before that
     * call.
     */
    lateinit var binding: FragmentRepeatCustomBinding

    /**
     * Same instance as addEditViewModel.repeatSettings, assigned in onCreateView; because it is
     * lateinit, reading it earlier throws.
     */
    private lateinit var chooseCustomRepeatViewModel: RepeatViewModel
    override val destinationId = R.id.customRepeatFragment

    /**
     * Scoped to nav_graph, so it outlives this fragment and carries the repeat settings back to
     * the add/edit screen.
     */
    private val addEditViewModel: AddEditViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Both adapters receive this fragment as their listener, so taps arrive in onOptionSelected
     * and onRuleRemoved.
     */
    private val dayItemAdapter = DayItemAdapter(this)
    private val countAdapter = DayDeletedAdapter(this)

    /**
     * Captured once when the fragment is created, and setupStartDate compares each month against
     * it to choose that month's year.
     */
    private val today = LocalDate.now()
    /**
     * These hold the date from onDateSet until onTimeSet combines it with the chosen time.
     * pickedMonth stays zero-based, as Calendar.set expects.
     */
    private var pickedYear = 2021
    private var pickedMonth = 12
    private var pickedDay = 1

    /**
     * If today falls in October, this returns October through December and then January through
     * October. That is 13 entries, with the current month at both ends.
     */
    private fun buildMonthList(): List<Month>{
        val now = LocalDate.now().month
        val months = Month.values()
        // from the current month to December, followed by January up to the current month
        return (months.sliceArray(now.ordinal..months.lastIndex) + months.sliceArray(0..now.ordinal)).toList()
    }

    /**
     * Set by the unit observer in setupTypeDropdown: true for weeks and false for days. Choosing
     * months leaves it unchanged. showDatePicker reads it.
     */
    private var isWeekly = false
    /**
     * Opens the date picker on today and uses setMinDate to block earlier days. The chosen date
     * comes back through onDateSet.
     */
    private fun showDatePicker(){
        val now = Calendar.getInstance()
        var dpd = DatePickerDialog.newInstance(
            this,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )
        dpd.apply{
            setVersion(DatePickerDialog.Version.VERSION_1)
            setAccentColor(ContextCompat.getColor(this@CustomRepeatFragment.requireContext(), R.color.priority4))
            setMinDate(now)
            setScrollOrientation(DatePickerDialog.ScrollOrientation.HORIZONTAL)
            setOkColor(Color.RED)

            if(isWeekly) setSelectableDays(Array(56){ Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); add(Calendar.DAY_OF_WEEK_IN_MONTH, it) } })
        }
        dpd.setOnCancelListener { dialog ->
            dialog?.dismiss()
            dpd = null
        }
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        dpd.show(requireActivity().supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Opened only from onDateSet. It starts at the current hour and minute, and the false argument
     * selects 12-hour mode. The result comes back through onTimeSet.
     */
    private fun showTimePicker(){
        val now = Calendar.getInstance()
        var tpd = TimePickerDialog.newInstance(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false)
        tpd.apply {
            setAccentColor(ContextCompat.getColor(this@CustomRepeatFragment.requireContext(), R.color.priority4))
            setVersion(TimePickerDialog.Version.VERSION_1)
        }
        tpd.setOnCancelListener { dialog ->
            dialog?.dismiss()
            tpd = null
        }
        tpd.show(requireActivity().supportFragmentManager, "TimePickerDialog")
    }

    /**
     * Hides the soft keyboard once the frequency field loses focus. The null check on the view
     * guards the window token lookup.
     */
    private fun setupFrequencyFocus(){
        binding.frequencyTextLayout.editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(hasFocus == false && v != null) (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Wires the monthly section: the option dropdown, the start month, the day-number grid and the
     * by-count rule list.
     */
    private fun setupViews(){
        setupMonthlyOptions()
        setupStartDate()
        setupDayList()
        setupCountList()
    }

    private fun setupCountList(){
        binding.chooseMonthlyLayout.monthlyByCountRecyclerView.apply{
            adapter = countAdapter
        }

        // Each emission replaces the whole list and redraws every row.
        chooseCustomRepeatViewModel.monthlyViewModel.getDaysByCount().observe(viewLifecycleOwner){
            countAdapter.setDays(it)
            countAdapter.notifyDataSetChanged()
        }

        // Appends a default RepeatCount, and the observer above then refreshes the list.
        binding.chooseMonthlyLayout.monthlyByCountAddButton.setOnClickListener { chooseCustomRepeatViewModel.monthlyViewModel.addDay(RepeatCount()) }

    }

    private fun setupDayList(){
        binding.chooseMonthlyLayout.monthlyByNumberCalendar.apply {
            setHasFixedSize(true)
            adapter = dayItemAdapter
        }
        // Builds 32 cells numbered 1 to 32, then marks those found in checkedNumbers. Number n
        // sets index n-1, so a checked 5 marks the fifth cell. The numbers are expected to lie in
        // 1..32.
        chooseCustomRepeatViewModel.monthlyViewModel.getDaysByNumber().observe(viewLifecycleOwner){ checkedNumbers ->
            val newList = ArrayList<DayItem>(32).apply { repeat(32){ this.add(DayItem(it+1)) } }
            checkedNumbers.forEach {
                newList[it-1] = DayItem(it, true)
            }
            dayItemAdapter.setItems(newList)
            dayItemAdapter.notifyDataSetChanged()
        }
        // Eight columns, so the 32 cells fill four rows.
        binding.chooseMonthlyLayout.monthlyByNumberCalendar.layoutManager = NoScrollGridLayoutManager(requireContext(), 8)
    }
    
    private fun setupMonthlyOptions(){
        // The order matters: the observer below shows the by-count group for index 0 and the
        // day-number grid for index 1.
        val options = listOf(getString(R.string.by_count), getString(R.string.by_number))

        (binding.chooseMonthlyLayout.monthlyOptionsText.editText as? AutoCompleteTextView)?.apply{
            setAdapter(this@CustomRepeatFragment.getDropDownMenuAdapter(options))
            addTextChangedListener( object: TextWatcher{
                override fun afterTextChanged(p0: Editable?) = Unit
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                // Every text change forwards the label to the view model, including the one caused
                // by setText in the observer.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    chooseCustomRepeatViewModel.monthlyViewModel.setOption(p0.toString())
                }
            })
            chooseCustomRepeatViewModel.monthlyViewModel.optionLabel.observe(viewLifecycleOwner){
                // Skips setText when the text already matches, so the watcher does not fire again
                // for the same value. The false argument stops the dropdown from filtering.
                if(it != text.toString()) setText(it, false)
                binding.chooseMonthlyLayout.monthlyByCountGroup.isVisible = it == options[0]
                binding.chooseMonthlyLayout.monthlyByNumberCalendar.isVisible = it == options[1]
            }
        }
    }

    private fun setupStartDate(){
        val months = buildMonthList()
        // Takes the first 12 of the 13 months, so the repeated current month at the end is
        // dropped. A month earlier in the year than today gets next year's number. In October, for
        // example, March is labelled with the following year, while October keeps this year.
        val listMonths = ArrayList<String>(12).apply{ repeat(12){ add("${months[it].getFullName()} ${today.year + if(months[it] < today.month) 1 else 0}") } }
        (binding.chooseMonthlyLayout.startDateTextLayout.editText as? AutoCompleteTextView)?.apply{
            setAdapter(this@CustomRepeatFragment.getDropDownMenuAdapter(listMonths))
            onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
                val dropdownText = text.toString()
                // Parses back the "<month label> <year>" text built in setupStartDate; it depends
                // on the label holding no space and on Month.valueOf accepting the upper-cased
                // label, so changing getFullName or the entry format breaks this.
                val year = dropdownText.substringAfter(' ').toInt()
                val month = Month.valueOf(dropdownText.substringBefore(' ').uppercase(Locale.getDefault()))
                // Sends the chosen month to the view model, and the monthLabel observer below then
                // writes the label back.
                chooseCustomRepeatViewModel.monthlyViewModel.setStartingYearMonth(YearMonth.of(year, month))
            }
            chooseCustomRepeatViewModel.monthlyViewModel.monthLabel.observe(viewLifecycleOwner){ setText(it,false) }
        }
    }

    /**
     * Runs after onCreateView, so the shared view model is ready. It copies any interval already
     * held by AddEditViewModel into that view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupNavigation()

        // Skipped when repeatIntervalLive holds no value.
        addEditViewModel.repeatIntervalLive.value?.let(chooseCustomRepeatViewModel::setRepeatInterval)
    }

    /**
     * Fetches the shared view model first, because the binding variables set next refer to it and
     * to its sub-view-models.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        chooseCustomRepeatViewModel = addEditViewModel.repeatSettings
        val view = layoutInflater.inflate(R.layout.fragment_repeat_custom, container, false)
        binding = FragmentRepeatCustomBinding.bind(view).apply{
            // The binding's LiveData expressions follow the view's lifecycle, not the fragment's.
            this.lifecycleOwner = viewLifecycleOwner
            this.setViewModel(chooseCustomRepeatViewModel)
            this.setHandler(chooseCustomRepeatViewModel.dailyViewModel)
            this.chooseWeeklyLayout.setViewModel(chooseCustomRepeatViewModel.weeklyViewModel)
            this.chooseMonthlyLayout.setViewModel(chooseCustomRepeatViewModel.monthlyViewModel)
        }
        return view
    }

    private fun setupNavigation(){
        // Once the repeat is saved, the screen leaves via navigateUp.
        addEditViewModel.repeatSavedLive.observe(viewLifecycleOwner, EventObserver{ findNavController().navigateUp() })
        // The chain runs date picker, then onDateSet, then time picker, then onTimeSet.
        chooseCustomRepeatViewModel.startDatePickerLive.observe(viewLifecycleOwner, EventObserver { showDatePicker() })
    }

    private fun setupTypeDropdown(){ 
        val types = listOf(getString(R.string.days), getString(R.string.weeks), getString(R.string.months))

        (binding.typeTextLayout.editText as? AutoCompleteTextView)?.apply {

            setAdapter(this@CustomRepeatFragment.getDropDownMenuAdapter(types))
            addTextChangedListener( object: TextWatcher{
                override fun afterTextChanged(p0: Editable?) = Unit
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    chooseCustomRepeatViewModel.setUnit(p0.toString())
                }
            })
            chooseCustomRepeatViewModel.unitLabel.observe(viewLifecycleOwner){
                // Shows the weekly or monthly section to match the unit. The start date row is
                // hidden only for months, which use the start month dropdown instead. mainLayout
                // becomes visible on the first emission.
                if(it != text.toString()) setText(it,false)
                binding.mainLayout.isVisible = true
                binding.chooseWeeklyLayout.root.isVisible = it == getString(R.string.weeks)
                binding.chooseMonthlyLayout.root.isVisible = it == getString(R.string.months)
                binding.startDate.isVisible = it != getString(R.string.months)
                binding.startDateText.isVisible = it != getString(R.string.months)
                // Months leave isWeekly as it was, so the date picker keeps the last mode chosen
                // between days and weeks.
                when(it){
                    getString(R.string.days) -> isWeekly = false
                    getString(R.string.weeks) -> isWeekly = true
                }
            }
        }
    }



    private fun setupWeekly(){
        // Runs after a click has already toggled the chip, so isChecked tells whether the day is
        // added to or removed from the weekly view model.
        val clickedWeekly = fun(chip: Chip, day: DayOfWeek){
            if(chip.isChecked) chooseCustomRepeatViewModel.weeklyViewModel.addDay(day)
            else chooseCustomRepeatViewModel.weeklyViewModel.removeDay(day)
        }

        binding.chooseWeeklyLayout.apply {
            chipSunday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.SUNDAY) }
            chipMonday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.MONDAY) }
            chipTuesday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.TUESDAY) }
            chipWednesday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.WEDNESDAY) }
            chipThursday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.THURSDAY) }
            chipFriday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.FRIDAY) }
            chipSaturday.setOnClickListener { clickedWeekly(it as Chip, DayOfWeek.SATURDAY) }

            // Sets every chip from the view model, so the chips match the stored set whenever it
            // changes, not only after clicks.
            chooseCustomRepeatViewModel.weeklyViewModel.selectedDays.observe(viewLifecycleOwner){
                chipSunday.isChecked = it.contains(DayOfWeek.SUNDAY)
                chipMonday.isChecked = it.contains(DayOfWeek.MONDAY)
                chipTuesday.isChecked = it.contains(DayOfWeek.TUESDAY)
                chipWednesday.isChecked = it.contains(DayOfWeek.WEDNESDAY)
                chipThursday.isChecked = it.contains(DayOfWeek.THURSDAY)
                chipFriday.isChecked = it.contains(DayOfWeek.FRIDAY)
                chipSaturday.isChecked = it.contains(DayOfWeek.SATURDAY)
            }
        }

    }

    /**
     * A tap toggles the day number: a checked cell is removed and an unchecked one is added. The
     * grid then redraws through the getDaysByNumber observer.
     */
    override fun onOptionSelected(dayItem: DayItem) {
        if(dayItem.isChecked) chooseCustomRepeatViewModel.monthlyViewModel.removeNumber(dayItem.number)
        else chooseCustomRepeatViewModel.monthlyViewModel.addNumber(dayItem.number)
    }

    /**
     * Called when a by-count rule's row reports that it was removed; the count list then refreshes
     * through its observer.
     */
    override fun onRuleRemoved(day: RepeatCount) = chooseCustomRepeatViewModel.monthlyViewModel.removeDay(day)

    /**
     * The date goes to both the daily and weekly view models. The raw fields are kept for
     * onTimeSet, and the time picker opens next.
     */
    override fun onDateSet(datePickerDialog: DatePickerDialog?, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, so July arrives as 6 and LocalDate receives 7.
        val date = LocalDate.of(year, month+1, day) // month is zero-based here
        addEditViewModel.repeatSettings.dailyViewModel.setStartingDate(date)
        addEditViewModel.repeatSettings.weeklyViewModel.setStartingDate(date)
        pickedYear = year
        pickedMonth = month
        pickedDay = day
        showTimePicker()
    }

    /**
     * Sets the start-date label to the current moment. The current time is filled in only when
     * repeatSettings has none, so an existing time is kept, while the daily and weekly starting
     * dates are always reset to today.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTypeDropdown()
        setupFrequencyFocus()
        setupWeekly()
        setupViews()
        binding.saveButton.setOnClickListener { addEditViewModel.onRepeatSaved() }
        binding.startDate.text = DateHumanizer.humanize(System.currentTimeMillis(), 563, DateHumanizer.TYPE_TIME_HH_MM_A)

        // Builds today's date from Calendar fields, adding 1 to the zero-based month.
        Calendar.getInstance().let { LocalDate.of(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DATE)) }
            .let { date ->
                if(addEditViewModel.repeatSettings.time.value == null) {
                    // Seconds and nanoseconds are cleared, so the stored time is whole minutes.
                    ZonedDateTime.now().withSecond(0).withNano(0).toLocalTime().let(chooseCustomRepeatViewModel::setTime)
                }
                addEditViewModel.repeatSettings.dailyViewModel.setStartingDate(date)
                addEditViewModel.repeatSettings.weeklyViewModel.setStartingDate(date)
            }
    }

    /**
     * The seconds from the picker are ignored. The time goes to the view model, and the label
     * combines it with the date saved by onDateSet.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, seconds: Int) {
        val time = LocalTime.of(hourOfDay, minute)

        chooseCustomRepeatViewModel.setTime(time)

        val date = Calendar.getInstance()
        // pickedMonth is still zero-based here, so it is passed to Calendar.set unchanged; July,
        // stored as 6, stays July.
        date.set(pickedYear, pickedMonth, pickedDay, hourOfDay, minute, 0)
        binding.startDate.text = DateHumanizer.humanize(date.timeInMillis, 563, DateHumanizer.TYPE_TIME_HH_MM_A)
    }
}
