/*
 * Holds a shared factory and a static message string. On class load it creates a SimpleFactory and
 * stores it with a static field set through a field that ArgPacker resolves by key. It then sets
 * the message to empty, and any failure is rethrown unchecked.
 */
package com.intellij.d.d;

import com.jetbrains.codeWithMe.model.ArgPacker;

public final class Log {

	public static d FACTORY;
	private static String d;
	
  static {
  	try {
  		long key = 116958598684958L;
  		SimpleFactory factory = new SimpleFactory();
  		// FACTORY is assigned through the field resolved by key
  		ArgPacker.resolveField(6970364670134998906L, key).set(null, factory);
  		d("");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
  }
	
	public static void d(String message) {
		d = message;
	}

	public static String d() {
		return d;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
