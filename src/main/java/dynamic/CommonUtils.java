/*
 * Static helpers of several kinds: Kotlin-style list and map builders, Resource status checks,
 * Parcel reads and writes, logging, GL shader compilation, random strings, analytics event
 * posting, and lookups in view tags. Most helpers are independent of each other.
 * addAdapterCallback and dispatchAdapterCallbacks share one list kept under the view's
 * tag_adapter_callback tag. Callbacks queued by the first run once and are then cleared by the
 * second, so dispatch must come after the adds it should see. trackCustomKvEvent reads global
 * state from AnalyticsState and WbaService.
 */
package dynamic;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.party.R;
import filelog.Logger2;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewClickKt;

import com.garvenix.feature.ability.impl.AbsProgressAbility;
import com.garvenix.feature.vo.Status;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.UnsafeLazyImpl;
import kotlin.collections.EmptyList;

import analytics.internal.AnalyticsLog;
import analytics.internal.AnalyticsState;
import analytics.internal.DeviceInfo;
import analytics.internal.EventTask;
import analytics.internal.WbaService;

import com.garvenix.feature.vo.Resource;

public class CommonUtils {
    public static final void setOnClick(View view, Function1<? super View, Unit> callback) {
        // Delegates directly to ViewClickKt.setOnClick.
        ViewClickKt.setOnClick(view, callback);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        // Only the entry the map's iterator yields first is copied. An empty map throws
        // NoSuchElementException from next().
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static void trackCustomKvEvent(Context context, String eventId, String label, Properties properties) {
        Context storedContext = WbaService.appContext;
        // When analytics is disabled, nothing is checked and no event is posted.
        if (AnalyticsState.enabled) {
            Context appContext = WbaService.getAppContext(context);
            // A null context is only logged, and execution continues with it.
            if (appContext == null) {
                AnalyticsLog.error("i", "The Context of StatService.trackCustomKVEvent() can not be null!");
            }
            boolean tooLong = false;
            Object[] values = {eventId, label, properties};
            String appVersion = DeviceInfo.appVersion;
            int length = 0;
            // Adds up the toString lengths of the id, the label and the properties, skipping
            // nulls. Example: a 10-char id, a null label and properties rendering to 61431 chars
            // total 61441, which is over the limit.
            for (int i = 0; i < 3; i++) {
                Object value = values[i];
                if (value != null) {
                    length += value.toString().length();
                }
            }
            if (length > 61440) {
                tooLong = true;
            }
            // The over-limit case is only logged; the event is still posted.
            if (tooLong) {
                AnalyticsLog.error("i", "The length of event_id/properties for StatService.trackCustomKVEvent() exceeds the limit:61440");
            }
            // Posting happens only if getHandler returns non-null. The task then goes through the
            // static handler field, with its last flag set to false.
            if (WbaService.getHandler(appContext) != null) {
                WbaService.handler.post(new EventTask(eventId, label, properties, false));
            }
        }
    }

    public static void writeNullableInt(Parcel parcel, Integer value) {
        // A null is written as 0, so the reader cannot tell it apart from a real zero.
        parcel.writeInt(value != null ? value.intValue() : 0);
    }

    /**
     * Same rule as writeNullableInt: null becomes 0L.
     */
    public static void writeNullableLong(Parcel parcel, Long value) {
        parcel.writeLong(value != null ? value.longValue() : 0L);
    }

    public static final <T extends RecyclerView.Adapter<?>> void addAdapterCallback(View view, Function1<? super T, Unit> callback) {
        Object tag = view.getTag(R.id.tag_adapter_callback);
        // A tag that holds any other type is ignored and replaced by a new list.
        ArrayList callbacks = tag instanceof ArrayList ? (ArrayList) tag : null;
        if (callbacks == null) {
            callbacks = new ArrayList();
        }
        // A callback equal to one already queued is not added again. The tag is written only when
        // something is added, which stores the list the first time it is created.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
            view.setTag(R.id.tag_adapter_callback, callbacks);
        }
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects the throwable itself with IllegalArgumentException, so
        // self-suppression is skipped.
        if (throwable != exception) {
            throwable.addSuppressed(exception);
        }
    }

