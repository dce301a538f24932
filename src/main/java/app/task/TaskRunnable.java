/*
 * Packs one target object and a tag into a Runnable whose run() casts the target back and performs
 * one small action. The actions are: forwarding a callback to ChannelClient, resetting an empty
 * comment box on a detail screen, inserting or updating a cached IM user row, starting an input
 * component's observers, placing the caret and showing the keyboard, copying checked labels or
 * project ids into a PartyInfo, and releasing a view binding. Because kind and target are final
 * and set together, each cast in run() matches the type its constructor accepted. A single local
 * counter is reused as a flag, a loop index and a list size.
 */
package app.task;

import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.keyboard.ActivityUtil;

import com.lorledor.common.entity.User;
import com.lorledor.dynamic.databinding.FragmentDynamicDetailBinding;
import com.lorledor.dynamic.ui.DynamicDetailFragment;
import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel;
import com.lorledor.message.entity.IMUser;
import com.lorledor.message.ui.view.InputComponent;
import com.lorledor.mine.databinding.FragmentIntroductionBinding;
import com.lorledor.mine.ui.IntroductionFragment;
import com.lorledor.mine.viewmodel.IntroductionViewModel;
import com.lorledor.party.binder.LabelBinder;
import com.lorledor.party.binder.PartyProjectBinder;
import com.lorledor.party.entity.Label;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.entity.ProjectLabel;
import com.lorledor.party.viewmodel.PublishStepFirstViewModel;
import com.garvenix.feature.ability.impl.BindingAbility;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import com.garvenix.feature.vo.Resource;
import app.ui2.ViewUtils;
import database.MessageDatabase;
import database.IMUserDaoImpl;
import dynamic2.CommentInputState;
import kotlin.jvm.internal.Intrinsics;

