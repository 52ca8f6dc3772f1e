/*
 * Resolves a converter from an f4.a_2 annotation on the target class. The annotation's value class
 * is instantiated through g4.g_2, and the instance is used according to its type. An x_2 is used
 * directly, a y_2 is asked for a converter, and a t_2 or e4.l_2 is wrapped in m_2. Any other type
 * throws IllegalArgumentException. A non-null result is wrapped in w_2 unless nullSafe() is false.
 */
package h4;

import e4.t_2;
import e4.w_2;
import e4.x_2;
import e4.y_2;

public final class d_2 implements y_2 {
    public final g4.g_2 a;

    public d_2(g4.g_2 constructorConstructor) {
        this.a = constructorConstructor;
    }

    @Override
    public <T> x_2<T> a(e4.h_2 gson, k4.a_2<T> targetType) {
        // Only the target's class is checked, and a class without the annotation gets null from
        // this factory.
        f4.a_2 annotation = (f4.a_2) targetType.a.getAnnotation(f4.a_2.class);
        if (annotation == null) {
            return null;
        }
        return (x_2) b(this.a, gson, targetType, annotation);
    }

    public x_2<?> b(g4.g_2 constructorConstructor, e4.h_2 gson, k4.a_2<?> type, f4.a_2 annotation) {
        x_2<?> typeAdapter;
        // A fresh instance is created on every call, so the target types do not share a converter
        // instance.
        Object instance = constructorConstructor.a(new k4.a_2<>(annotation.value())).a();
        if (instance instanceof x_2) {
            typeAdapter = (x_2) instance;
        } else if (instance instanceof y_2) {
            typeAdapter = ((y_2) instance).a(gson, type);
        } else {
            boolean isSerializer = instance instanceof t_2;
            boolean isDeserializer = instance instanceof e4.l_2;
            if (isSerializer || isDeserializer) {
                t_2 serializer = isSerializer ? (t_2) instance : null;
                // An object that implements both t_2 and e4.l_2 fills both slots of m_2, and the
                // last argument is always null.
                e4.l_2 deserializer = instance instanceof e4.l_2 ? (e4.l_2) instance : null;
                typeAdapter = new m_2<>(serializer, deserializer, gson, type, null);
            } else {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory," + " JsonSerializer or JsonDeserializer.");
            }
        }
        if (typeAdapter == null || !annotation.nullSafe()) {
            return typeAdapter;
        }
        return new w_2(typeAdapter);
    }
}
