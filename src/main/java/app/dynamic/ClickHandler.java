/*
 * Routes one View.OnClickListener class to five click behaviours, chosen by which constructor
 * built it. Each constructor fixes kind and stores its argument as target. onClick switches on
 * kind and casts target back to the matching type. Kinds 0 to 3 act on a fragment or input
 * component, and kind 4 runs a stored callback.
 */
package app.dynamic;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.keyboard.ActivityUtil;

import app.observer.SwitchObserver;

import app.task.GuideDialogView;

import app.ui2.EmptyLiveData;
import app.ui2.ToastHelper;

import kotlin.jvm.functions.Function0;

import com.lorledor.dynamic.ui.DynamicFragment;
import com.lorledor.dynamic.ui.DynamicFragment$initPublishIcon$1$1;
import com.lorledor.input.fragment.InputDialogFragment;
import com.lorledor.login_service.ILoginExportKt;
import com.lorledor.message.ui.view.InputComponent;
import com.lorledor.mine.ui.FeedbackFragment;
import com.lorledor.mine.viewmodel.FeedbackViewModel;

import feedback.FeedbackResultFunction;

import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is set once by the constructor, matching the type stored
     * in target: 0 DynamicFragment, 1 InputDialogFragment, 2 InputComponent, 3 FeedbackFragment, 4
     * Function0.
     */
    public final int kind;
    public final Object target;
    public ClickHandler(DynamicFragment dynamicFragment) {
        this.kind = 0;
        this.target = dynamicFragment;
    }


    public ClickHandler(FeedbackFragment feedbackFragment) {
        this.kind = 3;
        this.target = feedbackFragment;
    }

    public ClickHandler(Function0 callback) {
        this.kind = 4;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts true and is cleared only when the feedback content is non-null and non-empty; the
        // other kinds never read it.
        boolean emptyContent = true;
        Object obj = this.target;
        switch (kind) {
            case 0:
                DynamicFragment dynamicFragment = (DynamicFragment) obj;
                int dynamicValue = DynamicFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dynamicFragment, "this$0");
                // The callback holds both the clicked view and the fragment, and the guide dialog
                // below is dismissed as soon as requireLogin returns.
                ILoginExportKt.requireLogin(dynamicFragment, true, new DynamicFragment$initPublishIcon$1$1(view, dynamicFragment));
                GuideDialogView guideDialogView = dynamicFragment.guideView;
                if (guideDialogView != null) {
                    guideDialogView.dismiss();
                    return;
                }
                return;
            case 1:
                InputDialogFragment inputDialogFragment = (InputDialogFragment) obj;
                int inputDialogValue = InputDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(inputDialogFragment, "this$0");
                ActivityUtil.showSoftInput(inputDialogFragment.getBinding().input);
                inputDialogFragment.getViewModel().onInputClicked();
                return;
            case 2:
                InputComponent inputComponent = (InputComponent) obj;
                int inputComponentValue = InputComponent.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(inputComponent, "this$0");
                // The flag is set before updateExpanded so that the refresh reads the expanded
                // state.
                inputComponent.expanded = true;
                inputComponent.updateExpanded();
                return;
            case 3:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                FeedbackViewModel viewModel = feedbackFragment.getViewModel();
                CharSequence charSequence = viewModel.content.get();
                // Null and "" both leave emptyContent true, while "a" clears it.
                if (charSequence != null && charSequence.length() != 0) {
                    emptyContent = false;
                }
                LiveData liveData;
                // Both branches produce a LiveData, so a single observe call serves them; the
                // empty one attaches the observer without submitting anything.
                if (emptyContent) {
                    ToastHelper.showToast("请输入详细的问题描述");
                    liveData = EmptyLiveData.empty();
                } else {
                    liveData = Transformations.switchMap(viewModel.submit(), new FeedbackResultFunction<>(viewModel));
                }
                // Observing with the view lifecycle owner ties the subscription to the fragment's
                // view, so it is dropped when that view is destroyed.
                liveData.observe(feedbackFragment.getViewLifecycleOwner(), new SwitchObserver(feedbackFragment));
                return;
            // Any kind other than 0 to 3 lands here, and only the Function0 constructor sets such
            // a kind (4).
            default:
                ((Function0) obj).invoke();
                return;
        }
    }

    public ClickHandler(InputDialogFragment inputDialogFragment) {
        this.kind = 1;
        this.target = inputDialogFragment;
    }
    public ClickHandler(InputComponent inputComponent) {
        this.kind = 2;
        this.target = inputComponent;
    }

}
