/*
 * Lazily creates one shared DefaultCallback with double-checked locking on the class; the volatile
 * field makes the constructed instance visible to other threads.
 */
package util.singleton;

import java.util.Objects;

/**
 * 持有懒加载的 {@link Callback} 单例
 */
public class DefaultHolder {

    /**
     * 维护的单例
     */
    public static volatile Callback instance;

    public interface Callback {

    }

    /**
     * 获取单例
     */
    public static Callback getInstance() {
        if (instance == null) {
            synchronized (DefaultHolder.class) {
                if (instance == null) {
                    instance = new DefaultCallback();
                }
            }
        }
        return instance;
    }

    /**
     * Forces the instance to be created, then always returns false.
     */
    public static boolean isAvailable(){
        Objects.requireNonNull(DefaultHolder.getInstance());
        return false;
    }

}
