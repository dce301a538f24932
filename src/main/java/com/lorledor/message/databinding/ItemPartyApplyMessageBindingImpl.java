/*
 * Concrete binding for the party-apply message item. The setters set bit 0x1 for showReply, 0x2
 * for isSender and 0x4 for the bean, and invalidateAll sets 0x8. executeBindings takes and clears
 * the bits: showReply switches between the button group and the reply view, isSender picks the
 * corner radii of the root background, and the bean supplies the avatar image and the tvBtnMsg
 * text. Each mask includes 0x8, so a full invalidate recomputes all three.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;

import com.lorledor.party.R;

import push.PushContent;

import app.image.FrescoBindings;

import app.ui2.ViewUtils;

public class ItemPartyApplyMessageBindingImpl extends ItemPartyApplyMessageBinding  {

	/**
	 * The title, refuse, accept and recall views carry no expressions, and these ids put them in
	 * slots 5 to 8; slot 8 becomes tvReplyInfo.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_title, 5);
		sViewsWithIds.put(R.id.tv_refuse, 6);
		sViewsWithIds.put(R.id.tv_accept, 7);
		sViewsWithIds.put(R.id.tv_recall, 8);
	}
	/**
	 * The root layout is kept as a field because its background is rebuilt whenever isSender
	 * changes.
	 */
	public final ConstraintLayout mboundView0;

	public ItemPartyApplyMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private ItemPartyApplyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Group) bindings[3]
			, (SimpleDraweeView) bindings[1]
			, (BLTextView) bindings[7]
			, (TextView) bindings[2]
			, (BLTextView) bindings[4]
			, (TextView) bindings[8]
			, (BLTextView) bindings[6]
			, (TextView) bindings[5]
			);
		this.groupButtons.setTag(null);
		this.ivAvatar.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvBtnMsg.setTag(null);
		this.tvReply.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This replaces pending bits with 0x8, which every mask below includes.
				mDirtyFlags = 0x8L;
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
		// Ids 44, 24 and 5 route to the three setters; unknown ids return false.
		if (44 == variableId) {
			setShowReply((Boolean) variable);
		}
		else if (24 == variableId) {
			setIsSender((Boolean) variable);
		}
		else if (5 == variableId) {
			setBean((PushContent) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setShowReply(Boolean ShowReply) {
		this.mShowReply = ShowReply;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}
	@Override
	public void setIsSender(Boolean IsSender) {
		this.mIsSender = IsSender;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}
	@Override
	public void setBean(PushContent Bean) {
		this.mBean = Bean;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing the flags under the lock keeps setter calls made during binding
			// for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Boolean showReply = mShowReply;
		Boolean isSender = mIsSender;
		PushContent bean = mBean;
		boolean showReplyNot = false;
		boolean showReplySafeUnbox;

		// A null showReply unboxes to false, so the group is hidden and the reply view shown;
		// exactly one of the two is visible.
		if ((dirtyFlags & 0x9L) != 0) {
				showReplySafeUnbox = ViewDataBinding.safeUnbox(showReply);
				showReplyNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!showReplySafeUnbox));
		}
		else {
				showReplySafeUnbox = false;
		}

		float firstRadius = 0.0f;
		long isSenderDirty = dirtyFlags & 0xaL;
		float secondRadius;
		// With isSender true, the first radius is dp20 and the second dp5; with false or null, the
		// first is dp5 and the second dp20.
		if (isSenderDirty != 0) {
				boolean isSenderSafeUnbox = ViewDataBinding.safeUnbox(isSender);
				if (isSenderDirty != 0) {
					dirtyFlags |= isSenderSafeUnbox ? 0x80L : 0x40L;
				}
				boolean notSender = !isSenderSafeUnbox;
				// sender: dp20 / dp5, receiver: dp5 / dp20
				firstRadius = this.mboundView0.getResources().getDimension(isSenderSafeUnbox ? R.dimen.dp20 : R.dimen.dp5);
				if ((dirtyFlags & 0xaL) != 0) {
					dirtyFlags |= notSender ? 0x20L : 0x10L;
				}
				secondRadius = this.mboundView0.getResources().getDimension(notSender ? R.dimen.dp20 : R.dimen.dp5);
		}
		else {
				secondRadius = 0.0f;
		}

		String beanTitle = null;
		long beanDirty = 0xcL & dirtyFlags;
		String beanImageUrl;
		// If the bean is null or unchanged, the image URL and title stay null, and the views below
		// are touched only when beanDirty is set.
		if (beanDirty != 0 && bean != null) {
				beanImageUrl = bean.getImageUrl();
				beanTitle = bean.getTitle();
		}
		else {
				beanImageUrl = null;
		}

		// This runs on showReply or a full invalidate; both visibilities come from the one unboxed
		// flag.
		if ((dirtyFlags & 0x9L) != 0) {
			ViewUtils.setVisible(this.groupButtons, showReplySafeUnbox);
			ViewUtils.setVisible(this.tvReply, showReplyNot);
		}
		if (beanDirty != 0) {
			FrescoBindings.bindImage(this.ivAvatar, beanImageUrl, null, 0, null, null, 0, false, null, null, null);
			TextViewBindingAdapter.setText(this.tvBtnMsg, beanTitle);
		}
		// The background is rebuilt on isSender or a full invalidate, using the white_10 colour,
		// the two computed radii and dp20 for the other two corners.
		if ((dirtyFlags & 0xaL) != 0) {
			int colorFromResource = ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white_10);
			ViewUtils.setRoundBackgroundCorners(this.mboundView0, colorFromResource, firstRadius, secondRadius,
					this.mboundView0.getResources().getDimension(R.dimen.dp20),
					this.mboundView0.getResources().getDimension(R.dimen.dp20));
		}
	}
	// bits 0x1-0x4: showReply, isSender, bean; 0x8: one-time bindings pending
	public long mDirtyFlags = 0xffffffffffffffffL;
}
