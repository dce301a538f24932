package com.lorledor.common.picker

import android.content.Context
import ui.optionsBuilder
import java.util.Calendar

/**
 * The party start picker: a day of the coming 30 ("yyyy-MM-dd", from today) and a half-hour time;
 * onSelect gets the start's milliseconds and the two texts. initial is the last choice, if any.
 */
object PartyDateChooser {
    fun show(context: Context, initial: Pair<String?, String?>, onSelect: (Long, String, String) -> Unit) {
        val calendar = Calendar.getInstance()
        val day = calendar.clone() as Calendar
        val dates = ArrayList<String>()
        repeat(30) {
            dates.add(String.format("%tF", day))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        val timeOptions = ArrayList((0 until 48).map { String.format("%02d:%02d", it / 2, it % 2 * 30) })
        val timesByDate = ArrayList(dates.map { timeOptions })
        val initialTime = if (initial.first != null && initial.second != null) initial.first!! to initial.second!! else null
        context.optionsBuilder(PartyDateChooserBuilder(dates, timesByDate, calendar, onSelect, initialTime, timeOptions))
    }
}
