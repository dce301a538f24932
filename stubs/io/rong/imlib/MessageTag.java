// Stand-in for the IM SDK's io.rong.imlib.MessageTag: names a message type on the wire (value) and how it
// is kept (flag: NONE not stored, ISPERSISTED stored, ISCOUNTED stored and counted as unread, STATUS never stored).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
