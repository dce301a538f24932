/*
 * Drives the banner pager. It observes the LiveData given to setList and pushes the ads inside the
 * current Resource into the pager as items. A full bind also sets up the page indicator, the item
 * binder and timed auto scrolling. In mDirtyFlags, bit 0x1 means the list or its value changed and
 * bit 0x2 means a full invalidation. executeBindings copies and clears these bits under the lock,
 * then does only the work they select.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import banner.AttachStateListener;
import banner.AutoScrollCallback;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;
import com.garvenix.feature.vo.Resource;
import com.lorledor.party.R;
import app.image.IndicatorBindings;

import com.lorledor.common.entity.Ad;
import com.lorledor.common.view.NestedScrollableHost;
import com.lorledor.party.binder.PartyAdBinder;
import com.garvenix.list.adapter.BaseRecyclerItemBinder;
import com.garvenix.list.binding.ViewPager2BindingKt;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class IncludeBannerBindingImpl extends IncludeBannerBinding  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final IndicatorView mboundView2;

    public IncludeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are found without an id list: 0 is the NestedScrollableHost root, 1 the
        // pager and 2 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the list LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[1]
            );
        ((NestedScrollableHost) bindings[0]).setTag(null);
        this.mboundView2 = (IndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setList((LiveData<Resource<List<Ad>>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable LiveData<Resource<List<Ad>>> List) {
        // Registering before the field is stored moves the observer off the old LiveData, so a
        // replaced list no longer triggers rebinds. A null argument only drops the observer.
        updateLiveDataRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((LiveData<Resource<List<Ad>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(LiveData<Resource<List<Ad>>> List, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Ad> listData = null;
        LiveData<Resource<List<Ad>>> list = mList;
        Resource listData1 = null;

        // Example: a new value holding a Resource with three ads sets bit 0x1. The ads are read
        // here and handed to setItems below, and the indicator and scrolling setup under 0x2 are
        // not redone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (list != null) {
                    // read list.getValue()
                    listData1 = list.getValue();
                }

                if (listData1 != null) {
                    // read list.getValue().data
                    listData = (List<Ad>) listData1.data;
                }
        }
        // Bit 0x2 comes only from the initial value and invalidateAll. So the steps below run on
        // the first bind and on explicit full invalidation, not on each list update.
        if ((dirtyFlags & 0x2L) != 0) {
            IndicatorBindings.bindIndicator(this.mboundView2, R.id.viewPager, getColorFromResource(this.mboundView2, R.color.white_20), getColorFromResource(this.mboundView2, R.color.white_50));

            ViewPager2 itemPager = this.pager;
            try {
                // Creates the binder by reflection, which needs a public no-argument constructor.
                // Any exception is printed, and no item binder is set in that pass.
                Object binder = PartyAdBinder.class.newInstance();
                if (binder instanceof BaseRecyclerItemBinder) {
                    ViewPager2BindingKt.setItemBinder(itemPager, (BaseRecyclerItemBinder) binder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // auto scroll: stop the job and the page callback once the pager is detached
            ViewPager2 scrollPager = this.pager;
            int tagJob = R.id.tag_job;
            // Attach-state handling is added only while no job is stored under tag_job. A pager
            // not yet in a window gets a listener that starts scrolling on attach, and cancels and
            // clears the job on detach. A pager already attached gets an AttachStateListener
            // instead.
            if (scrollPager.getTag(tagJob) == null) {
                if (!ViewCompat.isAttachedToWindow(scrollPager)) {
                    Object jobTag = scrollPager.getTag(tagJob);
                    Job job;
                    if (jobTag instanceof Job) {
                        job = (Job) jobTag;
                    } else {
                        job = null;
                    }
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    Object callbackTag = scrollPager.getTag(R.id.srl_tag);
                    if (callbackTag instanceof ViewPager2.OnPageChangeCallback) {
                        scrollPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) callbackTag);
                    }
                    scrollPager.setTag(tagJob, null);
                    // bound before it is attached: the loop stops on each detach and runs again on attach
                    final ViewPager2 autoPager = scrollPager;
                    scrollPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            // Checking the job tag keeps a reattach from starting a second scroll
                            // loop while one is stored.
                            if (autoPager.getTag(R.id.tag_job) == null) {
                                ViewPager2BindingKt.scroll(autoPager, 3000L, true);
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            Object job = autoPager.getTag(R.id.tag_job);
                            if (job instanceof Job) {
                                ((Job) job).cancel((CancellationException) null);
                            }
                            // Clearing the tag lets the next attach pass the null check and start
                            // scrolling again.
                            autoPager.setTag(R.id.tag_job, null);
                        }
                    });
                } else {
                    scrollPager.addOnAttachStateChangeListener(new AttachStateListener(scrollPager, scrollPager));
                }
            }
            int srlTag = R.id.srl_tag;
            Object callbackTag = scrollPager.getTag(srlTag);
            // Called on every full bind, whichever branch ran above.
            ViewPager2BindingKt.scroll(scrollPager, 3000L, true);
            // The callback is stored under srl_tag, so a later full bind finds it and does not
            // register a second one on the pager.
            if (!(callbackTag instanceof ViewPager2.OnPageChangeCallback)) {
                AutoScrollCallback callback = new AutoScrollCallback(scrollPager, 3000L, true);
                scrollPager.setTag(srlTag, callback);
                scrollPager.registerOnPageChangeCallback(callback);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for bit 0x1 and for full binds, so a fresh pager also receives whatever list is
            // current, which may be null.
            ViewPager2BindingKt.setItems(this.pager, listData);
        }
    }
}
