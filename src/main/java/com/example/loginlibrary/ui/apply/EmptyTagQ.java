/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.example.loginlibrary.ui.apply;

public final class EmptyTagQ {
}
