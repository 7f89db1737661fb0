// Stand-in for the host IDE's SmartList: a list that is small while it holds one item (here a plain list).
package com.intellij.util

class SmartList<E> : java.util.ArrayList<E>()
