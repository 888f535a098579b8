/*
 * Holds the add/edit reminder form as LiveData that the screen observes, and turns user actions
 * into one-shot Event values for dialogs, navigation and closing. A stored reminder is fetched
 * through the repository and copied field by field into the form by applyTask. After that, setters
 * such as setDueDate, setPriority and toggleCategory change the form. addReminder builds a new
 * Task from the form and inserts it, while updateReminder rebuilds the loaded Task and writes it
 * only when it differs from the stored copy. The due date LiveData is shared with the nested
 * RepeatViewModel, whose result comes back through onRepeatSaved.
 */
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

    /**
     * Set only by applyTask, so it stays null for a new reminder; updateReminder needs it
     * non-null.
     */
    var currentReminderId: String? = null
        private set
    val title: MutableLiveData<String> = MutableLiveData("")

    /**
     * Only hour and minute are zeroed, so seconds and nanoseconds of the current moment remain:
     * created at 14:25:37 it holds today 00:00:37.
     */
    private val dueDate: MutableLiveData<ZonedDateTime> = MutableLiveData(ZonedDateTime.now().withHour(0).withMinute(0))
    val dueDateLive: LiveData<ZonedDateTime> = dueDate

    private val repeatInterval: MutableLiveData<Recurrence?> = MutableLiveData()
    val repeatIntervalLive: LiveData<Recurrence?> = repeatInterval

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
    /**
     * Filled only from a loaded task; updateReminder reuses it so an edit keeps the original
     * creation time.
     */
    var createDateMillis :Long? = null
        private set

    /**
     * Receives the same due date LiveData the form writes, so it follows every setDueDate call.
     */
    val repeatSettings = RepeatViewModel(dueDateLive, app)

    private val openRepeatEvent = MutableLiveData<Event<Unit>>()
    val openRepeatLive: LiveData<Event<Unit>> = openRepeatEvent

    private val openSnoozeEvent = MutableLiveData<Event<Unit>>()
    val openSnoozeLive: LiveData<Event<Unit>> = openSnoozeEvent

    private val repeatSelectedEvent = MutableLiveData<Event<Unit>>()
    val repeatSelectedLive: LiveData<Event<Unit>> = repeatSelectedEvent

    private val repeatSavedEvent = MutableLiveData<Event<Unit>>()
    val repeatSavedLive: LiveData<Event<Unit>> = repeatSavedEvent

    private val snoozeSelectedEvent = MutableLiveData<Event<Unit>>()
    val snoozeSelectedLive: LiveData<Event<Unit>> = snoozeSelectedEvent

    private val finishEvent = MutableLiveData<Event<Unit>>()
    val finishLive: LiveData<Event<Unit>> = finishEvent

    private val homeRequestEvent = MutableLiveData<Event<Int>>()
    val homeRequestLive:LiveData<Event<Int>> = homeRequestEvent

    private val snackbarEvent = MutableLiveData<Event<SnackbarMessage>>()
    val snackbarLive: LiveData<Event<SnackbarMessage>> = snackbarEvent

    /**
     * If the repository returns null the form is left as it is.
     */
    fun loadReminder(reminderId: String) {
        viewModelScope.launch {
            val loadedReminder = repository.getReminder(reminderId)
            loadedReminder?.let(::applyTask)
        }
    }

    private fun applyTask(task: Task) {
        title.value = task.title
        dueDate.value = task.dueDate
        repeatInterval.value = task.repeatInterval
        snoozeDuration.value = task.autoSnoozeVal
        category.value = task.category
        priority.value = task.priority

        // Any category other than "Personal", including an unknown one, gets the work label.
        categoryLabel.value = app.getString(
            if (task.category == "Personal") R.string.personal else R.string.work
        )

        Log.d("QQQ", "X ${task.category}")
        setPriority(task.priority)
        timeLabel.value = humanizeTime(task.createDate)
        currentReminderId = task.id
        createDateMillis = task.createDate
    }

    /**
     * All four labels are cleared first so only the chosen one shows a digit: setPriority(3)
     * leaves priorityThreeText "3" and the rest blank. A value outside 1..4 blanks every label and
     * leaves priority unchanged.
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
        repeatInterval.value = null
        // This is 900000 ms, fifteen minutes, a fixed value rather than the preference default
        // read at construction.
        snoozeDuration.value = 30 * 30 * 1000L
        category.value = "Personal"
        categoryLabel.value = app.getString(R.string.personal)
        // The priority label texts are not touched here, so they keep whatever setPriority last
        // wrote.
        priority.value = 4
    }

    // Formats the stored time as a human readable "hh:mm a" label
    private fun humanizeTime(createDate: Long): String {
        return DateHumanizer.humanize(createDate, 563, DateHumanizer.TYPE_TIME_HH_MM_A)
    }

    fun openSnooze() {
        openSnoozeEvent.value = Event(Unit)
    }

    fun addReminder() {
        viewModelScope.launch {
            // The !! calls throw if title, due date or snooze were cleared to null; a category or
            // priority the form does not hold leaves Task's default.
            val task = Task(
                title = title.value!!,
                dueDate = dueDateLive.value!!,
                repeatInterval = repeatIntervalLive.value,
                autoSnoozeVal = snoozeDurationLive.value!!,
                createDate = System.currentTimeMillis()
            )
            // These two are applied after construction, so a null category or priority keeps the
            // value Task was built with.
            categoryLive.value?.let { task.category = it }
            priorityLive.value?.let { task.priority = it }
            repository.insert(task)
            // Reset runs before the finish event, so the form is blank if the view model is
            // reused.
            resetForm()
            finishEvent.value = Event(Unit)
        }
    }
    fun requestDelete() {
        homeRequestEvent.value = Event(2)
    }
    fun requestComplete() {
        homeRequestEvent.value = Event(3)
    }
    fun closeFragment() {
        finishEvent.value = Event(Unit)
    }
    /**
     * Needs a reminder loaded first, since createDateMillis and currentReminderId are
     * force-unwrapped, and every form field must be non-null.
     */
    fun updateReminder() {

        viewModelScope.launch {
            val reminderFromDb: Task? = currentReminderId?.let { repository.getReminder(it) }

            val reminderFromForm: Task = Task(
                title = title.value!!,
                dueDate = dueDateLive.value!!,
                repeatInterval = repeatIntervalLive.value,
                autoSnoozeVal = snoozeDurationLive.value!!,
                category = categoryLive.value!!,
                priority = priorityLive.value!!,
                createDate = createDateMillis!!,
                id = currentReminderId!!
            )
            // The write is skipped when Task's equals finds the form matches the stored reminder.
            if (reminderFromDb != reminderFromForm) {
                repository.update(reminderFromForm)
            }
        }

        // launch does not block, so closing and clearing the labels go ahead without waiting for
        // the database read or update.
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

    fun setRepeatInterval(newRepeatInterval: Recurrence?) {
        repeatInterval.value = newRepeatInterval
        repeatSelectedEvent.value = Event(Unit)
    }

    /**
     * Any value other than "Personal", null included, switches to "Personal".
     */
    fun toggleCategory() {
        val newCategory: Int
        if (category.value == "Personal") {
            category.value = "Work"
            newCategory = R.string.work
        } else {
            category.value = "Personal"
            newCategory = R.string.personal
        }
        categoryLabel.value = app.getString(newCategory)

    }

    /**
     * Going through setRepeatInterval fires the repeat-selected event before the repeat-saved
     * event.
     */
    fun onRepeatSaved() {
        setRepeatInterval(repeatSettings.buildRepeatInterval())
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
        // The absolute setter replaces the fields it covers on the current due date, and the zone
        // is kept.
        val newDueDate = dueDateLive.value!!.with(timeFromPref)
        setDueDate(newDueDate)
    }

    fun openRepeat() {
        openRepeatEvent.value = Event(Unit)
    }

    fun setDueDate(newDueDate: ZonedDateTime) {
        dueDate.value = newDueDate
        // With a repeat set and the time-of-day preference on, the repeat's time follows the due
        // date: a new due date at 08:30 sets the recurrence time to 08:30. The same Recurrence
        // object is changed in place and assigned back so observers are notified.
        if (repeatInterval.value != null && preferencesStorage.isTimeOfDayEnabled()) {
            val newRepeatInterval = repeatInterval.value!!
            newRepeatInterval.time = newDueDate.toLocalTime()
            repeatInterval.value = newRepeatInterval
        }
    }
}
