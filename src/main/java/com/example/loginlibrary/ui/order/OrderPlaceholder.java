/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.example.loginlibrary.ui.order;

public final class OrderPlaceholder {
}
