/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.example.web;

public final class WebUtils {
}
