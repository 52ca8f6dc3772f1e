/*
 * Holds one shared function reference to FlowCollector.emit, created once in the static
 * initializer. Calling it with a collector, a value and a continuation calls collector.emit(value,
 * continuation) and passes back whatever emit returns unchanged.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * 指向 FlowCollector.emit 的函数引用。
 */
public final class EmitFunction {
  public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object>
      emitFn;

  static {
    final class EmitReference extends FunctionReferenceImpl implements Function3 {
      EmitReference() {
        // Arguments are arity 3, the owning class, the member name, its JVM descriptor and flags
        // 0, which describe the referenced member.
        super(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      }

      @Override
      public Object invoke(Object collector, Object data, Object res) {
        // Untyped bridge with unchecked casts, so arguments of the wrong type fail with
        // ClassCastException.
        return invoke((FlowCollector<Object>) collector, data, (Continuation<? super Unit>) res);
      }

      public final Object invoke(
          FlowCollector<Object> collector, Object data, Continuation<? super Unit> res) {

        return collector.emit(data, res);
      }
    }
    emitFn = new EmitReference();
  }
}
