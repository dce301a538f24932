// Stand-in for the IM SDK's io.rong.imlib.ReadReceiptHandler: the type of the core's conversation listener slot.
package io.rong.imlib;

public interface ReadReceiptHandler {
}
