/*
 * Implements the party detail binding: it finds the layout's views by slot, tracks pending changes
 * in a bit mask, and in executeBindings copies values from the party record and the view model
 * onto the views. Setting either variable, or a change reported by the observed party record or by
 * the view model's current party, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the mask, clears it, and updates only the view groups whose
 * bits are set. A full invalidation sets bit 0x10, which all four group masks (0x1a, 0x12, 0x15,
 * 0x10) include, so the first pass after construction writes every view.
 */
package com.lorledor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.BlurLayout2;
import com.lorledor.party.entity.Owner;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.entity.PartyStatus;
import com.lorledor.party.viewmodel.PartyDetailViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.list.binding.RecyclerViewBindingKt;

import java.util.ArrayList;
import java.util.List;

import text.FileNames;

import com.lorledor.party.R;
import app.res2.StringRes;

import app.ui2.ViewUtils;

import app.image.FrescoBindings;

public class FragmentPartyDetailBindingImpl extends FragmentPartyDetailBinding {
  /**
   * Maps the ids of views that carry no binding expression to slots 17 to 24 of the bindings
   * array. These follow slots 0 to 16, which hold the root and the bound views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 17);
    sViewsWithIds.put(R.id.bg_base_info, 18);
    sViewsWithIds.put(R.id.tv_price, 19);
    sViewsWithIds.put(R.id.space_price, 20);
    sViewsWithIds.put(R.id.bg_bottom, 21);
    sViewsWithIds.put(R.id.content_space, 22);
    sViewsWithIds.put(R.id.toolBar, 23);
    sViewsWithIds.put(R.id.tv_quit, 24);
  }

  /**
   * Bound views 2, 3 and 6 have no field in the base class, so only this class holds them: view 2
   * gets the blur target id, view 3 the party mode label, and view 6 the label list.
   */
  @NonNull
  public final BlurLayout2 mboundView2;

  @NonNull
  public final BLTextView mboundView3;

  @NonNull
  public final RecyclerView mboundView6;

  /**
   * Pending bits: 0x1 is the view model's current party, 0x2 the party record as a whole, 0x4 the
   * view model, 0x8 the party's property 52, and 0x10 full invalidation. Bits 0x20 to 0x1000 are
   * set only on the local copy in executeBindings, to record which branch of a condition was
   * taken. Every method reads and writes this field under the lock on this.
   */
  public long mDirtyFlags = -1L;

