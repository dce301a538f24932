// Stand-in for the IM SDK's navi.NaviCallback: the answer of the navigation request that gives the cmp
// (connection) address: b with the address, a with an error code.
package navi;

public interface NaviCallback {
    void b(String cmpAddress);

    void a(String cmpAddress, int errorCode);
}
