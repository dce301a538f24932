/*
 * Binds the party detail step screen to a PublishStepDetailViewModel in both directions. Going
 * forward, executeBindings reads the view model's party info LiveData, the PartyInfo it holds and
 * the person count, then writes selection states, visibility, texts and stepper state into the
 * views. Which parts it redoes depends on dirty bits set by setViewModel, invalidateAll and
 * onFieldChange. Going back, two inverse listeners copy edited title and cost text into the
 * current PartyInfo, and seven click handlers route gender and cost taps to the view model.
 */
package com.lorledor.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.lorledor.common.constant.Gender;
import com.lorledor.party.entity.Cost;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.viewmodel.PublishStepDetailViewModel;
import com.garvenix.feature.binding.ViewBindingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import com.lorledor.party.R;
import androidx.lifecycle.MutableLiveData;
import text.FileNames;
import app.ui2.ViewUtils;

public class FragmentStepDetailBindingImpl extends FragmentStepDetailBinding implements ClickHandler.ClickListener {

    /**
     * Gives slots 17 to 30 to views without binding tags; slots 0 to 16 come from tags, with slot
     * 0 as the root, 8 as the cost group and 16 as the cost field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 17);
        sViewsWithIds.put(R.id.guide_end, 18);
        sViewsWithIds.put(R.id.guide_center, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_time_address, 21);
        sViewsWithIds.put(R.id.bg_time_address, 22);
        sViewsWithIds.put(R.id.tv_limit_cost, 23);
        sViewsWithIds.put(R.id.bg_limit_cost, 24);
        sViewsWithIds.put(R.id.tv_amount, 25);
        sViewsWithIds.put(R.id.tv_sex, 26);
        sViewsWithIds.put(R.id.tv_cost, 27);
        sViewsWithIds.put(R.id.tv_average, 28);
        sViewsWithIds.put(R.id.tv_yuan, 29);
        sViewsWithIds.put(R.id.iv_next_info, 30);
    }
    // views
    public final EditText etCost;
    /**
     * Its visibility is passed to ViewUtils.setVisible together with the female and male cost
     * options, all driven by the same showCostOptions value.
     */
    public final Group groupCost;
    // listeners
    public final View.OnClickListener genderMaleClick;
    public final View.OnClickListener costSplitClick;
    public final View.OnClickListener costMaleClick;
    public final View.OnClickListener costFemaleClick;
    public final View.OnClickListener costMyTreatClick;
    public final View.OnClickListener genderOtherClick;
    public final View.OnClickListener genderFemaleClick;
    // writes the edited title back into the party info
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it only if the view model, its LiveData and the
            // PartyInfo value are all non-null; otherwise the edit is dropped and the view keeps
            // text the model never received.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            PublishStepDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelPartyInfoState = viewModel.getPartyInfoState();
                if (viewModelPartyInfoState != null) {
                    PartyInfo viewModelPartyInfoStateGet3 = (PartyInfo) viewModelPartyInfoState.getValue();
                    if (viewModelPartyInfoStateGet3 != null) {
                        viewModelPartyInfoStateGet3.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    // writes the edited cost back into the party info
    public InverseBindingListener costChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCost);
            PublishStepDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelPartyInfoState = viewModel.getPartyInfoState();
                if (viewModelPartyInfoState != null) {
                    PartyInfo viewModelPartyInfoStateGet3 = (PartyInfo) viewModelPartyInfoState.getValue();
                    if (viewModelPartyInfoStateGet3 != null) {
                        // Changes the current PartyInfo in place without replacing the LiveData's
                        // value, so any refresh depends on the PartyInfo's own change notices
                        // arriving through slot 1.
                        viewModelPartyInfoStateGet3.setCost(callbackArg_0);
                    }
                }
            }
        }
    };

    public FragmentStepDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 31 slots: indices 0 to 16 come from the layout's binding tags and 17 to 30
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentStepDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observed slots, matching the cases in onFieldChange: 0 for the party info
        // LiveData, 1 for the PartyInfo it holds and 2 for the person count.
        super(bindingComponent, root, 3
            , (BLFrameLayout) bindings[24]
            , (BLFrameLayout) bindings[22]
            , (BLTextView) bindings[10]
            , (BLTextView) bindings[13]
            , (BLTextView) bindings[9]
            , (BLTextView) bindings[14]
            , (BLTextView) bindings[12]
            , (BLTextView) bindings[11]
            , (BLTextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (BLEditText) bindings[1]
            , (Guideline) bindings[19]
            , (Guideline) bindings[18]
            , (Guideline) bindings[17]
            , (ImageView) bindings[5]
            , (BLImageView) bindings[30]
            , (ImageView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[29]
            );
        // Clears the binding tags that mapBindings used to locate the views, now that they are
        // mapped.
        this.tvGenderFemale.setTag(null);
        this.tvCostFemale.setTag(null);
        this.tvGenderMale.setTag(null);
        this.tvCostMale.setTag(null);
        this.tvCostMyTreat.setTag(null);
        this.tvGenderOther.setTag(null);
        this.tvCostSplit.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCount.setTag(null);
        this.tvTimeStart.setTag(null);
        this.etTitle.setTag(null);
        this.ivIncrease.setTag(null);
        this.ivDecrease.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.etCost = (EditText) bindings[16];
        this.etCost.setTag(null);
        this.groupCost = (Group) bindings[8];
        this.groupCost.setTag(null);
        this.tvTitleCount.setTag(null);
        // Marks the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Each handler carries a source id from 1 to 7 that _internalCallbackOnClick switches on;
        // ids 1 to 3 pick a gender and 4 to 7 pick a cost option.
        genderMaleClick = new ClickHandler(this, 1);
        costSplitClick = new ClickHandler(this, 7);
        costMaleClick = new ClickHandler(this, 6);
        costFemaleClick = new ClickHandler(this, 5);
        costMyTreatClick = new ClickHandler(this, 4);
        genderOtherClick = new ClickHandler(this, 3);
        genderFemaleClick = new ClickHandler(this, 2);
        // Runs last so the first executeBindings sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests, so a full invalidation redoes
                // all bindings and is the only path that attaches the click listeners and text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 59, the view model, is accepted; any other id returns false.
        if (59 == variableId) {
            setViewModel((PublishStepDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PublishStepDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the bare 0x20 check. A new view model therefore
            // refreshes all values, re-registers observers and rebinds the stepper callbacks, but
            // leaves the click listeners and text watchers as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations made in executeBindings; returning true marks the
        // change as needing a rebind, while false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartyInfoState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPartyInfoStateGet((PartyInfo) object, fieldId);
            case 2 :
                return onChangeViewModelPersonCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which refreshes everything derived from the party info. Field id 52
     * sets only 0x10, which is in mask 0x3b but not in 0x2b, so only the title and its counter are
     * rewritten.
     */
    private boolean onChangeViewModelPartyInfoState(MutableLiveData ViewModelPartyInfoState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A notice with field id 0 sets bit 0x4, which refreshes only the count text, the stepper
     * enabled states and the alphas.
     */
    private boolean onChangeViewModelPersonCount(ObservableInt ViewModelPersonCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors the LiveData handler but sets 0x2 for field id 0, so replacing the PartyInfo and
     * changing it both redo the 0x2b group.
     */
    private boolean onChangeViewModelPartyInfoStateGet(PartyInfo ViewModelPartyInfoStateGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PublishStepDetailViewModel viewModel = mViewModel;
        // Mask 0x2b joins the full-refresh, view model, LiveData and PartyInfo bits; it gates
        // every value read from the PartyInfo except the title.
        long partyInfoFlags = 0x2bL & dirtyFlags;
        String costFemaleType;
        String costSplitType;
        String costMyTreatType;
        String costMaleType;
        if (partyInfoFlags != 0L) {
            // The four Cost type strings are fetched only when they may be compared against the
            // PartyInfo's model cost below.
            costFemaleType = Cost.FEMALE.getType();
            costSplitType = Cost.SPLIT.getType();
            costMyTreatType = Cost.MY_TREAT.getType();
            costMaleType = Cost.MALE.getType();
        } else {
            costFemaleType = null;
            costSplitType = null;
            costMyTreatType = null;
            costMaleType = null;
        }
        float increaseAlpha;
        boolean increaseEnabled;
        boolean showCostOptions;
        String title;
        boolean decreaseEnabled;
        String dateText;
        String titleCount;
        boolean genderFemaleSelected;
        boolean costMaleSelected;
        String address;
        Function0<Unit> plusAmount;
        float decreaseAlpha;
        Function0<Unit> reduceAmount;
        boolean genderOtherSelected;
        int hasDate;
        boolean costMyTreatSelected;
        boolean costSplitSelected;
        boolean costFemaleSelected;
        boolean genderMaleSelected;
        String cost;
        String personCountText;
        if ((0x3fL & dirtyFlags) != 0L) {
            // The stepper callbacks depend only on the view model, so they are fetched only on a
            // full refresh or when a new view model is set.
            if ((dirtyFlags & 0x28L) != 0L && viewModel != null) {
                plusAmount = viewModel.getPlusAmount();
                reduceAmount = viewModel.getReduceAmount();
            } else {
                plusAmount = null;
                reduceAmount = null;
            }
            // The labelled block lets the fully computed case break out past the defaults at its
            // end, which would otherwise clear the gender selections and the cost text.
            partyInfo: {
                if ((dirtyFlags & 0x3bL) != 0L) {
                    LiveData viewModelPartyInfoState;
                    if (viewModel != null) {
                        viewModelPartyInfoState = viewModel.getPartyInfoState();
                    } else {
                        viewModelPartyInfoState = null;
                    }
                    // Re-points slot 0 at the current LiveData so its later changes reach
                    // onFieldChange with local id 0; a null LiveData removes the observation.
                    updateLiveDataRegistration(0, viewModelPartyInfoState);
                    PartyInfo info;
                    if (viewModelPartyInfoState != null) {
                        info = (PartyInfo) viewModelPartyInfoState.getValue();
                    } else {
                        info = null;
                    }
                    // Slot 1 follows whichever PartyInfo the LiveData holds now, so replacing the
                    // value moves the observation to the new object.
                    updateRegistration(1, info);
                    if (info != null) {
                        title = info.getTitle();
                    } else {
                        title = null;
                    }
                    // The counter text is the title length over 20; for example, a six-character
                    // title gives "6/20" and a null title gives "0/20".
                    titleCount = (title != null ? title.length() : 0) + "/20";
                    if (partyInfoFlags != 0L) {
                        String model;
                        int sex;
                        String modelCost;
                        if (info != null) {
                            cost = info.getCost();
                            address = info.getAddress();
                            dateText = info.getDate_text();
                            sex = info.getSex();
                            modelCost = info.getModel_cost();
                            model = info.getModel();
                        } else {
                            model = null;
                            cost = null;
                            address = null;
                            dateText = null;
                            modelCost = null;
                            sex = 0;
                        }
                        int dateLength = dateText != null ? dateText.length() : 0;
                        // Sex 0 selects the female view, 1 the male view and 2 the other view; any
                        // other value selects none of them.
                        genderOtherSelected = sex == 2;
                        genderFemaleSelected = sex == 0;
                        genderMaleSelected = sex == 1;
                        // TextUtils.equals treats two nulls as equal, so a null model cost matches
                        // only a Cost whose type is also null.
                        costFemaleSelected = TextUtils.equals(modelCost, costFemaleType);
                        costSplitSelected = TextUtils.equals(modelCost, costSplitType);
                        costMyTreatSelected = TextUtils.equals(modelCost, costMyTreatType);
                        costMaleSelected = TextUtils.equals(modelCost, costMaleType);
                        // The cost group and the female and male cost options get showCostOptions
                        // true only when the model string equals "2"; a null model gives false.
                        showCostOptions = "2".equals(model);
                        if (dateLength > 0) {
                            hasDate = 1;
                        } else {
                            hasDate = 0;
                        }
                        // Records which branch hasDate took in bits 0x100 and 0x200; only 0x200 is
                        // read later, when the start-time text is built.
                        if (partyInfoFlags != 0L) {
                            if (hasDate != 0) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                        break partyInfo;
                    }
                    // Reached when 0x10 is set but no 0x2b bit is: the title was read above, the
                    // detail values get defaults, and detailFlags stays zero, so the views are not
                    // rewritten with those defaults.
                    showCostOptions = false;
                    costFemaleSelected = false;
                    costSplitSelected = false;
                    address = null;
                    dateText = null;
                    costMaleSelected = false;
                    hasDate = 0;
                    costMyTreatSelected = false;
                } else {
                    showCostOptions = false;
                    title = null;
                    costMaleSelected = false;
                    address = null;
                    dateText = null;
                    titleCount = null;
                    costFemaleSelected = false;
                    costSplitSelected = false;
                    costMyTreatSelected = false;
                    hasDate = 0;
                }
                genderFemaleSelected = false;
                cost = null;
                genderMaleSelected = false;
                genderOtherSelected = false;
            }
            // Mask 0x2c joins the full-refresh, view model and person count bits.
            long personCountFlags = dirtyFlags & 0x2cL;
            if (personCountFlags != 0L) {
                ObservableInt viewModelPersonCount;
                if (viewModel != null) {
                    viewModelPersonCount = viewModel.getPersonCount();
                } else {
                    viewModelPersonCount = null;
                }
                // Re-points slot 2 at the current ObservableInt so later changes to it come back
                // through onFieldChange with local id 2.
                updateRegistration(2, viewModelPersonCount);
                int personCount;
                if (viewModelPersonCount != null) {
                    personCount = viewModelPersonCount.get();
                } else {
                    personCount = 0;
                }
                // Increase is enabled below 199 and decrease above 2; for example, a count of 199
                // disables increase, 2 disables decrease and 3 enables both.
                if (personCount < 199) {
                    increaseEnabled = true;
                } else {
                    increaseEnabled = false;
                }
                if (personCount > 2) {
                    decreaseEnabled = true;
                } else {
                    decreaseEnabled = false;
                }
                personCountText = String.valueOf(personCount);
                if (personCountFlags != 0L) {
                    dirtyFlags |= increaseEnabled ? 128L : 64L;
                }
                if ((dirtyFlags & 0x2cL) != 0L) {
                    dirtyFlags |= decreaseEnabled ? 2048L : 1024L;
                }
                // Disabled stepper images are set to half alpha and enabled ones to full alpha.
                decreaseAlpha = 0.5F;
                increaseAlpha = increaseEnabled ? 1.0F : 0.5F;
                if (decreaseEnabled) {
                    decreaseAlpha = 1.0F;
                }
            } else {
                personCountText = null;
                decreaseEnabled = false;
                increaseEnabled = false;
                increaseAlpha = 0.0F;
                decreaseAlpha = 0.0F;
            }
        } else {
            personCountText = null;
            showCostOptions = false;
            decreaseAlpha = 0.0F;
            cost = null;
            address = null;
            costMaleSelected = false;
            costFemaleSelected = false;
            costSplitSelected = false;
            costMyTreatSelected = false;
            hasDate = 0;
            genderOtherSelected = false;
            genderFemaleSelected = false;
            genderMaleSelected = false;
            increaseEnabled = false;
            increaseAlpha = 0.0F;
            plusAmount = null;
            reduceAmount = null;
            title = null;
            dateText = null;
            titleCount = null;
            decreaseEnabled = false;
        }
        String timeStartText;
        // Bit 0x200 was set above only when the date text is non-empty; in that case the date is
        // joined with a fixed suffix through FileNames.concat.
        if ((dirtyFlags & 0x200L) != 0L) {
            timeStartText = FileNames.concat(dateText, " \u5f00\u59cb");
        } else {
            timeStartText = null;
        }
        long detailFlags = dirtyFlags & 0x2bL;
        if (detailFlags != 0L) {
            // With detail bits set and no date, the start text becomes an empty string; without
            // detail bits it stays null and the view is left untouched.
            if (hasDate == 0) {
                timeStartText = "";
            }
        } else {
            timeStartText = null;
        }
        // Listeners and text watchers are attached only on a full refresh, because they read
        // mViewModel when they fire rather than capturing it here.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.tvGenderFemale.setOnClickListener(genderFemaleClick);
            this.tvCostFemale.setOnClickListener(costFemaleClick);
            this.tvGenderMale.setOnClickListener(genderMaleClick);
            this.tvCostMale.setOnClickListener(costMaleClick);
            this.tvCostMyTreat.setOnClickListener(costMyTreatClick);
            this.tvGenderOther.setOnClickListener(genderOtherClick);
            this.tvCostSplit.setOnClickListener(costSplitClick);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, titleChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etCost, null, null, null, costChangedListener);
        }
        // When the PartyInfo is null, sex defaults to 0, so the female gender view still shows as
        // selected while the address, time and cost texts are set to null and showCostOptions is
        // false.
        if (detailFlags != 0L) {
            this.tvGenderFemale.setSelected(genderFemaleSelected);
            this.tvCostFemale.setSelected(costFemaleSelected);
            ViewUtils.setVisible(this.tvCostFemale, showCostOptions);
            this.tvGenderMale.setSelected(genderMaleSelected);
            this.tvCostMale.setSelected(costMaleSelected);
            ViewUtils.setVisible(this.tvCostMale, showCostOptions);
            this.tvCostMyTreat.setSelected(costMyTreatSelected);
            this.tvGenderOther.setSelected(genderOtherSelected);
            this.tvCostSplit.setSelected(costSplitSelected);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvTimeStart, timeStartText);
            TextViewBindingAdapter.setText(this.etCost, cost);
            ViewUtils.setVisible(this.groupCost, showCostOptions);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, personCountText);
            this.ivIncrease.setEnabled(increaseEnabled);
            this.ivDecrease.setEnabled(decreaseEnabled);
            // View.setAlpha exists from API 11, so the alpha is applied only on builds at that
            // level or later.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivIncrease.setAlpha(increaseAlpha);
                this.ivDecrease.setAlpha(decreaseAlpha);
            }
        }
        // Mask 0x3b adds bit 0x10, so the title and its counter also refresh on a field 52 change
        // that skips the detail block.
        if ((dirtyFlags & 0x3bL) != 0L) {
            TextViewBindingAdapter.setText(this.etTitle, title);
            TextViewBindingAdapter.setText(this.tvTitleCount, titleCount);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Hands the view model's increase and decrease callbacks to ViewBindingKt.setOnClick;
            // when there is no view model, null callbacks are passed.
            ViewBindingKt.setOnClick(this.ivIncrease, plusAmount, true);
            ViewBindingKt.setOnClick(this.ivDecrease, reduceAmount, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case re-reads mViewModel and ignores the tap while it is null, so clicks that come
        // before a view model is set do nothing.
        switch(sourceId) {
            case 1: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateGender(Gender.MALE);
                }
                break;
            }
            case 2: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateGender(Gender.FEMALE);
                }
                break;
            }
            case 3: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateGender(Gender.OTHER);
                }
                break;
            }
            case 4: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateCost(Cost.MY_TREAT);
                }
                break;
            }
            case 5: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateCost(Cost.FEMALE);
                }
                break;
            }
            case 6: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateCost(Cost.MALE);
                }
                break;
            }
            case 7: {
                PublishStepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateCost(Cost.SPLIT);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
