// Stand-in for the Baidu map SDK's keyword suggestion search (com.baidu.mapapi.search.sug, not served): it searches a small
// place list shipped with it by city and keyword, and reports on the main thread as the SDK does.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    /** city, district, name, address, latitude, longitude */
    private static final String[][] PLACES = {
            {"上海市", "黄浦区", "人民广场", "上海市黄浦区人民大道", "31.2317", "121.4752"},
            {"上海市", "黄浦区", "外滩", "上海市黄浦区中山东一路", "31.2400", "121.4900"},
            {"上海市", "徐汇区", "徐家汇体育公园", "上海市徐汇区漕溪北路1111号", "31.1850", "121.4370"},
            {"上海市", "浦东新区", "陆家嘴中心绿地", "上海市浦东新区陆家嘴环路", "31.2380", "121.5030"},
            {"上海市", "静安区", "静安寺", "上海市静安区南京西路1686号", "31.2236", "121.4456"},
            {"北京市", "东城区", "王府井", "北京市东城区王府井大街", "39.9140", "116.4110"},
            {"北京市", "朝阳区", "三里屯太古里", "北京市朝阳区三里屯路19号", "39.9350", "116.4550"},
            {"北京市", "海淀区", "五道口", "北京市海淀区成府路", "39.9920", "116.3370"},
            {"杭州市", "西湖区", "西湖文化广场", "杭州市下城区中山北路", "30.2770", "120.1650"},
            {"杭州市", "西湖区", "断桥残雪", "杭州市西湖区北山街", "30.2600", "120.1510"},
            {"上海市", "黄浦区", "人民广场地铁站", "", "31.2330", "121.4750"},
    };

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.isEmpty()) return false;
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (String[] place : PLACES) {
            // Unlike the SDK, which asks Baidu's online service, matching here is plain: a null or
            // empty city keeps every place, either city string may prefix the other ("上海" keeps
            // "上海市" places), and the keyword must occur in the name or address.
            boolean inCity = option.city == null || option.city.isEmpty() || place[0].startsWith(option.city) || option.city.startsWith(place[0]);
            if (inCity && (place[2].contains(option.keyword) || place[3].contains(option.keyword))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.city = place[0];
                info.district = place[1];
                info.key = place[2];
                info.address = place[3];
                info.pt = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
                found.add(info);
            }
        }
        SuggestionResult result = new SuggestionResult(found);
        main.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
