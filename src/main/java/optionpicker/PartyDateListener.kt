package optionpicker

import android.view.View
import picker.OptionsSelectListener
import java.util.Calendar

/**
 * Turns the picked day (dates[i] is i days after calendar's day) and time ("HH:mm") into the start's
 * milliseconds, handed on with the day and time texts.
 */
class PartyDateListener(
    private val dates: List<String>,
    private val timesByDate: List<List<String>>,
    private val calendar: Calendar,
    private val onSelect: (Long, String, String) -> Unit
) : OptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, view: View?) {
        val time = timesByDate[options1][options2]
        val start = calendar.clone() as Calendar
        start.add(Calendar.DAY_OF_MONTH, options1)
        start.set(Calendar.HOUR_OF_DAY, time.substringBefore(':').toInt())
        start.set(Calendar.MINUTE, time.substringAfter(':').toInt())
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        onSelect(start.timeInMillis, dates[options1], time)
    }
}