  public FragmentPartyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the size of the bindings array: slots 0 to 16 for tagged views and 17 to 24 for
    // id-mapped views. The private constructor reads the views out of it by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private FragmentPartyDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed objects. Slot 0 is the view model's current party and slot 1 is
    // the party record, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.noober.background.view.BLView) bindings[18]
        , (android.view.View) bindings[21]
        , (com.lorledor.common.view.BlurLayout2) bindings[15]
        , (android.widget.Space) bindings[22]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (android.widget.Space) bindings[20]
        , (com.garvenix.feature.toolbar.PsnToolbar) bindings[23]
        , (com.noober.background.view.BLTextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[24]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags the layout used to locate these views once they have been resolved.
    this.blurLayout.setTag(null);
    this.coverImage.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.mboundView2 = (com.lorledor.common.view.BlurLayout2) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.noober.background.view.BLTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.mboundView6.setTag(null);
    this.membersList.setTag(null);
    this.imagesList.setTag(null);
    this.tvAddress.setTag(null);
    this.tvAction.setTag(null);
    this.tvDate.setTag(null);
    this.tvDesc.setTag(null);
    this.tvDescTitle.setTag(null);
    this.tvMemberCount.setTag(null);
    this.tvPartyTag.setTag(null);
    this.tvProject.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root so that a later lookup of the binding for that view returns
    // this instance.
    setRootTag(root);
    // Schedules the first full pass, so the views are populated even if neither variable is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by 0x10, and every group
        // check in executeBindings includes 0x10.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 and 59 identify the partyInfo and viewModel variables; the same ids are passed to
    // notifyPropertyChanged. Any other id returns false to tell the caller nothing was set.
    if (37 == variableId) {
      setPartyInfo((com.lorledor.party.entity.PartyInfo) variable);
    }
    else if (59 == variableId) {
      setViewModel((com.lorledor.party.viewmodel.PartyDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPartyInfo(@Nullable PartyInfo PartyInfo) {
    // Registers the new record as observed object 1, so its change notifications reach
    // onChangePartyInfo through onFieldChange.
    updateRegistration(1, PartyInfo);
    this.mPartyInfo = PartyInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PartyDetailViewModel ViewModel) {
    // Unlike setPartyInfo, this does not observe the view model itself. Only the view model's
    // current party is observed, and that registration is made inside executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class that the change matters and a rebind should follow.
    // Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentParty((com.lorledor.party.entity.PartyInfo) object, fieldId);
      case 1 :
        return onChangePartyInfo((com.lorledor.party.entity.PartyInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentParty(PartyInfo PartyInfo, int fieldId) {
    // Only field id 0, meaning all properties, marks the current party dirty; every other
    // notification from it is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePartyInfo(PartyInfo PartyInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 52) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock. A change reported while this pass runs
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.party.entity.PartyInfo partyInfo = mPartyInfo;
    com.lorledor.party.viewmodel.PartyDetailViewModel viewModel = mViewModel;
    java.lang.String partyInfoDateText = null;
    java.lang.String partyInfoAddress = null;
    boolean partyInfoImgUrlsNotNull = false;
    boolean remarkLengthGt0 = false;
    java.lang.String partyModeText = null;
    boolean partyInfoImgUrlsNotEmpty = false;
    boolean partyInfoUsersNotNull = false;
    ArrayList<String> partyInfoImgUrls = null;
    java.lang.String actionText = null;
    java.lang.String projectText = null;
    java.lang.String partyInfoTitle = null;
    ArrayList<Owner> partyInfoUsers = null;
    java.lang.String partyInfoImgUrlCover = null;
    List<String> partyInfoLabels = null;
    java.lang.String memberCountText = null;
    java.lang.String partyInfoRemark = null;
    boolean partyTagVisible = false;
    boolean statusNotStarted = false;

    // 0x1a covers the party record, its property 52 and full invalidation. The nested 0x12 check
    // leaves out 0x8, so a property-52 change skips everything except the title.
    if ((dirtyFlags & 0x1aL) != 0) {
      if ((dirtyFlags & 0x12L) != 0) {
        java.lang.String partyInfoId = null;
        int partyInfoPersonNum = 0;
        java.lang.String partyInfoModel = null;
        int partyInfoPersonNumApply = 0;
        java.lang.String partyInfoProjectsLabel = null;

        // With a null record every value stays null, zero or false. The texts taken from the
        // record are cleared, and the lists receive null items.
        if (partyInfo != null) {
            partyInfoRemark = partyInfo.getRemark();
            partyInfoId = partyInfo.getParty_id();
            partyInfoImgUrls = partyInfo.getImg_urls();
            partyInfoPersonNum = partyInfo.getPerson_num();
            partyInfoModel = partyInfo.getModel();
            partyInfoImgUrlCover = partyInfo.getImg_url_cover();
            partyInfoDateText = partyInfo.getDate_text();
            partyInfoAddress = partyInfo.getAddress();
            partyInfoLabels = partyInfo.getLabels();
            partyInfoProjectsLabel = partyInfo.getProjectsLabel();
            partyInfoPersonNumApply = partyInfo.getPerson_num_apply();
            partyInfoUsers = partyInfo.getUsers();
        }

        int remarkLength = partyInfoRemark!=null? partyInfoRemark.length():0;
        int partyIdLength = partyInfoId!=null?partyInfoId.length():0;
        partyInfoImgUrlsNotNull = partyInfoImgUrls != null;
        // model "2" marks a multi-person party
        boolean isMultiple = ("2").equals(partyInfoModel);
        projectText = FileNames.concat("项目：", partyInfoProjectsLabel);
        // The applied count fills the first format argument and the total the second. With 3
        // applied of 6, the string gets 3 and then 6, and the result is later rendered as HTML.
        memberCountText = tvMemberCount.getResources().getString(StringRes.party_member, partyInfoPersonNumApply, partyInfoPersonNum);
        partyInfoUsersNotNull = partyInfoUsers != null;
        // These lines record each outcome in a derived bit, so that later expressions can test the
        // bit instead of the value: 0x100/0x80 for the image URLs, 0x400/0x200 for the mode,
        // 0x1000/0x800 for the users, and 0x40/0x20 for the id.
        if((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= partyInfoImgUrlsNotNull ? 0x100L : 0x80L;
        }
        if((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= isMultiple ? 0x400L : 0x200L;
        }
        if((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= partyInfoUsersNotNull ? 0x1000L : 0x800L;
        }
        // A null list yields false here rather than true, so partyTagVisible below combines this
        // value with the null check.
        boolean partyInfoImgUrlsIsEmpty = partyInfoImgUrls != null ? partyInfoImgUrls.isEmpty() : false;
        remarkLengthGt0 = remarkLength > 0;
        // no party id yet means the party is being published
        boolean partyIdIsEmpty = partyIdLength == 0;
        partyModeText = isMultiple ? "多人局" : "两人局";
        partyInfoImgUrlsNotEmpty = !partyInfoImgUrlsIsEmpty;
        if((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= partyIdIsEmpty ? 0x40L : 0x20L;
        }
        actionText = partyIdIsEmpty ? "发布" : "立即报名";
      }
      partyInfoTitle = partyInfo != null ? partyInfo.getTitle() : null;
    }

    if ((dirtyFlags & 0x15L) != 0) {
        // 0x15 covers the view model, its current party and full invalidation.
        java.lang.String startedStatus = PartyStatus.STARTED.getStatus();
        com.lorledor.party.entity.PartyInfo viewModelCurrentParty = null;
        if (viewModel != null) {
            viewModelCurrentParty = viewModel.getCurrentParty();
        }
        // Observation is registered again each time the current party is read. Switching the view
        // model or its current party moves the listener to the new object, and a null value
        // removes the observer from slot 0.
        updateRegistration(0, viewModelCurrentParty);
        // reference comparison of the status strings
        statusNotStarted = (viewModelCurrentParty != null ? viewModelCurrentParty.getStatus() : null) != startedStatus;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // The tag is visible only for a non-null, non-empty URL list. Null gives false, an empty
        // list gives false, and one URL gives true.
        partyTagVisible = partyInfoImgUrlsNotNull ? partyInfoImgUrlsNotEmpty : false;
    }
    // Bit 0x1000 is set only when users was non-null in this pass. Three users give true, an empty
    // list gives false, and null leaves the bit clear, so the result is false.
    boolean usersVisible = (dirtyFlags & 0x1000L) != 0 ? !(partyInfoUsers != null ? partyInfoUsers.isEmpty() : false) : false;
    // Also forces false when the party record was not rebound in this pass. The member visibility
    // is applied only in that case anyway.
    if ((dirtyFlags & 0x12L) == 0 || !partyInfoUsersNotNull) {
        usersVisible = false;
    }

    if ((dirtyFlags & 0x15L) != 0) {
        // Visibility follows the view model's current party, not the partyInfo variable.
        ViewUtils.setVisible(this.blurLayout, statusNotStarted);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // The cover image is loaded from its URL alone; every other loading option is passed as
        // null, zero or false.
        FrescoBindings.bindImage(this.coverImage, partyInfoImgUrlCover, null, 0, null, null, 0, false, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView3, partyModeText);
        RecyclerViewBindingKt.setItems(this.mboundView6, partyInfoLabels);
        RecyclerViewBindingKt.setItems(this.membersList, partyInfoUsers);
        // The member count line shares this visibility flag, so the count and the list appear and
        // disappear together.
        ViewUtils.setVisible(this.membersList, usersVisible);
        RecyclerViewBindingKt.setItems(this.imagesList, partyInfoImgUrls);
        ViewUtils.setVisible(this.imagesList, partyInfoImgUrlsNotEmpty);
        TextViewBindingAdapter.setText(this.tvAddress, partyInfoAddress);
        TextViewBindingAdapter.setText(this.tvAction, actionText);
        TextViewBindingAdapter.setText(this.tvDate, partyInfoDateText);
        ViewUtils.setVisible(this.tvDesc, remarkLengthGt0);
        TextViewBindingAdapter.setText(this.tvDesc, partyInfoRemark);
        ViewUtils.setVisible(this.tvDescTitle, remarkLengthGt0);
        ViewBindingKt.bindFromHtml(this.tvMemberCount, memberCountText);
        ViewUtils.setVisible(this.tvMemberCount, usersVisible);
        ViewUtils.setVisible(this.tvPartyTag, partyTagVisible);
        TextViewBindingAdapter.setText(this.tvProject, projectText);
    }
    // This setup depends on no variable. It runs only on a full invalidation, which includes the
    // first pass.
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView2.setTargetViewId(R.id.iv_cover);
        RecyclerViewBindingKt.setItemBinderName(this.mboundView6, "com.lorledor.party.binder.PartyDetailLabelBinder");
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The title sits in its own 0x1a block, so property 52 changes update it without touching
        // the other views.
        TextViewBindingAdapter.setText(this.tvTitle, partyInfoTitle);
    }
}

}
