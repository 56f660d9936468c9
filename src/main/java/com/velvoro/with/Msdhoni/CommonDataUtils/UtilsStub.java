/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velvoro.with.Msdhoni.CommonDataUtils;

class UtilsStub {
}
