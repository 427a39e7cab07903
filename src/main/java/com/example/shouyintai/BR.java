/*
 * Integer ids for binding variables; DataBinderMapperImpl maps each id back to its name.
 */
package com.example.shouyintai;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int tag = 3;

  public static final int viewModel = 4;
}
