/*
 * Callback receiving two values of independent types in one call.
 */
package com.example.base.interfaces;

public interface OnClickR2<R1, R2> {
    void onListener(R1 r1, R2 r2);
}
