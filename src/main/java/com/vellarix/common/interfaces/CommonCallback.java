/*
 * Generic single-method callback that hands one result of type T back.
 */
package com.vellarix.common.interfaces;

public interface CommonCallback<T> {
    void callback(T result);
}
