// Stand-in for the face SDK's risk probe (Turing, not available): listener of the probe's results.
package probe;

public interface ChatMessageListener {
}
