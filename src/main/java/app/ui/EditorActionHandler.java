/*
 * Handles keyboard editor actions for three kinds of targets, chosen by which constructor was
 * used. The stored kind selects the switch branch and the cast applied to the shared target field.
 * Each branch reacts to exactly one action id and returns true only for that id, so other actions
 * fall through to the default handling of the text view.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.keyboard.ActivityUtil;
import kotlin.jvm.functions.Function1;
import com.lorledor.input.viewmodel.BaseInputViewModel;
import com.lorledor.mine.ui.SelectSchoolFragment;
import com.garvenix.feature.ui.BaseFragment;
import com.garvenix.list.viewmodel.BaseListViewModel;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Fixed per constructor: 0 for a function, 1 for an input view model, 2 for the school
     * selection fragment; target must match it or the cast in onEditorAction fails.
     */
    public final int kind;
    public final Object target;

    public EditorActionHandler(Function1 target) {
        this.kind = 0;
        this.target = target;
    }

    public EditorActionHandler(BaseInputViewModel target) {
        this.kind = 1;
        this.target = target;
    }

    public EditorActionHandler(SelectSchoolFragment target) {
        this.kind = 2;
        this.target = target;
    }

    // actionId 3 = EditorInfo.IME_ACTION_SEARCH, 4 = EditorInfo.IME_ACTION_SEND
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 0: {
                Function1 block = (Function1) this.target;
                // Function targets react only to the search action; the block receives the text
                // view itself.
                if (actionId != 3) {
                    handled = false;
                }
                if (handled) {
                    block.invoke(view);
                }
                return handled;
            }
            case 1: {
                BaseInputViewModel viewModel = (BaseInputViewModel) this.target;
                boolean send = actionId == 4;
                if (send) {
                    CharSequence text = viewModel.getInputText().get();
                    // Empty or null text is not published, but the send action is still reported
                    // as handled, so an empty send is consumed without effect.
                    if (text != null && text.length() != 0) {
                        viewModel.getInputContent().setValue(text);
                        // Clearing the field only after copying its content means the published
                        // value keeps the text that was typed.
                        viewModel.getInputText().set("");
                    }
                }
                return send;
            }
            // Every kind other than 0 and 1 lands here; with the constructors shown that is only
            // kind 2.
            default: {
                BaseFragment fragment = (SelectSchoolFragment) this.target;
                int index = SelectSchoolFragment.defaultIndex;
                boolean search = actionId == 3;
                if (search) {
                    ((BaseListViewModel) fragment.getViewModel()).refresh(false);
                    ActivityUtil.hideSoftInput(view);
                }
                return search;
            }
        }
    }
}
