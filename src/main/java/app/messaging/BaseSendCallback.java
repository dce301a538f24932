/*
 * Abstract BaseCallback subtype with no members of its own; CancelDownloadTask casts held
 * callbacks to it.
 */
package app.messaging;

import io.rong.imlib.BaseCallback;

public abstract class BaseSendCallback
    extends BaseCallback
{
}
