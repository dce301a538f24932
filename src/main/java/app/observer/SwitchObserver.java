/*
 * A single Observer serves many screens and view models. Each constructor stores an integer kind
 * and its owner. onChanged switches on kind and casts both the owner and the emitted value to the
 * types that branch expects. Many branches receive a Resource, report it through
 * ResourceHelper.handleState, and act further only when CommonUtils.isSuccess is true, by
 * navigating, posting a LiveEvent or showing a toast. Other branches copy values into view-model
 * LiveData, build tabs, fill lists or append a page of list results. Because the casts follow
 * kind, emitting a value of the wrong type to an owner's observer fails with a ClassCastException.
 */
package app.observer;

import app.util.AppExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScope$launchWhenStarted$1;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ActivityUtil;

import app.coroutines.MessageWriter;

import com.navigation.navigation.NavigatorKt;
import com.lorledor.common.clip.PhotoPicker$showOptions$1;
import com.lorledor.common.dialog.MenuSheetDialog;
import com.lorledor.common.ui.PublishImagesFragment;
import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.common.utils.FragmentExtKt;
import dynamic.CommonUtils;
import com.lorledor.dynamic.databinding.FragmentDynamicPublishBinding;
import com.lorledor.dynamic.ui.DynamicListFragment;
import com.lorledor.dynamic.ui.DynamicPublishFragment;
import com.lorledor.home.databinding.FragmentPublishStepFirstBinding;
import com.lorledor.login.ui.LoginPhoneFragment;
import com.lorledor.login.ui.PerfectInfoStepOneFragment;
import com.lorledor.login.viewmodel.LoginPhoneViewModel;
import com.lorledor.message.databinding.FragmentExpressionContentBinding;
import com.lorledor.message.entity.Expression;
import com.lorledor.message.ui.fragment.CustomExpressionFragment;
import com.lorledor.message.ui.fragment.CustomExpressionFragment$setExpressions$1;
import com.lorledor.message.ui.fragment.ExpressionContentFragment;
import com.lorledor.message.ui.view.ExpressionIndicator;
import com.lorledor.mine.databinding.FragmentUserBinding;
import com.lorledor.mine.entity.IdAuthBean;
import com.lorledor.mine.entity.Info;
import com.lorledor.mine.entity.Statistics;
import com.lorledor.mine.entity.UserHome;
import com.lorledor.mine.ui.ArtificialIdAuthFragment;
import com.lorledor.mine.ui.FansListFragment;
import com.lorledor.mine.ui.FeedbackFragment;
import com.lorledor.mine.ui.MineFragment;
import com.lorledor.mine.ui.MineFragment$onViewCreated$3$1;
import com.lorledor.mine.ui.SettingFragment;
import com.lorledor.mine.viewmodel.FansViewModel;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.fragment.CreatePartyFragment;
import com.lorledor.party.fragment.CreatePartyFragment$onViewCreated$3$1;
import com.lorledor.party.fragment.PartyAddressFragment;
import com.lorledor.party.fragment.PartyListFragment;
import com.lorledor.party.fragment.PartyListFragment$onCreate$1$1;
import com.lorledor.party.fragment.PublishStepFirstFragment;
import com.lorledor.party.fragment.PublishStepIntroductionFragment;
import com.lorledor.party.viewmodel.PartyAddressViewModel;
import com.lorledor.party.viewmodel.PartyListViewModel;
import com.lorledor.party.viewmodel.PublishStepFirstViewModel;
import com.garvenix.feature.ability.impl.AbsProgressAbility;
import com.garvenix.feature.toolbar.PsnToolbarUIKt;
import com.garvenix.list.ability.AbsListAbility;
import com.garvenix.list.binding.RecyclerViewBindingKt;
import com.garvenix.list.viewmodel.BaseListViewModel;

import app.party.support.IPartyExportKt;

import app.ui2.ToastHelper;

import app.state.ResourceHelper;

