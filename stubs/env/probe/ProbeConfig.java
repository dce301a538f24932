// Stand-in for the face SDK's risk probe (Turing, not available): its configuration.
package env.probe;

public interface ProbeConfig {
    int getChannel();
}
