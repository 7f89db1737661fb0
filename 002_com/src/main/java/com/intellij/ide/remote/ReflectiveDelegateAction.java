/*
 * Swing action that, when performed, reads an object through two reflectively resolved fields,
 * invokes a reflectively resolved method on it with packed arguments, then reads a Runnable from
 * the first field's object and runs it. The method call comes before the Runnable, so the Runnable
 * runs only if the call returned normally. Any failure propagates unchecked.
 */
package com.intellij.ide.remote;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;

import com.jetbrains.codeWithMe.model.ArgPacker;

class ReflectiveDelegateAction extends AbstractAction
{
  final RemoteAboutActions this$0;

  ReflectiveDelegateAction(RemoteAboutActions owner, String name) {
    super(name);
    this.this$0 = owner;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    try {
      long key = 12397165501199L;
      long argKey = key ^ 0x5d53b085b679L;
      // Invokes a method on the owner's target through reflection, then runs the owner's callback.
      Field f = ArgPacker.resolveField(6780169103402255513L, key);
      Object wrapper = f.get(this);
      f = ArgPacker.resolveField(6390177724863283464L, key);
      Object ac = f.get(wrapper);
      Object[] args = ArgPacker.packArgs(argKey, null);
      Method m = ArgPacker.resolveMethod(6894942103228337938L, key);
      try {
        m.invoke(ac, args);
      }
      catch (InvocationTargetException ite) {
        // Unwraps the reflection wrapper so callers see the invoked method's own exception.
        throw ite.getTargetException();
      }
      f = ArgPacker.resolveField(6780169103402255513L, key);
      Object w = f.get(this);
      f = ArgPacker.resolveField(6390373243584683107L, key);
      Runnable r = (Runnable) f.get(w);
      r.run();
    } catch (final Throwable t) {throw rethrow(t);}
  }

  /**
   * T is inferred as unchecked, so any Throwable escapes undeclared; the return type lets callers
   * write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
  {
    throw (T) x;
  }
}
