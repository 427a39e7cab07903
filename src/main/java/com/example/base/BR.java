/*
 * Data-binding variable ids, mapped back to names by DataBinderMapperImpl.
 */
package com.example.base;

public class BR {
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int data = 2;
  public static final int tag = 3;
  public static final int viewModel = 4;
}
