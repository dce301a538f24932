/*
 * Connects this module's data-bound layouts to their binding classes for the AndroidX data binding
 * runtime. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * string before it builds the matching binding. getLayoutId runs the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. collectDependencies returns the mappers
 * of other modules and libraries so the runtime can consult them as well. The lookup tables are
 * filled in static initializers when each class is loaded.
 */
package com.lorledor.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.databinding.DialogVoiceVolunmBindingImpl;
import com.lorledor.message.databinding.FragmentConversationBindingImpl;
import com.lorledor.message.databinding.FragmentCustomExpressionBindingImpl;
import com.lorledor.message.databinding.FragmentExpressionContentBindingImpl;
import com.lorledor.message.databinding.FragmentFansListBindingImpl;
import com.lorledor.message.databinding.FragmentInteractiveBindingImpl;
import com.lorledor.message.databinding.FragmentMessageBindingImpl;
import com.lorledor.message.databinding.ItemCustomExpressionBindingImpl;
import com.lorledor.message.databinding.ItemExpressionTabBindingImpl;
import com.lorledor.message.databinding.ItemFansMsgBindingImpl;
import com.lorledor.message.databinding.ItemImageMessageBindingImpl;
import com.lorledor.message.databinding.ItemInformationMessageBindingImpl;
import com.lorledor.message.databinding.ItemInteractiveBindingImpl;
import com.lorledor.message.databinding.ItemMessageBindingImpl;
import com.lorledor.message.databinding.ItemPartyApplyMessageBindingImpl;
import com.lorledor.message.databinding.ItemTextMessageBindingImpl;
import com.lorledor.message.databinding.ItemUnknownMessageBindingImpl;
import com.lorledor.message.databinding.ItemVoiceMessageBindingImpl;
import com.lorledor.message.databinding.MergeNotificationTipBindingImpl;
import com.lorledor.message.databinding.MessageInputComponentBindingImpl;
import com.lorledor.message.databinding.MessageParentBindingImpl;

