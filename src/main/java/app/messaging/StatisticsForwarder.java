/*
 * ReportListener that passes each report's code, tag, message, extra and time unchanged to y0 on
 * the a0_2 handler. A null handler drops the report, and an Exception thrown by y0 is caught here,
 * so it never reaches the reporter.
 */
package app.messaging;

import app.report.ReportListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.a0_2;

public class StatisticsForwarder
    implements ReportListener
{
    public StatisticsForwarder(RongCoreClient p_client, a0_2 p_handler)
    {
        this.handler = p_handler;
    }

    @Override
    public void onReport(int p_code, String p_tag, String p_message, String p_extra, long p_time)
    {
        try
        {
            a0_2 d_handler = this.handler;

            if(d_handler != null)
            {
                d_handler.y0(p_code, p_tag, p_message, p_extra, p_time);
            }
        }
        catch(Exception d_e)
        {
            // a failed forward is ignored
        }
    }

    public final a0_2 handler;
}
