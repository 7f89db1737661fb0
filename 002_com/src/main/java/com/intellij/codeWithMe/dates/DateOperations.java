package com.intellij.codeWithMe.dates;

/** The date operations (licence period) a product state resolves to. */
public interface DateOperations {
}
