/*
 * Concrete toolbar binding that turns the current ToolBarConfig into view state. setConfig
 * registers the LiveData as observed field 0 and marks bit 0x1, and a later emission reaches
 * onFieldChange, which marks the same bit; invalidateAll marks 0x2. Each route requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the config value once, and
 * rewrites the icon, title, background and visibility, along with a rebuilt list of tag views.
 */
package com.garvenix.feature.toolbar.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import toolbar2.ToolBarConfig;

import app.ui2.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PsnToolbarBindingImpl extends PsnToolbarBinding  {

    // views
    public final View mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2L.
     */
    public long mDirtyFlags = -1L;

    public PsnToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Five view slots are mapped; the private constructor then casts them by index onto the
        // typed fields and mboundView0.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private PsnToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (ImageView) bindings[1], (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // Tags are cleared once the views have been located, before setRootTag marks the root as
        // belonging to this binding.
        this.iconView.setTag(null);
        this.mboundView0 = (View) bindings[4];
        this.mboundView0.setTag(null);
        this.tagContainer.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(_root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11, the config variable, is accepted; it is also the id passed to
        // notifyPropertyChanged in setConfig.
        if (11 == variableId) {
            setConfig((LiveData<ToolBarConfig>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(LiveData<ToolBarConfig> Config) {
        // Moves observation from any earlier LiveData to this one under local field id 0, the case
        // onFieldChange switches on.
        updateLiveDataRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfig((LiveData<ToolBarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfig(LiveData<ToolBarConfig> Config, int fieldId) {
        // fieldId 0 is the whole-object id used when the LiveData emits; returning true tells the
        // caller a rebind is needed.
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
            // Snapshot and reset under the lock, so a change flagged while the views are being
            // written stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int configBg = 0;
        Iterable<Function1<TextView, Unit>> configCallbacks = null;
        Drawable configIcon = null;
        CharSequence configTitle = null;
        LiveData<ToolBarConfig> config = mConfig;
        boolean configIconVisible = false;
        ToolBarConfig configValue = null;
        int configTitleColor = 0;
        boolean configTitleVisible = false;
        boolean configVisible = false;

        // 0x3L covers both 0x1 (config replaced or emitted) and 0x2 (invalidateAll), so every bit
        // this class sets triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {


                if (config != null) {
                    // read config.getValue()
                    configValue = config.getValue();
                }


                // With no LiveData, or a null value, all locals keep their defaults: title null,
                // colors and background 0, and every visibility flag false, while the tag
                // container is emptied.
                if (configValue != null) {
                    // read config.titleColor
                    configTitleColor = configValue.titleColor;
                    // read config.visible
                    configIconVisible = configValue.getVisible();
                    // read config.title
                    configTitle = configValue.title;
                    // read config.titleAlpha
                    configBg = configValue.getTitleAlpha();
                    // read config.titleCallbacks
                    configCallbacks = configValue.getTitleCallbacks();
                    // read config.icon
                    configIcon = configValue.getIcon();
                    // the bar and its title are only shown while a config is present
                    configTitleVisible = true;
                    configVisible = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, configIcon);
            ViewUtils.setOrInvisible(this.iconView, configIconVisible);
            // The extra view always gets a drawable for color 0, whatever the config holds.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(0));
            Intrinsics.checkNotNullParameter(this.tagContainer, "<this>");
            // Old tag views are dropped first, so each pass rebuilds the list from the callbacks
            // instead of appending to it.
            this.tagContainer.removeAllViews();
            if (configCallbacks != null) {
                // one text item per callback; the first item added stays last and gets the wider end padding
                for (Function1<TextView, Unit> callback : configCallbacks) {
                    TextView view = new TextView(this.tagContainer.getContext());
                    view.setTextSize(16.0F);
                    view.setTextColor(Color.parseColor("#353535"));
                    view.setGravity(17);
                    int endPadding = this.tagContainer.getChildCount() > 0 ? ViewUtils.dpToPixelsInt(7) : ViewUtils.dpToPixelsInt(15);
                    view.setPadding(ViewUtils.dpToPixelsInt(7), 0, endPadding, 0);
                    callback.invoke(view);
                    // Index childCount - 1 is -1 for the first item, which appends it, and later
                    // items go before the current last child. Three callbacks A, B and C give the
                    // order B, C, A, and only A gets 15dp end padding.
                    this.tagContainer.addView(view, this.tagContainer.getChildCount() - 1, new FrameLayout.LayoutParams(-2, -1));
                }
            }
            // The titleAlpha value is handed to convertColorToDrawable as a color int and becomes
            // the bar's background.
            ViewBindingAdapter.setBackground(this.toolbarLayout, Converters.convertColorToDrawable(configBg));
            ViewUtils.setVisible(this.toolbarLayout, configVisible);
            TextViewBindingAdapter.setText(this.titleView, configTitle);
            this.titleView.setTextColor(configTitleColor);
            ViewUtils.setOrInvisible(this.titleView, configTitleVisible);
        }
    }
}
