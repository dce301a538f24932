/*
 * An s0_2 with empty d and b overrides, so any result or error handed to it is dropped.
 */
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.s0_2;

public class IgnoreResultCallback extends s0_2
{
    public IgnoreResultCallback(RongCoreClient p_client)
    {

    }

    @Override
    public void d(Object param)
    {
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode param)
    {

    }
}
