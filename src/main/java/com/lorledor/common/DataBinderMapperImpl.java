/*
 * Maps this module's eight layout resource ids to their generated binding classes, and binding
 * variable ids to their names. `getDataBinder` turns a resource id into a local index 1–8 through
 * `layoutIds`, checks that the root view's tag matches that layout, and builds the matching
 * binding. Ids missing from the table give null. `getLayoutId` goes the other way, from tag string
 * to resource id through `LayoutIdMap`, and `convertBrIdToString` reads `BrIdNames`. The three
 * tables have to stay in step: a layout added to one but not the others cannot be bound or looked
 * up by tag.
 */
package com.lorledor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

import com.lorledor.common.databinding.CommonLayoutDialogBindingImpl;
import com.lorledor.common.databinding.DialogBaseLayoutBindingImpl;
import com.lorledor.common.databinding.DialogSheetOptionBindingImpl;
import com.lorledor.common.databinding.DialogUpgradeBindingImpl;
import com.lorledor.common.databinding.DialogVerticalStyleBindingImpl;
import com.lorledor.common.databinding.FragmentPhotoViewBindingImpl;
import com.lorledor.common.databinding.RefreshHeaderBindingImpl;
import com.lorledor.common.databinding.WebFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resource id to local case index. `SparseIntArray.get` returns 0 for a missing key, so the
   * indices start at 1 and 0 means "not a layout of this module".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // For example, `R.layout.dialog_upgrade` maps to 4, which selects case 4 in both
    // `getDataBinder` overloads.
    layoutIds.put(R.layout.common_layout_dialog, 1);
    layoutIds.put(R.layout.dialog_base_layout, 2);
    layoutIds.put(R.layout.dialog_sheet_option, 3);
    layoutIds.put(R.layout.dialog_upgrade, 4);
    layoutIds.put(R.layout.dialog_vertical_style, 5);
    layoutIds.put(R.layout.fragment_photo_view, 6);
    layoutIds.put(R.layout.refresh_header, 7);
    layoutIds.put(R.layout.web_fragment, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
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
  public String convertBrIdToString(int id) {
    // Returns null for any id not put into `brNames`, such as 10.
    return BrIdNames.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, fails the check below and falls through to return null without
    // reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root view must carry the "layout/<name>_0" tag for its layout. A missing tag is a
      // `RuntimeException`, and a tag for another layout is an `IllegalArgumentException`.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          if ("layout/common_layout_dialog_0".equals(tag)) {
            return new CommonLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for common_layout_dialog is invalid. Received: " + tag));
        }
        case  2: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for dialog_base_layout is invalid. Received: " + tag));
        }
        case  3: {
          if ("layout/dialog_sheet_option_0".equals(tag)) {
            return new DialogSheetOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for dialog_sheet_option is invalid. Received: " + tag));
        }
        case  4: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array, the same form the multi-view overload passes.
            return new DialogUpgradeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(("The tag for dialog_upgrade is invalid. Received: " + tag));
        }
        case  5: {
          if ("layout/dialog_vertical_style_0".equals(tag)) {
            return new DialogVerticalStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for dialog_vertical_style is invalid. Received: " + tag));
        }
        case  6: {
          if ("layout/fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_photo_view is invalid. Received: " + tag));
        }
        case  7: {
          if ("layout/refresh_header_0".equals(tag)) {
            return new RefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for refresh_header is invalid. Received: " + tag));
        }
        case  8: {
          if ("layout/web_fragment_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for web_fragment is invalid. Received: " + tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag not in `LayoutIdMap`.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // The null check keeps unboxing from throwing for unknown tags.
    return tmpVal != null ? tmpVal : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before `views[0]` is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the others are passed on to the binding as they
      // are.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // Only `dialog_upgrade` is handled for several roots. Any other known layout id matches no
        // case and returns null.
        case  4: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, views);
          }
          throw new IllegalArgumentException(("The tag for dialog_upgrade is invalid. Received: " + tag));
        }
      }
    }
    return null;
  }

  public static class BrIdNames {
    /**
     * Index 0 holds "_all"; the other nine ids name binding variables in alphabetical order.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(10);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "bean");
      brNames.put(2, "config");
      brNames.put(3, "content");
      brNames.put(4, "itemBinder");
      brNames.put(5, "items");
      brNames.put(6, "negative");
      brNames.put(7, "positive");
      brNames.put(8, "title");
      brNames.put(9, "viewModel");
    }
  }

  public static class LayoutIdMap {
    /**
     * The keys are the same tag strings that `getDataBinder` compares against. Each maps back to
     * the resource id that `layoutIds` translates.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdsByTag.put("layout/common_layout_dialog_0", R.layout.common_layout_dialog);
      layoutIdsByTag.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      layoutIdsByTag.put("layout/dialog_sheet_option_0", R.layout.dialog_sheet_option);
      layoutIdsByTag.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      layoutIdsByTag.put("layout/dialog_vertical_style_0", R.layout.dialog_vertical_style);
      layoutIdsByTag.put("layout/fragment_photo_view_0", R.layout.fragment_photo_view);
      layoutIdsByTag.put("layout/refresh_header_0", R.layout.refresh_header);
      layoutIdsByTag.put("layout/web_fragment_0", R.layout.web_fragment);
    }
  }
}
