package app.messaging;

/**
 * Adds nothing to BaseCallback. CancelDownloadTask casts holder callbacks to this type.
 */
public abstract class BaseSendCallback
    extends BaseCallback
{
}
