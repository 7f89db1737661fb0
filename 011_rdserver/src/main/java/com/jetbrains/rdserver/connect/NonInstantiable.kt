/*
 * Declares a class whose private constructor prevents creating instances from outside.
 */
package com.jetbrains.rdserver.connect

class NonInstantiable private constructor()
