/*
 * Converts a two-level picker selection into a display label and passes it, along with the raw
 * province and city names, to the stored two-argument callback. Provinces are indexed by the first
 * option, and cities by the first and then the second option, so both lists must line up by
 * province position.
 */
package app.callback;

import android.view.View;

import com.lorledor.common.picker.CityChooseDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import picker.OptionsSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class CityPickerListener implements OptionsSelectListener {
    public final ArrayList cities;
    public final Function2 onCitySelected;
    public final ArrayList provinces;

    public CityPickerListener(ArrayList provinces, ArrayList cities, Function2 onCitySelected) {
        this.provinces = provinces;
        this.cities = cities;
        this.onCitySelected = onCitySelected;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        ArrayList<String> provinces = this.provinces;
        ArrayList cities = this.cities;
        Function2 block = this.onCitySelected;
        String province = provinces.get(options1);
        // Each entry of cities is itself a list holding one province's cities. The third option is
        // ignored.
        String city = (String) ((List) cities.get(options1)).get(options2);
        CityChooseDialog dialog = CityChooseDialog.INSTANCE;
        // a province that is its own city is shown once
        String label = province + '-' + city;
        // Example: "Hubei" and "Wuhan" give "Hubei-Wuhan", while two equal names leave just the
        // province.
        if (Intrinsics.areEqual(province, city)) {
            label = province;
        }
        block.invoke(label, new Pair(province, city));
    }
}
