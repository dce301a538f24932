package inputfilter

import app.ui.ChineseLengthFilter

/**
 * The real-name field's filter: at most maxLength, a Chinese character weighing chineseWeight;
 * onlyChinese and allowAll as in ChineseLengthFilter.
 */
class InputLimitFilter(maxLength: Int, onlyChinese: Boolean, allowAll: Boolean, chineseWeight: Int) :
    ChineseLengthFilter(maxLength, onlyChinese, allowAll, chineseWeight)
