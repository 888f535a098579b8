/*
 * Exposes a category-filtered list of reminders and carries out complete, delete and undo on it
 * through TaskRepository. Three repository LiveData sources feed one MediatorLiveData, and the
 * current sortType decides which of them may write to tasks. countText and empty are derived from
 * tasks. Complete and delete run in viewModelScope, write to the repository, then post a
 * SnackbarMessage whose action reverses that write.
 */
package com.welririx.reminder.ui.reminders

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.TaskRepository
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.ui.reminders.adapter.SortType
import com.welririx.reminder.utils.Event
import com.google.android.material.snackbar.Snackbar
import com.welririx.reminder.views.SnackbarMessage
import kotlinx.coroutines.launch

class RemindersViewModel(
        private val repository: TaskRepository,
        preferencesStorage: PreferencesStorage,
        application: Application
) : AndroidViewModel(application) {
    val context: Application = application
    /**
     * Holds the list for the current sortType. It is written both by the source observers set up
     * in init and directly by sortBy.
     */
    val tasks: MediatorLiveData<List<Task>> = MediatorLiveData()
    var position = 0
    private var sortType: SortType = SortType.ALL
    // Task sources for each sort type.
    private val allTasks: LiveData<List<Task>> = repository.observeReminders(false)
    private val personalTasks: LiveData<List<Task>> = repository.getTasksByCategory("Personal", false)
    private val workTasks: LiveData<List<Task>> = repository.getTasksByCategory("Work", false)
    /**
     * Recomputed on every change to tasks, so three tasks give "3".
     */
    val countText: LiveData<String> = Transformations.map(tasks) { it.size.toString() }
    val empty: LiveData<Boolean> = Transformations.map(tasks) { it.isEmpty() }

    private val openAddTrigger = MutableLiveData<Event<Unit>>()
    val openAddEvents: LiveData<Event<Unit>> = openAddTrigger


    // Handle navigation to reminder details.
    private val _openReminderEvent = MutableLiveData<Event<String>>()

    // Handle reminder snackbar undo action.
    private val snackbarEvents = MutableLiveData<Event<SnackbarMessage>>()
    val snackbar: LiveData<Event<SnackbarMessage>> = snackbarEvents
    /**
     * Set by the first handleAction call, after which every later call returns at once.
     */
    private var handled: Boolean = false

    /**
     * Reverses complete by dropping the generated next occurrence, if any, then writing back the
     * original, not-done reminder.
     */
    private fun undoComplete(reminder: Task, undoTask: Task?) = viewModelScope.launch {
        if (undoTask != null) {
            repository.delete(undoTask)
        }
        repository.insert(reminder)
    }


    private fun undoDelete(task: Task) = viewModelScope.launch {
        repository.insert(task)
    }

    /**
     * An id the repository cannot find yields null, and nothing is completed.
     */
    private fun completeById(reminderId: String) = viewModelScope.launch{
        repository.getReminder(reminderId)?.let { complete(it) }
    }

    private fun deleteById(reminderId: String){
        viewModelScope.launch{
            repository.getReminder(reminderId)?.let { delete(it) }
        }
    }

    /**
     * Copies the chosen source's cached value into tasks and returns Unit, or returns null if that
     * source has not loaded yet. sortType is stored either way, so the matching observer in init
     * fills tasks once the source emits.
     */
    fun sortBy(sortType: SortType): Unit? {
        val result = when (sortType) {
            SortType.ALL -> allTasks.value?.let { tasks.value = it }
            SortType.PERSONAL -> personalTasks.value?.let { tasks.value = it }
            SortType.WORK -> workTasks.value?.let { tasks.value = it }
        }
        this.sortType = sortType
        return result
    }

    init {
        tasks.apply {
            // Each observer forwards only while its type is selected, so later emissions from the
            // other categories cannot overwrite the list being shown.
            addSource(allTasks) { if (sortType == SortType.ALL && it != null) value = it }

            addSource(personalTasks) { if (sortType == SortType.PERSONAL && it != null) value = it }
            addSource(workTasks) { if (sortType == SortType.WORK && it != null) value = it }
        }
    }

    fun complete(reminder: Task){
        viewModelScope.launch {
            // Keeps the original id, marks the task done with the current time and clears
            // auto-snooze.
            val completeTask = Task(
                    title=reminder.title,
                    dueDate = reminder.dueDate,
                    repeatInterval = reminder.repeatInterval,
                    autoSnoozeVal = 0,
                    category = reminder.category,
                    priority = reminder.priority,
                    createDate = reminder.createDate,
                    completedDate = System.currentTimeMillis(),
                    isDone=true,
                    id = reminder.id
            )

            // hasAlarm is false because a completed reminder must not ring, so its alarm is
            // cancelled.
            repository.insert(completeTask, hasAlarm = false)

            val repeatInterval = reminder.repeatInterval
            // A repeating reminder gets a new Task with no id passed. It is due at the interval's
            // next occurrence after the old due date.
            val repeatReminder: Task? = if (repeatInterval != null) {
                reminder.run {
                    Task(
                            dueDate = repeatInterval.nextOccurrenceAfter(dueDate),
                            repeatInterval = repeatInterval,
                            title = title,
                            category= category,
                            autoSnoozeVal = autoSnoozeVal,
                            priority=priority, createDate = createDate
                    )
                }
            } else {
                null
            }
            repeatReminder?.let{repository.insert(it)}
            // The undo closure captures both the original reminder and the generated repeat, so it
            // can remove one and restore the other.
            snackbarEvents.value = Event(SnackbarMessage(context.getString(R.string.completed)+" : "+reminder.title , Snackbar.LENGTH_LONG, context.getString(R.string.undo)) {
                undoComplete(reminder, repeatReminder )
            })
        }
    }

    fun delete(reminder: Task){
        viewModelScope.launch{
            repository.delete(reminder)
            snackbarEvents.value = Event(SnackbarMessage(context.getString(R.string.delete) +" : "+ reminder.title, Snackbar.LENGTH_LONG, context.getString(R.string.undo)) {
                undoDelete(reminder)
            })
        }
    }

    fun openReminder(reminderId: String) {
        _openReminderEvent.value = Event(reminderId)
    }

    /**
     * Action id 2 routes to deleteById and 3 to completeById. Any other id does nothing but still
     * sets handled.
     */
    fun handleAction(actionId: Int, reminderId: String) {
        if (handled) return
        when (actionId) {
            2 ->{
                deleteById(reminderId)
            }
            3 ->{
                completeById(reminderId)
            }
        }
        handled = true
    }
}
