/*
 * Empty public class with no fields or methods declared.
 */
package io.rong.imlib;

public class f1_2$e3 {
}
