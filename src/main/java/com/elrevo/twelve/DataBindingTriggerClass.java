/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.elrevo.twelve;

public class DataBindingTriggerClass {
}
