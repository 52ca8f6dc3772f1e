package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tools.WeatherSession;

/**
 * Stateless factory. Each invoke builds a new WeatherSession with no arguments.
 */
public final class DefaultSessionFactory extends Lambda<WeatherSession> implements Function0<WeatherSession> {
    public static final DefaultSessionFactory INSTANCE = new DefaultSessionFactory();

    public DefaultSessionFactory() {
        super(0);
    }

    @Override
    public final WeatherSession invoke() {
        return new WeatherSession();
    }
}
