// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter and model named by the type arguments a screen gives its base class.
 */
class TUtil {

    /**
     * Returns a new instance of type argument index of base as the class of o declares it, or null
     * when that argument is not a class that can be built with a no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    static <T> T getT(Object o, Class<?> base, int index) {
        Class<?> c = o.getClass();
        while (c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            return (T) ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
