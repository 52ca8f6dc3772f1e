/*
 * A coroutine context element carrying a Throwable under its own key. Every other CoroutineContext
 * operation delegates to the standard Element defaults, so it acts as a one-element context.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 封装故障的协同上下文元素。
 */
public final class FailureElement implements CoroutineContext.Element {

    public final Throwable failure;

    public FailureElement(Throwable failure) {
        this.failure = failure;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        // All instances share this one key, so a context holds at most one FailureElement, and
        // adding another replaces it.
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * Created with a null marker, which the Key constructor ignores.
     */
    public static final Key KEY = new Key(null);

    public static final class Key implements CoroutineContext.Key<FailureElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }
}
