/*
 * Static helpers built on the Kotlin standard library: coroutine creation and interception,
 * integer ranges and progressions, small read-only collections, character tests, integer
 * arithmetic and closing a Closeable. Most methods stand alone. closeFinally relies on
 * addSuppressed and sneakyThrow, optimizeReadOnlyList on singletonListOf, and
 * getProgressionLastElement on mod. Null checks through Intrinsics throw on a null argument before
 * any work is done.
 */
package app.calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CoreUtilsKt {
    public static final <T> Continuation<Unit> createCoroutineUnintercepted(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter((Object) block, (String) "<this>");
        Intrinsics.checkNotNullParameter((Object) completion, "completion");

        // Compiled suspend blocks create their own continuation. Others are wrapped by the stdlib.
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, completion);
    }

    /**
     * Same choice as the one-argument form, with receiver passed on to the continuation.
     */
    public static final <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter((Object) block, (String) "<this>");
        Intrinsics.checkNotNullParameter((Object) completion, "completion");

        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * Returns the interceptor-wrapped continuation for a ContinuationImpl; any other continuation
     * comes back unchanged.
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        ContinuationImpl continuationImpl;
        Intrinsics.checkNotNullParameter((Object) continuation, (String) "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        return continuationImpl != null ? (Continuation<T>) continuationImpl.intercepted() : (Continuation<T>) continuation;
    }

    /**
     * Keeps first and last and takes the step's sign from the original progression. Example: 10
     * downTo 1 has step -1, so a step of 3 becomes -3 and yields 10, 7, 4, 1. A step of zero or
     * below throws.
     */
    public static final IntProgression step(IntProgression progression, int step) {
        Intrinsics.checkNotNullParameter((Object) progression, (String) "<this>");
        boolean isPositive = step > 0;
        if (isPositive) {
            // keeps the direction of the original progression
            return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() <= 0 ? -step : step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + '.');

    }

    public static final void checkToIndex(int toIndex, int size) {
        // Only the upper bound is checked, and toIndex equal to size passes because the end is
        // exclusive.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter((Object) exception, "exception");
        return ResultKt.createFailure(exception);
    }

    public static final IntRange rangeUntil(int startInclusive, int endExclusive) {
        // endExclusive - 1 would overflow at Integer.MIN_VALUE, so that case returns the empty
        // range. Otherwise rangeUntil(0, 5) gives 0..4, and rangeUntil(3, 3) gives 3..2, which is
        // empty.
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(startInclusive, endExclusive - 1);
    }

    public static final <T> List<T> listOf(T... elements) {
        // An empty argument array returns the shared EmptyList instance instead of wrapping the
        // array.
        return elements.length > 0 ? ArraysKt.asList(elements) : (List<T>) (List) EmptyList.INSTANCE;
    }

    public static final <T> List<T> listOfNotNull(T... elements) {
        // Builds a new list with the nulls skipped: (a, null, b) gives [a, b], and no arguments
        // give an empty list.
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static final <T> Class<T> getJavaObjectType(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter((Object) kClass, "<this>");
        // Non-primitive classes come back as they are; primitive names map to their wrapper, for
        // example int to Integer, and any other primitive name is returned unchanged.
        Class jClass = ((ClassReference) kClass).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        switch (jClass.getName()) {
            case "double":
                jClass = Double.class;
                break;
            case "int":
                jClass = Integer.class;
                break;
            case "byte":
                jClass = Byte.class;
                break;
            case "char":
                jClass = Character.class;
                break;
            case "long":
                jClass = Long.class;
                break;
            case "void":
                jClass = Void.class;
                break;
            case "boolean":
                jClass = Boolean.class;
                break;
            case "float":
                jClass = Float.class;
                break;
            case "short":
                jClass = Short.class;
                break;
            default:
                break;
        }
        return jClass;
    }

    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        // Size 0 gives EmptyList and size 1 a new singleton list of that element; larger lists are
        // returned as the same object, not copied.
        switch (list.size()) {
            case 0:
                return (List<T>) (List) EmptyList.INSTANCE;
            case 1:
                return singletonListOf(list.get(0));
            default:
                return (List<T>) list;
        }
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void throwOnFailure(Object result) {
        // Throws the stored exception when result holds a failure; otherwise returns normally.
        ResultKt.throwOnFailure(result);
    }

    public static final <T> int getLastIndex(List<? extends T> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        // Keeps only the first entry the iterator returns and drops the rest; an empty map makes
        // next() throw NoSuchElementException.
        Map.Entry next = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());

        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static final <T> Set<T> singletonSetOf(T element) {
        Set hashSetOf = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(hashSetOf, "singleton(element)");
        return hashSetOf;
    }


    public static final boolean isWhitespaceChar(char c) {
        // Either test is enough, so a no-break space (U+00A0) counts: isWhitespace rejects it but
        // isSpaceChar accepts it.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares upper-case forms first, then the lower case of those, so characters with
        // different upper-case forms still match when their lower-case forms agree; 'a' and 'A'
        // match on the first test.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final int floorLog2(int value) {
        // Index of the highest set bit: 8 and 10 both give 31 - 28 = 3. Zero gives -1, and any
        // negative value gives 31.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive and returns the radix unchanged; anything else throws
        // with the valid range in the message.
        if (!(2 <= radix ? radix < 37 : false)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, (String) "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Skipped when both are the same object, because Throwable.addSuppressed rejects
        // self-suppression with IllegalArgumentException.
        if (throwable != exception) {
            throwable.addSuppressed(exception);
        }
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            // A null closeable is ignored. Without a cause, an exception from close propagates.
            // With a cause, the close exception is attached to cause as suppressed and not thrown.
            // The outer catch rethrows through sneakyThrow, so a checked IOException can leave
            // without a throws clause.
            if (closeable == null) {
                return;
            }
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                addSuppressed(cause, closeException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final <T extends Comparable<?>> int compareValues(T a, T b) {

        // The same reference, or two nulls, gives 0, and a null always sorts before a non-null
        // value.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        // Finds the last element reached from start by step without passing end. Example: start 1,
        // end 9, step 3 gives mod(9,3)=0 and mod(1,3)=1, mod(-1,3)=2, so 9 - 2 = 7 (1, 4, 7).
        // Negative: start 10, end 1, step -4 gives 1 + mod(2 - 1, 4) = 2 (10, 6, 2). A step of
        // zero throws.
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public static final IntProgression fromClosedRange(int rangeStart, int rangeEnd) {
        // The step is always -1, so (5, 1) counts 5, 4, 3, 2, 1, and a start below the end gives
        // an empty progression.
        return IntProgression.Companion.fromClosedRange(rangeStart, rangeEnd, -1);
    }

    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        // Example: coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0; a minimum
        // above the maximum throws.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            if (value > maximumValue) {
                return maximumValue;
            }
            return value;
        }
    }

    public static final String boundsMessage(Object from, Object until) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(until, "until");
        // Uses half-open notation: from is included and until is not.
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final <T> List<T> singletonListOf(T element) {
        List arrayListOf = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(arrayListOf, "singletonList(element)");
        return (List<T>) arrayListOf;
    }

    public static final int hashCapacity(int expectedSize) {
        // Negative sizes come back unchanged and sizes below 3 get one extra slot. Otherwise the
        // size is divided by the 0.75 load factor and 1 is added: 12 gives 16 + 1 = 17. From
        // 1073741824 upward the result is Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (((float) expectedSize) / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static final <T> Lazy<T> lazy(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter((Object) function0, "initializer");
        return LazyKt.lazy(function0);
    }

    public static final int mod(int value, int other) {
        // Moves a negative remainder into range for a positive divisor: mod(-1, 3) is -1 + 3 = 2.
        int result = value % other;
        return result < 0 ? result + other : result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
