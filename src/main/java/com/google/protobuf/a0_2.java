/*
 * Interface extending l0_2 that returns elements by index, as Object or as g_2.
 */
package com.google.protobuf;

import java.util.List;

public interface a0_2 extends l0_2 {
    a0_2 a();

    Object b(int index);

    List<?> c();

    void f(g_2 value);

    g_2 g(int index);
}
