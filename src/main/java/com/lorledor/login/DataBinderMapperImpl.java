/*
 * Resolves layout resource ids to binding classes for five login layouts and lists the other
 * mappers to consult. getDataBinder first maps a resource id to a small local constant. Ids
 * missing from that table give 0 and a null result. For a known layout, the root view's tag must
 * equal the expected layout tag, or an exception is thrown. getLayoutId and convertBrIdToString
 * answer the reverse lookups: from tag to layout id, and from variable id to name.
 */
package com.lorledor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.databinding.InputVerifyCodeFragmentBindingImpl;
import com.lorledor.login.databinding.LoginPhoneFragmentBindingImpl;
import com.lorledor.login.databinding.MergeInputTopBindingImpl;
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBindingImpl;
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lorledor.party.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INPUTVERIFYCODEFRAGMENT = 1;

  private static final int LAYOUT_LOGINPHONEFRAGMENT = 2;

  private static final int LAYOUT_MERGEINPUTTOP = 3;

  private static final int LAYOUT_PERFECTINFOSTEPONEFRAGMENT = 4;

  private static final int LAYOUT_PERFECTINFOSTEPSECONDFRAGMENT = 5;

  /**
   * Maps layout resource ids to the constants 1 to 5. Zero is left free because SparseIntArray.get
   * returns 0 for a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_verify_code_fragment, LAYOUT_INPUTVERIFYCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_fragment, LAYOUT_LOGINPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_input_top, LAYOUT_MERGEINPUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.perfect_info_step_one_fragment, LAYOUT_PERFECTINFOSTEPONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.perfect_info_step_second_fragment, LAYOUT_PERFECTINFOSTEPSECONDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module is absent, so get returns 0 and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched against the expected layout tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INPUTVERIFYCODEFRAGMENT: {
          if ("layout/input_verify_code_fragment_0".equals(tag)) {
            return new InputVerifyCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_verify_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPHONEFRAGMENT: {
          if ("layout/login_phone_fragment_0".equals(tag)) {
            return new LoginPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEINPUTTOP: {
          if ("layout/merge_input_top_0".equals(tag)) {
            // The binding for merge_input_top is built from an array of root views, so the single
            // view is wrapped in a one-element array.
            return new MergeInputTopBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_input_top is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFECTINFOSTEPONEFRAGMENT: {
          if ("layout/perfect_info_step_one_fragment_0".equals(tag)) {
            return new PerfectInfoStepOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perfect_info_step_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFECTINFOSTEPSECONDFRAGMENT: {
          if ("layout/perfect_info_step_second_fragment_0".equals(tag)) {
            return new PerfectInfoStepSecondFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perfect_info_step_second_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only merge_input_top is handled with several roots; any other known layout id matches no
      // case and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_MERGEINPUTTOP: {
          if ("layout/merge_input_top_0".equals(tag)) {
            return new MergeInputTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_input_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, meaning no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.app_service.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.lorledor.sybero.DataBinderMapperImpl());
    result.add(new com.lorledor.login_service.DataBinderMapperImpl());
    result.add(new com.lorledor.message_service.DataBinderMapperImpl());
    result.add(new com.lorledor.numberauth.DataBinderMapperImpl());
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
     * Variable names indexed by id from 0 to 13, where id 0 is _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "config");
      sKeys.put(3, "content");
      sKeys.put(4, "isHuawei");
      sKeys.put(5, "itemBinder");
      sKeys.put(6, "items");
      sKeys.put(7, "name");
      sKeys.put(8, "negative");
      sKeys.put(9, "positive");
      sKeys.put(10, "step");
      sKeys.put(11, "title");
      sKeys.put(12, "to");
      sKeys.put(13, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each expected root tag maps back to its
     * layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/input_verify_code_fragment_0", R.layout.input_verify_code_fragment);
      sKeys.put("layout/login_phone_fragment_0", R.layout.login_phone_fragment);
      sKeys.put("layout/merge_input_top_0", R.layout.merge_input_top);
      sKeys.put("layout/perfect_info_step_one_fragment_0", R.layout.perfect_info_step_one_fragment);
      sKeys.put("layout/perfect_info_step_second_fragment_0", R.layout.perfect_info_step_second_fragment);
    }
  }
}
