/*
 * A single shared zero-argument function object, INSTANCE, whose invoke builds a new
 * PointConverter on every call. ShareGPSActivity passes it to the delegate behind
 * getSessionFactory.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.weather.PointConverter;

/**
 * Stateless factory. Each invoke builds a new PointConverter with no arguments.
 */
public final class DefaultSessionFactory extends Lambda<PointConverter> implements Function0<PointConverter> {
    public static final DefaultSessionFactory INSTANCE = new DefaultSessionFactory();

    public DefaultSessionFactory() {
        super(0);
    }

    @Override
    public final PointConverter invoke() {
        return new PointConverter();
    }
}
