// Stand-in for the IM SDK's scrambled f1_2, the service-side handler of its IPC service (the tree holds only
// its inner classes' shells, f1_2$*). Nothing here calls into it; f1_2$e4 keeps one as its owner.
package io.rong.imlib;

public class f1_2 {
}
