/*
 * Runtime cast checks that throw ClassCastException with a readable message. asMutableCollection
 * rejects objects that carry KMappedMarker without KMutableMarker, then does a plain cast.
 * asFunction works out an object's function arity and compares it with the requested one. Failures
 * in both go through throwClassCast, which builds the message and calls
 * Intrinsics.sanitizeStackTrace with this class's name.
 */
package app.kotlin.reflect;

import java.util.Collection;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.markers.KMappedMarker;
import markers.KMutableMarker;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

public class TypeCasts {

    public static Collection asMutableCollection(Object obj) {
        // Such an object may still implement Collection, so the plain cast below would succeed and
        // must be refused first.
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableMarker)) {
            throwClassCast(obj, "kotlin.collections.MutableCollection");
        }

        // A null argument passes both the marker check and the cast, so null is returned.
        try {
            return (Collection)obj;
        } catch (ClassCastException e) {
            // Sanitizes the JVM's own exception the same way as throwClassCast and rethrows the
            // same instance.
            Intrinsics.sanitizeStackTrace(e, TypeCasts.class.getName());
            throw e;
        }
    }

    /**
     * Returns obj unchanged when its arity equals arity. Otherwise it throws, and a null obj also
     * throws because it fails the FunctionBase test. For example, a Function2 checked with arity 2
     * passes, but checked with 3 it throws with target kotlin.jvm.functions.Function3.
     */
    public static Object asFunction(Object obj, int arity) {
        boolean matches;
        check: {
            if (obj instanceof FunctionBase) {
                int actualArity;
                // FunctionAdapter is tested before the FunctionN interfaces, so an adapter's own
                // getArity decides its arity.
                if (obj instanceof FunctionAdapter) {
                    actualArity = ((FunctionAdapter)obj).getArity();
                } else if (obj instanceof Function0) {
                    actualArity = 0;
                } else if (obj instanceof Function1) {
                    actualArity = 1;
                } else if (obj instanceof Function2) {
                    actualArity = 2;
                } else if (obj instanceof Function3) {
                    actualArity = 3;
                } else if (obj instanceof Function4) {
                    actualArity = 4;
                } else if (obj instanceof Function5) {
                    actualArity = 5;
                } else if (obj instanceof Function6) {
                    actualArity = 6;
                } else if (obj instanceof Function7) {
                    actualArity = 7;
                } else if (obj instanceof Function8) {
                    actualArity = 8;
                } else if (obj instanceof Function9) {
                    actualArity = 9;
                } else if (obj instanceof Function10) {
                    actualArity = 10;
                } else if (obj instanceof Function11) {
                    actualArity = 11;
                } else if (obj instanceof Function12) {
                    actualArity = 12;
                } else if (obj instanceof Function13) {
                    actualArity = 13;
                } else if (obj instanceof Function14) {
                    actualArity = 14;
                } else if (obj instanceof Function15) {
                    actualArity = 15;
                } else if (obj instanceof Function16) {
                    actualArity = 16;
                } else if (obj instanceof Function17) {
                    actualArity = 17;
                } else if (obj instanceof Function18) {
                    actualArity = 18;
                } else if (obj instanceof Function19) {
                    actualArity = 19;
                } else if (obj instanceof Function20) {
                    actualArity = 20;
                } else if (obj instanceof Function21) {
                    actualArity = 21;
                } else if (obj instanceof Function22) {
                    actualArity = 22;
                } else {
                    // A FunctionBase that implements none of the listed interfaces gets -1, which
                    // equals no arity from 0 to 22.
                    actualArity = -1;
                }

                if (actualArity == arity) {
                    matches = true;
                    // The labeled break skips the fallback assignment that sets matches to false.
                    break check;
                }
            }

            matches = false;
        }

        if (!matches) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
        }

        return obj;
    }

    /**
     * Always throws. The message is built from the runtime class name, or the text null for a null
     * argument, and the target type name.
     */
    public static void throwClassCast(Object from, String to) {
        String typeName = from != null ? from.getClass().getName() : "null";
        String message = Strings.concat(typeName, " cannot be cast to ", to);
        ClassCastException e = new ClassCastException(message);
        Intrinsics.sanitizeStackTrace(e, TypeCasts.class.getName());
        throw e;
    }
}
