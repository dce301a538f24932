/*
 * Maps this module's layout resource ids and view tags to their binding classes, so the data
 * binding library can build the right binding for an inflated view. getDataBinder turns a layout
 * id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one expected for that layout before constructing the binding. getLayoutId goes the
 * other way, from a tag string to a layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of other modules and libraries that are consulted
 * alongside this one.
 */
package com.lorledor.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.dynamic.databinding.FragmentDynamicBindingImpl;
import com.lorledor.dynamic.databinding.FragmentDynamicDetailBindingImpl;
import com.lorledor.dynamic.databinding.FragmentDynamicPublishBindingImpl;
import com.lorledor.dynamic.databinding.ItemDynamicBindingImpl;
import com.lorledor.dynamic.databinding.ItemDynamicCommentAmountBindingImpl;
import com.lorledor.dynamic.databinding.ItemDynamicCommentBindingImpl;
import com.lorledor.dynamic.databinding.ItemDynamicPhotoItemBindingImpl;
import com.lorledor.dynamic.databinding.ItemDynamicReplyBindingImpl;

import com.lorledor.party.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTDYNAMIC = 1;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 2;

  private static final int LAYOUT_FRAGMENTDYNAMICPUBLISH = 3;

  private static final int LAYOUT_ITEMDYNAMIC = 4;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 5;

  private static final int LAYOUT_ITEMDYNAMICCOMMENTAMOUNT = 6;

  private static final int LAYOUT_ITEMDYNAMICPHOTOITEM = 7;

  private static final int LAYOUT_ITEMDYNAMICREPLY = 8;

  /**
   * Maps each resource layout id to its local code; sized for the eight layouts put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_publish, LAYOUT_FRAGMENTDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment_amount, LAYOUT_ITEMDYNAMICCOMMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_photo_item, LAYOUT_ITEMDYNAMICPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_reply, LAYOUT_ITEMDYNAMICREPLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_dynamic gives 4, while a layout id from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact string for this layout. A missing tag throws RuntimeException
      // and a mismatched one throws IllegalArgumentException; neither case returns null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICDETAIL: {
          if ("layout/fragment_dynamic_detail_0".equals(tag)) {
            return new FragmentDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICPUBLISH: {
          if ("layout/fragment_dynamic_publish_0".equals(tag)) {
            return new FragmentDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC: {
          if ("layout/item_dynamic_0".equals(tag)) {
            return new ItemDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICCOMMENT: {
          if ("layout/item_dynamic_comment_0".equals(tag)) {
            return new ItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICCOMMENTAMOUNT: {
          if ("layout/item_dynamic_comment_amount_0".equals(tag)) {
            return new ItemDynamicCommentAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_comment_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICPHOTOITEM: {
          if ("layout/item_dynamic_photo_item_0".equals(tag)) {
            return new ItemDynamicPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICREPLY: {
          if ("layout/item_dynamic_reply_0".equals(tag)) {
            return new ItemDynamicReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_reply is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a first root view without a tag throws.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is handled as multi-root, so every path that gets past the checks
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_dynamic_reply_0" gives R.layout.item_dynamic_reply.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id absent from InnerBrLookup, such as 14 or above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.app_service.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.lorledor.dynamic_service.DataBinderMapperImpl());
    result.add(new com.lorledor.sybero.DataBinderMapperImpl());
    result.add(new com.lorledor.input.DataBinderMapperImpl());
    result.add(new com.lorledor.login_service.DataBinderMapperImpl());
    result.add(new com.lorledor.mine_service.DataBinderMapperImpl());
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

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to variable names. Ids run densely from 0 to 13, in name order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binder");
      sKeys.put(3, "config");
      sKeys.put(4, "content");
      sKeys.put(5, "corner");
      sKeys.put(6, "firstComment");
      sKeys.put(7, "itemBinder");
      sKeys.put(8, "items");
      sKeys.put(9, "negative");
      sKeys.put(10, "positive");
      sKeys.put(11, "title");
      sKeys.put(12, "ui");
      sKeys.put(13, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tags to layout ids, the inverse of the tag checks in getDataBinder. A new layout
     * therefore needs an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_detail_0", R.layout.fragment_dynamic_detail);
      sKeys.put("layout/fragment_dynamic_publish_0", R.layout.fragment_dynamic_publish);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_comment_amount_0", R.layout.item_dynamic_comment_amount);
      sKeys.put("layout/item_dynamic_photo_item_0", R.layout.item_dynamic_photo_item);
      sKeys.put("layout/item_dynamic_reply_0", R.layout.item_dynamic_reply);
    }
  }
}
