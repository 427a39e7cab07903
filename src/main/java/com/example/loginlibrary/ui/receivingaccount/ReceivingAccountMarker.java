/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.loginlibrary.ui.receivingaccount;

public final class ReceivingAccountMarker {
}
