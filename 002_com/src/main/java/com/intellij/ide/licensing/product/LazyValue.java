package com.intellij.ide.licensing.product;

import com.intellij.codeWithMe.dates.ReflectiveBase;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LazyValue extends ReflectiveBase {
  protected final String title;
  protected final String subtitle;
  private final @NotNull EncodedAsset asset;
  private final @NotNull License license;

  public LazyValue(long clientDate, @NotNull String title, @Nullable String subtitle, @NotNull EncodedAsset asset,
                   @NotNull License license) {
    super();
    this.asset = asset;
    this.license = license;
    this.title = title;
    this.subtitle = subtitle;
  }

  public @NotNull String getName(long sandbox) {
    try {
      long argsKey = sandbox ^ 0x605a1db46f57L;
      Object[] args = ArgPacker.packArgs(argsKey);
      Method ownerGetter = ArgPacker.resolveMethod(-9186823659563691592L, sandbox);
      Object owner = invokeUnwrapped(ownerGetter, this, args);
      Object[] noArgs = ArgPacker.packArgs();
      Method nameGetter = ArgPacker.resolveMethod(-8967244717303545212L, sandbox);
      return (String) invokeUnwrapped(nameGetter, owner, noArgs);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public @NotNull EncodedAsset getAsset(long sandbox) {
    try {
      return (EncodedAsset) ArgPacker.resolveField(-4282561565310203266L, sandbox).get(this);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  protected @NotNull License getLicense(long sandbox) {
    try {
      return (License) ArgPacker.resolveField(-1524437124794287243L, sandbox).get(this);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public @Nullable String getSubtitle(long sandbox) {
    try {
      return (String) ArgPacker.resolveField(3404131827637235594L, sandbox).get(this);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public @NotNull String getTitle(long sandbox) {
    try {
      return (String) ArgPacker.resolveField(-7478928772851270232L, sandbox).get(this);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public Date buildDate(char keyPart, long sandbox) {
    return new Date();
  }

  public char defaultChar(long sandbox) {
    return '\0';
  }

  // The boolean checks below compare a code read through a reflectively resolved method with a fixed letter.
  public boolean isVisible2(long sandbox) {
    try {
      long argsKey = sandbox ^ 0x7ed28e347546L;
      int flag = FlowGuard.primary();
      Object[] args = ArgPacker.packArgs(argsKey);
      Method codeGetter = ArgPacker.resolveMethod(7471512137040475588L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox > 0L) {
        if (expected == 0) {
          return (code & 1) != 0;
        }
        expected = 'C';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean isLogin(long sandbox) {
    try {
      long argsKey = sandbox ^ 0x5fe8ae0fdde2L;
      int flag = FlowGuard.secondary();
      Object[] args = ArgPacker.packArgs(argsKey);
      Method codeGetter = ArgPacker.resolveMethod(-3525186518875726496L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox > 0L) {
        if (expected != 0) {
          return (code & 1) != 0;
        }
        expected = 'P';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean isVisible(long sandbox) {
    try {
      long argsKey = sandbox ^ 0x53272d8b0c7L;
      int flag = FlowGuard.primary();
      Object[] args = ArgPacker.packArgs(argsKey);
      Method codeGetter = ArgPacker.resolveMethod(-6759516755288264635L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox > 0L) {
        if (expected == 0) {
          return (code & 1) != 0;
        }
        expected = 'E';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean isLocked(long sandbox) {
    try {
      long argsKey = sandbox ^ 0x49ccb968474eL;
      int flag = FlowGuard.secondary();
      Object[] args = ArgPacker.packArgs(argsKey);
      Method codeGetter = ArgPacker.resolveMethod(6176708526313637836L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox >= 0L) {
        if (expected != 0) {
          return (code & 1) != 0;
        }
        expected = 'O';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean email(char keyPart, long sandbox) {
    try {
      long key = (long) keyPart << 48 | sandbox << 16 >>> 16;
      long argsKey = key ^ 0x2011dd6307adL;
      int flag = FlowGuard.primary();
      Object[] args = ArgPacker.packArgs(argsKey);
      Method codeGetter = ArgPacker.resolveMethod(1538958322286610223L, key);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox >= 0L) {
        if (expected == 0) {
          return (code & 1) != 0;
        }
        expected = 'L';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean isHidden(long sandbox) {
    try {
      long argsKey = sandbox ^ 0xb8bacc2cc0fL;
      int flag = FlowGuard.primary();
      Object[] args = ArgPacker.packArgs(argsKey);
      Method codeGetter = ArgPacker.resolveMethod(-2379780859174089587L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox >= 0L) {
        if (expected == 0) {
          return (code & 1) != 0;
        }
        expected = 'F';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public char defaultSeparator(char keyPart, long sandbox) {
    return '\0';
  }

  public boolean isLocked2(long sandbox) {
    try {
      long key = sandbox ^ 0x5de1d3b52feeL;
      int keyHigh = (int) (key >>> 48);
      long keyLow = key << 16 >>> 16;
      int flag = FlowGuard.secondary();
      Object[] args = ArgPacker.packArgs((char) keyHigh, keyLow);
      Method codeGetter = ArgPacker.resolveMethod(4834186455643154997L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox >= 0L) {
        if (expected != 0) {
          return (code & 1) != 0;
        }
        expected = 'A';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public boolean isDefault(long sandbox) {
    try {
      long key = sandbox ^ 0x1a7cd07838dfL;
      int keyHigh = (int) (key >>> 48);
      long keyLow = key << 16 >>> 16;
      int flag = FlowGuard.primary();
      Object[] args = ArgPacker.packArgs((char) keyHigh, keyLow);
      Method codeGetter = ArgPacker.resolveMethod(6063882927300705540L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox > 0L) {
        if (expected == 0) {
          return (code & 1) != 0;
        }
        expected = 'D';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public boolean hasCodeS(long sandbox) {
    try {
      long key = sandbox ^ 0x449d3a24835fL;
      int keyHigh = (int) (key >>> 48);
      long keyLow = key << 16 >>> 16;
      int flag = FlowGuard.secondary();
      Object[] args = ArgPacker.packArgs((char) keyHigh, keyLow);
      Method codeGetter = ArgPacker.resolveMethod(-1177863355003779452L, sandbox);
      char code = (Character) invokeUnwrapped(codeGetter, this, args);
      int expected = flag;
      if (sandbox > 0L) {
        if (expected != 0) {
          return (code & 1) != 0;
        }
        expected = 'S';
      }
      return code == expected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final String description(char keyPart, long sandbox) {
    return "";
  }

  // Invokes the method and rethrows whatever its body threw instead of the reflective wrapper.
  private static Object invokeUnwrapped(Method method, Object target, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
