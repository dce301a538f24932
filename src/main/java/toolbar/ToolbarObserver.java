package toolbar;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.keyboard.StatusBarUtils;

import com.garvenix.feature.ability.ToolbarAbility;

import kotlin.jvm.internal.Intrinsics;

import toolbar2.StatusBarConfig;

/**
 * One observer class for two sources. Type 0 passes a back click on to the ability, and any other
 * type applies a StatusBarConfig.
 */
public final class ToolbarObserver implements Observer {
    public final int type;
    public final ToolbarAbility toolbarAbility;

    @Override
    public final void onChanged(Object userData) {
        switch (this.type) {
            case 0:
                ToolbarAbility ability = this.toolbarAbility;
                // The Boolean value is not read, so any emission counts as a back click.
                Boolean value = (Boolean) userData;
                Intrinsics.checkNotNullParameter(ability, "this$0");
                ability.onBackPressed(ability.getHost());
                return;
            default:
                ToolbarAbility owner = this.toolbarAbility;
                StatusBarConfig config = (StatusBarConfig) userData;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(config, "it");
                Activity activity = owner.getActivity();
                // Skipped once the ability has no activity.
                if (activity != null) {
                    if (config.visible) {
                        StatusBarUtils.setWindowTransparent(activity.getWindow());
                        StatusBarUtils.setStatusBarLightMode(activity, config.lightMode);
                    }

                    // An alpha of -2 skips the alpha update and leaves the window's current alpha.
                    if (config.getAlpha() != -2) {
                        StatusBarUtils.setStatusBarAlpha(activity, config.getAlpha());
                    }
                }
        }
    }

    public ToolbarObserver(final ToolbarAbility toolbarAbility, final int type) {
        this.type = type;
        this.toolbarAbility = toolbarAbility;
    }
}
