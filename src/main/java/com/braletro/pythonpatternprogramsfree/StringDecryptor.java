/*
 * Returns the very array passed in and ignores the three int arguments, so a caller that changes
 * the result changes its own array.
 */
package com.braletro.pythonpatternprogramsfree;

/**
 * The pattern code is hidden in the sources. This decodes nothing: it hands back the chars it is
 * given.
 */
public class StringDecryptor {
    public char[] decrypt(int first, int second, char[] chars, int last) {
        return chars;
    }
}