import app.party.support.LiveEvent;

import app.exports.AppExports;

import com.garvenix.feature.vo.Resource;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Shared observer whose reaction depends on the owner it was created for.
 */
public final class SwitchObserver implements Observer {
    /**
     * Picks the branch in onChanged. It is fixed by the constructor, and each value from 0 to 21
     * belongs to exactly one owner type. Only the BaseListViewModel constructor sets 21, and that
     * value reaches the default branch rather than a numbered case.
     */
    public final int kind;
    /**
     * Holds the owner as Object so one field can carry every owner type. onChanged casts it back
     * to the type that kind implies, so kind and target must always be set together.
     */
    public final Object target;

    /**
     * Kind 1: each Resource updates the progress dialog of the progress ability found for this
     * view, if one exists.
     */
    public SwitchObserver(View view) {
        this.kind = 1;
        this.target = view;
    }

    /**
     * Kind 0 ignores the emitted value entirely; any emission opens the photo options sheet.
     */
    public SwitchObserver(PublishImagesFragment publishImagesFragment) {
        this.kind = 0;
        this.target = publishImagesFragment;
    }

    public SwitchObserver(DynamicListFragment dynamicListFragment) {
        this.kind = 2;
        this.target = dynamicListFragment;
    }

    public SwitchObserver(DynamicPublishFragment dynamicPublishFragment) {
        this.kind = 3;
        this.target = dynamicPublishFragment;
    }

    public SwitchObserver(LoginPhoneFragment loginPhoneFragment) {
        this.kind = 4;
        this.target = loginPhoneFragment;
    }

    public SwitchObserver(PerfectInfoStepOneFragment perfectInfoStepOneFragment) {
        this.kind = 5;
        this.target = perfectInfoStepOneFragment;
    }

    public SwitchObserver(ExpressionContentFragment expressionContentFragment) {
        this.kind = 6;
        this.target = expressionContentFragment;
    }

    public SwitchObserver(ArtificialIdAuthFragment artificialIdAuthFragment) {
        this.kind = 7;
        this.target = artificialIdAuthFragment;
    }

    public SwitchObserver(FansListFragment fansListFragment) {
        this.kind = 8;
        this.target = fansListFragment;
    }

    public SwitchObserver(FeedbackFragment feedbackFragment) {
        this.kind = 9;
        this.target = feedbackFragment;
    }

    public SwitchObserver(MineFragment mineFragment) {
        this.kind = 10;
        this.target = mineFragment;
    }

    public SwitchObserver(SettingFragment settingFragment) {
        this.kind = 11;
        this.target = settingFragment;
    }

    public SwitchObserver(CreatePartyFragment createPartyFragment) {
        this.kind = 12;
        this.target = createPartyFragment;
    }

    public SwitchObserver(PartyAddressFragment partyAddressFragment) {
        this.kind = 13;
        this.target = partyAddressFragment;
    }

    public SwitchObserver(PartyListFragment partyListFragment) {
        this.kind = 14;
        this.target = partyListFragment;
    }

    public SwitchObserver(PublishStepFirstFragment publishStepFirstFragment) {
        this.kind = 15;
        this.target = publishStepFirstFragment;
    }

    public SwitchObserver(PublishStepIntroductionFragment publishStepIntroductionFragment) {
        this.kind = 16;
        this.target = publishStepIntroductionFragment;
    }

    public SwitchObserver(PartyListViewModel partyListViewModel) {
        this.kind = 17;
        this.target = partyListViewModel;
    }

    public SwitchObserver(PublishStepFirstViewModel publishStepFirstViewModel) {
        this.kind = 18;
        this.target = publishStepFirstViewModel;
    }

    /**
     * Kind 20 is assigned here even though its constructor comes before the Observer one, so kinds
     * do not follow declaration order.
     */
    public SwitchObserver(AbsListAbility absListAbility) {
        this.kind = 20;
        this.target = absListAbility;
    }

