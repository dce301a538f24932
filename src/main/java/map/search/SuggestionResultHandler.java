/*
 * Turns a map suggestion search result into a list of addresses and publishes it on the given live
 * data. Suggestions missing a key, district, city, coordinate or non-empty address, or whose tag
 * equals the excluded value, are dropped; the rest are mapped in order.
 */
package map.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.lorledor.map.SuggestionAddress;
import com.garvenix.feature.vo.Status;

import collections.CollectionUtil;
import com.garvenix.feature.vo.Resource;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SuggestionResultHandler implements OnGetSuggestionResultListener {
    public final MutableLiveData callback;

    public SuggestionResultHandler(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onGetSuggestionResult(final SuggestionResult result) {
        MutableLiveData observableState = this.callback;
        Status status = Status.SUCCESS;
        SearchResult.ERRORNO error = result.error;
        // With no suggestion list the result is still published as SUCCESS, with null data instead
        // of an empty list.
        if (result.getAllSuggestions() == null) {
            observableState.setValue(new Resource<>(status, null, null));
            return;
        }
        // 跳过公交路线，以及缺少关键字、区县、城市、坐标或地址的建议
        List<SuggestionResult.SuggestionInfo> validSuggestions = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
            if (info.getKey() != null && info.getDistrict() != null && info.getCity() != null
                    && !Objects.equals(info.tag, "\u516c\u4ea4\u8def\u7ebf")
                    && info.pt != null
                    && info.getAddress() != null && info.getAddress().length() != 0) {
                // For example, five suggestions of which two lack coordinates yield three entries.
                validSuggestions.add(info);
            }
        }
        List<SuggestionAddress> addresses = new ArrayList<>(CollectionUtil.sizeOrDefault(validSuggestions, 10));
        for (SuggestionResult.SuggestionInfo info : validSuggestions) {
            LatLng pt = info.pt;
            // Each entry takes the address, the key, and the latitude and longitude of the point
            // checked as non-null above.
            addresses.add(new SuggestionAddress(info.getAddress(), info.key, pt.latitude, pt.longitude));
        }
        // The status stays SUCCESS on this path too, whatever the result's error field holds.
        observableState.setValue(new Resource<>(status, addresses, null));
    }
}
