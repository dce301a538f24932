package app.result;

import app.contract.ResultContract;

/**
 * Registers result contracts together with the callbacks that receive their output.
 */
public interface ActivityResultRegistrar {

    /**
     * Registers a mapping between the {@link ResultContract} contract and the
     * {@link ResultCallback} called with the output of the called activity.
     */
    <I, O> ActivityLauncher<I> registerForActivityResult(
            ResultContract<I, O> contract,
            ResultCallback<O> callback);
}
