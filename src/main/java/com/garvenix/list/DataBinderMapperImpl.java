/*
 * Resolves data-binding objects for one layout and names the other mappers to consult as well. A
 * layout resource id is first turned into a small local index through layoutIndexes, and then the
 * root view's tag picks the binding class. getLayoutId runs the other way, from tag string to
 * resource id, through LayoutIdMap, and convertBrIdToString names bindable ids through BrIdNames.
 */
package com.garvenix.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvenix.list.databinding.BaseRecyclerWithRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lorledor.party.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for an unknown layout.
   */
  private static final int LAYOUT_BASERECYCLERWITHREFRESH = 1;

  public static final SparseIntArray layoutIndexes;

  static {
    layoutIndexes = new SparseIntArray(1);
    layoutIndexes.put(R.layout.base_recycler_with_refresh, LAYOUT_BASERECYCLERWITHREFRESH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are mappers of other packages; a layout id unknown here can be resolved by one of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.dordavex.emptyview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.base_recycler_with_refresh yields 1 and reaches the switch, while any
    // other id yields 0 and falls through to return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASERECYCLERWITHREFRESH: {
          // Only the tag on this layout's root is accepted; a tagged root with any other tag
          // throws rather than returning null.
          if ("layout/base_recycler_with_refresh_0".equals(tag)) {
            return new BaseRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_recycler_with_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // This only checks that the first view carries a tag, and every layout id ends in null here.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A null tag and an unknown tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(4);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
      brIdNames.put(2, "config");
      brIdNames.put(3, "viewModel");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(1);
      layoutIds.put("layout/base_recycler_with_refresh_0", R.layout.base_recycler_with_refresh);
    }
  }
}
