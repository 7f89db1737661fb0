/*
 * Runnable that performs one keyed lookup and passes the result on once a pending value is ready.
 * The constructor lowers a semaphore, and d(char, long) raises it. run calls a resolved method,
 * looks up a result, and then either uses that result directly or waits on a semaphore and takes a
 * Pair from an AtomicReference. It may check pair.first before delivering the result to a
 * receiver. Every method and field it uses is reached through ArgPacker by key.
 */
package com.intellij.d.o.d;

import com.intellij.d.V.C;
import com.intellij.ide.o.p;
import com.intellij.openapi.util.Pair;
import com.intellij.util.concurrency.Semaphore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

final class o implements Runnable {
	final d this$0;
	private final Semaphore d_2;
	private final C o_2;

	o(d outer, char key, C callback, long key2) {
		try{
			// Puts key in the top 16 bits and the low 48 bits of key2 below it: for example key 1
			// with key2 5 gives 0x0001000000000005.
			long fieldKey=((long)key<<48)|(key2<<16>>>16);
			String flag=d.d();
			this$0=outer;
			String flagCopy=flag;
			d_2=new Semaphore();
			this.o_2=callback;
			((Semaphore)com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8186377223484402239L, fieldKey).get(this)).down();
			// If p.d() returns null, the outer class's static string is set to empty.
			if(p.d()==null){
				d.d("");
			}
		}catch(Throwable undeclared$){
			throw rethrow$(undeclared$);
		}
	}

	public void d(char key, long key2) {
		// Packs the key the same way as the constructor.
		long fieldKey = ((long)key << 48)|(key2<<16>>>16);
		try {
			((Semaphore)com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5895629955585985142L, fieldKey).get(this)).up();
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Waits for the pending value, checks it and hands the result on; any failure is ignored
	@Override
	public void run() {
		long key = 54698622107487L;
		// Both keys come from the fixed key by XOR. callKey is split into its top 16 bits, sent as
		// a char, and its low 48 bits, which is the char and long pair used at delivery.
		long argumentKey = key ^ 0x49d595b94d5fL;
		long callKey = key ^ 0x10014236dc5fL;
		int callKeyHigh = (int) (callKey >>> 48);
		long callKeyLow = callKey << 16 >>> 16;
		// The outer class's string is read once, and whether it is null chooses the branches
		// below.
		String flag = d.d();
		try {
			// First call: a method resolved by key runs on the object held in a resolved field,
			// with argumentKey as its only argument.
			Object owner = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010273178964492869L, key).get(this);
			Object[] arguments = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(argumentKey);
			Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5010750290532480635L, key);
			try {
				method.invoke(owner, arguments);
			} catch (InvocationTargetException invocationError) {
				throw invocationError.getTargetException();
			}
			// The owner field is read again, which picks up its current value after the first
			// call.
			Object currentOwner = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010273178964492869L, key).get(this);
			Object service = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010721072966094397L, key).get(currentOwner);
			Object[] lookupArguments = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
					com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010676651350575618L, key).get(this));
			Method lookupMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5010579629326471926L, key);
			com.intellij.d.C.C result;
			try {
				// The lookup takes a field of this task as its argument, and its result is
				// delivered unchanged at the end.
				result = (com.intellij.d.C.C) lookupMethod.invoke(service, lookupArguments);
			} catch (InvocationTargetException invocationError) {
				throw invocationError.getTargetException();
			}
			Object value;
			resolved: {
				Throwable failure;
				try {
					value = result;
					// When the string is not null, the lookup result itself becomes the value and
					// there is no waiting.
					if (flag != null) {
						break resolved;
					}
					try {
						// A null lookup result ends run here. Otherwise run blocks until the
						// semaphore is raised and then takes the value held in the owner's
						// AtomicReference.
						if (value != null) {
							((Semaphore) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010392094603664941L, key).get(this))
									.waitFor();
							Object latestOwner = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010273178964492869L, key).get(this);
							value = ((AtomicReference) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4906850385648773472L, key)
									.get(latestOwner)).get();
							break resolved;
						}
						return;
					} catch (Throwable caught) {
						failure = caught;
					}
				} catch (Throwable caught) {
					try {
						throw a(caught);
					} catch (Throwable rethrown) {
						failure = rethrown;
					}
				}
				// Failures caught in this block pass through a and are rethrown, which ends at the
				// outer catch.
				throw a(failure);
			}
			Pair pair = (Pair) value;
			o self;
			checked: {
				Throwable failure;
				checkFailed: {
					Throwable innerFailure;
					try {
						// A null pair ends run without delivery.
						if (pair == null) {
							return;
						}
						try {
							self = this;
							// pair.first is checked by a resolved method only when the string is
							// null, and a false answer ends run without delivery.
							if (flag == null) {
								try {
									Object target = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010676651350575618L, key).get(self);
									Object[] checkArguments = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(pair.first);
									Method checkMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5011074450981029344L, key);
									boolean accepted;
									try {
										accepted = (Boolean) checkMethod.invoke(target, checkArguments);
									} catch (InvocationTargetException invocationError) {
										throw invocationError.getTargetException();
									}
									if (!accepted) {
										return;
									}
									self = this;
								} catch (Throwable caught) {
									failure = caught;
									break checkFailed;
								}
							}
							break checked;
						} catch (Throwable caught) {
							innerFailure = caught;
						}
					} catch (Throwable caught) {
						try {
							throw a(caught);
						} catch (Throwable rethrown) {
							innerFailure = rethrown;
						}
					}
					try {
						throw a(innerFailure);
					} catch (Throwable rethrown) {
						failure = rethrown;
					}
				}
				throw a(failure);
			}
			// Delivery sends the char and long split of callKey, together with the lookup result,
			// to a method on a receiver reached from the owner.
			Object finalOwner = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5010273178964492869L, key).get(self);
			Object receiver = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4906119355819872809L, key).get(finalOwner);
			Object[] deliverArguments = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) callKeyHigh, callKeyLow, result);
			Method deliverMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5011021617081874820L, key);
			try {
				deliverMethod.invoke(receiver, deliverArguments);
			} catch (InvocationTargetException invocationError) {
				throw invocationError.getTargetException();
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Returns its argument unchanged, so every rethrow in run goes through one place.
	 */
	private static Throwable a(Throwable e) {
		return e;
	}

	/**
	 * The unchecked cast lets checked exceptions leave the constructor and d(char, long) even
	 * though neither declares a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
