/*
 * Routes data-binding requests for this module's twenty layouts to their generated binding
 * classes. A layout resource id is first turned into a local number from 1 to 20 through
 * layoutIds. The view's tag is then checked against the one tag string that layout's case accepts,
 * and the binding is built only on a match; ids that map to nothing give null. getLayoutId runs
 * the reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names the binding-variable ids 0 to 30. collectDependencies lists the other
 * mappers, including the message_service one, for layouts this class does not map.
 */
package com.lorledor.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.databinding.DialogAuthStateBindingImpl;
import com.lorledor.mine.databinding.DialogSlideMenuBindingImpl;
import com.lorledor.mine.databinding.FragmentAboutBindingImpl;
import com.lorledor.mine.databinding.FragmentAccountSecurityBindingImpl;
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBindingImpl;
import com.lorledor.mine.databinding.FragmentEditProfileBindingImpl;
import com.lorledor.mine.databinding.FragmentFeedbackBindingImpl;
import com.lorledor.mine.databinding.FragmentFollowsBindingImpl;
import com.lorledor.mine.databinding.FragmentIdAuthBindingImpl;
import com.lorledor.mine.databinding.FragmentIntroductionBindingImpl;
import com.lorledor.mine.databinding.FragmentSelectSchoolBindingImpl;
import com.lorledor.mine.databinding.FragmentSettingBindingImpl;
import com.lorledor.mine.databinding.FragmentUserBindingImpl;
import com.lorledor.mine.databinding.IncludeSexLayoutBindingImpl;
import com.lorledor.mine.databinding.IncludeUserBtnBindingImpl;
import com.lorledor.mine.databinding.IncludeUserFollowBindingImpl;
import com.lorledor.mine.databinding.ItemFansBindingImpl;
import com.lorledor.mine.databinding.ItemJoinedPartyBindingImpl;
import com.lorledor.mine.databinding.ItemSlideMenuBindingImpl;
import com.lorledor.mine.databinding.ItemUserTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lorledor.party.R;
import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers for the switch statements. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's
     * layouts". Adding a layout takes a new constant here, a layoutIds entry, a switch case and an
     * InnerLayoutIdLookup entry, all kept in step.
     */
    private static final int LAYOUT_DIALOGAUTHSTATE = 1;
    private static final int LAYOUT_DIALOGSLIDEMENU = 2;
    private static final int LAYOUT_FRAGMENTABOUT = 3;
    private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 4;
    private static final int LAYOUT_FRAGMENTARTIFICIALIDAUTH = 5;
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 6;
    private static final int LAYOUT_FRAGMENTFEEDBACK = 7;
    private static final int LAYOUT_FRAGMENTFOLLOWS = 8;
    private static final int LAYOUT_FRAGMENTIDAUTH = 9;
    private static final int LAYOUT_FRAGMENTINTRODUCTION = 10;
    private static final int LAYOUT_FRAGMENTSELECTSCHOOL = 11;
    private static final int LAYOUT_FRAGMENTSETTING = 12;
    private static final int LAYOUT_FRAGMENTUSER = 13;
    private static final int LAYOUT_INCLUDESEXLAYOUT = 14;
    private static final int LAYOUT_INCLUDEUSERBTN = 15;
    private static final int LAYOUT_INCLUDEUSERFOLLOW = 16;
    private static final int LAYOUT_ITEMFANS = 17;
    private static final int LAYOUT_ITEMJOINEDPARTY = 18;
    private static final int LAYOUT_ITEMSLIDEMENU = 19;
    private static final int LAYOUT_ITEMUSERTAG = 20;

    /**
     * Keyed by layout resource ids from com.lorledor.party.R and valued by the constants above.
     * The initial capacity of 20 matches the twenty entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Each put pairs one layout resource with its constant, for example R.layout.item_fans
        // with 17. A layout left out here never reaches the switch, whatever its tag.
        layoutIds.put(R.layout.dialog_auth_state, LAYOUT_DIALOGAUTHSTATE);
        layoutIds.put(R.layout.dialog_slide_menu, LAYOUT_DIALOGSLIDEMENU);
        layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        layoutIds.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
        layoutIds.put(R.layout.fragment_artificial_id_auth, LAYOUT_FRAGMENTARTIFICIALIDAUTH);
        layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        layoutIds.put(R.layout.fragment_follows, LAYOUT_FRAGMENTFOLLOWS);
        layoutIds.put(R.layout.fragment_id_auth, LAYOUT_FRAGMENTIDAUTH);
        layoutIds.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
        layoutIds.put(R.layout.fragment_select_school, LAYOUT_FRAGMENTSELECTSCHOOL);
        layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        layoutIds.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        layoutIds.put(R.layout.include_sex_layout, LAYOUT_INCLUDESEXLAYOUT);
        layoutIds.put(R.layout.include_user_btn, LAYOUT_INCLUDEUSERBTN);
        layoutIds.put(R.layout.include_user_follow, LAYOUT_INCLUDEUSERFOLLOW);
        layoutIds.put(R.layout.item_fans, LAYOUT_ITEMFANS);
        layoutIds.put(R.layout.item_joined_party, LAYOUT_ITEMJOINEDPARTY);
        layoutIds.put(R.layout.item_slide_menu, LAYOUT_ITEMSLIDEMENU);
        layoutIds.put(R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 matches the eighteen mappers added below; each call builds a fresh instance
        // of every one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.app_service.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.lorledor.dynamic_service.DataBinderMapperImpl());
        result.add(new com.lorledor.sybero.DataBinderMapperImpl());
        result.add(new com.lorledor.login_service.DataBinderMapperImpl());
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resolves the caller's resource id to a local number. An unknown id yields 0, and the
        // method goes straight to returning null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped id with an untagged view is an error rather than a null result, because the
            // tag is the only check that the view really is the expected layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Worked case: layoutId R.layout.item_fans gives 17, so case LAYOUT_ITEMFANS runs. A
            // tag of "layout/item_fans_0" builds ItemFansBindingImpl, while any other tag, such as
            // "layout/item_user_tag_0", throws IllegalArgumentException with "Received:
            // layout/item_user_tag_0" at the end of its message.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGAUTHSTATE: {
                    if ("layout/dialog_auth_state_0".equals(tag)) {
                        // dialog_auth_state's binding constructor takes a View array, so the
                        // single root is wrapped in a one-element array. It is also the one layout
                        // the View[] overload below handles.
                        return new DialogAuthStateBindingImpl(component, new View[]{view});
                    }
                    // equals is called on the string literal, so a tag that is not a String
                    // compares false and lands here instead of failing on a cast.
                    // Intrinsics.stringPlus appends the tag's string form to the message.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_auth_state is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGSLIDEMENU: {
                    if ("layout/dialog_slide_menu_0".equals(tag)) {
                        // From this case on, each case passes the single view straight to its
                        // binding constructor and follows the same match-or-throw pattern.
                        return new DialogSlideMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_slide_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_about is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
                    if ("layout/fragment_account_security_0".equals(tag)) {
                        return new FragmentAccountSecurityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_account_security is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTARTIFICIALIDAUTH: {
                    if ("layout/fragment_artificial_id_auth_0".equals(tag)) {
                        return new FragmentArtificialIdAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_artificial_id_auth is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new FragmentEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_profile is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FragmentFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feedback is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFOLLOWS: {
                    if ("layout/fragment_follows_0".equals(tag)) {
                        return new FragmentFollowsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_follows is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTIDAUTH: {
                    if ("layout/fragment_id_auth_0".equals(tag)) {
                        return new FragmentIdAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_id_auth is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTINTRODUCTION: {
                    if ("layout/fragment_introduction_0".equals(tag)) {
                        return new FragmentIntroductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_introduction is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSELECTSCHOOL: {
                    if ("layout/fragment_select_school_0".equals(tag)) {
                        return new FragmentSelectSchoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_select_school is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_setting is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_user is invalid. Received: ", tag));
                }
                case  LAYOUT_INCLUDESEXLAYOUT: {
                    if ("layout/include_sex_layout_0".equals(tag)) {
                        return new IncludeSexLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_sex_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_INCLUDEUSERBTN: {
                    if ("layout/include_user_btn_0".equals(tag)) {
                        return new IncludeUserBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_user_btn is invalid. Received: ", tag));
                }
                case  LAYOUT_INCLUDEUSERFOLLOW: {
                    if ("layout/include_user_follow_0".equals(tag)) {
                        return new IncludeUserFollowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_user_follow is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFANS: {
                    if ("layout/item_fans_0".equals(tag)) {
                        return new ItemFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_fans is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMJOINEDPARTY: {
                    if ("layout/item_joined_party_0".equals(tag)) {
                        return new ItemJoinedPartyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_joined_party is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSLIDEMENU: {
                    if ("layout/item_slide_menu_0".equals(tag)) {
                        return new ItemSlideMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_slide_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMUSERTAG: {
                    if ("layout/item_user_tag_0".equals(tag)) {
                        return new ItemUserTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_user_tag is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId. Each of the twenty local numbers
        // has a case that either returns or throws, so no mapped id falls through the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] would be read, so the tag check below
        // always has a first element.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the whole array, including any later views,
            // goes to the binding unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // LAYOUT_DIALOGAUTHSTATE is the only case here. For the other nineteen mapped layouts,
            // the switch falls through once the tag check has passed, and the method returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGAUTHSTATE: {
                    if ("layout/dialog_auth_state_0".equals(tag)) {
                        return new DialogAuthStateBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_auth_state is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/item_fans_0" maps to R.layout.item_fans, while "layout/item_fans_1"
        // has no key and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id with no entry, that is, anything outside 0 to 30.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * The ids run densely from 0 to 30, with "_all" at 0 and the rest in character-code order
         * of their names; capacity 31 matches the 31 entries. The numbering is local to this
         * module: "bean" is 3 here but 1 in the message_service mapper.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(31);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "age");
            sKeys.put(2, "amount");
            sKeys.put(3, "bean");
            sKeys.put(4, "birthday");
            sKeys.put(5, "checked");
            sKeys.put(6, "city");
            sKeys.put(7, "config");
            sKeys.put(8, "content");
            sKeys.put(9, "directJoin");
            sKeys.put(10, "img_url_head");
            sKeys.put(11, "isSelf");
            sKeys.put(12, "itemBinder");
            sKeys.put(13, "items");
            sKeys.put(14, "name");
            sKeys.put(15, "nameEdited");
            sKeys.put(16, "name_nick");
            sKeys.put(17, "negative");
            sKeys.put(18, "note");
            sKeys.put(19, "noteEdited");
            sKeys.put(20, "positive");
            sKeys.put(21, "prov");
            sKeys.put(22, "res");
            sKeys.put(23, "school");
            sKeys.put(24, "sex");
            sKeys.put(25, "state");
            sKeys.put(26, "statistics");
            sKeys.put(27, "title");
            sKeys.put(28, "ui");
            sKeys.put(29, "user");
            sKeys.put(30, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of the layout path, from tag string to resource id; capacity 20 covers the
         * twenty tags. Every key wraps a layout name as "layout/<name>_0", the same strings the
         * getDataBinder cases compare against.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // Worked path for one layout: tag "layout/fragment_user_0" gives
            // R.layout.fragment_user here. layoutIds maps that id to 13 (LAYOUT_FRAGMENTUSER).
            // In getDataBinder, 13 selects the case whose tag check builds
            // FragmentUserBindingImpl.
            sKeys.put("layout/dialog_auth_state_0", R.layout.dialog_auth_state);
            // Keys here must equal the tag literals in the getDataBinder cases. If one drifts,
            // getLayoutId still resolves the tag, but getDataBinder throws for a view carrying it.
            sKeys.put("layout/dialog_slide_menu_0", R.layout.dialog_slide_menu);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_account_security_0", R.layout.fragment_account_security);
            sKeys.put("layout/fragment_artificial_id_auth_0", R.layout.fragment_artificial_id_auth);
            sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_follows_0", R.layout.fragment_follows);
            sKeys.put("layout/fragment_id_auth_0", R.layout.fragment_id_auth);
            sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
            sKeys.put("layout/fragment_select_school_0", R.layout.fragment_select_school);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/include_sex_layout_0", R.layout.include_sex_layout);
            sKeys.put("layout/include_user_btn_0", R.layout.include_user_btn);
            sKeys.put("layout/include_user_follow_0", R.layout.include_user_follow);
            sKeys.put("layout/item_fans_0", R.layout.item_fans);
            sKeys.put("layout/item_joined_party_0", R.layout.item_joined_party);
            sKeys.put("layout/item_slide_menu_0", R.layout.item_slide_menu);
            sKeys.put("layout/item_user_tag_0", R.layout.item_user_tag);
        }
    }
}
