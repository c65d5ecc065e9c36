package com.prilavik.opchangegou;

/**
 * A utility class that provides access to variable IDs in the corresponding layout.
 */
public class BR {
  /**
   * The only variable id; InnerBrLookup maps 0 back to "_all".
   */
  public static final int _all = 0;
}
