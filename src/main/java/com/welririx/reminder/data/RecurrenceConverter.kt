/*
 * Converts Recurrence subclasses to and from JSON text with Gson, and ZonedDateTime values to and
 * from ISO text. The type factory tags each written object with its subclass name so that reading
 * restores the right subclass. The ZoneId adapter covers the zone inside the stored
 * lastOccurrence.
 */
package com.welririx.reminder.data

import com.welririx.reminder.data.recurrence.DailyRecurrence
import com.welririx.reminder.data.recurrence.HourlyRecurrence
import com.welririx.reminder.data.recurrence.MonthlyCountRecurrence
import com.welririx.reminder.data.recurrence.MonthlyDaysRecurrence
import com.welririx.reminder.data.recurrence.Recurrence
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Type

class RecurrenceConverter {
    /**
     * Labels are fully qualified class names, so renaming or moving a subclass changes its label,
     * and JSON stored under the old label no longer maps to it; a subclass left out here cannot be
     * written or read.
     */
    private val typeFactory =  RuntimeTypeAdapterFactory.of(Recurrence::class.java).also {
        it.registerSubtype(DailyRecurrence::class.java, DailyRecurrence::class.java.name)
        it.registerSubtype(WeeklyRecurrence::class.java, WeeklyRecurrence::class.java.name)
        it.registerSubtype(HourlyRecurrence::class.java, HourlyRecurrence::class.java.name)
        it.registerSubtype(MonthlyDaysRecurrence::class.java, MonthlyDaysRecurrence::class.java.name)
        it.registerSubtype(MonthlyCountRecurrence::class.java, MonthlyCountRecurrence::class.java.name)
    }

    private val gson = GsonBuilder().also {
        it.registerTypeAdapterFactory(typeFactory)
        it.registerTypeAdapter(ZoneId::class.java, ZoneIdAdapter)
    }.create()

    /**
     * ZoneId is abstract, so Gson writes a zone as its id and builds it back from that id.
     */
    private object ZoneIdAdapter : JsonSerializer<ZoneId>, JsonDeserializer<ZoneId> {
        override fun serialize(src: ZoneId, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonObject().apply { addProperty("id", src.id) }
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ZoneId =
            ZoneId.of(json.asJsonObject["id"].asString)
    }

    fun fromJson(json: String?): Recurrence? {
        // A null string gives null without reaching Gson; the base type lets the factory pick the
        // subclass from the label.
        return json?.let { gson.fromJson(json, Recurrence::class.java) }
    }

    fun toJson(recurrence: Recurrence?): String? {
        // Passing Recurrence as the type routes the call through the factory, which adds the
        // subclass label.
        return recurrence?.let { gson.toJson(recurrence, Recurrence::class.java) }
    }

    /**
     * toString writes the ISO form with offset and zone id, which parse reads back.
     */
    fun parseZonedDateTime(string: String): ZonedDateTime = ZonedDateTime.parse(string)
    fun formatZonedDateTime(zonedDateTime: ZonedDateTime): String = zonedDateTime.toString()
}
