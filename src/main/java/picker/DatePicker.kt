package picker

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * The date picker dialog: opens on [selected] (today when null) and hands the picked day to
 * onPick.
 */
object DatePicker {

    fun show(context: Context, selected: Date?, onPick: (Date) -> Unit) {
        val calendar = Calendar.getInstance()
        if (selected != null) calendar.time = selected
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            onPick(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
