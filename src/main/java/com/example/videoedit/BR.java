/*
 * Integer ids for bindable names; convertBrIdToString maps them back to strings.
 */
package com.example.videoedit;

public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;
}
