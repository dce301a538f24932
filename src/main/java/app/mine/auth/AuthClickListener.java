/*
 * Routes view clicks to a BaseAuthFragment. Each listener holds a binding and an index, and
 * onClick casts the binding to FragmentArtificialIdAuthBindingImpl and, for indexes 1 to 6, passes
 * the clicked view to the binding's mUi fragment.
 */
package app.mine.auth;

import android.view.View;

import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding;
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBindingImpl;
import com.lorledor.mine.ui.BaseAuthFragment;

public final class AuthClickListener implements View.OnClickListener {
    /**
     * Must really be a FragmentArtificialIdAuthBindingImpl, or the cast in onClick throws
     * ClassCastException on the first click.
     */
    public final app.mine.auth.AuthClickListener.Binding mBinding;
    /**
     * Only values 1 to 6 forward the click, and all six behave alike; any other value makes
     * onClick do nothing.
     */
    public final int index;

    /**
     * Declares no methods, so onClick reaches the fragment only through the cast to the
     * implementation class.
     */
    public interface Binding {
    }

    public AuthClickListener(app.mine.auth.AuthClickListener.Binding binding, int index) {
        super();
        this.mBinding = binding;
        this.index = index;
    }

    // every clickable view of the layout forwards its click to the bound fragment
    @Override
    public void onClick(View view) {
        FragmentArtificialIdAuthBinding binding = (FragmentArtificialIdAuthBindingImpl) this.mBinding;
        switch (this.index) {
            case 1: {
                // mUi is read on each click, so a fragment set after this listener was made still
                // gets clicks; while it is null the click is dropped.
                BaseAuthFragment ui = binding.mUi;
                if (ui != null) {
                    ui.onViewClicked(view);
                }
                break;
            }
            case 2: {
                BaseAuthFragment ui = binding.mUi;
                if (ui != null) {
                    ui.onViewClicked(view);
                }
                break;
            }
            case 3: {
                BaseAuthFragment ui = binding.mUi;
                if (ui != null) {
                    ui.onViewClicked(view);
                }
                break;
            }
            case 4: {
                BaseAuthFragment ui = binding.mUi;
                if (ui != null) {
                    ui.onViewClicked(view);
                }
                break;
            }
            case 5: {
                BaseAuthFragment ui = binding.mUi;
                if (ui != null) {
                    ui.onViewClicked(view);
                }
                break;
            }
            case 6: {
                BaseAuthFragment ui = binding.mUi;
                if (ui != null) {
                    ui.onViewClicked(view);
                }
                break;
            }
            // Indexes outside 1 to 6 fall here and the click is ignored.
            default:
                break;
        }
    }
}
