/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.example.malllibrary.ui;

public final class EmptyPlaceholderOne {
}
