/*
 * A two-argument fold step, run over an emitting coroutine's context and checked against
 * safeCollector.collectContext. Elements with a matching identical entry increment the count, and
 * any other non-Job element forces Integer.MIN_VALUE. The Job element is traced up through
 * ScopeCoroutine parents. If that walk never reaches the collector's Job, it throws
 * IllegalStateException.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class CheckContextFold extends Lambda implements Function2 {

    /**
     * Source of collectContext, the reference context every element is compared against.
     */
    public final SafeCollector safeCollector;//自身的安全收集器，便于判断

    public CheckContextFold(SafeCollector safeCollector) {
        super(2);//表示两个参数
        this.safeCollector = safeCollector;
    }


    /**
     * countM is the running fold accumulator. Once a mismatch sets it to Integer.MIN_VALUE, later
     * increments keep it far below any real count.
     */
    public final int invoke(int countM, CoroutineContext.Element asm_element) {
        CoroutineContext.Key<?> key = asm_element.getKey();
        // Null when collectContext lacks this key, and a present element never equals null, so
        // that case counts as a mismatch.
        CoroutineContext.Element prevFromContext = this.safeCollector.collectContext.get(key);

        if (key != Job.Key) {
            // Compares by reference, so an equal but distinct element still counts as a mismatch.
            if(asm_element != prevFromContext){//对象不相同，就是count = MIN。相同的话就是count++
                countM = Integer.MIN_VALUE;
            }else{
                countM = countM + 1;
            }
            return countM;
        }

        // Either cast value may be null when the context holds no Job.
        Job expectedChild = (Job)prevFromContext;
        Job ele = (Job)asm_element;

        // 沿父上下文向上查找实际的子 Job
        Job actualChild;
        // Walks upward through each step's parentContext until the expected Job is found or a non-ScopeCoroutine Job
        // stops the walk. The cast runs only after the instanceof check.
        for(actualChild = ele; actualChild != null; actualChild = ((ScopeCoroutine)actualChild).parentContext.get(Job.Key)) {
            if (actualChild == expectedChild) {
                break;
            }
            // A Job that is not a ScopeCoroutine cannot be walked further, so the search stops on
            // it.
            if (!(actualChild instanceof ScopeCoroutine)) {
                break;
            }
        }

        // Reached after the walk hits null or a non-scope Job without meeting expectedChild. With
        // both Jobs null the check passes and no exception is thrown.
        if (actualChild != expectedChild) {
            String data = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "+actualChild+ ", expected child of "+expectedChild+ ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
            throw new IllegalStateException(data.toString());
        }

        // When the collector has no Job, the matching null case leaves the count unchanged.
        if (expectedChild != null) {//如果current上下文是job。
            countM = countM + 1;
        }

        return countM;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Untyped bridge that unboxes the Number accumulator and forwards to the typed overload.
        return invoke(((Number)p1).intValue(), (CoroutineContext.Element)p2);
    }
}
