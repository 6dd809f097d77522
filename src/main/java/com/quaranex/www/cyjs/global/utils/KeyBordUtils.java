/*
 * Declares a class with no fields or methods.
 */
package com.quaranex.www.cyjs.global.utils;

public class KeyBordUtils {
}