    public static final <T> ArrayList<T> arrayListOf(T... elements) {
        // Copying into a new ArrayList gives a growable list that is not backed by the caller's
        // array.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size is allowed, since it is an exclusive end.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final void dispatchAdapterCallbacks(View view, RecyclerView.Adapter<?> adapter) {
        Object tag = view.getTag(R.id.tag_adapter_callback);
        if (!(tag instanceof ArrayList)) {
            tag = null;
        }
        ArrayList list = (ArrayList) tag;
        // Callbacks run in the order they were added, each receiving the adapter.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(adapter);
            }
        }
        if (list != null) {
            // Emptying the list and clearing the tag means each queued callback runs at most once.
            // When no list exists, only the tag is cleared.
            list.clear();
        }
        view.setTag(R.id.tag_adapter_callback, null);
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static final AbsProgressAbility findProgressAbility(View view) {
        View parentView;
        Object tag = view.getTag(R.id.view_tree_progress_ability_owner);
        AbsProgressAbility absProgressAbility = (AbsProgressAbility) (!(tag instanceof AbsProgressAbility) ? null : tag);
        if (absProgressAbility == null) {
            // Checks the view first, then climbs through parents while they are Views. It returns
            // the nearest owner stored under view_tree_progress_ability_owner, or null once the
            // chain ends without one.
            for (ViewParent parent = view.getParent(); absProgressAbility == null && (parent instanceof View); parent = parentView.getParent()) {
                parentView = (View) parent;
                Object parentTag = parentView.getTag(R.id.view_tree_progress_ability_owner);
                absProgressAbility = (AbsProgressAbility) (parentTag instanceof AbsProgressAbility ? parentTag : null);
            }
        }
        return absProgressAbility;
    }

    public static final <T> int lastIndex(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$lastIndex");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final <T> List<T> asListOrEmpty(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Arrays.asList returns a fixed-size list backed by the caller's array. An empty array
        // gives the shared EmptyList instead.
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    public static final boolean isError(Resource<?> resource) {
        // A null resource yields false here, and in isLoading and isSuccess as well.
        return (resource == null ? null : resource.status) == Status.ERROR;
    }

    public static final boolean isLoading(Resource<?> resource) {
        return (resource == null ? null : resource.status) == Status.LOADING;
    }

    public static final boolean isSuccess(Resource<?> resource) {
        return (resource == null ? null : resource.status) == Status.SUCCESS;
    }

    public static final <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // Follows LazyThreadSafetyMode's declaration order: 0 is SYNCHRONIZED, 1 is PUBLICATION,
        // and 2 is NONE, which builds an UnsafeLazyImpl with no locking. Any other ordinal throws.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        }
        if (ordinal == 1) {
            return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return new UnsafeLazyImpl(initializer);
    }

    public static final <T> Lazy<T> createSynchronizedLazy(Function0<? extends T> initializer) {
        // LazyKt.lazy without a mode uses synchronized initialization.
        return LazyKt.lazy(initializer);
    }

    public static final <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }

    public static final <T> List<T> listOfNonNull(T... elements) {
        ArrayList arrayList = new ArrayList();
        // Keeps the non-null elements in their original order. All nulls, or no arguments, give an
        // empty ArrayList.
        for (T element : elements) {
            if (element != null) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    public static void logWithLevel(String tag, String message, char level) {
        // Wraps the tag in brackets after a fixed prefix. The level char selects the Logger2
        // method: 'e', 'w', 'd' or 'i', with anything else logged as verbose.
        String fullTag = "RongLog-Push" + "[" + tag + "]";
        if ('e' == level) {
            Logger2.error(fullTag, message);
        } else if ('w' == level) {
            Logger2.warn(fullTag, message);
        } else if ('d' == level) {
            Logger2.debug(fullTag, message);
        } else if ('i' == level) {
            Logger2.info(fullTag, message);
        } else {
            Logger2.verbose(fullTag, message);
        }
    }

    public static final <K, V> Map<K, V> pairToMap(Pair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map<K, V> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
        return singletonMap;
    }

    public static final <T> List<T> mutableListOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    public static final <T> List<T> asSingletonOrEmpty(List<? extends T> list) {
        // Size 0 returns EmptyList and size 1 returns an immutable singleton copy. Larger lists
        // are returned as the same instance, only cast.
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return (List<T>) list;
        }
        return singletonList(list.get(0));
    }

    public static Map readMap(Parcel parcel) {
        // Resolves the map's value classes with the class loader that loaded HashMap.
        return parcel.readHashMap(HashMap.class.getClassLoader());
    }

    public static int loadShader(String source, int type) {
        int[] compileStatus = new int[1];
        // Compiles source as a shader of the given GL type in the current GL context. It returns
        // the shader handle on success; on failure it logs the info log and returns 0.
        int glCreateShader = GLES30.glCreateShader(type);
        GLES30.glShaderSource(glCreateShader, source);
        GLES30.glCompileShader(glCreateShader);
        // 35713 is GL_COMPILE_STATUS
        GLES30.glGetShaderiv(glCreateShader, 35713, compileStatus, 0);
        int compiled = compileStatus[0];
        if (compiled != 0) {
            return glCreateShader;
        }
        Log.e("Load Shader Failed", "Compilation\n" + GLES30.glGetShaderInfoLog(glCreateShader));
        return 0;
    }

    // Hash map capacity that holds the expected size at the default 0.75 load factor.
    public static final int newCapacity(int expectedSize) {
        // Examples: 0 gives 1 and 2 gives 3; 3 gives (int)(3 / 0.75 + 1) = 5. Sizes of 2^30 or
        // more are capped at Integer.MAX_VALUE, and negative sizes come back unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    public static boolean permitsRequestBody(String method) {
        // Only exact, case-sensitive "GET" and "HEAD" return false, so "get" returns true.
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    public static String randomLetters(int length) {
        String letters = "";
        try {
            SecureRandom instance = SecureRandom.getInstance("SHA1PRNG");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < length; i++) {
                // The remainder is in -51..51, so abs gives 0..51. Values 0-25 map to 'A'-'Z' (65
                // + n) and 26-51 to 'a'-'z' (97 + n - 26). Example: -30 becomes 30, which gives 97
                // + 4 = 'e'.
                int abs = Math.abs(instance.nextInt() % 52);
                if (abs >= 26) {
                    stringBuffer.append((char) ((abs - 26) + 97));
                } else {
                    stringBuffer.append((char) (abs + 65));
                }
            }
            letters = stringBuffer.toString();
            return letters;
        } catch (Exception e) {
            e.printStackTrace();
            return letters;
        }
    }

    public static String randomDigits(int length) {
        String digits = "";
        try {
            SecureRandom instance = SecureRandom.getInstance("SHA1PRNG");
            for (int i = 0; i < length; i++) {
                // Each step appends nextInt(length), a value from 0 to length-1, so only those
                // digits can appear. With length 4, only 0-3 occur. Above 10, a value can add two
                // chars: with length 12, a draw of 11 adds "11".
                digits = digits + new Integer(instance.nextInt(length)).toString();
                if (digits.length() >= length) {
                    break;
                }
            }
            // Truncation trims any overshoot from two-char values. Length 0 returns an empty
            // string. A negative length makes substring throw, which the catch turns into an empty
            // result.
            return digits.substring(0, length);
        } catch (Exception e) {
            e.printStackTrace();
            return digits;
        }
    }
}
