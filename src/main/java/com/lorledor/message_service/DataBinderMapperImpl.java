/*
 * Data-binding mapper for a module with no binding layouts of its own. Its layout tables start
 * empty, so layout lookups here end in 0 or null, and the thirteen mappers returned by
 * collectDependencies cover the layouts it relies on. Its one filled table gives
 * convertBrIdToString the names of the binding-variable ids 0 to 11.
 */
package com.lorledor.message_service;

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
     * Starts empty, and SparseIntArray.get returns 0 for a missing key. The localizedLayoutId > 0
     * tests below therefore fail, and both getDataBinder overloads return null unless an entry is
     * added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added below; a fresh instance of each is built
        // on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.lorledor.sybero.DataBinderMapperImpl());
        result.add(new com.lorledor.party_service.DataBinderMapperImpl());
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
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // No switch follows the tag check, so this method returns null for every input that does
        // not throw.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] would be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. InnerLayoutIdLookup starts with no entries, so any other
        // tag also gives 0 unless the map is filled.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id that has no entry, that is, anything outside 0 to 11.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    public static class InnerBrLookup {
        /**
         * Capacity 12 covers the twelve ids. The numbering is local to this module: "bean" is 1
         * here, while the mine mapper's table uses 3.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "checked");
            sKeys.put(3, "config");
            sKeys.put(4, "content");
            sKeys.put(5, "directJoin");
            sKeys.put(6, "itemBinder");
            sKeys.put(7, "items");
            sKeys.put(8, "negative");
            sKeys.put(9, "positive");
            sKeys.put(10, "title");
            sKeys.put(11, "viewModel");
        }
    }
}
