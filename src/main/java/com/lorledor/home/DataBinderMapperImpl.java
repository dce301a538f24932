/*
 * Resolves this module's twenty-two layouts to their generated binding classes, and translates
 * binding variable ids and layout tags for the data binding library. A layout resource id first
 * becomes a local case number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * equal that layout's tag string before the matching binding is built: a missing tag or a wrong
 * one throws, and an id with no case number returns null. getLayoutId runs the other way, from tag
 * string to resource id through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies hands back the sixteen mappers of the modules this one builds on.
 */
package com.lorledor.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.home.databinding.DialogContentPartyApplyBindingImpl;
import com.lorledor.home.databinding.FragmentCreatePartyBindingImpl;
import com.lorledor.home.databinding.FragmentPartyAddressBindingImpl;
import com.lorledor.home.databinding.FragmentPartyBindingImpl;
import com.lorledor.home.databinding.FragmentPartyDetailBindingImpl;
import com.lorledor.home.databinding.FragmentPartyListBindingImpl;
import com.lorledor.home.databinding.FragmentPublishStepFirstBindingImpl;
import com.lorledor.home.databinding.FragmentQuitPartyBindingImpl;
import com.lorledor.home.databinding.FragmentStepDetailBindingImpl;
import com.lorledor.home.databinding.FragmentStepIntroductionBindingImpl;
import com.lorledor.home.databinding.IncludeBannerBindingImpl;
import com.lorledor.home.databinding.IncludePublishInfoTitleBindingImpl;
import com.lorledor.home.databinding.ItemBannerBindingImpl;
import com.lorledor.home.databinding.ItemGroupProjectBindingImpl;
import com.lorledor.home.databinding.ItemMyPartyBindingImpl;
import com.lorledor.home.databinding.ItemPartyAddressBindingImpl;
import com.lorledor.home.databinding.ItemPartyBindingImpl;
import com.lorledor.home.databinding.ItemPartyCardMemberBindingImpl;
import com.lorledor.home.databinding.ItemPartyLabelsBindingImpl;
import com.lorledor.home.databinding.ItemPartyMemberBindingImpl;
import com.lorledor.home.databinding.ItemPartyPhotoBindingImpl;
import com.lorledor.home.databinding.ItemQuitPartyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lorledor.party.R;

