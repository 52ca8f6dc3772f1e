/*
 * Builds x_2 converters for any Collection type. The factory method returns null for classes that
 * are not Collections. For a Collection it works out the element type and pairs an element
 * converter with the g4.g_2 result for the target type, which supplies new collections. The nested
 * converter reads elements into a fresh collection and writes them in iteration order. It treats a
 * null collection as a single null marker in both directions.
 */
package h4;

import e4.x_2;
import e4.y_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class b_2 implements y_2 {
    public final g4.g_2 a;

    public static final class a_2<E> extends x_2 {
        public final g4.s_2<? extends Collection<E>> b;
        public final x_2<E> a;

        public a_2(e4.h_2 context, Type elementType, x_2<E> elementTypeAdapter, g4.s_2<? extends Collection<E>> constructor) {
            this.a = new n_2<>(context, elementTypeAdapter, elementType);
            this.b = constructor;
        }

        @Override
        public Object a(l4.a_2 in_st) {
            if (in_st.Y() == l4.b_2.NULL) {
                in_st.P();
                return null;
            }
            // Each read gets a new collection from b, so nothing is shared between reads.
            Collection<E> collection = this.b.a();
            in_st.a();
            while (in_st.y()) {
                collection.add(this.a.a(in_st));
            }
            in_st.q();
            return collection;
        }

        @Override
        public void b(l4.c_2 out_st, Object value) {
            Collection collection = (Collection) value;
            if (collection == null) {
                out_st.y();
                return;
            }
            out_st.h();
            for (Object element : collection) {
                this.a.b(out_st, (E) element);
            }
            out_st.q();
        }
    }

    public b_2(g4.g_2 constructorConstructor) {
        this.a = constructorConstructor;
    }

    @Override
    public <T> x_2<T> a(e4.h_2 gson, k4.a_2<T> typeToken) {
        Type type = typeToken.b;
        Class<? super T> cls = typeToken.a;
        if (!Collection.class.isAssignableFrom(cls)) {
            return null;
        }
        Type t = g4.a_2.f(type, cls, Collection.class);
        if (t instanceof WildcardType) {
            // If the resolved type is a wildcard, its first upper bound stands in before the
            // element argument is taken.
            t = ((WildcardType) t).getUpperBounds()[0];
        }
        // A parameterized result gives its first type argument as the element type, so
        // Collection<String> gives String. Any other result falls back to Object.
        Type elementType = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        x_2<T> adapter = new a_2<>(gson, elementType, gson.d(new k4.a_2(elementType)), this.a.a(typeToken));
        return adapter;
    }
}
