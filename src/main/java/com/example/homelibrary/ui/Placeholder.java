/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.homelibrary.ui;

public final class Placeholder {
}
