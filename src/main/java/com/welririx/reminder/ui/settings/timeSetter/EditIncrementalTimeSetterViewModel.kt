/*
 * Loads one stored time offset by its key and lets the UI change its amount, sign and unit. setKey
 * must run before any other method, because the setters read key and the current value with no
 * null checks. Each setter changes the held TimeOffset in place and saves it at once.
 */
package com.welririx.reminder.ui.settings.timeSetter

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.timeSetters.TimeOffset
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.abs

class EditIncrementalTimeSetterViewModel @ViewModelInject constructor(private val preferencesStorage:PreferencesStorage):ViewModel(){
    private val mutableIncrementalTimeSetter = MutableLiveData<TimeOffset>()
    val incrementalTimeSetter: LiveData<TimeOffset> = mutableIncrementalTimeSetter
    private lateinit var key:String

    /**
     * Saves the whole current offset under key, so callers change the offset first and then call
     * this.
     */
    private fun persist(){
        preferencesStorage.saveTimeSetter(key, incrementalTimeSetter.value!!)
    }

    fun setKey(key:String){
        this.key = key
        mutableIncrementalTimeSetter.value = preferencesStorage.getTimeSetter(key)
    }

    /**
     * Keeps the stored sign and uses only the size of amount. For example, if the offset holds -5,
     * setAmount(3) stores -3; a stored zero counts as positive.
     */
    fun setAmount(amount:Long){
        mutableIncrementalTimeSetter.value!!.amount =
            if(incrementalTimeSetter.value!!.amount<0L){
                abs(amount)*(-1)
            }
            else{
                abs(amount)
            }

        persist()
    }

    fun setSign(sign: Sign){
        var amount = abs(mutableIncrementalTimeSetter.value!!.amount)
        if(sign==Sign.NEGATIVE){
            amount *= (-1)
        }
        mutableIncrementalTimeSetter.value!!.amount = amount
        persist()
    }
    fun setUnit(unit: ChronoUnit){
        mutableIncrementalTimeSetter.value!!.unit = unit
        persist()
    }
    /**
     * Deletes the stored offset, then reloads it through setKey so the LiveData gets a new value
     * from storage.
     */
    fun reset(){
        preferencesStorage.removeTimeSetter(key)
        setKey(key)
    }
}
