package com.intellij.ide.consent;

import com.intellij.ide.gdpr.localConsents.LocalConsentOptions;
import com.intellij.ide.gdpr.trace.TraceConsentManager;
import com.intellij.ide.o.V.d;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.consent.ui.StringTable;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

public final class R {

  @NotNull
  public static final com.intellij.ide.o.S d;
  private static final String[] a;
  private static final String[] b;

  // Decodes the string table, which is stored as two blocks of length-prefixed chunks.
  static {
    try {
      long seed = 6126547079488L;
      long serviceKey = seed ^ 0x2efa3a06e988L;
      String[] strings = new String[26];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0004';
      int pos = -1;
      int xorKey = 106;
      boolean secondPart = false;
      while (true) {
        pos++;
        char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
        int index = 0;
        do {
          int mask;
          switch (index % 7) {
            case 0:
              mask = 3;
              break;
            case 1:
              mask = 93;
              break;
            case 2:
              mask = 96;
              break;
            case 3:
              mask = 105;
              break;
            case 4:
              mask = 55;
              break;
            case 5:
              mask = 57;
              break;
            default:
              mask = 40;
              break;
          }
          chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
          index++;
        } while (index < chars.length);
        strings[count++] = new String(chars).intern();
        pos += chunkLength;
        if (pos < dataLength) {
          chunkLength = data.charAt(pos);
          continue;
        }
        if (secondPart) {
          break;
        }
        data = "";
        dataLength = "".length();
        chunkLength = '\u0018';
        pos = -1;
        xorKey = 120;
        secondPart = true;
      }
      a = strings;
      b = new String[26];
      Object[] serviceArgs = ArgPacker.packArgs(serviceKey, a(-1923714390 - 25943, 1923714390 + 8275, (int) seed),
        a(-1923714390 - 25934, -1923714390 - 3509, (int) seed));
      Method serviceMethod = ArgPacker.resolveMethod(-7811528620158827796L, seed);
      com.intellij.ide.o.S service;
      try {
        service = (com.intellij.ide.o.S) serviceMethod.invoke(null, serviceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      d = service;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static void d(char value, long crc, ConsentCallback consentCallback) {
    try {
      long key = (long) value << 48 | crc << 16 >>> 16;
      long instanceKey = key ^ 0x66f841cc30f9L;
      long runKey = key ^ 0x21a2f56c0947L;
      int runKeyHigh = (int) (runKey >>> 48);
      long runKeyLow = runKey << 16 >>> 16;
      long finishKey = key ^ 0x3c0bed7f9583L;
      int finishKeyHigh = (int) (finishKey >>> 48);
      long finishKeyLow = finishKey << 16 >>> 16;
      Object[] instanceArgs = ArgPacker.packArgs(instanceKey);
      Method instanceMethod = ArgPacker.resolveMethod(6605350316961448296L, key);
      try {
        instanceMethod.invoke(null, instanceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      try {
        String expected = a(-866372700 - -(char) -28044, 866372700 - (char) -30446, (int) key);
        Object[] propertyArgs = ArgPacker.packArgs(a(-866372700 - -(char) -28043, -866372700 - -(char) -17481, (int) key));
        Method propertyMethod = ArgPacker.resolveMethod(6612781016141143177L, key);
        String actual;
        try {
          actual = (String) propertyMethod.invoke(null, propertyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object consentAction = expected.equalsIgnoreCase(actual) ? new dE() : new StringTable();
        Object[] runArgs = ArgPacker.packArgs((char) runKeyHigh, runKeyLow, consentCallback);
        Method runMethod = ArgPacker.resolveMethod(6402047824058930025L, key);
        try {
          runMethod.invoke(consentAction, runArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } finally {
        Object[] finishInstanceArgs = ArgPacker.packArgs(instanceKey);
        Method finishInstanceMethod = ArgPacker.resolveMethod(6605350316961448296L, key);
        Object instance;
        try {
          instance = finishInstanceMethod.invoke(null, finishInstanceArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] finishArgs = ArgPacker.packArgs((char) finishKeyHigh, finishKeyLow);
        Method finishMethod = ArgPacker.resolveMethod(6605405047813345172L, key);
        try {
          finishMethod.invoke(instance, finishArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unused")
  public static boolean C(char i, long in) {
    long k = in;
    k = k << 16 >>> 16;
    k = k | ((long) i) << 48;
    String testingFlag = LazyValue.getKey();
    for (Window window : Window.getWindows()) {
      if (i >= 0) {
        if (testingFlag != null) {
          return false;
        }
        if (window instanceof Frame) {
          if (window.isVisible()) {
            return true;
          }
        }
      }
      if (testingFlag != null) break;
    }
    return false;
  }

  public static boolean o(long key) {
    String testingFlag = LazyValue.getKey();
    CompletableDeferred isInitialStart = StartupUtil.isInitialStart;
    if (key >= 0L && testingFlag == null && isInitialStart == null) {
      return false;
    }
    boolean completed = isInitialStart.isCompleted();
    if (testingFlag != null) {
      return completed;
    }
    return !completed;
  }

  public static boolean o(@NotNull long key, @NotNull com.intellij.ide.o.S consentService) {
    try {
      String testingFlag = LazyValue.getKey();
      Object current = testingFlag;
      if (key > 0L) {
        current = ArgPacker.resolveField(227927679959237676L, key).get(null);
      }
      return consentService == (com.intellij.ide.o.S) current;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static boolean o(@NotNull com.intellij.ide.o.S consentService, @NotNull ConsentCallback consentCallback, long key) {
    try {
      long checkKey = key ^ 0x5140760cffddL;
      String testingFlag = LazyValue.getKey();
      String expected = a(-790352100 - -(char) -14105, -790352100 - -30350, (int) key);
      Object[] propertyArgs = ArgPacker.packArgs(a(-790352100 - -(char) -14106, 790352100 - (char) -23129, (int) key));
      Method propertyMethod = ArgPacker.resolveMethod(7339780195868615312L, key);
      String actual;
      try {
        actual = (String) propertyMethod.invoke(null, propertyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      boolean test = expected.equalsIgnoreCase(actual);
      if (testingFlag != null) {
        return test;
      }
      if (test) {
        return true;
      }
      Object[] checkArgs = ArgPacker.packArgs(consentService, checkKey, consentCallback);
      Method checkMethod = ArgPacker.resolveMethod(7369116888383453790L, key);
      try {
        return (Boolean) checkMethod.invoke(null, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static boolean C(@NotNull com.intellij.ide.o.S consentService, @NotNull long key, @NotNull ConsentCallback consentCallback) {
    try {
      long currentKey = key ^ 0xdaad2e7badbL;
      long compareKey = key ^ 0x493203b84974L;
      int compareKeyHigh = (int) (compareKey >>> 48);
      long compareKeyLow = compareKey << 16 >>> 16;
      String testingFlag = LazyValue.getKey();
      Object[] currentArgs = ArgPacker.packArgs(currentKey);
      Method currentMethod = ArgPacker.resolveMethod(-7363178386347609828L, key);
      com.intellij.ide.o.S current;
      try {
        current = (com.intellij.ide.o.S) currentMethod.invoke(consentCallback, currentArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      boolean matches = consentService.equals(current);
      if (key > 0L && testingFlag == null) {
        if (matches) {
          return false;
        }
        Object[] compareArgs = ArgPacker.packArgs(consentService, (char) compareKeyHigh, compareKeyLow);
        Method compareMethod = ArgPacker.resolveMethod(-7417388067817604624L, key);
        try {
          matches = (Boolean) compareMethod.invoke(consentCallback, compareArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (testingFlag != null) {
        return matches;
      }
      return !matches;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static boolean d(@NotNull long key, @NotNull com.intellij.ide.o.S consentService, @NotNull ConsentCallback consentCallback) {
    try {
      long providerKey = key ^ 0x5efc6dae79e7L;
      long stateKey = key ^ 0x1f316d969051L;
      String testingFlag = LazyValue.getKey();
      Object providerValue = consentCallback;
      if (key > 0L) {
        Object[] providerArgs = ArgPacker.packArgs(providerKey, consentService);
        Method providerMethod = ArgPacker.resolveMethod(6223503109861902787L, key);
        try {
          providerValue = providerMethod.invoke(consentCallback, providerArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      com.intellij.ide.o.P consentProvider = (com.intellij.ide.o.P) providerValue;
      Object stateValue = consentProvider;
      if (key > 0L) {
        if (testingFlag == null && consentProvider == null) {
          return false;
        }
        Object[] stateArgs = ArgPacker.packArgs(stateKey);
        Method stateMethod = ArgPacker.resolveMethod(6180499689319928010L, key);
        try {
          stateValue = stateMethod.invoke(consentProvider, stateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return (Boolean) stateValue;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @NotNull
  static d d(@NotNull char c, @NotNull ConsentCallback consentCallback, long contentHash) {
    try {
      long key = (long) c << 48 | contentHash << 16 >>> 16;
      long consentKey = key ^ 0x5140bf531bdbL;
      long providerKey = key ^ 0x21f0b125176bL;
      long providerCheckKey = key ^ 0x44d513eb1cbfL;
      long resolveKey = key ^ 0x19a02d0fdc9dL;
      int resolveKeyHigh = (int) (resolveKey >>> 48);
      long resolveKeyLow = resolveKey << 16 >>> 16;
      long stateKey = key ^ 0x449c10d69c38L;
      long firstCheckKey = key ^ 0x61bfbf6d2b52L;
      int firstCheckKeyHigh = (int) (firstCheckKey >>> 48);
      long firstCheckKeyLow = firstCheckKey << 16 >>> 16;
      long secondCheckKey = key ^ 0x862db666bb1L;
      long thirdCheckKey = key ^ 0x1e46cc01f11dL;
      long fourthCheckKey = key ^ 0x4a25cecce0f0L;
      String testingFlag = LazyValue.getKey();

      Object[] consentArgs = ArgPacker.packArgs(consentKey);
      Method consentMethod = ArgPacker.resolveMethod(4094019101798567964L, key);
      com.intellij.ide.o.S consent;
      try {
        consent = (com.intellij.ide.o.S) consentMethod.invoke(consentCallback, consentArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object providerValue = consent;
      if (c >= '\0') {
        if (consent == null) {
          return (d) ArgPacker.resolveField(4043568643813526596L, key).get(null);
        }
        Object[] providerArgs = ArgPacker.packArgs(providerKey, consent);
        Method providerMethod = ArgPacker.resolveMethod(4094383484323293007L, key);
        try {
          providerValue = providerMethod.invoke(consentCallback, providerArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      com.intellij.ide.o.P consentProvider = (com.intellij.ide.o.P) providerValue;

      if (c >= '\0' && testingFlag == null && consentProvider == null) {
        return (d) ArgPacker.resolveField(4043568643813526596L, key).get(null);
      }
      Object resolvedValue = consentProvider;
      if (c < '\0' || contentHash > 0L) {
        if (testingFlag == null) {
          Object[] providerCheckArgs = ArgPacker.packArgs(providerCheckKey);
          Method providerCheckMethod = ArgPacker.resolveMethod(4273025221415763508L, key);
          boolean providerMatches;
          try {
            providerMatches = (Boolean) providerCheckMethod.invoke(consentProvider, providerCheckArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (providerMatches) {
            return (d) ArgPacker.resolveField(4043625701948320383L, key).get(null);
          }
        }
        Object[] resolveArgs = ArgPacker.packArgs((char) resolveKeyHigh, resolveKeyLow);
        Method resolveMethod = ArgPacker.resolveMethod(4301492283624496425L, key);
        try {
          resolvedValue = resolveMethod.invoke(consentProvider, resolveArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      com.intellij.d.V.t resolved = (com.intellij.d.V.t) resolvedValue;

      Object stateValue = resolved;
      if (c >= '\0') {
        if (testingFlag == null && resolved == null) {
          return (d) ArgPacker.resolveField(4043568643813526596L, key).get(null);
        }
        Object[] stateArgs = ArgPacker.packArgs(stateKey);
        Method stateMethod = ArgPacker.resolveMethod(4096927953198189520L, key);
        try {
          stateValue = stateMethod.invoke(resolved, stateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      boolean dataConsentAccepted = (Boolean) stateValue;

      if (contentHash > 0L && testingFlag == null) {
        if (dataConsentAccepted) {
          return (d) ArgPacker.resolveField(4043700018329026856L, key).get(null);
        }
        Object[] firstCheckArgs = ArgPacker.packArgs((char) firstCheckKeyHigh, firstCheckKeyLow);
        Method firstCheckMethod = ArgPacker.resolveMethod(4096739006594908826L, key);
        try {
          dataConsentAccepted = (Boolean) firstCheckMethod.invoke(resolved, firstCheckArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (c >= '\0' && testingFlag == null) {
        if (dataConsentAccepted) {
          return (d) ArgPacker.resolveField(4043887449116913026L, key).get(null);
        }
        Object[] secondCheckArgs = ArgPacker.packArgs(secondCheckKey);
        Method secondCheckMethod = ArgPacker.resolveMethod(4096850274837234516L, key);
        try {
          dataConsentAccepted = (Boolean) secondCheckMethod.invoke(resolved, secondCheckArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (c >= '\0' && testingFlag == null) {
        if (dataConsentAccepted) {
          return (d) ArgPacker.resolveField(4043814991356315572L, key).get(null);
        }
        Object[] thirdCheckArgs = ArgPacker.packArgs(thirdCheckKey);
        Method thirdCheckMethod = ArgPacker.resolveMethod(4096305078496249673L, key);
        try {
          dataConsentAccepted = (Boolean) thirdCheckMethod.invoke(resolved, thirdCheckArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (testingFlag == null) {
        if (dataConsentAccepted) {
          return (d) ArgPacker.resolveField(4043951803168371608L, key).get(null);
        }
        Object[] fourthCheckArgs = ArgPacker.packArgs(fourthCheckKey);
        Method fourthCheckMethod = ArgPacker.resolveMethod(4096950194078369639L, key);
        try {
          dataConsentAccepted = (Boolean) fourthCheckMethod.invoke(resolved, fourthCheckArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (dataConsentAccepted) {
        return (d) ArgPacker.resolveField(4044030144895928365L, key).get(null);
      }
      return (d) ArgPacker.resolveField(4043756500163748676L, key).get(null);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static boolean d(char c, long l) {
    try {
      long k = (long) c << 48 | l << 16 >>> 16;
      long countKey = k ^ 0x47bee4b1bfe9L;
      String testingFlag = LazyValue.getKey();
      Application application = ApplicationManager.getApplication();
      Object[] stateArgs = ArgPacker.packArgs();
      Method stateMethod = ArgPacker.resolveMethod(4893341181519613998L, k);
      boolean state;
      try {
        state = (Boolean) stateMethod.invoke(application, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (testingFlag != null) {
        return state;
      }
      if (!state) {
        return true;
      }
      Object[] countArgs = ArgPacker.packArgs(countKey);
      Method countMethod = ArgPacker.resolveMethod(4657825688252996494L, k);
      int count;
      try {
        count = (Integer) countMethod.invoke(null, countArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return count != 0;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static boolean d(@NotNull com.intellij.ide.o.S consent, char c, long l) {
    try {
      long k = (long) c << 48 | l << 16 >>> 16;
      long sourceKey = k ^ 0x3c508fdaf5e1L;
      long checkKey = k ^ 0x5fcffd85645bL;
      Object[] sourceArgs = ArgPacker.packArgs(sourceKey);
      Method sourceMethod = ArgPacker.resolveMethod(-2480746474931376068L, k);
      Object source;
      try {
        source = sourceMethod.invoke(null, sourceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] checkArgs = ArgPacker.packArgs(source, consent, checkKey);
      Method checkMethod = ArgPacker.resolveMethod(-2419882135879582475L, k);
      try {
        return (Boolean) checkMethod.invoke(null, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static boolean d(@Nullable com.intellij.ide.o.p consentProvider, @NotNull com.intellij.ide.o.S dataConsent, long c) {
    try {
      long permissionKey = c ^ 0x42037ec73654L;
      int permissionKeyHigh = (int) (permissionKey >>> 48);
      long permissionKeyLow = permissionKey << 16 >>> 16;
      long providerKey = c ^ 0x1f07a86f6487L;
      String testingFlag = LazyValue.getKey();
      Object[] permissionArgs = ArgPacker.packArgs((char) permissionKeyHigh, permissionKeyLow);
      Method permissionMethod = ArgPacker.resolveMethod(-5015600746396536872L, c);
      boolean permissionsEnabled;
      try {
        permissionsEnabled = (Boolean) permissionMethod.invoke(dataConsent, permissionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (testingFlag != null) {
        return permissionsEnabled;
      }
      if (!permissionsEnabled) {
        return false;
      }
      Object providerValue = consentProvider;
      if (c > 0L) {
        if (consentProvider == null) {
          return false;
        }
        Object[] providerArgs = ArgPacker.packArgs(providerKey);
        Method providerMethod = ArgPacker.resolveMethod(-5101340116711672466L, c);
        try {
          providerValue = providerMethod.invoke(consentProvider, providerArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return !(Boolean) providerValue;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Nls
  @NotNull
  static String d_3(@NotNull char c, @NotNull ConsentCallback consentCallback, long l) {
    try {
      long k = (long) c << 48 | l << 16 >>> 16;
      long productKey = k ^ 0xbfa9c363ffbL;
      long messageKey = k ^ 0x821d94ce96eL;
      String testingFlag = LazyValue.getKey();
      Object versionValue = consentCallback;
      if (testingFlag == null) {
        Object[] productArgs = ArgPacker.packArgs(productKey);
        Method productMethod = ArgPacker.resolveMethod(2085371225642316860L, k);
        Object product;
        try {
          product = productMethod.invoke(consentCallback, productArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] wrapArgs = ArgPacker.packArgs(product);
        Method wrapMethod = ArgPacker.resolveMethod(2071497998395892798L, k);
        Object wrapped;
        try {
          wrapped = wrapMethod.invoke(null, wrapArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] mapArgs = ArgPacker.packArgs((Function<com.intellij.ide.o.S, String>) s -> {
          try {
            long lambdaKey = 76867942355333L;
            Object[] nameArgs = ArgPacker.packArgs(s);
            Method nameMethod = ArgPacker.resolveMethod(1420728182121896094L, lambdaKey);
            try {
              return (String) nameMethod.invoke(consentCallback, nameArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable t) {
            throw sneakyThrow(t);
          }
        });
        Method mapMethod = ArgPacker.resolveMethod(2071421014670768990L, k);
        Object mapped;
        try {
          mapped = mapMethod.invoke(wrapped, mapArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] fallbackArgs = ArgPacker.packArgs((Supplier<String>) () -> ApplicationInfoImpl.getShadowInstance().getVersionName());
        Method fallbackMethod = ArgPacker.resolveMethod(2034820499972200462L, k);
        try {
          versionValue = fallbackMethod.invoke(mapped, fallbackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String version = (String) versionValue;

      boolean blank = StringUtil.isEmptyOrSpaces(version);
      // size and maxSize are also passed on as the decoder arguments below
      int size = blank ? 1 : 0;
      if (testingFlag == null) {
        if (blank) {
          String fallback = a(-398846010 + -(char) -27442, -398846010 - 10813, (int) k);
          if (l <= 0L) {
            return fallback;
          }
          Object[] messageArgs = ArgPacker.packArgs(messageKey, fallback, new Object[0]);
          Method messageMethod = ArgPacker.resolveMethod(2273265738576905673L, k);
          try {
            return (String) messageMethod.invoke(null, messageArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (c < '\0') {
          return version;
        }
        size = version.length();
      }
      int maxSize = 25;
      if (l > 0L) {
        if (size > maxSize) {
          version = version.substring(0, 24)
            + a(-398846010 + -(char) -27443, -398846010 + -(char) -28863, (int) k);
        }
        size = -398846010 + -(char) -27444;
        maxSize = 398846010 + (char) -32543;
      }
      String title = a(size, maxSize, (int) k);
      if (l >= 0L && testingFlag == null) {
        Object[] messageArgs = ArgPacker.packArgs(messageKey, title, new Object[] {version});
        Method messageMethod = ArgPacker.resolveMethod(2273265738576905673L, k);
        try {
          title = (String) messageMethod.invoke(null, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return title;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @NotNull
  @Unmodifiable
  public static List d_4(char c, long l) {
    long k = (long) c << 48 | l << 16 >>> 16;
    List list = ContainerUtil.filter(PluginManager.getPlugins(), (IdeaPluginDescriptor plugin) -> {
      long k2 = 92694193590996L;
      String testingFlag = LazyValue.getKey();
      if (testingFlag == null && plugin.isEnabled()) {
        return false;
      }
      return plugin.getProductCode() != null;
    });
    return list;
  }

  public static void d_5(char c, long l) {
    long k = (long) c << 48 | l << 16 >>> 16;
    String testingFlag = LazyValue.getKey();
    TraceConsentManager manager = TraceConsentManager.getInstance();
    if (testingFlag == null && manager == null) {
      return;
    }
    if (manager.canCollectTraceConsent()) {
      LocalConsentOptions.INSTANCE.setTraceDataCollectionNonComPermission(true);
    }
  }

  // Decodes the table string selected by id and key, caching the result.
  private static String a(int id, int mask, int key) {
    int slot = (id ^ key ^ 0xffff9c14) & 0xffff;
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0: shift = 185; break;
        case 1: shift = 176; break;
        case 2: shift = 177; break;
        case 3: shift = 106; break;
        case 4: shift = 167; break;
        case 5: shift = 16; break;
        case 6: shift = 169; break;
        case 7: shift = 193; break;
        case 8: shift = 24; break;
        case 9: shift = 148; break;
        case 10: shift = 23; break;
        case 11: shift = 192; break;
        case 12: shift = 84; break;
        case 13: shift = 121; break;
        case 14: shift = 240; break;
        case 15: shift = 150; break;
        case 16: shift = 253; break;
        case 17: shift = 220; break;
        case 18: shift = 81; break;
        case 19: shift = 32; break;
        case 20: shift = 138; break;
        case 21: shift = 160; break;
        case 22: shift = 96; break;
        case 23: shift = 130; break;
        case 24: shift = 162; break;
        case 25: shift = 99; break;
        case 26: shift = 147; break;
        case 27: shift = 231; break;
        case 28: shift = 217; break;
        case 29: shift = 97; break;
        case 30: shift = 170; break;
        case 31: shift = 219; break;
        case 32: shift = 43; break;
        case 33: shift = 0; break;
        case 34: shift = 250; break;
        case 35: shift = 95; break;
        case 36: shift = 46; break;
        case 37: shift = 57; break;
        case 38: shift = 228; break;
        case 39: shift = 77; break;
        case 40: shift = 22; break;
        case 41: shift = 83; break;
        case 42: shift = 233; break;
        case 43: shift = 208; break;
        case 44: shift = 4; break;
        case 45: shift = 74; break;
        case 46: shift = 199; break;
        case 47: shift = 194; break;
        case 48: shift = 51; break;
        case 49: shift = 91; break;
        case 50: shift = 14; break;
        case 51: shift = 69; break;
        case 52: shift = 114; break;
        case 53: shift = 161; break;
        case 54: shift = 122; break;
        case 55: shift = 140; break;
        case 56: shift = 149; break;
        case 57: shift = 27; break;
        case 58: shift = 120; break;
        case 59: shift = 139; break;
        case 60: shift = 180; break;
        case 61: shift = 2; break;
        case 62: shift = 154; break;
        case 63: shift = 135; break;
        case 64: shift = 73; break;
        case 65: shift = 188; break;
        case 66: shift = 17; break;
        case 67: shift = 79; break;
        case 68: shift = 131; break;
        case 69: shift = 173; break;
        case 70: shift = 151; break;
        case 71: shift = 90; break;
        case 72: shift = 123; break;
        case 73: shift = 36; break;
        case 74: shift = 178; break;
        case 75: shift = 190; break;
        case 76: shift = 30; break;
        case 77: shift = 33; break;
        case 78: shift = 224; break;
        case 79: shift = 103; break;
        case 80: shift = 25; break;
        case 81: shift = 53; break;
        case 82: shift = 21; break;
        case 83: shift = 45; break;
        case 84: shift = 255; break;
        case 85: shift = 124; break;
        case 86: shift = 191; break;
        case 87: shift = 128; break;
        case 88: shift = 247; break;
        case 89: shift = 204; break;
        case 90: shift = 19; break;
        case 91: shift = 245; break;
        case 92: shift = 144; break;
        case 93: shift = 200; break;
        case 94: shift = 94; break;
        case 95: shift = 26; break;
        case 96: shift = 197; break;
        case 97: shift = 133; break;
        case 98: shift = 152; break;
        case 99: shift = 39; break;
        case 100: shift = 171; break;
        case 101: shift = 153; break;
        case 102: shift = 20; break;
        case 103: shift = 235; break;
        case 104: shift = 209; break;
        case 105: shift = 75; break;
        case 106: shift = 252; break;
        case 107: shift = 80; break;
        case 108: shift = 181; break;
        case 109: shift = 216; break;
        case 110: shift = 66; break;
        case 111: shift = 59; break;
        case 112: shift = 242; break;
        case 113: shift = 1; break;
        case 114: shift = 112; break;
        case 115: shift = 184; break;
        case 116: shift = 206; break;
        case 117: shift = 8; break;
        case 118: shift = 237; break;
        case 119: shift = 12; break;
        case 120: shift = 38; break;
        case 121: shift = 174; break;
        case 122: shift = 18; break;
        case 123: shift = 11; break;
        case 124: shift = 85; break;
        case 125: shift = 102; break;
        case 126: shift = 68; break;
        case 127: shift = 34; break;
        case 128: shift = 132; break;
        case 129: shift = 126; break;
        case 130: shift = 246; break;
        case 131: shift = 101; break;
        case 132: shift = 41; break;
        case 133: shift = 58; break;
        case 134: shift = 37; break;
        case 135: shift = 52; break;
        case 136: shift = 146; break;
        case 137: shift = 207; break;
        case 138: shift = 6; break;
        case 139: shift = 127; break;
        case 140: shift = 136; break;
        case 141: shift = 31; break;
        case 142: shift = 89; break;
        case 143: shift = 156; break;
        case 144: shift = 86; break;
        case 145: shift = 201; break;
        case 146: shift = 225; break;
        case 147: shift = 87; break;
        case 148: shift = 9; break;
        case 149: shift = 236; break;
        case 150: shift = 179; break;
        case 151: shift = 109; break;
        case 152: shift = 254; break;
        case 153: shift = 218; break;
        case 154: shift = 64; break;
        case 155: shift = 63; break;
        case 156: shift = 48; break;
        case 157: shift = 72; break;
        case 158: shift = 49; break;
        case 159: shift = 143; break;
        case 160: shift = 5; break;
        case 161: shift = 47; break;
        case 162: shift = 93; break;
        case 163: shift = 166; break;
        case 164: shift = 244; break;
        case 165: shift = 60; break;
        case 166: shift = 212; break;
        case 167: shift = 229; break;
        case 168: shift = 116; break;
        case 169: shift = 108; break;
        case 170: shift = 223; break;
        case 171: shift = 210; break;
        case 172: shift = 164; break;
        case 173: shift = 205; break;
        case 174: shift = 168; break;
        case 175: shift = 35; break;
        case 176: shift = 44; break;
        case 177: shift = 119; break;
        case 178: shift = 155; break;
        case 179: shift = 104; break;
        case 180: shift = 232; break;
        case 181: shift = 241; break;
        case 182: shift = 159; break;
        case 183: shift = 187; break;
        case 184: shift = 243; break;
        case 185: shift = 134; break;
        case 186: shift = 230; break;
        case 187: shift = 215; break;
        case 188: shift = 110; break;
        case 189: shift = 203; break;
        case 190: shift = 239; break;
        case 191: shift = 98; break;
        case 192: shift = 61; break;
        case 193: shift = 175; break;
        case 194: shift = 163; break;
        case 195: shift = 249; break;
        case 196: shift = 56; break;
        case 197: shift = 186; break;
        case 198: shift = 183; break;
        case 199: shift = 107; break;
        case 200: shift = 3; break;
        case 201: shift = 29; break;
        case 202: shift = 118; break;
        case 203: shift = 222; break;
        case 204: shift = 13; break;
        case 205: shift = 125; break;
        case 206: shift = 50; break;
        case 207: shift = 234; break;
        case 208: shift = 71; break;
        case 209: shift = 141; break;
        case 210: shift = 196; break;
        case 211: shift = 117; break;
        case 212: shift = 172; break;
        case 213: shift = 137; break;
        case 214: shift = 145; break;
        case 215: shift = 198; break;
        case 216: shift = 195; break;
        case 217: shift = 55; break;
        case 218: shift = 67; break;
        case 219: shift = 10; break;
        case 220: shift = 251; break;
        case 221: shift = 82; break;
        case 222: shift = 54; break;
        case 223: shift = 182; break;
        case 224: shift = 70; break;
        case 225: shift = 165; break;
        case 226: shift = 88; break;
        case 227: shift = 129; break;
        case 228: shift = 227; break;
        case 229: shift = 92; break;
        case 230: shift = 142; break;
        case 231: shift = 248; break;
        case 232: shift = 202; break;
        case 233: shift = 65; break;
        case 234: shift = 113; break;
        case 235: shift = 40; break;
        case 236: shift = 76; break;
        case 237: shift = 238; break;
        case 238: shift = 226; break;
        case 239: shift = 213; break;
        case 240: shift = 221; break;
        case 241: shift = 111; break;
        case 242: shift = 100; break;
        case 243: shift = 62; break;
        case 244: shift = 28; break;
        case 245: shift = 214; break;
        case 246: shift = 78; break;
        case 247: shift = 15; break;
        case 248: shift = 189; break;
        case 249: shift = 157; break;
        case 250: shift = 158; break;
        case 251: shift = 115; break;
        case 252: shift = 211; break;
        case 253: shift = 7; break;
        case 254: shift = 105; break;
        default: shift = 42; break;
      }
      int mixed = mask ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int pos = 0; pos < chars.length; pos++) {
        if (pos % 2 == 0) {
          chars[pos] = (char) (chars[pos] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[pos] = (char) (chars[pos] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