    /**
     * Kind 21 has no numbered case and is handled by the default branch, which expects a paged
     * list Resource.
     */
    public SwitchObserver(BaseListViewModel baseListViewModel) {
        this.kind = 21;
        this.target = baseListViewModel;
    }

    /**
     * Kind 19 wraps another observer and forwards only successful, non-null resources to it.
     */
    public SwitchObserver(Observer observer) {
        this.kind = 19;
        this.target = observer;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
        case 0: {
            Fragment fragment = (PublishImagesFragment) this.target;
            // The keyboard is hidden before the sheet opens so the input does not stay over it.
            // The sheet gets two fixed text options, and PhotoPicker$showOptions$1 handles the
            // choice with both of its flags false.
            ActivityUtil.hideSoftInput(fragment.requireActivity());
            Context context = fragment.requireContext();
            MenuSheetDialog.INSTANCE.showTexts(context, CommonUtils.arrayListOf(new String[]{"\u62cd\u7167", "\u76f8\u518c"}), null,
                    new PhotoPicker$showOptions$1(fragment, false, false));
            return;
        }
        case 1: {
            View view = (View) this.target;
            Resource resource = (Resource) object;
            // When the view has no progress ability, the resource is dropped silently.
            AbsProgressAbility ability = CommonUtils.findProgressAbility(view);
            if (ability != null) {
                IPartyExportKt.updateProgressDialog(ability, resource);
            }
            return;
        }
        case 2: {
            DynamicListFragment fragment = (DynamicListFragment) this.target;
            // The emitted value is ignored; any emission just triggers a refresh of the fragment's
            // list view model with refresh's default argument.
            BaseListViewModel.refresh$default((BaseListViewModel) fragment.getViewModel(), false, 1, null);
            return;
        }
        case 3: {
            DynamicPublishFragment fragment = (DynamicPublishFragment) this.target;
            Resource resource = (Resource) object;
            ResourceHelper.handleState(fragment, resource);
            if (CommonUtils.isSuccess(resource)) {
                // The keyboard is hidden through the content edit text while its binding is still
                // valid. The "dynamic_refresh" event is posted next, and only then does the
                // fragment navigate up and leave the screen.
                ActivityUtil.hideSoftInput(((FragmentDynamicPublishBinding) fragment.getBinding()).contentEditText);
                IPartyExportKt.resolveSpec("dynamic_refresh").post(Boolean.TRUE);
                FragmentExtKt.navigateUp2(fragment);
            }
            return;
        }
        case 4: {
            LoginPhoneFragment fragment = (LoginPhoneFragment) this.target;
            Resource resource = (Resource) object;
            ResourceHelper.handleState(fragment, resource);
            if (CommonUtils.isSuccess(resource)) {
                // On success the verify screen receives two bundle entries: the phone held by the
                // view model and the resource data under "continue_count".
                NavController controller = AppExtensionsKt.findNavController(fragment);
                Pair[] pairs = new Pair[2];
                String phone = ((LoginPhoneViewModel) fragment.getViewModel()).getPhone();
                pairs[0] = new Pair<>("phone", phone);
                Object data = resource.getData();
                pairs[1] = new Pair<>("continue_count", data);
                // The send time is reset only after navigating on success.
                NavigatorKt.navigateTo(controller, "http://login/verify", AppExtensionsKt.bundleOf(pairs), null, null);
                ((LoginPhoneViewModel) fragment.getViewModel()).setLastSendTime(0L);
            }
            return;
        }
        case 5: {
            PerfectInfoStepOneFragment fragment = (PerfectInfoStepOneFragment) this.target;
            Resource resource = (Resource) object;
            ResourceHelper.handleState(fragment, resource);
            // The error toast is shown for every resource, before the success check, so failures
            // are reported even though no navigation happens.
            ExtensionsKt.showErrorToast(resource);
            if (CommonUtils.isSuccess(resource)) {
                NavController controller = AppExtensionsKt.findNavController(fragment);
                Pair[] pairs = new Pair[1];
                Object data = resource.getData();
                // The success payload is passed on unchanged as "login_token" for the second
                // profile step.
                pairs[0] = new Pair<>("login_token", data);
                NavigatorKt.navigateTo(controller, "http://login/perfect_info_second", AppExtensionsKt.bundleOf(pairs), null, null);
            }
            return;
        }
        case 6: {
            ExpressionContentFragment fragment = (ExpressionContentFragment) this.target;
            Iterable iterable = (List) object;
            ExpressionIndicator indicator = ((FragmentExpressionContentBinding) fragment.getBinding()).expressionTab;
            Expression emojiTab = new Expression(null, "res://a/" + com.lorledor.message.R.drawable.message_tab_emoji, null);
            indicator.addTab(indicator.getChildCount(), emojiTab);
            for (Expression expression : (Iterable<Expression>) iterable) {
                Collection emojiList = expression.getEmoji_list();
                // only groups that actually contain emojis get their own page and tab
                if (emojiList != null && !emojiList.isEmpty()) {
                    ArrayList<Fragment> fragments = fragment.getFragments();
                    CustomExpressionFragment expressionFragment = new CustomExpressionFragment();
                    List<Expression> list = expression.getEmoji_list();
                    // The expressions are set inside a coroutine on the new fragment's own
                    // lifecycle scope, launched when started. They are therefore applied only once
                    // that child fragment reaches the started state, not immediately.
                    LifecycleCoroutineScope scope = AppExtensionsKt.getLifecycleScope(expressionFragment);
                    CustomExpressionFragment$setExpressions$1 block = new CustomExpressionFragment$setExpressions$1(expressionFragment,
                            list, null);
                    MessageWriter.launch$default(scope, null, null, new LifecycleCoroutineScope$launchWhenStarted$1(scope, block, null),
                            3, null);
                    // The page and its tab are appended together for each group, so the fragment
                    // list and the indicator stay in the same order.
                    fragments.add(expressionFragment);
                    ExpressionIndicator tabs = ((FragmentExpressionContentBinding) fragment.getBinding()).expressionTab;
                    tabs.addTab(tabs.getChildCount(), expression);
                }
            }
            // The fragment list was changed in place, so the pager adapter is told to reload
            // everything. If the pager has no adapter yet, nothing is notified.
            RecyclerView.Adapter adapter = ((FragmentExpressionContentBinding) fragment.getBinding()).viewPager.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        case 7: {
            Fragment fragment = (ArtificialIdAuthFragment) this.target;
            IdAuthBean bean = (IdAuthBean) object;
            String option1Str = bean.getOption1Str();
            String name;
            // The name comes from option1Str when it is non-empty, otherwise from the "auth_name"
            // argument. It stays null when the fragment has no arguments.
            if (option1Str == null || option1Str.length() == 0) {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    name = null;
                } else {
                    name = arguments.getString("auth_name");
                }
            } else {
                name = bean.getOption1Str();
            }
            String option2Str = bean.getOption2Str();
            String id = null;
            // The id is resolved the same way, from option2Str or the "auth_id" argument.
            if (option2Str == null || option2Str.length() == 0) {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    id = arguments.getString("auth_id");
                }
            } else {
                id = bean.getOption2Str();
            }
            // Both fields are written back only when at least one resolved value is non-empty.
            // Example: option1Str "" with argument auth_name "X", and option2Str "123", sets name
            // "X" and id "123". If the name is empty but the id is not, option1Str is set to the
            // unresolved value.
            if ((id != null && id.length() != 0) || (name != null && name.length() != 0)) {
                bean.setOption1Str(name);
                bean.setOption2Str(id);
            }
            return;
        }
        case 8: {
            FansListFragment fragment = (FansListFragment) this.target;
            Statistics statistics = (Statistics) object;
            // The statistics are pushed into the parent FansViewModel's idStatistics LiveData,
            // which is shared beyond this fragment.
            FansViewModel viewModel = (FansViewModel) fragment.getParentViewModel().getValue();
            fragment.getType();
            viewModel.getIdStatistics().setValue(statistics);
            return;
        }
        case 9: {
            FeedbackFragment fragment = (FeedbackFragment) this.target;
            Resource resource = (Resource) object;
            ResourceHelper.handleState(fragment, resource);
            if (CommonUtils.isSuccess(resource)) {
                ToastHelper.showToast("\u63d0\u4ea4\u6210\u529f\uff0c\u611f\u8c22\u53cd\u9988");
                FragmentExtKt.navigateUp2(fragment);
            }
            return;
        }
        case 10: {
            MineFragment fragment = (MineFragment) this.target;
            Resource resource = (Resource) object;
            // The error toast and state handling run before anything else. User data is bound
            // whenever the resource carries any, even without success.
            ExtensionsKt.showErrorToast(resource);
            ResourceHelper.handleState(fragment, resource);
            Object data = resource.getData();
            if (data != null) {
                fragment.bindUser((UserHome) data);
            }
            if (CommonUtils.isSuccess(resource)) {
                // On success each indicator child is passed, with its index, to the update block.
                // Every child must be a TextView, or the cast throws.
                ViewGroup indicator = ((FragmentUserBinding) fragment.getBinding()).indicator;
                MineFragment$onViewCreated$3$1 apply = new MineFragment$onViewCreated$3$1(fragment, resource);
                int childCount = indicator.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = indicator.getChildAt(index);
                    apply.invoke(index, (TextView) child);
                }
            }
            return;
        }
        case 11: {
            SettingFragment fragment = (SettingFragment) this.target;
            Resource resource = (Resource) object;
            ResourceHelper.handleState(fragment, resource);
            if (CommonUtils.isSuccess(resource)) {
                // Navigation up goes through AppExports.appExport with this fragment's
                // NavController, and only after a successful save.
                AppExports.appExport.navigateUp(AppExtensionsKt.findNavController(fragment));
            }
            return;
        }
        case 12: {
            CreatePartyFragment fragment = (CreatePartyFragment) this.target;
            Integer integer = (Integer) object;
            // The emitted Integer is captured in the toolbar configuration block, and the toolbar
            // is reconfigured on every emission.
            PsnToolbarUIKt.configureToolbar(fragment, new CreatePartyFragment$onViewCreated$3$1(integer));
            return;
        }
        case 13: {
            PartyAddressFragment fragment = (PartyAddressFragment) this.target;
            UserHome home = (UserHome) object;
            PartyAddressViewModel model = (PartyAddressViewModel) fragment.getViewModel();
            String city = null;
            // A null UserHome or a null info both lead to a null city, so the view model's city is
            // always overwritten, even with null.
            if (home != null) {
                Info info = home.getInfo();
                if (info != null) {
                    city = info.getCity();
                }
            }
            model.setCity(city);
            return;
        }
        case 14: {
            PartyListFragment fragment = (PartyListFragment) this.target;
            PartyInfo info = (PartyInfo) object;
            String id = fragment.getArgId();
            // The party info is applied only when the fragment's argument id is empty. It goes
            // through doOnAdapter together with the fragment.
            if (id.length() == 0) {
                RecyclerViewBindingKt.doOnAdapter(fragment.getRecyclerView(), new PartyListFragment$onCreate$1$1(fragment, info));
            }
            return;
        }
        case 15: {
            PublishStepFirstFragment fragment = (PublishStepFirstFragment) this.target;
            Resource resource = (Resource) object;
            RecyclerView recyclerView = ((FragmentPublishStepFirstBinding) fragment.getBinding()).rvProject;
            // No state or success check happens here: whatever the resource holds, including null
            // data, is set as the project list items.
            RecyclerViewBindingKt.setItems(recyclerView, (List) resource.getData());
            return;
        }
        case 16: {
            PublishStepIntroductionFragment fragment = (PublishStepIntroductionFragment) this.target;
            Resource resource = (Resource) object;
            // The error toast comes before state handling, so failures are reported even when
            // nothing else runs.
            ExtensionsKt.showErrorToast(resource);
            ResourceHelper.handleState(fragment, resource);
            if (CommonUtils.isSuccess(resource)) {
                ToastHelper.showToast("\u53d1\u5e03\u6210\u529f");
                LiveEvent event = IPartyExportKt.resolveSpec("PUBLISH_PARTY");
                Object data = resource.getData();
                // A successful publish must carry data. Null data throws here before the event is
                // posted or any navigation happens.
                Objects.requireNonNull(data);
                event.post(data);
                int destinationId = NavigatorKt.getDestinationId("http://party/home");
                // The back stack is popped to the party home destination without removing it, so
                // home ends up on top. The same destination id is looked up twice, once to find
                // the controller and once as the pop target.
                fragment.navControllerFor(destinationId).popBackStack(NavigatorKt.getDestinationId("http://party/home"), false);
            }
            return;
        }
        case 17: {
            PartyListViewModel viewModel = (PartyListViewModel) this.target;
            Resource resource = (Resource) object;
            // The banners resource is relayed unchanged, loading and error states included, into
            // the view model's LiveData.
            viewModel.getBanners().setValue(resource);
            return;
        }
        case 18: {
            PublishStepFirstViewModel viewModel = (PublishStepFirstViewModel) this.target;
            Resource resource = (Resource) object;
            // The projects resource is relayed unchanged into projectsResult, whatever its state.
            viewModel.getProjectsResult().setValue(resource);
            return;
        }
        case 19: {
            Observer observer = (Observer) this.target;
            Resource resource = (Resource) object;
            // forward only successful results
            if (resource != null && CommonUtils.isSuccess(resource)) {
                observer.onChanged(resource);
            }
            return;
        }
        case 20: {
            AbsListAbility ability = (AbsListAbility) this.target;
            List list = (List) object;
            // The emitted list is submitted to the ability's own adapter on every emission.
            ability.submitList(ability.getAdapter(), list);
            return;
        }
        default: {
            BaseListViewModel viewModel = (BaseListViewModel) this.target;
            Resource resource = (Resource) object;
            // Non-success resources change nothing, so the page counter and items stay as they
            // were.
            if (CommonUtils.isSuccess(resource)) {
                List items = (List) resource.getData();
                if (items == null) {
                    // A null payload becomes an empty list, so a refresh with no data clears the
                    // result instead of keeping stale items.
                    items = new ArrayList<>();
                }
                if (viewModel.isRefreshing()) {
                    // A refresh resets paging to page 1 and replaces the whole result with the new
                    // items.
                    viewModel.getPageIndicator().setPage(1);
                    viewModel.getMutableResult().setValue(items);
                } else {
                    // This re-reads the same payload as items, before the null replacement, so a
                    // null or empty page skips the whole append.
                    Collection data = (Collection) resource.getData();
                    // a non-empty page is appended and advances the page counter
                    if (data != null && !data.isEmpty()) {
                        // Example: 20 items on page 2 plus a page of 10 moves to page 3 and
                        // reports onInserted(20, 10). The old size is taken before addAll so the
                        // insert range starts at the first new item.
                        viewModel.getPageIndicator().setPage(viewModel.getPageIndicator().getPage() + 1);
                        int size = viewModel.getItems().size();
                        viewModel.getItems().addAll(items);
                        ListUpdateCallback callback = viewModel.getAdapter();
                        // Without an adapter the items still grow, but no insert is reported.
                        if (callback != null) {
                            callback.onInserted(size, items.size());
                        }
                    }
                }
            }
            return;
        }
        }
    }
}
