/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.prilavik.opchangegou.mbean;

public class ENewHomeGoods {
}
