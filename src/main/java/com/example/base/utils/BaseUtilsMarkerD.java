/*
 * Declares an empty final marker class that holds no members or logic.
 */
package com.example.base.utils;

public final class BaseUtilsMarkerD {
}
