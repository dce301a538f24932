package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Registers result contracts together with the callbacks that receive their output.
 */
public interface ActivityResultRegistrar {

    /**
     * Registers a mapping between the {@link ActivityResultContract} contract and the
     * {@link ActivityResultCallback} called with the output of the called activity.
     */
    <I, O> ActivityLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback);
}
