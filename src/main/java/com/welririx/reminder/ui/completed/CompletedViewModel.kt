/*
 * Exposes completed reminders to the completed screen as LiveData, with per-category counts and an
 * empty flag derived from repository queries. Deletion runs in viewModelScope and then posts a
 * snackbar message whose undo action reinserts the deleted task.
 */
package com.welririx.reminder.ui.completed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.TaskRepository
import com.welririx.reminder.utils.Event
import com.google.android.material.snackbar.Snackbar
import com.welririx.reminder.views.SnackbarMessage
import kotlinx.coroutines.launch

class CompletedViewModel (
        private val repository: TaskRepository,
        application: Application
) : AndroidViewModel(application) {
    val reminders: LiveData<List<Task>> = repository.observeReminders(true)

    private val remindersPersonal = repository.getTasksByCategory("Personal", true)
    private val remindersWork = repository.getTasksByCategory("Work", true)

    /**
     * Mapped LiveData recomputes only while observed, and each emission of the category list
     * yields its size, so three tasks give 3.
     */
    val personalCount = remindersPersonal.map {
        it.size
    }

    val workCount = remindersWork.map {
        it.size
    }

    val remindersEmpty = reminders.map {
        it.isEmpty()
    }

    /**
     * Resolves strings through the application context, so the view model keeps no reference to an
     * activity.
     */
    fun getString(id: Int): String = getApplication<Application>().resources.getString(id)

    private val _message = MutableLiveData<Event<SnackbarMessage>>()

    val message: LiveData<Event<SnackbarMessage>>
        get() = _message

    fun delete(reminder: Task) {
        // The message is built only after delete returns, so undo cannot run before the removal
        // has finished.
        viewModelScope.launch {
            repository.delete(reminder)

            val message = SnackbarMessage(
                getString(R.string.task_deleted) + " " + reminder.title,
                Snackbar.LENGTH_LONG,
                getString(R.string.undo),
                { undoDelete(reminder) }
            )

            _message.value = Event(message)
        }
    }

    private fun undoDelete(task: Task) = viewModelScope.launch {
        repository.insert(task, false)
    }
}
