/*
 * Provides this module's data binding mapper, which owns no layouts of its own and lists ten
 * mappers it depends on. getDataBinder asks localIds for a case number, and getLayoutId asks
 * LayoutTagMap; both start empty, so any id or tag missing from them ends in null or 0.
 * convertBrIdToString resolves binding variable names through BrIdNames.
 */
package com.lorledor.sybero;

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
     * Layout id to case number; a missing key reads as 0, which the > 0 tests treat as a layout
     * this class does not bind.
     */
    public static final SparseIntArray localIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the mappers added, and each call builds a new list of new mapper
        // instances.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.toolbar.DataBinderMapperImpl());
        result.add(new com.garvenix.list.DataBinderMapperImpl());
        result.add(new com.garvenix.liveevent.DataBinderMapperImpl());
        result.add(new com.garvenix.navigation.DataBinderMapperImpl());
        result.add(new com.garvenix.permission.DataBinderMapperImpl());
        result.add(new com.dordavex.emptyview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = localIds.get(layoutId);
        // An id absent from localIds gives 0, so the view's tag is never read and null comes back.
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
        // Null or empty arrays return null before views[0] is touched.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = localIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined.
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
        // Null returns 0 immediately; an unknown tag also yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Unknown ids give null; for example, 5 gives "viewModel" and 6 gives null.
        String tmpVal = BrIdNames.brIdNames.get(id);
        return tmpVal;
    }

    public static class BrIdNames {
        /**
         * Ids 0 to 5, with "_all" first and the rest alphabetical. These ids differ from home's
         * table, where "config" is 4 rather than 2.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "bean");
            brIdNames.put(2, "config");
            brIdNames.put(3, "itemBinder");
            brIdNames.put(4, "items");
            brIdNames.put(5, "viewModel");
        }
    }

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);
    }
}
