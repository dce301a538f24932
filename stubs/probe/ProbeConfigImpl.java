// Stand-in for the face SDK's risk probe (Turing, not available): its configuration, from a builder.
package probe;

import android.content.Context;

import env.probe.ProbeConfig;

public class ProbeConfigImpl implements ProbeConfig {
    public final Context context;
    public final String extra;
    public final int channel;
    public final long timeout;

    public ProbeConfigImpl(Builder builder) {
        context = builder.context;
        extra = builder.extra;
        channel = builder.channel;
        timeout = builder.timeout;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    public static class Builder {
        public final Context context;
        public String extra;
        public int channel;
        public long timeout;

        public Builder(Context context, String extra) {
            this.context = context;
            this.extra = extra;
        }
    }
}
