package app.result;

import android.annotation.SuppressLint;

import app.contract.ResultContract;
import app.core.LaunchOptions;

/**
 * An abstract class to launch a specific {@link ResultContract}.
 */
public abstract class ActivityLauncher<I> {

    /**
     * Launch the contract with the given input and options.
     *
     * @param input   the input passed to the contract.
     * @param options the launch options.
     */
    public abstract void launch(@SuppressLint("UnknownNullness") I input,
                                LaunchOptions options);

    /**
     * Unregisters this launcher.
     */
    public abstract void unregister();

    /**
     * @return the {@link ResultContract} of this launcher.
     */
    public abstract ResultContract<I, ?> getContract();
}
