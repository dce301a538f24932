package app.res;

/**
 * Holds no state of its own; reuse INSTANCE rather than creating more.
 */
public final class SingletonHolder implements ga.ChannelClient {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
