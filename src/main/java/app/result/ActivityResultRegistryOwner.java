package app.result;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Interface implemented by things that provide an {@link ActivityResultRegistry}.
 */
public interface ActivityResultRegistryOwner {
    /**
     * Get the object's {@link ActivityResultRegistry}.
     *
     * @return the object's {@link ActivityResultRegistry}.
     */
    ActivityResultRegistry getActivityResultRegistry();
}
