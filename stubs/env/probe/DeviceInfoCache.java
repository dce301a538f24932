// Stand-in for the face SDK's risk probe (Turing, not available): the device information it keeps.
package env.probe;

public class DeviceInfoCache {
}
