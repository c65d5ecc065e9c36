/*
 * Declares an empty public class with no fields or methods.
 */
package com.prilavik.opchangegou;

public class DataBindingTriggerClass {
}
