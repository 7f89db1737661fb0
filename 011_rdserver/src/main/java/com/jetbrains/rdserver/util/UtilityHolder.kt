/*
 * An empty class whose private constructor blocks instantiation from outside.
 */
package com.jetbrains.rdserver.util

class UtilityHolder private constructor()  {
}
