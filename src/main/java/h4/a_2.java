/*
 * Converts between arrays and a sequence of elements that a per-element x_2 reads or writes. The
 * static factory c accepts only array classes and generic array types and returns null for
 * anything else. For an accepted type it builds the converter from the component type. Reading
 * gathers the elements in a list first, because the count is only known at the end, then copies
 * them into a new array of the component class.
 */
package h4;

import e4.x_2;
import e4.y_2;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class a_2<E> extends x_2<Object> {
    public static final y_2 c = new y_2() {
        @Override
        public <T> x_2<T> a(e4.h_2 gson, k4.a_2<T> typeToken) {
            Type type = typeToken.b;
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            // For String[] the component type is String. For a generic array type it is the
            // declared generic component type.
            Type componentType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
            return new a_2(gson, gson.d(new k4.a_2<>(componentType)), g4.a_2.e(componentType));
        }
    };
    public final x_2<E> b;
    public final Class<E> a;

    public a_2(e4.h_2 context, x_2<E> componentTypeAdapter, Class<E> componentType) {
        this.b = new n_2(context, componentTypeAdapter, componentType);
        this.a = componentType;
    }

    @Override
    public Object a(l4.a_2 in_st) {
        if (in_st.Y() == l4.b_2.NULL) {
            in_st.P();
            return null;
        }
        List<E> list = new ArrayList<>();
        in_st.a();
        while (in_st.y()) {
            list.add(this.b.a(in_st));
        }
        in_st.q();
        int size = list.size();
        // If the component class is primitive, Array.set unboxes each element, so an Integer 7
        // lands in an int[] slot as 7.
        Object instance = Array.newInstance(this.a, size);
        for (int i = 0; i < size; i++) {
            Array.set(instance, i, list.get(i));
        }
        return instance;
    }

    @Override
    public void b(l4.c_2 out_st, Object array) {
        // A null array is written with out_st.y() rather than as an empty sequence, which mirrors
        // the NULL check in the read path.
        if (array == null) {
            out_st.y();
            return;
        }
        out_st.h();
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            this.b.b(out_st, (E) Array.get(array, i));
        }
        out_st.q();
    }
}
