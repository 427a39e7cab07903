/*
 * Five public int constants numbered 0 to 4, one per name.
 */
package com.example.loginlibrary;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int data = 2;
    public static final int tag = 3;
    public static final int viewModel = 4;
}
