/*
 * Binds a five-step party-publishing form layout to a LiveData step number, a
 * PublishStepFirstFragment and a PublishStepFirstViewModel. Setters and observed-value callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object lock and recomputes just the groups of views whose bit masks were hit. The
 * step value chooses which of five included title bindings, lists, icons and buttons are visible,
 * while the view model supplies the lists, labels, cover URL and the enabled state. Five
 * IncludePublishInfoTitleBinding children are invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.lorledor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.lorledor.party.entity.Label;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.fragment.PublishStepFirstFragment;
import com.lorledor.party.viewmodel.CreateStep;
import com.lorledor.party.viewmodel.PublishStepFirstViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.list.binding.RecyclerViewBindingKt;

import kotlin.Unit;

import app.image.FrescoBindings;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorledor.party.R;

import kotlin.jvm.functions.Function0;

import app.ui2.ViewUtils;

import com.garvenix.feature.vo.Resource;

public class FragmentPublishStepFirstBindingImpl extends FragmentPublishStepFirstBinding implements ClickHandler.ClickListener {

    /**
     * Describes the five included title layouts, which all use the same layout and fill binding
     * slots 12 to 16 of the root at index 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three guideline view ids to binding slots 17 to 19, so mapBindings can find views
     * that have no binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 here must match the slot count passed to mapBindings, because slots 0 to 19 are
        // indexed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new java.lang.String[]{"include_publish_info_title", "include_publish_info_title", "include_publish_info_title", "include_publish_info_title", "include_publish_info_title"}, new int[]{12, 13, 14, 15, 16}, new int[]{R.layout.include_publish_info_title, R.layout.include_publish_info_title, R.layout.include_publish_info_title, R.layout.include_publish_info_title, R.layout.include_publish_info_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 17);
        sViewsWithIds.put(R.id.guide_end, 18);
        sViewsWithIds.put(R.id.guide_center, 19);
    }
    // views
    @NonNull
    public final android.view.View includePublishInfoStepOne;
    @NonNull
    public final android.view.View includePublishInfoStepTwo;
    @NonNull
    public final android.widget.ImageView tipView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Lets mapBindings walk the inflated tree and fill a 20-entry array indexed by the slot
     * numbers in sIncludes and sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentPublishStepFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the slot array; each index must agree with sIncludes, sViewsWithIds
     * and the layout's own slot tags, or a cast here fails.
     */
    private FragmentPublishStepFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable ids, matching onFieldChange cases 0 through 11.
        super(bindingComponent, root, 12
            , (Guideline) bindings[19]
            , (Guideline) bindings[18]
            , (Guideline) bindings[17]
            , (SimpleDraweeView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (IncludePublishInfoTitleBinding) bindings[12]
            , (IncludePublishInfoTitleBinding) bindings[13]
            , (IncludePublishInfoTitleBinding) bindings[14]
            , (IncludePublishInfoTitleBinding) bindings[15]
            , (IncludePublishInfoTitleBinding) bindings[16]
            , (BLTextView) bindings[6]
            , (BLTextView) bindings[7]
            , (TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view, so they no longer carry
        // binding markers.
        this.coverImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.includePublishInfoStepOne =  (android.view.View) bindings[2];
        this.includePublishInfoStepOne.setTag(null);
        this.includePublishInfoStepTwo =  (android.view.View) bindings[3];
        this.includePublishInfoStepTwo.setTag(null);
        this.tipView = (android.widget.ImageView) bindings[9];
        this.tipView.setTag(null);
        this.stepList.setTag(null);
        this.tagList.setTag(null);
        // Registers each included binding as a child so its invalidations and pending state are
        // tied to this one.
        setContainedBinding(this.titleInfo1);
        setContainedBinding(this.titleInfo2);
        setContainedBinding(this.titleInfo3);
        setContainedBinding(this.titleInfo4);
        setContainedBinding(this.titleInfo5);
        this.vPrev.setTag(null);
        this.vPublish.setTag(null);
        this.vStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit only, so
        // the first pass runs every group, including the one-time setup at the end of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any pending bits, since bit 15 alone already makes every
        // mask in executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Children get their own full invalidation, because bit 15 only governs this binding's
        // expressions.
        titleInfo1.invalidateAll();
        titleInfo2.invalidateAll();
        titleInfo3.invalidateAll();
        titleInfo4.invalidateAll();
        titleInfo5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five included bindings
     * does; the children are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInfo1.hasPendingBindings()) {
            return true;
        }
        if (titleInfo2.hasPendingBindings()) {
            return true;
        }
        if (titleInfo3.hasPendingBindings()) {
            return true;
        }
        if (titleInfo4.hasPendingBindings()) {
            return true;
        }
        if (titleInfo5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; 47, 55 and 59 are the same ids the three setters pass to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setStep((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (55 == variableId) {
            setUi((com.lorledor.party.fragment.PublishStepFirstFragment) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.lorledor.party.viewmodel.PublishStepFirstViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller knows this layout has no such variable;
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Step) {
        // Registering at local id 5 swaps the observer onto the new LiveData, so later value
        // changes arrive through onChangeStep; LiveData is only observed once a lifecycle owner is
        // set.
        updateLiveDataRegistration(5, Step);
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.lorledor.party.fragment.PublishStepFirstFragment Ui) {
        // The fragment is not observed; only setting it marks bit 12, which drives the click
        // actions and back-to handlers.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.party.viewmodel.PublishStepFirstViewModel ViewModel) {
        // Like setUi, only the reference is stored; the view model's own fields are registered
        // inside executeBindings when they are read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Passes the owner down so LiveData inside each included title binding is observed as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInfo1.setLifecycleOwner(lifecycleOwner);
        titleInfo2.setLifecycleOwner(lifecycleOwner);
        titleInfo3.setLifecycleOwner(lifecycleOwner);
        titleInfo4.setLifecycleOwner(lifecycleOwner);
        titleInfo5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local observable id N to its handler; a true return marks the binding
     * for a rebind, and ids with no case return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInfo1((IncludePublishInfoTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProjectsResult((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeTitleInfo2((IncludePublishInfoTitleBinding) object, fieldId);
            case 3 :
                return onChangeTitleInfo3((IncludePublishInfoTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPartyInfoState((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeStep((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPartyInfoStatePartyInfo((PartyInfo) object, fieldId);
            case 7 :
                return onChangeViewModelCanProceed((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCoverUrl((ObservableField) object, fieldId);
            case 9 :
                return onChangeTitleInfo5((IncludePublishInfoTitleBinding) object, fieldId);
            case 10 :
                return onChangeViewModelLabels((ObservableArrayList) object, fieldId);
            case 11 :
                return onChangeTitleInfo4((IncludePublishInfoTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; other property ids are ignored here.
     */
    private boolean onChangeTitleInfo1(IncludePublishInfoTitleBinding TitleInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectsResult(MediatorLiveData ViewModelProjectsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInfo2(IncludePublishInfoTitleBinding TitleInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInfo3(IncludePublishInfoTitleBinding TitleInfo3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the LiveData value itself; a notification with id 14 is routed to the partyInfo
     * bit 0x4000, which recomputes the join-way selection.
     */
    private boolean onChangeViewModelPartyInfoState(MutableLiveData ViewModelPartyInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(LiveData Step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same split as for partyInfoState: id 0 sets bit 6 and id 14 sets bit 14, so a property
     * change inside the observed PartyInfo still refreshes the selection views.
     */
    private boolean onChangeViewModelPartyInfoStatePartyInfo(PartyInfo ViewModelPartyInfoStatePartyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanProceed(ObservableBoolean ViewModelCanProceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(ObservableField ViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInfo5(IncludePublishInfoTitleBinding TitleInfo5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabels(ObservableArrayList ViewModelLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInfo4(IncludePublishInfoTitleBinding TitleInfo4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the actual view updates in a fixed order: compute step-derived booleans, fetch fragment
     * actions, read view-model data, then apply each group to the views only when its mask
     * matches, and finally execute the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<Integer> step = mStep;
        PublishStepFirstFragment ui = mUi;
        PublishStepFirstViewModel viewModel = mViewModel;
        // 0x8020 covers the step bit and the invalidateAll bit.
        long stepChanged = dirtyFlags & 0x8020L;
        int stepThree;
        int stepTwo;
        int stepFour;
        int stepOne;
        // The thresholds 1 to 4 stay 0 when the step did not change, so comparisons below would go
        // wrong if they were used outside the stepChanged branch.
        if (stepChanged != 0L) {
            stepThree = 3;
            stepTwo = 2;
            stepFour = 4;
            stepOne = 1;
        } else {
            stepFour = 0;
            stepThree = 0;
            stepTwo = 0;
            stepOne = 0;
        }
        int stepFive = 5;
        ObservableArrayList<Label> labels = null;
        String coverUrl = null;
        int stepValue;
        boolean labelShow1;
        boolean labelShow2;
        boolean isStepOne;
        boolean labelShow4;
        boolean labelShow3;
        boolean labelShow5;
        boolean isStepTwo;
        boolean isStepThree;
        boolean isStepFive;
        boolean showTitle1;
        boolean showTitle4;
        boolean showTitle2;
        boolean showTitle3;
        boolean showTitle5;
        boolean isStepFour;
        // 0xa120 covers step, coverUrl, viewModel and invalidateAll, since the cover tip needs
        // both the step and the cover value.
        if ((dirtyFlags & 0xa120L) != 0L) {
            updateLiveDataRegistration(5, step);
            // A null LiveData or null value unboxes to 0, so no title is shown, rightIcon and both
            // lists are hidden, and no step flag is true.
            stepValue = ViewDataBinding.safeUnbox(step != null ? step.getValue() : null);
            if (stepChanged != 0L) {
                // A title is shown once its step is reached, and its label once the step is
                // passed; at step 3, titles 1 to 3 show, labels 1 and 2 show, and stepList is
                // visible.
                showTitle1 = stepValue >= stepOne;
                if (stepValue > stepOne) {
                    labelShow1 = true;
                } else {
                    labelShow1 = false;
                }
                labelShow2 = stepValue > stepTwo;
                showTitle4 = stepValue >= stepFour;
                showTitle2 = stepValue >= stepTwo;
                isStepOne = stepValue == stepOne;
                showTitle3 = stepValue >= stepThree;
                labelShow4 = stepValue > stepFour;
                showTitle5 = stepValue >= 5;
                labelShow3 = stepValue > stepThree;
                isStepFour = stepValue == stepFour;
                labelShow5 = stepValue > 5;
                isStepTwo = stepValue == stepTwo;
                isStepThree = stepValue == stepThree;
                if (stepChanged != 0L) {
                    // Records step > 1 in the local high bits 22 and 23, which only steer the
                    // showNextIcon choice later in this pass and never reach mDirtyFlags.
                    if (labelShow1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                isStepThree = false;
                isStepTwo = false;
                isStepOne = false;
                showTitle1 = false;
                labelShow1 = false;
                labelShow2 = false;
                showTitle4 = false;
                showTitle2 = false;
                showTitle3 = false;
                labelShow4 = false;
                showTitle5 = false;
                labelShow3 = false;
                isStepFour = false;
                labelShow5 = false;
            }
            // Step 5 is the cover step, and isStepFive is computed whenever the cover or step
            // group is dirty because it gates the tip view.
            if (stepValue == 5) {
                isStepFive = true;
            } else {
                isStepFive = false;
            }
            if ((dirtyFlags & 0xa120L) != 0L) {
                // Bit 25 tells the cover check further down to read the cover URL; bit 24 records
                // the opposite case.
                if (isStepFive) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            // stepFive is zeroed here, but bit 23 can only be set inside the branch above, so the
            // stepValue != stepFive test further down is never reached with this zero.
            stepValue = 0;
            stepFive = 0;
            isStepThree = false;
            isStepTwo = false;
            isStepOne = false;
            isStepFive = false;
            labelShow1 = false;
            labelShow2 = false;
            labelShow4 = false;
            labelShow3 = false;
            labelShow5 = false;
            showTitle1 = false;
            showTitle2 = false;
            showTitle3 = false;
            showTitle4 = false;
            showTitle5 = false;
            isStepFour = false;
        }
        Function0<Unit> backToCover;
        Function0<Unit> backToLabels;
        Function0<Unit> doublePartyAction;
        Function0<Unit> setJoinWayOne;
        Function0<Unit> setJoinWayTwo;
        Function0<Unit> backToJoinWay;
        Function0<Unit> pickCoverAction;
        Function0<Unit> backToProjects;
        Function0<Unit> backToModel;
        Function0<Unit> multiPartyAction;
        // Fragment actions are fetched only when ui or invalidateAll is dirty; each backTo call
        // takes a CreateStep, and setJoinWay takes "1" or "2".
        if ((dirtyFlags & 0x9000L) != 0L && ui != null) {
            backToLabels = ui.backTo(CreateStep.LABELS);
            pickCoverAction = ui.getPickCover();
            backToModel = ui.backTo(CreateStep.MODEL);
            doublePartyAction = ui.getDoubleParty();
            multiPartyAction = ui.getMultiParty();
            backToProjects = ui.backTo(CreateStep.PROJECTS);
            setJoinWayOne = ui.setJoinWay("1");
            setJoinWayTwo = ui.setJoinWay("2");
            backToJoinWay = ui.backTo(CreateStep.JOIN_WAY);
            backToCover = ui.backTo(CreateStep.COVER);
        } else {
            multiPartyAction = null;
            doublePartyAction = null;
            backToProjects = null;
            backToModel = null;
            pickCoverAction = null;
            backToJoinWay = null;
            backToCover = null;
            setJoinWayOne = null;
            setJoinWayTwo = null;
            backToLabels = null;
        }
        // Starts at 0, but the alpha is only applied when mask 0xa080 matches, and that same mask
        // sets it to 1.0 or 0.5 first.
        float canProceedAlpha = 0.0F;
        int hasJoinType;
        List projects;
        String labelsLabel;
        String projectsLabel;
        String modelLabel;
        String joinWayLabel;
        boolean canProceed;
        boolean directJoin;
        ObservableField<String> coverUrlField;
        // 0xe5d2 is the union of every view-model mask below, so a pass caused only by ui, step or
        // child bits skips all view-model reads.
        if ((dirtyFlags & 0xe5d2L) != 0L) {
            // projects comes from the data field of the Resource inside projectsResult; a null
            // view model, LiveData, value or Resource yields a null list.
            if ((dirtyFlags & 0xa002L) != 0L) {
                LiveData projectsResultData;
                if (viewModel != null) {
                    projectsResultData = viewModel.getProjectsResult();
                } else {
                    projectsResultData = null;
                }
                // Registering at id 1 makes later Resource updates arrive through
                // onChangeViewModelProjectsResult.
                updateLiveDataRegistration(1, projectsResultData);
                Resource projectsResult;
                if (projectsResultData != null) {
                    projectsResult = (Resource) projectsResultData.getValue();
                } else {
                    projectsResult = null;
                }
                if (projectsResult != null) {
                    projects = (List) projectsResult.data;
                } else {
                    projects = null;
                }
            } else {
                projects = null;
            }
            // 0xe050 covers partyInfoState, the PartyInfo object, viewModel, the partyInfo
            // property bit and invalidateAll.
            long partyInfoChanged = dirtyFlags & 0xe050L;
            if (partyInfoChanged != 0L) {
                LiveData partyInfoData;
                if (viewModel != null) {
                    partyInfoData = viewModel.getPartyInfoState();
                } else {
                    partyInfoData = null;
                }
                updateLiveDataRegistration(4, partyInfoData);
                PartyInfo partyInfo;
                if (partyInfoData != null) {
                    partyInfo = (PartyInfo) partyInfoData.getValue();
                } else {
                    partyInfo = null;
                }
                // The PartyInfo value is observed separately at id 6, so edits to its properties
                // are seen without a new LiveData value.
                updateRegistration(6, partyInfo);
                // The four label strings use 0xa050, which excludes bit 14, so a change that only
                // sets the partyInfo property bit refreshes the join-way selection but leaves the
                // labels as they are.
                if ((dirtyFlags & 0xa050L) != 0L && partyInfo != null) {
                    joinWayLabel = partyInfo.getJoinWayLabel();
                    labelsLabel = partyInfo.getLabelsLabel();
                    projectsLabel = partyInfo.getProjectsLabel();
                    modelLabel = partyInfo.getModelLabel();
                } else {
                    joinWayLabel = null;
                    labelsLabel = null;
                    projectsLabel = null;
                    modelLabel = null;
                }
                String joinType;
                Boolean directJoinValue;
                if (partyInfo != null) {
                    joinType = partyInfo.getJoin_type();
                    directJoinValue = partyInfo.getDirectJoin();
                } else {
                    directJoinValue = null;
                    joinType = null;
                }
                // Only null versus non-null join type matters here: a set join type records bit
                // 19, an unset one records bit 18.
                if (joinType != null) {
                    hasJoinType = 1;
                } else {
                    hasJoinType = 0;
                }
                // A null directJoin unboxes to false, leaving vPrev unselected.
                directJoin = ViewDataBinding.safeUnbox(directJoinValue);
                if (partyInfoChanged != 0L) {
                    if (hasJoinType != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                joinWayLabel = null;
                labelsLabel = null;
                projectsLabel = null;
                modelLabel = null;
                directJoin = false;
                hasJoinType = 0;
            }
            // 0xa080 covers canProceed, viewModel and invalidateAll; a null view model or field
            // counts as not able to proceed.
            long canProceedChanged = dirtyFlags & 0xa080L;
            if (canProceedChanged != 0L) {
                ObservableBoolean canProceedField;
                if (viewModel != null) {
                    canProceedField = viewModel.getCanProceed();
                } else {
                    canProceedField = null;
                }
                updateRegistration(7, canProceedField);
                if (canProceedField != null) {
                    canProceed = canProceedField.get();
                } else {
                    canProceed = false;
                }
                if (canProceedChanged != 0L) {
                    dirtyFlags |= canProceed ? 131072L : 65536L;
                }
                // Full opacity when the user can proceed, half opacity otherwise, for example 0.5
                // while canProceed is false.
                canProceedAlpha = canProceed ? 1.0F : 0.5F;
            } else {
                canProceed = false;
            }
            // The cover URL is read and observed at id 8 on a cover, view model or full refresh.
            if ((dirtyFlags & 0xa100L) != 0L) {
                if (viewModel != null) {
                    coverUrlField = viewModel.getCoverUrl();
                } else {
                    coverUrlField = null;
                }
                updateRegistration(8, coverUrlField);
                if (coverUrlField != null) {
                    coverUrl = coverUrlField.get();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrlField = null;
                coverUrl = null;
            }
            // labels is registered at id 10 so list mutations reach onChangeViewModelLabels; it
            // feeds stepList.
            if ((dirtyFlags & 0xa400L) != 0L) {
                if (viewModel != null) {
                    labels = viewModel.getLabels();
                } else {
                    labels = null;
                }
                updateRegistration(10, labels);
            }
        } else {
            coverUrlField = null;
            labels = null;
            projects = null;
            modelLabel = null;
            projectsLabel = null;
            labelsLabel = null;
            joinWayLabel = null;
            directJoin = false;
            canProceed = false;
            canProceedAlpha = 0.0F;
            hasJoinType = 0;
        }
        // notDirectJoin is only meaningful when a join type is set; otherwise it stays false.
        boolean notDirectJoin = (dirtyFlags & 0x80000L) != 0L ? !directJoin : false;
        int showNextIcon;
        // The next icon is wanted when step > 1 and the step is not 5.
        if ((dirtyFlags & 0x800000L) != 0L && stepValue != stepFive) {
            showNextIcon = 1;
        } else {
            showNextIcon = 0;
        }
        boolean coverEmpty;
        // When only the step changed, the outer block skipped the view-model reads and left
        // coverUrl null, so the field is read again here; the tip then reflects the real cover and
        // the cover field stays registered.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (viewModel != null) {
                coverUrlField = viewModel.getCoverUrl();
            }
            updateRegistration(8, coverUrlField);
            if (coverUrlField != null) {
                coverUrl = coverUrlField.get();
            }
            // Null and "" both count as no cover; for example, a five-character URL gives length
            // 5, so the tip stays hidden.
            coverEmpty = (coverUrl != null ? coverUrl.length() : 0) == 0;
        } else {
            coverEmpty = false;
        }
        // vPublish is selected only when a join type exists and directJoin is false; for example,
        // a set join type with directJoin false selects vPublish, while a null join type leaves it
        // unselected.
        boolean joinWayTwoSelected = (dirtyFlags & 0xe050L) != 0L ? hasJoinType == 0 ? false : notDirectJoin : false;
        long nextIconChanged = dirtyFlags & 0x8020L;
        // Clears showNextIcon when step <= 1, then records the result in bits 20 and 21 for the
        // visibility test below.
        if (nextIconChanged != 0L) {
            if (!labelShow1) {
                showNextIcon = 0;
            }
            if (nextIconChanged != 0L) {
                if (showNextIcon != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            showNextIcon = 0;
        }
        long coverChanged = dirtyFlags & 0xa120L;
        // the tip is only shown on the cover step while no cover is set
        if (coverChanged == 0L || !isStepFive) {
            coverEmpty = false;
        }
        // Together with the earlier checks, leftIcon is visible only when step > 1 and the step is
        // neither 4 nor 5, so with steps 1 to 5 that means steps 2 and 3.
        boolean nextIconVisible = (dirtyFlags & 0x200000L) != 0L && stepValue != stepFour;
        long stepViewsChanged = dirtyFlags & 0x8020L;
        // Without a step or full refresh the computed value would be stale, so the icon is kept
        // hidden for this pass.
        if (stepViewsChanged == 0L || showNextIcon == 0) {
            nextIconVisible = false;
        }
        // Step layout: step 1 shows rightIcon, step 2 shows tagList, step 3 shows stepList, step 4
        // shows vPrev and vPublish, and step 5 shows coverImage and vStep.
        if (stepViewsChanged != 0L) {
            ViewUtils.setVisible(this.coverImage, isStepFive);
            ViewUtils.setVisible(this.leftIcon, nextIconVisible);
            ViewUtils.setVisible(this.rightIcon, isStepOne);
            ViewUtils.setVisible(this.stepList, isStepThree);
            ViewUtils.setVisible(this.tagList, isStepTwo);
            this.titleInfo1.setLabelShow(labelShow1);
            ViewUtils.setVisible(this.titleInfo1.getRoot(), showTitle1);
            this.titleInfo2.setLabelShow(labelShow2);
            ViewUtils.setVisible(this.titleInfo2.getRoot(), showTitle2);
            this.titleInfo3.setLabelShow(labelShow3);
            ViewUtils.setVisible(this.titleInfo3.getRoot(), showTitle3);
            ViewUtils.setVisible(this.titleInfo4.getRoot(), showTitle4);
            this.titleInfo4.setLabelShow(labelShow4);
            this.titleInfo5.setLabelShow(labelShow5);
            ViewUtils.setVisible(this.titleInfo5.getRoot(), showTitle5);
            ViewUtils.setVisible(this.vPrev, isStepFour);
            ViewUtils.setVisible(this.vPublish, isStepFour);
            ViewUtils.setVisible(this.vStep, isStepFive);
        }
        // The cover image is rebound only when its URL or the view model changes, not on step
        // changes.
        if ((dirtyFlags & 0xa100L) != 0L) {
            FrescoBindings.bindImage(this.coverImage, coverUrl, null, 0, null, null, 0, false, null, null, null);
        }
        // Each title's back-to handler points at its own step: titles 1 to 5 go back to MODEL,
        // PROJECTS, LABELS, JOIN_WAY and COVER.
        if ((dirtyFlags & 0x9000L) != 0L) {
            ViewBindingKt.setOnClick(this.coverImage, pickCoverAction, false);
            ViewBindingKt.setOnClick(this.includePublishInfoStepOne, doublePartyAction, false);
            ViewBindingKt.setOnClick(this.includePublishInfoStepTwo, multiPartyAction, false);
            this.titleInfo1.setBackTo(backToModel);
            this.titleInfo2.setBackTo(backToProjects);
            this.titleInfo3.setBackTo(backToLabels);
            this.titleInfo4.setBackTo(backToJoinWay);
            this.titleInfo5.setBackTo(backToCover);
            // vPrev picks join way "1" and vPublish picks join way "2", the same pair whose
            // selected state is set from directJoin and joinWayTwoSelected below.
            ViewBindingKt.setOnClick(this.vPrev, setJoinWayOne, true);
            ViewBindingKt.setOnClick(this.vPublish, setJoinWayTwo, true);
        }
        // leftIcon and vStep share the same enabled state, and leftIcon also fades to 0.5 when the
        // user cannot proceed.
        if ((dirtyFlags & 0xa080L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.leftIcon.setAlpha(canProceedAlpha);
            }
            this.leftIcon.setEnabled(canProceed);
            this.vStep.setEnabled(canProceed);
        }
        // Values that depend on no variable are set only on a full refresh: the leftIcon click
        // listener, its rounded background and the fixed title and subtitle texts.
        if ((0x8000L & dirtyFlags) != 0L) {
            this.leftIcon.setOnClickListener(mCallback4);
            // Uses the dp50 dimension as the corner size of the round background.
            final ImageView leftIcon = this.leftIcon; ViewUtils.setRoundBackground(leftIcon, 0, leftIcon.getResources().getDimension(R.dimen.dp50));
            this.titleInfo1.setStepTitle("组局模式");
            this.titleInfo2.setStepTitle("组局项目");
            this.titleInfo2.setSubTitle("最多可选择3个项目");
            this.titleInfo3.setStepTitle("局标签");
            this.titleInfo3.setSubTitle("选择合适的标签，能让更多人看到");
            this.titleInfo4.setStepTitle("入局方式");
            this.titleInfo5.setStepTitle("局封面");
            this.titleInfo5.setSubTitle("上传应景的封面，更容易吸引人的关注");
        }
        // coverChanged also covers step changes, so leaving step 5 hides the tip again.
        if (coverChanged != 0L) {
            ViewUtils.setVisible(this.tipView, coverEmpty);
        }
        // stepList is filled from the view model's labels list, and tagList from the projects list
        // in projectsResult.
        if ((dirtyFlags & 0xa400L) != 0L) {
            RecyclerViewBindingKt.setItems(this.stepList, labels);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            RecyclerViewBindingKt.setItems(this.tagList, projects);
        }
        // Title 5 gets no label here; only titles 1 to 4 show a PartyInfo label.
        if ((dirtyFlags & 0xa050L) != 0L) {
            this.titleInfo1.setLabel(modelLabel);
            this.titleInfo2.setLabel(projectsLabel);
            this.titleInfo3.setLabel(labelsLabel);
            this.titleInfo4.setLabel(joinWayLabel);
        }
        // Selection follows partyInfo changes, including property changes that arrive with id 14.
        if ((dirtyFlags & 0xe050L) != 0L) {
            this.vPrev.setSelected(directJoin);
            this.vPublish.setSelected(joinWayTwoSelected);
        }
        // Included bindings run last, after their step titles, labels, back-to handlers and
        // visibility have been set above.
        executeBindingsOn(titleInfo1);
        executeBindingsOn(titleInfo2);
        executeBindingsOn(titleInfo3);
        executeBindingsOn(titleInfo4);
        executeBindingsOn(titleInfo5);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // ui
        com.lorledor.party.fragment.PublishStepFirstFragment ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        // With no fragment set, a leftIcon click does nothing.
        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {



            // Every click routed here comes from mCallback4, the leftIcon listener, so sourceId is
            // not checked and the click always calls nextInfo.
            ui.nextInfo();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInfo1
        flag 1 (0x2L): viewModel.projectsResult
        flag 2 (0x4L): titleInfo2
        flag 3 (0x8L): titleInfo3
        flag 4 (0x10L): viewModel.partyInfoState
        flag 5 (0x20L): step
        flag 6 (0x40L): viewModel.partyInfoState.partyInfo
        flag 7 (0x80L): viewModel.canProceed
        flag 8 (0x100L): viewModel.coverUrl
        flag 9 (0x200L): titleInfo5
        flag 10 (0x400L): viewModel.labels
        flag 11 (0x800L): titleInfo4
        flag 12 (0x1000L): ui
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): partyInfo
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): viewModel.canProceed is false
        flag 17 (0x20000L): viewModel.canProceed is true
        flag 18 (0x40000L): partyInfo.join_type == null
        flag 19 (0x80000L): partyInfo.join_type != null
        flag 20 (0x100000L): step > 1 && step != 5 is false
        flag 21 (0x200000L): step > 1 && step != 5 is true
        flag 22 (0x400000L): step > 1 is false
        flag 23 (0x800000L): step > 1 is true
        flag 24 (0x1000000L): step == 5 is false
        flag 25 (0x2000000L): step == 5 is true
    flag mapping end*/
    //end
}
