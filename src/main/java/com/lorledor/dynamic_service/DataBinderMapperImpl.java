/*
 * Registers this module's data binding mapper, which resolves none of its own layouts and mainly
 * names the mappers of the modules it builds on. getDataBinder asks localIds for a case number and
 * getLayoutId asks LayoutTagMap; both are created empty, so any id or tag missing from them ends
 * in null or 0. convertBrIdToString reads variable names from BrIdNames, and collectDependencies
 * returns the twelve other mappers.
 */
package com.lorledor.dynamic_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to case number; SparseIntArray.get returns 0 for a missing key, which the > 0
     * tests below treat as a layout this class does not bind.
     */
    public static final SparseIntArray localIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the mappers added, and a new list with new mapper instances is built
        // on every call.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.lorledor.sybero.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.toolbar.DataBinderMapperImpl());
        result.add(new com.garvenix.list.DataBinderMapperImpl());
        result.add(new com.garvenix.liveevent.DataBinderMapperImpl());
        result.add(new com.garvenix.navigation.DataBinderMapperImpl());
        result.add(new com.garvenix.permission.DataBinderMapperImpl());
        result.add(new com.dordavex.emptyview.DataBinderMapperImpl());
        result.add(new io.alterac.blurkit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = localIds.get(layoutId);
        // An id absent from localIds yields 0, so the tag is never read and null is returned.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty arrays return null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = localIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null returns 0 at once; 0 also means a tag absent from LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an unknown id, so 9 gives "viewModel" and 10 gives
        // null.
        String tmpVal = BrIdNames.brIdNames.get(id);
        return tmpVal;
    }

    public static class BrIdNames {
        /**
         * Ids 0 to 9, with "_all" at 0 and the rest in alphabetical order; capacity 10 fits them
         * exactly.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(10);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "bean");
            brIdNames.put(2, "config");
            brIdNames.put(3, "content");
            brIdNames.put(4, "itemBinder");
            brIdNames.put(5, "items");
            brIdNames.put(6, "negative");
            brIdNames.put(7, "positive");
            brIdNames.put(8, "title");
            brIdNames.put(9, "viewModel");
        }
    }

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);
    }
}
