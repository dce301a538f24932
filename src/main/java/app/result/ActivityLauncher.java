package app.result;

import android.annotation.SuppressLint;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An abstract class to launch a specific {@link ActivityResultContract}.
 */
public abstract class ActivityLauncher<I> {

    /**
     * Launch the contract with the given input and options.
     *
     * @param input   the input passed to the contract.
     * @param options the launch options.
     */
    public abstract void launch(@SuppressLint("UnknownNullness") I input,
                                ActivityOptionsCompat options);

    /**
     * Unregisters this launcher.
     */
    public abstract void unregister();

    /**
     * @return the {@link ActivityResultContract} of this launcher.
     */
    public abstract ActivityResultContract<I, ?> getContract();
}
