package util.singleton;

/**
 * 默认的 {@link DefaultHolder.Callback} 实现
 */
public class DefaultCallback implements DefaultHolder.Callback {

}
