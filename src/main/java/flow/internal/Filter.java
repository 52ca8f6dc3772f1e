/*
 * Predicate base class whose accept reports whether an element of type F passes.
 */
package flow.internal;

public abstract class Filter<F> {
    public abstract boolean accept(F e);
}
