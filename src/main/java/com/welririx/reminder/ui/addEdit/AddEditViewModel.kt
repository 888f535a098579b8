package com.welririx.reminder.ui.addEdit

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.TaskRepository
import com.welririx.reminder.data.recurrence.Recurrence
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.timeSetters.TimeTextListener
import com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel
import com.welririx.reminder.utils.Event
import com.welririx.reminder.views.SnackbarMessage
import date.humanizer.lib.DateHumanizer
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class AddEditViewModel(
    private val repository: TaskRepository,
    private val preferencesStorage: PreferencesStorage,
    private val app: Application) : AndroidViewModel(app), TimeTextListener {

    var currentReminderId: String? = null
        private set
    val title: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts at midnight of today in the system zone; seconds and nanos are kept from now().
     */
    private val dueDate: MutableLiveData<ZonedDateTime> = MutableLiveData(ZonedDateTime.now().withHour(0).withMinute(0))
    val dueDateLive: LiveData<ZonedDateTime> = dueDate

    private val reminder: MutableLiveData<Recurrence?> = MutableLiveData()
    val reminderLive: LiveData<Recurrence?> = reminder

    private val snoozeDuration: MutableLiveData<Long> = MutableLiveData(preferencesStorage.getSnoozeDefault())
    val snoozeDurationLive: LiveData<Long> = snoozeDuration

    private val category: MutableLiveData<String> = MutableLiveData()
    val categoryLive: LiveData<String> = category

    private val categoryLabel: MutableLiveData<String> = MutableLiveData()
    val categoryLabelLive: LiveData<String> = categoryLabel

    private val priority: MutableLiveData<Int> = MutableLiveData()
    val priorityLive: LiveData<Int> = priority

    val priorityOneText :MutableLiveData<String> = MutableLiveData("")
    val priorityTwoText :MutableLiveData<String> = MutableLiveData("")
    val priorityThreeText  :MutableLiveData<String> = MutableLiveData("")
    val priorityFourText :MutableLiveData<String> = MutableLiveData("")

    val timeLabel :MutableLiveData<String> = MutableLiveData("")
    var dueDateMillis :Long? = null
        private set

    val repeatSettings = RepeatViewModel(dueDateLive, app)

    private val datePickerEvent = MutableLiveData<Event<Unit>>()
    val datePickerLive: LiveData<Event<Unit>> = datePickerEvent

    private val timePickerEvent = MutableLiveData<Event<Unit>>()
    val timePickerLive: LiveData<Event<Unit>> = timePickerEvent

    private val reminderSelectedEvent = MutableLiveData<Event<Unit>>()
    val reminderSelectedLive: LiveData<Event<Unit>> = reminderSelectedEvent

    private val repeatSavedEvent = MutableLiveData<Event<Unit>>()
    val repeatSavedLive: LiveData<Event<Unit>> = repeatSavedEvent

    private val snoozeSelectedEvent = MutableLiveData<Event<Unit>>()
    val snoozeSelectedLive: LiveData<Event<Unit>> = snoozeSelectedEvent

    private val finishEvent = MutableLiveData<Event<Unit>>()
    val finishLive: LiveData<Event<Unit>> = finishEvent

    private val priorityChoiceEvent = MutableLiveData<Event<Int>>()
    val priorityChoiceLive:LiveData<Event<Int>> = priorityChoiceEvent

    private val pickerEvent = MutableLiveData<Event<SnackbarMessage>>()
    val pickerLive: LiveData<Event<SnackbarMessage>> = pickerEvent

    fun loadReminder(reminderId: String) {
        viewModelScope.launch {
            val loadedReminder = repository.getReminder(reminderId)
            // A missing reminder leaves the form unchanged.
            loadedReminder?.let(::applyTask)
        }
    }

    private fun applyTask(task: Task) {
        title.value = task.title
        dueDate.value = task.dueDate
        reminder.value = task.repeatInterval
        snoozeDuration.value = task.autoSnoozeVal
        category.value = task.category
        priority.value = task.priority

        // Any category other than "Personal" is labelled as work.
        categoryLabel.value = app.getString(
            if (task.category == "Personal") R.string.personal else R.string.work
        )

        Log.d("QQQ", "X ${task.category}")
        setPriority(task.priority)
        // The time label is derived from createDate, not dueDate.
        timeLabel.value = humanizeTime(task.createDate)
        currentReminderId = task.id
        dueDateMillis = task.createDate
    }

    /**
     * Clears all four texts first so only the chosen level shows its digit; values outside 1..4
     * leave every text empty and priority unchanged.
     */
    fun setPriority(newPriority: Int){

        priorityOneText.value = ""
        priorityTwoText.value = ""
        priorityThreeText.value = ""
        priorityFourText.value = ""
        when(newPriority) {
            1 -> {priority.value = 1; priorityOneText.value = "1"}
            2 -> {priority.value = 2; priorityTwoText.value = "2"}
            3 -> {priority.value = 3; priorityThreeText.value = "3"}
            4 -> {priority.value = 4; priorityFourText.value = "4"}
        }
    }

    fun resetForm() {
        title.value = ""
        dueDate.value = ZonedDateTime.now().withHour(0).withMinute(0)
        reminder.value = null
        // 30 * 30 * 1000 = 900,000 ms, i.e. 15 minutes; this differs from the stored default used
        // when the view model is created.
        snoozeDuration.value = 30 * 30 * 1000L
        category.value = "Personal"
        categoryLabel.value = app.getString(R.string.personal)
        priority.value = 4
    }

    // Formats the stored time as a human readable "hh:mm a" label
    private fun humanizeTime(createDate: Long): String {
        return DateHumanizer.humanize(createDate, 563, DateHumanizer.TYPE_TIME_HH_MM_A)
    }

    fun openTimePickerDialog() {
        timePickerEvent.value = Event(Unit)
    }

    fun addReminder() {
        viewModelScope.launch {
            // The !! calls throw if title, due date or snooze were cleared to null; a category or
            // priority the form does not hold leaves Task's default.
            val task = Task(
                title = title.value!!,
                dueDate = dueDateLive.value!!,
                repeatInterval = reminderLive.value,
                autoSnoozeVal = snoozeDurationLive.value!!,
                createDate = System.currentTimeMillis()
            )
            categoryLive.value?.let { task.category = it }
            priorityLive.value?.let { task.priority = it }
            repository.insert(task)
            // The form is reset only after the insert finishes, so the values read above are not
            // overwritten first.
            resetForm()
            finishEvent.value = Event(Unit)
        }
    }
    fun openPriorityMedium() {
        priorityChoiceEvent.value = Event(2)
    }
    fun openPriorityLow() {
        priorityChoiceEvent.value = Event(3)
    }
    fun closeFragment() {
        finishEvent.value = Event(Unit)
    }
    fun updateReminder() {

        // The launch runs after this function returns, so closeFragment() and the priority text
        // clearing below happen before the stored task is read or updated.
        viewModelScope.launch {
            val reminderFromDb: Task? = currentReminderId?.let { repository.getReminder(it) }

            val reminderFromForm: Task = Task(
                title = title.value!!,
                dueDate = dueDateLive.value!!,
                repeatInterval = reminderLive.value,
                autoSnoozeVal = snoozeDurationLive.value!!,
                category = categoryLive.value!!,
                priority = priorityLive.value!!,
                createDate = dueDateMillis!!,
                id = currentReminderId!!
            )
            // Skips the write when the form matches the stored task; a null lookup (no id or no
            // stored row) always differs, so the form is written anyway.
            if (reminderFromDb != reminderFromForm) {
                repository.update(reminderFromForm)
            }
        }

        closeFragment()

        priorityOneText.value = ""
        priorityTwoText.value = ""
        priorityThreeText.value = ""
        priorityFourText.value = ""
    }

    fun setSnoozeDuration(duration: Long) {
        snoozeDuration.value = duration
        snoozeSelectedEvent.value = Event(Unit)
    }

    fun setReminder(newRepeatInterval: Recurrence?) {
        reminder.value = newRepeatInterval
        reminderSelectedEvent.value = Event(Unit)
    }

    fun toggleCategory() {
        val newCategory: Int
        // A null category switches to "Personal", as does any value other than "Personal".
        if (category.value == "Personal") {
            category.value = "Work"
            newCategory = R.string.work
        } else {
            category.value = "Personal"
            newCategory = R.string.personal
        }
        categoryLabel.value = app.getString(newCategory)

    }

    fun onRepeatSaved() {
        // The recurrence is rebuilt from the repeat settings, which observe dueDateLive.
        setReminder(repeatSettings.buildRepeatInterval())
        repeatSavedEvent.value = Event(Unit)
    }

    override fun onTimeSetterClicked(key: String) {
        val timeMutators = preferencesStorage.getTimeOffset(key)
        // Time-setter keys apply a stored offset adjuster to the current due date, while
        // quick-setter keys apply an absolute time setter.
        val newDueDate = dueDateLive.value!!.with(timeMutators)
        setDueDate(newDueDate)
    }

    override fun onQuickSetterClicked(key: String) {
        val  timeFromPref = preferencesStorage.getAbsoluteTimeSetter(key)
        val newDueDate = dueDateLive.value!!.with(timeFromPref)
        setDueDate(newDueDate)
    }

    fun openDatePicker() {
        datePickerEvent.value = Event(Unit)
    }

    fun setDueDate(newDueDate: ZonedDateTime) {
        dueDate.value = newDueDate
        // The recurrence time is kept in step with the due date only when time-of-day is enabled;
        // the same Recurrence object is changed in place and then reassigned so observers are
        // notified.
        if (reminder.value != null && preferencesStorage.isTimeOfDayEnabled()) {
            val newReminder = reminder.value!!
            newReminder.time = newDueDate.toLocalTime()
            reminder.value = newReminder
        }
    }
}
