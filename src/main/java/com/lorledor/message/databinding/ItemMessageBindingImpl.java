/*
 * Concrete binding for the message item. Each of the four setters stores its variable, sets its
 * own dirty bit (0x1 content, 0x2 time, 0x4 unread count, 0x8 user) and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed:
 * content and time text, unread badge visibility, and avatar, nickname and apply-count text from
 * the user. Every mask also includes bit 0x10, set by invalidateAll, so a full invalidate
 * refreshes all views and also applies the one-time badge and nickname styling.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.message.entity.LikedUser;

import com.lorledor.party.R;

import app.task.NickNameBindingAdapters;

import app.image.FrescoBindings;

import app.ui2.ViewUtils;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

	/**
	 * The click area and tv_turn_you carry no expressions, and these ids place them in slots 7 and
	 * 8.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.item_clickArea, 7);
		sViewsWithIds.put(R.id.tv_turn_you, 8);
	}

	public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The array holds 9 entries: tagged views in slots 0 to 6 plus the two id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[6]
			, (View) bindings[7]
			, (AvatarImageView) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (NickNameView) bindings[2]
			, (TextView) bindings[5]
			, (BLTextView) bindings[8]
			);
		this.txtUnreadBadge.setTag(null);
		this.ivAvatar.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.tvApplyCount.setTag(null);
		this.tvContent.setTag(null);
		this.tvNickName.setTag(null);
		this.tvTime.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This replaces pending bits with 0x10, which every mask in executeBindings
				// includes, so all views rebind.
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Ids 12, 51, 56 and 58 route to the four setters; an unknown id returns false, and a
		// value of the wrong type throws ClassCastException.
		if (12 == variableId) {
			setContent((CharSequence) variable);
		}
		else if (51 == variableId) {
			setTimeInStr((String) variable);
		}
		else if (56 == variableId) {
			setUnreadMessageCount((Integer) variable);
		}
		else if (58 == variableId) {
			setUser((LikedUser) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setContent(CharSequence Content) {
		this.mContent = Content;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	@Override
	public void setTimeInStr(String TimeInStr) {
		this.mTimeInStr = TimeInStr;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}
	@Override
	public void setUnreadMessageCount(Integer UnreadMessageCount) {
		this.mUnreadMessageCount = UnreadMessageCount;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}
	@Override
	public void setUser(LikedUser User) {
		this.mUser = User;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the flags under the lock keeps setter calls made during binding for
		// the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CharSequence content = mContent;
		String timeInStr = mTimeInStr;
		Integer unreadMessageCount = mUnreadMessageCount;
		LikedUser user = mUser;
		// Each mask pairs the variable's own bit with 0x10; after only setTimeInStr, the flags are
		// 0x2, so only timeInStrDirty is non-zero and only tvTime changes.
		long contentDirty = 0x11L & dirtyFlags;
		long timeInStrDirty = 0x12L & dirtyFlags;
		long unreadMessageCountDirty = 0x14L & dirtyFlags;
		// safeUnbox turns null into 0, so a count of 3 shows the badge, while 0 or null hides it.
		boolean unreadMessageCountIntGt0 = unreadMessageCountDirty != 0 && ViewDataBinding.safeUnbox(unreadMessageCount) > 0;
		String userImgUrlHead = null;
		String applyCountText = null;
		long userDirty = 0x18L & dirtyFlags;
		String userNameNick;
		boolean userPartyApplyNum0;

		if (userDirty != 0) {
				int userPartyApplyNum;
				// A null user leaves the avatar URL and nickname null and the count 0, which hides
				// the apply-count view.
				if (user != null) {
					userImgUrlHead = user.getImg_url_head();
					userPartyApplyNum = user.getParty_apply_num();
					userNameNick = user.getName_nick();
				} else {
					userPartyApplyNum = 0;
					userNameNick = null;
				}

				userPartyApplyNum0 = userPartyApplyNum > 0;
				// ("[" + party_apply_num) + "条入局申请]"
				applyCountText = "[" + userPartyApplyNum + "条入局申请]";
		}
		else {
				userPartyApplyNum0 = false;
				userNameNick = null;
		}
		if (unreadMessageCountDirty != 0) {
			ViewUtils.setVisible(this.txtUnreadBadge, unreadMessageCountIntGt0);
		}
		// One-time styling runs only after invalidateAll: the rounded badge background, plus a
		// bold nickname at sp16.
		if ((dirtyFlags & 0x10L) != 0) {
			ViewUtils.setRoundBackground(this.txtUnreadBadge, 0, this.txtUnreadBadge.getResources().getDimension(R.dimen.dp20));
			this.tvNickName.setBold(true);
			this.tvNickName.setTextSize(this.tvNickName.getResources().getDimension(R.dimen.sp16));
		}
		if (userDirty != 0) {
			// The avatar, apply count and nickname are all rewritten whenever the user or a full
			// invalidate is pending.
			FrescoBindings.bindImage(this.ivAvatar, userImgUrlHead, null, 0, null, null, 0, false, null, null, null);
			ViewUtils.setVisible(this.tvApplyCount, userPartyApplyNum0);
			TextViewBindingAdapter.setText(this.tvApplyCount, applyCountText);
			NickNameBindingAdapters.bindText(this.tvNickName, userNameNick);
		}
		if (contentDirty != 0) {
			TextViewBindingAdapter.setText(this.tvContent, content);
		}
		if (timeInStrDirty != 0) {
			TextViewBindingAdapter.setText(this.tvTime, timeInStr);
		}
	}
	// bits 0x1-0x8: content, timeInStr, unreadMessageCount, user; 0x10: one-time bindings pending
	public long mDirtyFlags = 0xffffffffffffffffL;
}
