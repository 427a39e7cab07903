/*
 * Final class with no members, fields or methods.
 */
package com.example.loginlibrary.ui.user;

public final class UserEmptyHolder {
}
