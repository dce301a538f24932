/*
 * Fills one post row from two inputs. A Dynamic bean supplies the avatar, name, texts, match label
 * and like state. A DynamicItemBinder supplies the photos and binders for the nested image list.
 * setBean and setBinder record which input changed in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on that
 * input. The first pass after invalidateAll also applies fixed styling to the more-text view and
 * the name. No observables are watched, so changes inside the bean show only after setBean or
 * invalidateAll.
 */
package com.lorledor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;
import com.lorledor.common.entity.Match;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.dynamic.binders.DynamicItemBinder;
import com.lorledor.dynamic.binders.DynamicPhotoItemBinder;
import com.lorledor.dynamic.entity.Dynamic;
import com.lorledor.dynamic.entity.ItemPhoto;
import com.lorledor.dynamic.view.MoreTextView;
import com.garvenix.list.binding.RecyclerViewBindingKt;

import com.lorledor.party.R;

import app.image.FrescoBindings;

import java.util.ArrayList;

import app.task.NickNameBindingAdapters;

import app.ui2.ViewUtils;

public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    /**
     * These id-to-slot entries let mapBindings place views that have ids but no binding tags into
     * slots 11, 12 and 13 of the 14-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clicker_user, 11);
        sViewsWithIds.put(R.id.likeClickArea, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
    }

    /**
     * Bits: 0x1 means binder set, 0x2 bean set, 0x4 full rebind with one-time styling. Starting at
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked, which is why onFieldChange has no cases. Slot 13
        // goes to the tvMoreRed parameter.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (AvatarImageView) bindings[1]
            , (ImageView) bindings[7]
            , (View) bindings[12]
            , (LottieAnimationView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (MoreTextView) bindings[5]
            , (ImageView) bindings[13]
            , (NickNameView) bindings[2]
            , (BLTextView) bindings[4]
            , (TextView) bindings[8]
        );
        // Clears the tags mapBindings used to find the views; the id-mapped views in slots 11 to
        // 13 are left untouched.
        this. icon.setTag(null);
        this. likeIcon.setTag(null);
        this. likeIconAnim.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this. list.setTag(null);
        this. tvContent.setTag(null);
        this. tvLikeCount.setTag(null);
        this. tvMore.setTag(null);
        this. tvName.setTag(null);
        this. tvType.setTag(null);
        this. tvUserPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces earlier bits, but 0x4 lies inside both masks 0x5 and 0x6,
                // so every view is bound again.
                mDirtyFlags = 0x4L;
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
        // 6 and 5 are the variable ids of binder and bean; any other id returns false.
        if (6 == variableId) {
            setBinder((com.lorledor.dynamic.binders.DynamicItemBinder) variable);
        }
        else if (5 == variableId) {
            setBean((com.lorledor.dynamic.entity.Dynamic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(com.lorledor.dynamic.binders.DynamicItemBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBean(com.lorledor.dynamic.entity.Dynamic Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no registered observables, no field change can mark this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together under the lock means a setter that runs during
        // this pass sets new bits for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // binder
        DynamicItemBinder binder = mBinder;
        // bean
        Dynamic bean = mBean;
        // binder.photos
        ArrayList<ItemPhoto> binderPhotos = null;
        // binder.binders
        ArrayList<DynamicPhotoItemBinder> binderBinders = null;
        // bean.getContent()
        java.lang.String beanJavaLangObjectNullBeanGetContent = null;
        // bean.getImg_url_head()
        java.lang.String beanJavaLangObjectNullBeanGetImg_url_head = null;
        // bean.getDes()
        java.lang.String beanGetDes = null;
        // bean.getName_nick()
        java.lang.String beanGetName_nick = null;
        // bean.is_like
        int beanIs_like = 0;
        // bean.sex
        int beanSex = 0;
        // bean.match
        int beanMatch = 0;
        // bean.commentNumStr
        java.lang.String beanCommentNumStr = null;
        // bean.is_like
        int beanIs_like1 = 0;
        // bean.likeStr
        java.lang.String beanLikeStr = null;
        // bean.getContent() != null ? bean.getContent().length() : 0
        int beanJavaLangObjectNullBeanGetContentBeanGetContentLength = 0;
        // bean.is_like == 0
        boolean beanIs_likeEquals0 = false;
        // bean.is_like == 1
        boolean beanIs_likeEquals1 = false;
        // Match.isSubscribed(bean.match)
        boolean matchJavaLangObjectNullFalseMatchIsSubscribedBeanMatch = false;
        // Match.str(bean.match)
        java.lang.String matchStrBeanMatch = null;
        // bean.getContent().length() > 0
        boolean beanGetContentLength0 = false;
        // bean.is_like == 1
        boolean beanIs_like1Equals1 = false;

        // Runs for a binder change or a full rebind; a null binder leaves both lists null.
        if ((dirtyFlags & 0x5L) != 0) {

            // read binder != null
            if ((binder) != (null)) {
                binderPhotos = binder.photos;
                binderBinders = binder.binders;
            }
        }
        // Runs for a bean change or a full rebind. With a null bean every value keeps its default:
        // null strings, and 0 for is_like, sex and match.
        if ((dirtyFlags & 0x6L) != 0) {

            // read bean != null
            if ((bean) != (null)) {
                beanJavaLangObjectNullBeanGetContent = bean.getContent();
                beanJavaLangObjectNullBeanGetImg_url_head = bean.getImg_url_head();
                beanGetDes = bean.getDes();
                beanGetName_nick = bean.getName_nick();
                beanIs_like = bean.is_like();
                beanSex = bean.getSex();
                beanMatch = bean.getMatch();
                beanCommentNumStr = bean.getCommentNumStr();
                beanIs_like1 = bean.is_like();
                beanLikeStr = bean.getLikeStr();
            }
            // Example: null or empty content gives length 0, so tvMore gets false, while "hi"
            // gives 2 and true. tvMore follows getContent, while tvContent shows getDes.
            beanJavaLangObjectNullBeanGetContentBeanGetContentLength = ((beanJavaLangObjectNullBeanGetContent) != null) ? (beanJavaLangObjectNullBeanGetContent.length()) : (0);
            // is_like 0 gives true for likeIcon and false for likeIconAnim, 1 gives the reverse,
            // and any other value gives false to both.
            beanIs_likeEquals0 = (beanIs_like) == (0);
            beanIs_likeEquals1 = (beanIs_like) == (1);
            // The Match helpers run even when the bean is null, and then receive match 0.
            matchJavaLangObjectNullFalseMatchIsSubscribedBeanMatch = Match.isSubscribed(beanMatch);
            matchStrBeanMatch = Match.str(beanMatch);
            beanGetContentLength0 = (beanJavaLangObjectNullBeanGetContentBeanGetContentLength) > (0);
            beanIs_like1Equals1 = (beanIs_like1) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar gets the sex value and the head URL, with the remaining FrescoBindings
            // arguments passed as null, 0 or false.
            this.icon.setGender(beanSex);
            FrescoBindings.bindImage(this.icon, beanJavaLangObjectNullBeanGetImg_url_head, null, 0, null, null, 0, false, null, null, null);
            ViewUtils.setOrInvisible(this.likeIcon, beanIs_likeEquals0);
            ViewUtils.setOrInvisible(this.likeIconAnim, beanIs_likeEquals1);
            TextViewBindingAdapter.setText(this.tvContent, beanGetDes);
            TextViewBindingAdapter.setText(this.tvLikeCount, beanCommentNumStr);
            ViewUtils.setVisible(this.tvMore, beanGetContentLength0);
            NickNameBindingAdapters.bindText(this.tvName, beanGetName_nick);
            TextViewBindingAdapter.setText(this.tvType, matchStrBeanMatch);
            this.tvType.setSelected(matchJavaLangObjectNullFalseMatchIsSubscribedBeanMatch);
            TextViewBindingAdapter.setText(this.tvUserPublish, beanLikeStr);
            // tvUserPublish shows likeStr and is selected only when is_like equals 1.
            this.tvUserPublish.setSelected(beanIs_like1Equals1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item binders are passed before the items each time the binder changes.
            RecyclerViewBindingKt.setItemBinders(this.list, binderBinders);
            RecyclerViewBindingKt.setItems(this.list, binderPhotos);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed styling applied once per full rebind: the collapse colour comes from
            // gray_b2b2b2, the name is bold, and its size is the sp14 dimension as getDimension
            // returns it in pixels.
            this.tvMore.setCollapseColor(ViewDataBinding.getColorFromResource(this.tvMore, R.color.gray_b2b2b2));
            this.tvName.setBold(true);
            this.tvName.setTextSize(this.tvName.getResources().getDimension(R.dimen.sp14));
        }
    }
}