/**
 * All four lookup tables are static, so every instance shares one copy of each, filled once when
 * the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * test in getDataBinder reads 0 as "not this module's layout". They run in the alphabetical
   * order of the layout names.
   */
  private static final int LAYOUT_DIALOGCONTENTPARTYAPPLY = 1;

  private static final int LAYOUT_FRAGMENTCREATEPARTY = 2;

  private static final int LAYOUT_FRAGMENTPARTY = 3;

  private static final int LAYOUT_FRAGMENTPARTYADDRESS = 4;

  private static final int LAYOUT_FRAGMENTPARTYDETAIL = 5;

  private static final int LAYOUT_FRAGMENTPARTYLIST = 6;

  private static final int LAYOUT_FRAGMENTPUBLISHSTEPFIRST = 7;

  private static final int LAYOUT_FRAGMENTQUITPARTY = 8;

  private static final int LAYOUT_FRAGMENTSTEPDETAIL = 9;

  private static final int LAYOUT_FRAGMENTSTEPINTRODUCTION = 10;

  private static final int LAYOUT_INCLUDEBANNER = 11;

  private static final int LAYOUT_INCLUDEPUBLISHINFOTITLE = 12;

  private static final int LAYOUT_ITEMBANNER = 13;

  private static final int LAYOUT_ITEMGROUPPROJECT = 14;

  private static final int LAYOUT_ITEMMYPARTY = 15;

  private static final int LAYOUT_ITEMPARTY = 16;

  private static final int LAYOUT_ITEMPARTYADDRESS = 17;

  private static final int LAYOUT_ITEMPARTYCARDMEMBER = 18;

  private static final int LAYOUT_ITEMPARTYLABELS = 19;

  private static final int LAYOUT_ITEMPARTYMEMBER = 20;

  private static final int LAYOUT_ITEMPARTYPHOTO = 21;

  private static final int LAYOUT_ITEMQUITPARTY = 22;

  /**
   * Maps each R.layout id to its case number; capacity 22 fits the entries exactly. The constant,
   * the put below, the switch case and the tag in InnerLayoutIdLookup must all agree for a layout
   * to bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The static block runs once at class initialisation, so the lookup is filled before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_party_apply, LAYOUT_DIALOGCONTENTPARTYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_party, LAYOUT_FRAGMENTCREATEPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_address, LAYOUT_FRAGMENTPARTYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_detail, LAYOUT_FRAGMENTPARTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_list, LAYOUT_FRAGMENTPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_step_first, LAYOUT_FRAGMENTPUBLISHSTEPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quit_party, LAYOUT_FRAGMENTQUITPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_detail, LAYOUT_FRAGMENTSTEPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_introduction, LAYOUT_FRAGMENTSTEPINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_banner, LAYOUT_INCLUDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_publish_info_title, LAYOUT_INCLUDEPUBLISHINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_project, LAYOUT_ITEMGROUPPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_party, LAYOUT_ITEMMYPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party, LAYOUT_ITEMPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_address, LAYOUT_ITEMPARTYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_card_member, LAYOUT_ITEMPARTYCARDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_labels, LAYOUT_ITEMPARTYLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_member, LAYOUT_ITEMPARTYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_photo, LAYOUT_ITEMPARTYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quit_party, LAYOUT_ITEMQUITPARTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_party gives 16 and selects the item_party case, while an id from
    // another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the lookup, so untagged views from other layouts reach
      // the null return instead of the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string ending in _0 for its own layout. Any other
      // value, such as another layout's tag, throws IllegalArgumentException naming the expected
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONTENTPARTYAPPLY: {
          if ("layout/dialog_content_party_apply_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload below builds the same class from the caller's
            // array.
            return new DialogContentPartyApplyBindingImpl(component, new View[]{view});
          }
          // The message carries the received tag, so a view inflated from a different layout shows
          // which tag actually arrived.
          throw new IllegalArgumentException("The tag for dialog_content_party_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPARTY: {
          if ("layout/fragment_create_party_0".equals(tag)) {
            // Every other layout's binding is built from the single root view directly.
            return new FragmentCreatePartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTY: {
          if ("layout/fragment_party_0".equals(tag)) {
            return new FragmentPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYADDRESS: {
          if ("layout/fragment_party_address_0".equals(tag)) {
            return new FragmentPartyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYDETAIL: {
          if ("layout/fragment_party_detail_0".equals(tag)) {
            return new FragmentPartyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYLIST: {
          if ("layout/fragment_party_list_0".equals(tag)) {
            return new FragmentPartyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHSTEPFIRST: {
          if ("layout/fragment_publish_step_first_0".equals(tag)) {
            return new FragmentPublishStepFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_step_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUITPARTY: {
          if ("layout/fragment_quit_party_0".equals(tag)) {
            return new FragmentQuitPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quit_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPDETAIL: {
          if ("layout/fragment_step_detail_0".equals(tag)) {
            return new FragmentStepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPINTRODUCTION: {
          if ("layout/fragment_step_introduction_0".equals(tag)) {
            return new FragmentStepIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBANNER: {
          if ("layout/include_banner_0".equals(tag)) {
            return new IncludeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPUBLISHINFOTITLE: {
          if ("layout/include_publish_info_title_0".equals(tag)) {
            return new IncludePublishInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_publish_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPPROJECT: {
          if ("layout/item_group_project_0".equals(tag)) {
            return new ItemGroupProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPARTY: {
          if ("layout/item_my_party_0".equals(tag)) {
            return new ItemMyPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTY: {
          if ("layout/item_party_0".equals(tag)) {
            return new ItemPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYADDRESS: {
          if ("layout/item_party_address_0".equals(tag)) {
            return new ItemPartyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYCARDMEMBER: {
          if ("layout/item_party_card_member_0".equals(tag)) {
            return new ItemPartyCardMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_card_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYLABELS: {
          if ("layout/item_party_labels_0".equals(tag)) {
            return new ItemPartyLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYMEMBER: {
          if ("layout/item_party_member_0".equals(tag)) {
            return new ItemPartyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYPHOTO: {
          if ("layout/item_party_photo_0".equals(tag)) {
            return new ItemPartyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUITPARTY: {
          if ("layout/item_quit_party_0".equals(tag)) {
            return new ItemQuitPartyBindingImpl(component, view);
          }
          // Every case, down to this last one, either returns or throws, so no case falls through
          // to the next.
          throw new IllegalArgumentException("The tag for item_quit_party is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no case number, since each case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so the same case numbers apply.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only dialog_content_party_apply has a case here. For any other layout in the lookup, a
      // tagged first view falls through to null, and an untagged one has already thrown above.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONTENTPARTYAPPLY: {
          if ("layout/dialog_content_party_apply_0".equals(tag)) {
            // The caller's array is passed on as given, rather than rebuilt.
            return new DialogContentPartyApplyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for dialog_content_party_apply is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once; 0 also stands for any tag not in the map.
    if (tag == null) {
      return 0;
    }
    // Keys must match in full: "layout/item_party_0" gives R.layout.item_party, while
    // "layout/item_party_1" or "item_party" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for ids outside 0 to 25, so 25 yields "viewModel" and 26 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Capacity 16 matches the sixteen mappers added, and a new list is built on every call. Every
   * mapper that sybero's own list names also appears here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.lorledor.sybero.DataBinderMapperImpl());
    // These four mappers, map through party_service, are the entries this list holds beyond those
    // in dynamic_service's list.
    result.add(new com.lorledor.map.DataBinderMapperImpl());
    result.add(new com.lorledor.message_service.DataBinderMapperImpl());
    result.add(new com.lorledor.mine_service.DataBinderMapperImpl());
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

  /**
   * Binding variable names indexed by id: "_all" at 0, then in alphabetical order. Ids are local
   * to this module. For example, "bean" is 2 here but 1 in sybero and dynamic_service, so an id
   * must be read against the table of the module that produced it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 26 fits ids 0 to 25 exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backTo");
      sKeys.put(2, "bean");
      sKeys.put(3, "checked");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "directJoin");
      sKeys.put(7, "isSelf");
      sKeys.put(8, "itemBinder");
      sKeys.put(9, "items");
      sKeys.put(10, "label");
      sKeys.put(11, "labelShow");
      sKeys.put(12, "list");
      sKeys.put(13, "negative");
      sKeys.put(14, "onChangeListener");
      sKeys.put(15, "partyInfo");
      sKeys.put(16, "positive");
      sKeys.put(17, "saySomething");
      sKeys.put(18, "step");
      sKeys.put(19, "stepTitle");
      sKeys.put(20, "subTitle");
      sKeys.put(21, "targetText");
      sKeys.put(22, "title");
      sKeys.put(23, "ui");
      sKeys.put(24, "user");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads. Its keys are the same 22 strings the
   * getDataBinder cases compare against. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP turns back into a case number. A tag added here without a matching
   * lookup entry would resolve in getLayoutId but give null in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 22 matches the puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each value is the same R.layout constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_content_party_apply_0", R.layout.dialog_content_party_apply);
      sKeys.put("layout/fragment_create_party_0", R.layout.fragment_create_party);
      sKeys.put("layout/fragment_party_0", R.layout.fragment_party);
      sKeys.put("layout/fragment_party_address_0", R.layout.fragment_party_address);
      sKeys.put("layout/fragment_party_detail_0", R.layout.fragment_party_detail);
      sKeys.put("layout/fragment_party_list_0", R.layout.fragment_party_list);
      sKeys.put("layout/fragment_publish_step_first_0", R.layout.fragment_publish_step_first);
      sKeys.put("layout/fragment_quit_party_0", R.layout.fragment_quit_party);
      sKeys.put("layout/fragment_step_detail_0", R.layout.fragment_step_detail);
      sKeys.put("layout/fragment_step_introduction_0", R.layout.fragment_step_introduction);
      sKeys.put("layout/include_banner_0", R.layout.include_banner);
      sKeys.put("layout/include_publish_info_title_0", R.layout.include_publish_info_title);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_group_project_0", R.layout.item_group_project);
      sKeys.put("layout/item_my_party_0", R.layout.item_my_party);
      sKeys.put("layout/item_party_0", R.layout.item_party);
      sKeys.put("layout/item_party_address_0", R.layout.item_party_address);
      sKeys.put("layout/item_party_card_member_0", R.layout.item_party_card_member);
      sKeys.put("layout/item_party_labels_0", R.layout.item_party_labels);
      sKeys.put("layout/item_party_member_0", R.layout.item_party_member);
      sKeys.put("layout/item_party_photo_0", R.layout.item_party_photo);
      sKeys.put("layout/item_quit_party_0", R.layout.item_quit_party);
    }
  }
}
