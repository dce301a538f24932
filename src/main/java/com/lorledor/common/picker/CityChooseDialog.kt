/*
 * Shows a two-wheel province and city picker from the bundled cities.json. Reading province parses
 * the file once and fills cityOptions alongside it, so index i of each list is the same province.
 * show can prepend a "不限" entry to both lists, clamps the preselected positions and hands
 * everything to optionsBuilder.
 */
package com.lorledor.common.picker

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.lorledor.common.entity.Province
import app.callback.CityPickerListener
import ui.optionsBuilder
import java.io.InputStreamReader
import kotlin.math.max

object CityChooseDialog {

    // Loads the province names from assets and fills cityOptions with each province's cities.
    private val province by lazy {
        val list = ArrayList<String>()
        val input = Utils.getApp().resources.assets.open("cities.json")
        val provinces = JsonReader(InputStreamReader(input)).use { Gson().fromJson<List<Province>>(it, CityListTypeToken().type) }
        provinces.forEach {
            // Removes every 省 and 市 character, wherever it appears in the name.
            list.add(it.provinceName.replace(Regex("[省市]"), ""))
            cityOptions.add(it.cities.map {
                // Names over two characters lose only their first 市, so "ABC市" becomes "ABC";
                // shorter names stay whole.
                if (it.city.length > 2) {
                    var city = it.city
                    val idx = city.indexOf("市")
                    if (idx >= 0) {
                        city = city.replaceRange(idx, idx + 1, "")
                    }
                    city
                } else {
                    it.city
                }
            })
        }
        list
    }

    private val cityOptions = ArrayList<List<String>>()

    fun show(context: Context, selected: Pair<String?, String?>, withUnlimited: Boolean = false, onSelect: (String, Pair<String, String>) -> Unit) {
        // province is read before cityOptions in both branches, because that read is what fills
        // cityOptions.
        val displayProvinces = if (withUnlimited) {
            ArrayList<String>().apply {
                add("不限")
                addAll(province)
            }
        } else {
            province
        }
        val citiesList1 = if (withUnlimited) {
            ArrayList<List<String>>().apply {
                add(arrayListOf("不限"))
                addAll(cityOptions)
            }
        } else {
            cityOptions
        }
        // indexOf gives -1 for a null or unknown name, and max turns it into 0.
        val selectOption1 = max(0, displayProvinces.indexOf(selected.first))
        val cityIdx = max(0, citiesList1[selectOption1].indexOf(selected.second))
        context.optionsBuilder {
            typeWheel = 2
            listener = CityPickerListener(displayProvinces, citiesList1, onSelect)
            prepare = {
                it.config.wheelIdx0 = selectOption1
                it.config.wheelIdx1 = cityIdx
            }
            options(displayProvinces, citiesList1)
        }
    }
}
