/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns a
 * layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected string, and constructs the matching Impl. getLayoutId goes the other
 * way, from a tag to a layout id, and convertBrIdToString names variable ids from InnerBrLookup.
 * collectDependencies lists seven more mappers to be used alongside this one.
 */
package com.lorledor.input;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

import com.lorledor.input.databinding.InputComponentBindingImpl;
import com.lorledor.input.databinding.InputFragmentEmojiContentBindingImpl;
import com.lorledor.input.databinding.InputFragmentMoreContentBindingImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, so the 0 that SparseIntArray returns for a missing key can
   * mean an unknown layout.
   */
  private static final int LAYOUT_INPUTCOMPONENT = 1;

  private static final int LAYOUT_INPUTFRAGMENTEMOJICONTENT = 2;

  private static final int LAYOUT_INPUTFRAGMENTMORECONTENT = 3;

  /**
   * Keys are R.layout ids and values are the constants above. It is filled once in the static
   * block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_component, LAYOUT_INPUTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_fragment_emoji_content, LAYOUT_INPUTFRAGMENTEMOJICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_fragment_more_content, LAYOUT_INPUTFRAGMENTMORECONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Root views inflated from these layouts carry a tag, such as layout/input_component_0. A
        // view with no tag gets an exception instead of a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INPUTCOMPONENT: {
          // For example, R.layout.input_component maps to 1, and only the tag
          // layout/input_component_0 builds InputComponentBindingImpl. Any other tag throws, with
          // the received tag appended to the message.
          if ("layout/input_component_0".equals(tag)) {
            return new InputComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for input_component is invalid. Received: ", tag));
        }
        case  LAYOUT_INPUTFRAGMENTEMOJICONTENT: {
          if ("layout/input_fragment_emoji_content_0".equals(tag)) {
            return new InputFragmentEmojiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for input_fragment_emoji_content is invalid. Received: ", tag));
        }
        case  LAYOUT_INPUTFRAGMENTMORECONTENT: {
          if ("layout/input_fragment_more_content_0".equals(tag)) {
            return new InputFragmentMoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for input_fragment_more_content is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a null tag throws, and every
      // other path still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not found in InnerLayoutIdLookup, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.garvenix.list.DataBinderMapperImpl());
    result.add(new com.garvenix.liveevent.DataBinderMapperImpl());
    result.add(new com.dordavex.emptyview.DataBinderMapperImpl());
    result.add(new io.alterac.blurkit.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps variable ids 0 to 4 to their names for convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "config");
      sKeys.put(3, "ui");
      sKeys.put(4, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each expected root tag to its layout resource, which is the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/input_component_0", R.layout.input_component);
      sKeys.put("layout/input_fragment_emoji_content_0", R.layout.input_fragment_emoji_content);
      sKeys.put("layout/input_fragment_more_content_0", R.layout.input_fragment_more_content);
    }
  }
}
