/*
 * Holds the configuration for an auth form: an optional flag, sample images with placeholder text,
 * and input fields with a title and hint. Both arrays must be set before their lookup methods run.
 */
package com.lorledor.mine.entity

import android.graphics.drawable.Drawable
import app.ui2.getDrawable

class AuthUIBean {

    class Sample(val sample: Int, val placeHolder: String) {
        val drawable: Drawable
            get() {
                return getDrawable(sample)!!
            }
    }

    class Item(val title: String, val hint: String)

    var authOptional = false

    private lateinit var samples: Array<Sample>

    private lateinit var inputItems: Array<Item>

    fun setSamples(items: Array<Sample>) {
        samples = items
    }

    fun setInputItems(items: Array<Item>) {
        inputItems = items
    }

    /**
     * An out-of-range position returns null; a call made before setInputItems throws, because the
     * array is lateinit.
     */
    fun getInputItem(position: Int): Item? {
        return inputItems.getOrNull(position)
    }

    fun getSampleItem(position: Int): Sample? {
        return samples.getOrNull(position)
    }

}
