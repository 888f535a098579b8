/*
 * Builds the Room database stored in the file named Task.db, with the version 3 to 4 upgrade
 * registered. It then wraps the database's DAO and an AlarmScheduler in a TaskRepository.
 * provideDatabase supplies the database that provideRepository needs, and each call to
 * provideDatabase builds a new database instance.
 */
package com.welririx.reminder.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welririx.reminder.data.TaskRepository
import com.welririx.reminder.data.TasksDatabase
import com.welririx.reminder.notifications.AlarmScheduler

object DatabaseModule {

    /**
     * Upgrades version 3 databases in place; without it Room cannot open a version 3 file and
     * opening the database throws.
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every added column is NOT NULL with a DEFAULT because SQLite cannot add a NOT NULL
            // column without one; existing rows take the default value.
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'calendar' TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'repeat_interval' TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'auto_snooze_val' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'category' TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'priority' INTEGER NOT NULL DEFAULT 4")
            // All rows that already existed receive this same fixed epoch-millisecond value as
            // their createDate, and CompletedDate below gets it too.
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'createDate' INTEGER NOT NULL DEFAULT 1577869200000")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'isDone' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'CompletedDate' INTEGER NOT NULL DEFAULT 1577869200000")
            database.execSQL("ALTER TABLE 'ReminderTable' ADD COLUMN 'id' TEXT NOT NULL DEFAULT ''")
        }
    }

    fun provideDatabase(context: Context): TasksDatabase {
        // Passing applicationContext keeps the database from holding a reference to a
        // shorter-lived Activity context.
        return Room.databaseBuilder(
            context.applicationContext,
            TasksDatabase::class.java,
            "Task.db"
        ).addMigrations(MIGRATION_3_4).build()
    }

    fun provideRepository(
        reminderDatabase: TasksDatabase,
        alarmScheduler: AlarmScheduler
    ): TaskRepository {
        return TaskRepository(reminderDatabase.getTaskDao(), alarmScheduler)
    }

}