import com.lorledor.party.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this package. The three tables and the switch in getDataBinder must
 * agree: adding a layout means a new constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case
 * and an InnerLayoutIdLookup entry, all built from the same layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". The values only need to be distinct
   * and positive, since they are used just as switch labels.
   */
  private static final int LAYOUT_DIALOGVOICEVOLUNM = 1;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 2;

  private static final int LAYOUT_FRAGMENTCUSTOMEXPRESSION = 3;

  private static final int LAYOUT_FRAGMENTEXPRESSIONCONTENT = 4;

  private static final int LAYOUT_FRAGMENTFANSLIST = 5;

  private static final int LAYOUT_FRAGMENTINTERACTIVE = 6;

  private static final int LAYOUT_FRAGMENTMESSAGE = 7;

  private static final int LAYOUT_ITEMCUSTOMEXPRESSION = 8;

  private static final int LAYOUT_ITEMEXPRESSIONTAB = 9;

  private static final int LAYOUT_ITEMFANSMSG = 10;

  private static final int LAYOUT_ITEMIMAGEMESSAGE = 11;

  private static final int LAYOUT_ITEMINFORMATIONMESSAGE = 12;

  private static final int LAYOUT_ITEMINTERACTIVE = 13;

  private static final int LAYOUT_ITEMMESSAGE = 14;

  private static final int LAYOUT_ITEMPARTYAPPLYMESSAGE = 15;

  private static final int LAYOUT_ITEMTEXTMESSAGE = 16;

  private static final int LAYOUT_ITEMUNKNOWNMESSAGE = 17;

  private static final int LAYOUT_ITEMVOICEMESSAGE = 18;

  private static final int LAYOUT_MERGENOTIFICATIONTIP = 19;

  private static final int LAYOUT_MESSAGEINPUTCOMPONENT = 20;

  private static final int LAYOUT_MESSAGEPARENT = 21;

  /**
   * Keyed by R.layout resource id, with the local constant above as the value. The capacity of 21
   * matches the number of layouts registered in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The resource ids come from the R class of com.lorledor.party, imported above, not from this
    // package. Putting the same key twice would silently keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_volunm, LAYOUT_DIALOGVOICEVOLUNM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_expression, LAYOUT_FRAGMENTCUSTOMEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression_content, LAYOUT_FRAGMENTEXPRESSIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_list, LAYOUT_FRAGMENTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive, LAYOUT_FRAGMENTINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_expression, LAYOUT_ITEMCUSTOMEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_tab, LAYOUT_ITEMEXPRESSIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_msg, LAYOUT_ITEMFANSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_message, LAYOUT_ITEMIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_message, LAYOUT_ITEMINFORMATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactive, LAYOUT_ITEMINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_apply_message, LAYOUT_ITEMPARTYAPPLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_message, LAYOUT_ITEMTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unknown_message, LAYOUT_ITEMUNKNOWNMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_message, LAYOUT_ITEMVOICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_notification_tip, LAYOUT_MERGENOTIFICATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_input_component, LAYOUT_MESSAGEINPUTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_parent, LAYOUT_MESSAGEPARENT);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local constant,
   * and the view's tag must equal the expected "layout/<name>_0" string. For example,
   * R.layout.item_text_message maps to 16, and with tag "layout/item_text_message_0" the call
   * returns an ItemTextMessageBindingImpl. An id not in the table skips all checks and returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read back as 0, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here because every case compares against it. A missing tag on a known
      // layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case uses String.equals with the expected literal as the receiver, so a tag that is
      // not a String never matches and falls through to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGVOICEVOLUNM: {
          // The "_0" suffix is part of the tag string, and the same string is a key in
          // InnerLayoutIdLookup. Changing one without the other breaks the round trip from tag to
          // binding.
          if ("layout/dialog_voice_volunm_0".equals(tag)) {
            return new DialogVoiceVolunmBindingImpl(component, view);
          }
          // Reaching this line means the layout id is known but the view carries a different tag,
          // for example a view from another layout passed with this id. The message includes the
          // received tag to help trace such mixups.
          throw new IllegalArgumentException("The tag for dialog_voice_volunm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMEXPRESSION: {
          if ("layout/fragment_custom_expression_0".equals(tag)) {
            return new FragmentCustomExpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_expression is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSIONCONTENT: {
          if ("layout/fragment_expression_content_0".equals(tag)) {
            return new FragmentExpressionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expression_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSLIST: {
          if ("layout/fragment_fans_list_0".equals(tag)) {
            return new FragmentFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIVE: {
          if ("layout/fragment_interactive_0".equals(tag)) {
            return new FragmentInteractiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMEXPRESSION: {
          if ("layout/item_custom_expression_0".equals(tag)) {
            return new ItemCustomExpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_expression is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSIONTAB: {
          if ("layout/item_expression_tab_0".equals(tag)) {
            return new ItemExpressionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expression_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSMSG: {
          if ("layout/item_fans_msg_0".equals(tag)) {
            return new ItemFansMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEMESSAGE: {
          if ("layout/item_image_message_0".equals(tag)) {
            return new ItemImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONMESSAGE: {
          if ("layout/item_information_message_0".equals(tag)) {
            return new ItemInformationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIVE: {
          if ("layout/item_interactive_0".equals(tag)) {
            return new ItemInteractiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYAPPLYMESSAGE: {
          if ("layout/item_party_apply_message_0".equals(tag)) {
            return new ItemPartyApplyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_apply_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTMESSAGE: {
          if ("layout/item_text_message_0".equals(tag)) {
            return new ItemTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNKNOWNMESSAGE: {
          if ("layout/item_unknown_message_0".equals(tag)) {
            return new ItemUnknownMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unknown_message is invalid. Received: " + tag);
        }
        // Like every case, this either returns a new binding or throws; none of the cases falls
        // through to the next label.
        case  LAYOUT_ITEMVOICEMESSAGE: {
          if ("layout/item_voice_message_0".equals(tag)) {
            return new ItemVoiceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGENOTIFICATIONTIP: {
          if ("layout/merge_notification_tip_0".equals(tag)) {
            return new MergeNotificationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_notification_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEINPUTCOMPONENT: {
          if ("layout/message_input_component_0".equals(tag)) {
            return new MessageInputComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_input_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEPARENT: {
          if ("layout/message_parent_0".equals(tag)) {
            return new MessageParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_parent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so a caller with a
    // foreign layout gets null instead of an exception.
    return null;
  }

  /**
   * Overload for a layout whose root is split into several views. Only the first view's tag is
   * checked. The switch has no cases, so after the tag check every path here ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Guards the view[0] access below: a null or empty array returns null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      // This throws even though the empty switch would return null anyway, so a known layout id
      // with an untagged first view still fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. A null tag or a tag of another
   * module gives 0. For example, "layout/item_voice_message_0" returns
   * R.layout.item_voice_message, which getDataBinder then maps to local id 18.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because auto-unboxing a null Integer would throw. 0 is
    // used as "not found", as in the other lookups.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id, for example 23 gives "user".
   * SparseArray.get returns null for an id outside 0 to 24, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The capacity of 20 equals the number of mappers added below. A new list with new mapper
   * instances is built on each call, in the order written.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.app_service.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.lorledor.dynamic_service.DataBinderMapperImpl());
    result.add(new com.lorledor.sybero.DataBinderMapperImpl());
    result.add(new com.lorledor.input.DataBinderMapperImpl());
    result.add(new com.lorledor.login_service.DataBinderMapperImpl());
    result.add(new com.lorledor.message_service.DataBinderMapperImpl());
    result.add(new com.lorledor.mine_service.DataBinderMapperImpl());
    result.add(new com.lorledor.party_service.DataBinderMapperImpl());
    result.add(new com.lorledor.push.DataBinderMapperImpl());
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
   * Binding-variable ids of this module, numbered 0 to 24 with no gaps and in alphabetical order
   * after "_all"; the capacity of 25 matches the entry count. The numbers are only meaningful
   * together with the binding classes that use the same ids.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // In the data binding library, id 0 is the "_all" entry, which stands for every property of
      // a bound object at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "applyAmount");
      sKeys.put(2, "bean");
      sKeys.put(3, "checked");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "directJoin");
      sKeys.put(7, "duration");
      sKeys.put(8, "fromSender");
      sKeys.put(9, "hint");
      sKeys.put(10, "isNormalUser");
      // "isSender" and "fromSender" (8) are separate ids, so a binding that uses one is not
      // updated by changes signalled on the other.
      sKeys.put(11, "isSender");
      sKeys.put(12, "itemBinder");
      sKeys.put(13, "items");
      sKeys.put(14, "negative");
      sKeys.put(15, "positive");
      sKeys.put(16, "showReply");
      sKeys.put(17, "timeInStr");
      sKeys.put(18, "title");
      sKeys.put(19, "topLimit");
      sKeys.put(20, "ui");
      sKeys.put(21, "unreadMessageCount");
      sKeys.put(22, "url");
      sKeys.put(23, "user");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys must match the strings compared in
   * getDataBinder, and its values must be the same R.layout ids keyed in
   * INTERNAL_LAYOUT_ID_LOOKUP, so that a tag can be turned into a binding. The capacity of 21
   * matches its entry count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form as the tag checked for
      // that layout in getDataBinder.
      sKeys.put("layout/dialog_voice_volunm_0", R.layout.dialog_voice_volunm);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_custom_expression_0", R.layout.fragment_custom_expression);
      sKeys.put("layout/fragment_expression_content_0", R.layout.fragment_expression_content);
      sKeys.put("layout/fragment_fans_list_0", R.layout.fragment_fans_list);
      sKeys.put("layout/fragment_interactive_0", R.layout.fragment_interactive);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/item_custom_expression_0", R.layout.item_custom_expression);
      sKeys.put("layout/item_expression_tab_0", R.layout.item_expression_tab);
      sKeys.put("layout/item_fans_msg_0", R.layout.item_fans_msg);
      sKeys.put("layout/item_image_message_0", R.layout.item_image_message);
      sKeys.put("layout/item_information_message_0", R.layout.item_information_message);
      sKeys.put("layout/item_interactive_0", R.layout.item_interactive);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_party_apply_message_0", R.layout.item_party_apply_message);
      sKeys.put("layout/item_text_message_0", R.layout.item_text_message);
      sKeys.put("layout/item_unknown_message_0", R.layout.item_unknown_message);
      sKeys.put("layout/item_voice_message_0", R.layout.item_voice_message);
      sKeys.put("layout/merge_notification_tip_0", R.layout.merge_notification_tip);
      sKeys.put("layout/message_input_component_0", R.layout.message_input_component);
      // A tag with a different suffix or prefix, such as "layout/message_parent_1", is not a key
      // here, so getLayoutId returns 0 for it.
      sKeys.put("layout/message_parent_0", R.layout.message_parent);
    }
  }
}
