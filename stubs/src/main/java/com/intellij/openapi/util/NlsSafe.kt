// Stand-in for the host IDE's NlsSafe: marks a string that needs no translation.
package com.intellij.openapi.util

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
        AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.TYPE)
annotation class NlsSafe
