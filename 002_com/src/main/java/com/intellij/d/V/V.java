/*
 * Declares one method that maps a char and long key pair to a Date.
 */
package com.intellij.d.V;

import java.util.Date;

public interface V {
    Date V_4(char key1, long key2);
}
