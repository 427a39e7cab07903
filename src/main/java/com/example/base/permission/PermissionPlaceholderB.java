/*
 * Empty final class in the permission package, with no members or behavior.
 */
package com.example.base.permission;

public final class PermissionPlaceholderB {
}