// Each constructor fixes which task run() performs, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for Function0, 1 DynamicDetailFragment, 2 User, 3
     * InputComponent, 4 IntroductionFragment, 5 LabelBinder, 6 PartyProjectBinder, 7
     * BindingAbility.
     */
    public final int kind;
    /**
     * Holds the constructor argument. run() casts it according to kind, so this must never hold a
     * different type than the one that kind's constructor takes.
     */
    public final Object target;

    /**
     * The constructors accept null. Cases 1 and 4 through 7 in run() then throw through
     * checkNotNullParameter.
     */
    public TaskRunnable(BindingAbility bindingAbility) {
        this.kind = 7;
        this.target = bindingAbility;
    }

    public TaskRunnable(PartyProjectBinder partyProjectBinder) {
        this.kind = 6;
        this.target = partyProjectBinder;
    }

    public TaskRunnable(LabelBinder labelBinder) {
        this.kind = 5;
        this.target = labelBinder;
    }

    public TaskRunnable(IntroductionFragment introductionFragment) {
        this.kind = 4;
        this.target = introductionFragment;
    }

    public TaskRunnable(InputComponent inputComponent) {
        this.kind = 3;
        this.target = inputComponent;
    }

    public TaskRunnable(User user) {
        this.kind = 2;
        this.target = user;
    }

    public TaskRunnable(DynamicDetailFragment dynamicDetailFragment) {
        this.kind = 1;
        this.target = dynamicDetailFragment;
    }

    public TaskRunnable(Function0 callback) {
        this.kind = 0;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts at 0 for every case. Case 1 uses it as an empty-text flag, case 2 as the loop
        // index, and cases 5 and 6 as the resulting list size.
        int i = 0;
        // Stays null unless case 6 finds loaded project data, so setProjects_json can receive
        // null.
        ArrayList<String> projectIds = null;
        switch (this.kind) {
            case 0:
                ChannelClient.run((Function0) this.target);
                return;
            case 1:
                DynamicDetailFragment dynamicDetailFragment = (DynamicDetailFragment) this.target;
                int detailInitialIndex = DynamicDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dynamicDetailFragment, "this$0");
                // A replyPosition of -1 means there is no reply target, so the list scrolls only
                // for positions 0 and up.
                if (((DynamicDetailViewModel) dynamicDetailFragment.getViewModel()).replyPosition > -1) {
                    ((FragmentDynamicDetailBinding) dynamicDetailFragment.getBinding()).recyclerView.smoothScrollToPosition(((DynamicDetailViewModel) dynamicDetailFragment.getViewModel()).replyPosition);
                }
                CharSequence infoFrom = dynamicDetailFragment.getInputComponentViewModel().text.get();
                // A null or "" text sets the flag, while text such as "a" leaves it at 0, so the
                // reset below never discards a typed comment.
                if (infoFrom == null || infoFrom.length() == 0) {
                    i = 1;
                }
                if (i != 0) {
                    CommentInputState commentData = dynamicDetailFragment.getCommentData();
                    User user = commentData.replyTo;
                    commentData.draft = user == null ? null : user.getUser_id();
                    commentData.replyTo = null;
                    commentData.anchorView = null;
                    ((ObservableField) dynamicDetailFragment.getInputComponentViewModel().getHintField().text).set("据说多发评论可以引起Ta的注意");
                    dynamicDetailFragment.getInputComponentViewModel().text.set("");
                    ((DynamicDetailViewModel) dynamicDetailFragment.getViewModel()).replyPosition = -1;
                    return;
                }
                return;
            case 2:
                User user2 = (User) this.target;
                // Looks the user up by id. An existing row is reused and updated in place,
                // otherwise a new IMUser is created with the same id.
                IMUserDaoImpl dao = (IMUserDaoImpl) MessageDatabase.instance.userDao();
                String user_id = user2.getUser_id();
                IMUser existing = dao.findById(user_id);
                IMUser imUser;
                if (existing == null) {
                    imUser = new IMUser(user2.getUser_id());
                } else {
                    imUser = existing;
                }
                // Avatar, nickname and extra are overwritten from the User on both paths. Extra
                // takes the result of ViewUtils.toJson2 applied to the whole User.
                imUser.setAvatar(user2.getImg_url_head());
                imUser.setNickName(user2.getName_nick());
                imUser.setExtra(ViewUtils.toJson2(user2));
                if (existing == null) {
                    IMUser[] users = {imUser};
                    // All work between db.c() and the finally's db.f() runs with db.j() reached
                    // only when no exception was thrown, and db.f() runs on every path.
                    dao.db.b();
                    dao.db.c();
                    try {
                        z0.b_2<IMUser> insertionAdapter = dao.insertionAdapter;
                        e1.f_2 insertStatement = insertionAdapter.a();
                        // users has exactly one element and i is still 0 here, so the loop runs
                        // once.
                        while (i < 1) {
                            try {
                                insertionAdapter.e(insertStatement, users[i]);
                                insertStatement.b.executeInsert();
                                i++;
                            } catch (Throwable e) {
                                // On failure the statement is handed back through d() before
                                // rethrowing, and the outer finally still calls db.f().
                                insertionAdapter.d(insertStatement);
                                throw e;
                            }
                        }
                        insertionAdapter.d(insertStatement);
                        dao.db.j();
                    } finally {
                        dao.db.f();
                    }
                } else {
                    dao.db.b();
                    dao.db.c();
                    try {
                        z0.a_2 updateAdapter = dao.updateAdapter;
                        // The row count from executeUpdateDelete is discarded.
                        e1.f_2 updateStatement = updateAdapter.a();
                        try {
                            updateAdapter.e(updateStatement, imUser);
                            updateStatement.b.executeUpdateDelete();
                        } catch (Throwable e) {
                            updateAdapter.d(updateStatement);
                            throw e;
                        }
                        // On success this path does not call d(). Instead, when the statement is
                        // the same object as updateAdapter.c, updateAdapter.a is set to false.
                        if (updateStatement == updateAdapter.c) {
                            updateAdapter.a.set(false);
                        }
                        dao.db.j();
                    } finally {
                        dao.db.f();
                    }
                }
                return;
            case 3:
                InputComponent.initObserver((InputComponent) this.target);
                return;
            case 4:
                IntroductionFragment introductionFragment = (IntroductionFragment) this.target;
                int introductionInitialIndex = IntroductionFragment.initialIndex;
                Intrinsics.checkNotNullParameter(introductionFragment, "this$0");
                EditText editText = ((FragmentIntroductionBinding) introductionFragment.getBinding()).introductionEditText;
                String text = ((IntroductionViewModel) introductionFragment.getViewModel()).introduceText;
                // Puts the caret after the existing text, for example at 5 for "hello" or at 0
                // when the text is null, before the keyboard opens on the next line.
                editText.setSelection(text == null ? 0 : text.length());
                ActivityUtil.showSoftInput(((FragmentIntroductionBinding) introductionFragment.getBinding()).introductionEditText);
                return;
            case 5:
                LabelBinder labelBinder = (LabelBinder) this.target;
                Intrinsics.checkNotNullParameter(labelBinder, "this$0");
                PublishStepFirstViewModel publishStepFirstViewModel = labelBinder.viewModel;
                PartyInfo partyInfo = publishStepFirstViewModel.getPartyInfo();
                Iterable allLabels = publishStepFirstViewModel.labels;
                ArrayList checkedLabels = new ArrayList<>();
                // Keeps only checked labels, in list order. For labels A (checked), B and C
                // (checked), titles becomes [A's title, C's title].
                for (Object item : allLabels) {
                    if (((Label) item).getChecked()) {
                        checkedLabels.add(item);
                    }
                }
                // collectionSizeOrDefault returns the list's own size here, so the capacity equals
                // the number of checked labels.
                ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedLabels, 10));
                for (Label label : (ArrayList<Label>) checkedLabels) {
                    titles.add(label.getTitle());
                }
                // Replaces the whole label list, so labels unchecked since the last run are
                // dropped.
                partyInfo.setLabels(titles);
                // Reads the count back from partyInfo, and a null list gives 0. In the example
                // above position becomes 2.
                List<String> labels = publishStepFirstViewModel.getPartyInfo().getLabels();
                if (labels != null) {
                    i = labels.size();
                }
                labelBinder.position = i;
                return;
            case 6:
                PartyProjectBinder partyProjectBinder = (PartyProjectBinder) this.target;
                Intrinsics.checkNotNullParameter(partyProjectBinder, "this$0");
                PublishStepFirstViewModel publishStepFirstViewModel2 = partyProjectBinder.viewModel;
                PartyInfo partyInfo2 = publishStepFirstViewModel2.getPartyInfo();
                // A null result or null data leaves projectIds null, which clears the project
                // selection rather than keeping the old one.
                Resource<List<ProjectLabel>> result = publishStepFirstViewModel2.projectsResult.d();
                if (!(result == null || result.data == null)) {
                    ArrayList checkedProjects = new ArrayList<>();
                    for (Object item : result.data) {
                        if (((ProjectLabel) item).getChecked()) {
                            checkedProjects.add(item);
                        }
                    }
                    ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedProjects, 10));
                    for (ProjectLabel project : (ArrayList<ProjectLabel>) checkedProjects) {
                        ids.add(project.getId());
                    }
                    projectIds = ids;
                }
                partyInfo2.setProjects_json(projectIds);
                // Runs after setProjects_json, so the recomputation sees the new selection.
                publishStepFirstViewModel2.refreshCanProceed();
                List<String> projects_json = publishStepFirstViewModel2.getPartyInfo().getProjects_json();
                if (projects_json != null) {
                    // For instance, three projects with two checked give position 2, and missing
                    // data gives 0.
                    i = projects_json.size();
                }
                partyProjectBinder.position = i;
                return;
            // Reached only for kind 7, since the constructors set no other values.
            default:
                BindingAbility bindingAbility = (BindingAbility) this.target;
                Intrinsics.checkNotNullParameter(bindingAbility, "this$0");
                ViewBinding bindingRef = bindingAbility.binding;
                // Only a ViewDataBinding is unbound. Any other ViewBinding is simply dropped.
                if (bindingRef instanceof ViewDataBinding) {
                    ((ViewDataBinding) bindingRef).unbind();
                }
                // Clearing the field releases the binding, and later reads of binding see null.
                bindingAbility.binding = null;
                return;
        }
    }
}
