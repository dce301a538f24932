package listener;

/**
 * Listener of the live page's face frame.
 */
public interface PathListener {
}
