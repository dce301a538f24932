/*
 * Configures a two-wheel date and time picker over dates and timesByDate, with PartyDateListener
 * turning the choice into the onSelect call. prepare preselects the wheels from initialTime.
 */
package com.lorledor.common.picker

import optionpicker.OptionsPickerBuilder
import optionpicker.PartyDateListener
import java.util.Calendar

class PartyDateChooserBuilder(
    val dates: ArrayList<String>,
    val timesByDate: ArrayList<ArrayList<String>>,
    val calendar: Calendar,
    val onSelect: (Long, String, String) -> Unit,
    val initialTime: Pair<String, String>?,
    val timeOptions: ArrayList<String>
) : (OptionsPickerBuilder) -> Unit {
    override fun invoke(optionsBuilder: OptionsPickerBuilder) {
        optionsBuilder.apply {
            typeWheel = 2
            listener = PartyDateListener(dates, timesByDate, calendar, onSelect)
            // With a null initialTime no indices are set. Otherwise an unmatched date falls back
            // to the middle, so 7 dates give index 3.
            prepare = {
                val defDateIdx = dates.size / 2
                val defTime = initialTime?.second ?: "18:00"
                if (initialTime != null) {
                    val dayMatchedIdx = dates.indexOf(initialTime.first)
                    val defaultIdx = if (dayMatchedIdx > -1) {
                        dayMatchedIdx
                    } else {
                        defDateIdx
                    }
                    // The time is looked up in timeOptions, not timesByDate; no match selects the
                    // first time.
                    val timeMatchedIdx = timeOptions.indexOf(defTime)
                    it.config.wheelIdx0 = defaultIdx
                    it.config.wheelIdx1 = if (timeMatchedIdx == -1) {
                        0
                    } else {
                        timeMatchedIdx
                    }
                }
            }
            options(dates, timesByDate)
        }
    }
}
