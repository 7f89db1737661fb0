package com.intellij.ide.remote;

import com.intellij.icons.AllIcons;
import com.intellij.ide.remote.ClientFactory;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.codewithme.client.SurveyStatus;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.remote.consent.ConsentItem;
import com.intellij.openapi.util.Pair;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ComponentBinder extends SurveyBase implements ConsentSettings {
  @NotNull
  private static final Checks<@NotNull Boolean> enabledState;
  @NotNull
  private static final Checks<@NotNull Boolean> visibleState;
  @Nullable
  private SurveyItem handler;

  ComponentBinder(
    @NotNull ClientFactory factory,
    @NotNull SessionState state,
    @NotNull ConsentCallback callback,
    @NotNull char actionId,
    @NotNull ConsentPrompt prompt,
    long value,
    @NotNull ActionDescriptor descriptor
  ) {
    // The char and the low 48 bits of the long form one key; the parent gets a derived copy of it.
    super(factory, state, callback, ((long) actionId << 48 | value << 16 >>> 16) ^ 0x23cd59188188L, prompt, descriptor);
    long key = (long) actionId << 48 | value << 16 >>> 16;
    long initKey = key ^ 0x69051d07b185L;
    try {
      Object[] args = ArgPacker.packArgs(initKey);
      Method method = ArgPacker.resolveMethod(4567492622619487018L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void registerHandlers(long key) {
    try {
      long setKey = key ^ 0x22844a890a02L;
      int setHigh = (int) (setKey >>> 48);
      long setLow = setKey << 16 >>> 16;
      long itemsKey = key ^ 0x2516a018eca6L;
      int itemsHigh = (int) (itemsKey >>> 48);
      long itemsLow = itemsKey << 16 >>> 16;
      long titleKey = key ^ 0x69821e477a8fL;
      long linkKey = key ^ 0x75d0c9080e42L;
      long emptyCheckKey = key ^ 0xc489eee6f9eL;
      long statusCheckKey = key ^ 0x19314117f83aL;
      long listenerKey = key ^ 0x15576942ef94L;
      int listenerHigh = (int) (listenerKey >>> 48);
      long listenerLow = listenerKey << 16 >>> 16;
      long pairKey = key ^ 0x72cdaf2c62f1L;
      Object[] args;
      Method method;

      args = ArgPacker.packArgs(ArgPacker.resolveField(-8093009736645042532L, key).get(null), (char) setHigh,
        Boolean.valueOf(false), setLow);
      method = ArgPacker.resolveMethod(-8126352108746457804L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = ArgPacker.packArgs(ArgPacker.resolveField(-8149968524713203766L, key).get(null), (char) setHigh,
        Boolean.valueOf(false), setLow);
      method = ArgPacker.resolveMethod(-8126352108746457804L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = ArgPacker.packArgs(ArgPacker.resolveField(-8149934102464721230L, key).get(null), (char) setHigh,
        Boolean.valueOf(false), setLow);
      method = ArgPacker.resolveMethod(-8126352108746457804L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object defaultEntry = ArgPacker.resolveField(-8093183161141184273L, key).get(null);
      args = ArgPacker.packArgs();
      method = ArgPacker.resolveMethod(-8300176268525462024L, key);
      Object defaultValue;
      try {
        defaultValue = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(defaultEntry, (char) setHigh, defaultValue, setLow);
      method = ArgPacker.resolveMethod(-8126352108746457804L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // Joins the ids of the current items into one string.
      Object source = ArgPacker.resolveField(-8108285332097481568L, key).get(this);
      args = ArgPacker.packArgs((char) itemsHigh, itemsLow);
      method = ArgPacker.resolveMethod(-8147323705319845054L, key);
      Object items;
      try {
        items = method.invoke(source, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(items);
      method = ArgPacker.resolveMethod(-8116029861004675105L, key);
      Object stream;
      try {
        stream = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs((Function<ConsentItem, String>) ConsentItem::getId);
      method = ArgPacker.resolveMethod(-8115966105229367105L, key);
      Object mapped;
      try {
        mapped = method.invoke(stream, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs("");
      method = ArgPacker.resolveMethod(-8206981040311484834L, key);
      Object joined;
      try {
        joined = method.invoke(mapped, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String ids = (String) joined;

      Object linkEntry = ArgPacker.resolveField(-8097105906779339711L, key).get(null);
      args = ArgPacker.packArgs(titleKey,
        decodeString(-791793870 + -(char) -28489, 791793870 + (char) -30387, (int) key), new Object[0]);
      method = ArgPacker.resolveMethod(-8327962173309790680L, key);
      String title;
      try {
        title = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(linkEntry, (char) setHigh,
        new Action2(title, AllIcons.Ide.External_link_arrow, ids, linkKey), setLow);
      method = ArgPacker.resolveMethod(-8126352108746457804L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object groupEntry = ArgPacker.resolveField(-8093919908662250020L, key).get(null);
      args = ArgPacker.packArgs(ArgPacker.resolveField(-8079241506573589611L, key).get(null),
        ArgPacker.resolveField(-8078606620283223579L, key).get(null),
        ArgPacker.resolveField(-8078504098890727781L, key).get(null),
        ArgPacker.resolveField(-8078457162482441113L, key).get(null));
      method = ArgPacker.resolveMethod(-8168457973300965245L, key);
      Object group;
      try {
        group = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(groupEntry, (char) setHigh, group, setLow);
      method = ArgPacker.resolveMethod(-8126352108746457804L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = ArgPacker.packArgs(ArgPacker.resolveField(-8093479932455891546L, key).get(null), emptyCheckKey,
        ArgPacker.resolveField(-8093183161141184273L, key).get(null),
        (Function<Set, Boolean>) set -> {
          try {
            long seed = 94403686803748L;
            // The control flag decides whether the result below is inverted.
            String flag = LazyValue.getKey();
            boolean result;
            Object[] callArgs = ArgPacker.packArgs();
            Method call = ArgPacker.resolveMethod(-6315598054124527811L, seed);
            try {
              result = (Boolean) call.invoke(set, callArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (flag == null) {
              result = !result;
            }
            return result;
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      method = ArgPacker.resolveMethod(-8098998864991557381L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = ArgPacker.packArgs(ArgPacker.resolveField(-8093009736645042532L, key).get(null),
        ArgPacker.resolveField(-8109617118472251131L, key).get(null),
        ArgPacker.resolveField(-8093183161141184273L, key).get(null), statusCheckKey,
        (BiFunction<CardEvent, Set, Boolean>) (event, set) -> {
          try {
            long seed = 78470098835059L;
            long pendingKey = seed ^ 0x62c533b5d16dL;
            long statusKey = seed ^ 0x7f0b1c1993d7L;
            String flag = LazyValue.getKey();
            Object status = event;
            if (flag == null) {
              if (status == null) {
                return false;
              }
              Object[] callArgs = ArgPacker.packArgs(pendingKey);
              Method call = ArgPacker.resolveMethod(-3169728418886678093L, seed);
              boolean pending;
              try {
                pending = (Boolean) call.invoke(status, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (pending) {
                return false;
              }
              callArgs = ArgPacker.packArgs(statusKey);
              call = ArgPacker.resolveMethod(-3162493371276076075L, seed);
              try {
                status = call.invoke(event, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            if (status != (SurveyStatus) ArgPacker.resolveField(-3154892435129100449L, seed).get(null)) {
              return false;
            }
            Object[] callArgs = ArgPacker.packArgs();
            Method call = ArgPacker.resolveMethod(-2950579560285462422L, seed);
            boolean result;
            try {
              result = (Boolean) call.invoke(set, callArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (flag != null) {
              return result;
            }
            return !result;
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      method = ArgPacker.resolveMethod(-8098428184178253325L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = ArgPacker.packArgs((char) listenerHigh, ArgPacker.resolveField(-8106268543522266605L, key).get(null),
        listenerLow, (Consumer<SurveyCallbacks>) callbacks -> {
          try {
            long seed = 71397293607724L;
            long itemKey = seed ^ 0x76b2c3dda9b1L;
            int itemHigh = (int) (itemKey >>> 48);
            long itemLow = itemKey << 16 >>> 16;
            String flag = LazyValue.getKey();
            if (flag == null && callbacks == null) {
              return;
            }
            Object[] callArgs = ArgPacker.packArgs((char) itemHigh,
              ArgPacker.resolveField(-3914066471952853286L, seed).get(null), itemLow,
              (Consumer<SurveyItem>) item -> {
                try {
                  long itemSeed = 17216961322969L;
                  long matchKey = itemSeed ^ 0x2ca2cc6012feL;
                  long fallbackKey = itemSeed ^ 0x58ae9f3b8942L;
                  String itemFlag = LazyValue.getKey();
                  if (itemFlag == null && item instanceof ConsentSettings) {
                    Object[] itemArgs = ArgPacker.packArgs(matchKey);
                    Method itemCall = ArgPacker.resolveMethod(2033324559592680391L, itemSeed);
                    try {
                      itemCall.invoke(this, itemArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                  } else {
                    Object[] itemArgs = ArgPacker.packArgs(fallbackKey);
                    Method itemCall = ArgPacker.resolveMethod(2032824722855830233L, itemSeed);
                    try {
                      itemCall.invoke(this, itemArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                  }
                  ArgPacker.resolveField(2032764754762021933L, itemSeed).set(this, item);
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              });
            Method call = ArgPacker.resolveMethod(-3941982040117328272L, seed);
            try {
              call.invoke(callbacks, callArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      method = ArgPacker.resolveMethod(-8124005414951697141L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = ArgPacker.packArgs(ArgPacker.resolveField(-8093009736645042532L, key).get(null),
        ArgPacker.resolveField(-8149968524713203766L, key).get(null), pairKey,
        (Consumer<Pair>) pair -> {
          try {
            long seed = 67720716164786L;
            long checkKey = seed ^ 0x3d4860f55e6L;
            long applyKey = seed ^ 0x5ae14e382550L;
            String flag = LazyValue.getKey();
            boolean ready = (Boolean) pair.getFirst();
            if (flag == null) {
              if (!ready) {
                return;
              }
              ready = (Boolean) pair.getSecond();
              if (!ready) {
                return;
              }
              Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(2116270164474928393L, seed).get(null),
                checkKey);
              Method call = ArgPacker.resolveMethod(2088846927273367890L, seed);
              try {
                ready = (Boolean) call.invoke(this, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            if (!ready) {
              return;
            }
            Object[] callArgs = ArgPacker.packArgs(applyKey);
            Method call = ArgPacker.resolveMethod(2116626452842887491L, seed);
            try {
              call.invoke(this, callArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      method = ArgPacker.resolveMethod(-8117996233808687698L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void syncVisibility(long n) {
    try {
      long setKey = n ^ 0x2284f4f98a2cL;
      int setHigh = (int) (setKey >>> 48);
      long setLow = setKey << 16 >>> 16;
      long lookupKey = n ^ 0x1d499d894673L;
      long statusKey = n ^ 0x1b5f4cf94883L;
      String flag = LazyValue.getKey();
      boolean surveyReady = ArgPacker.resolveField(1066218849275621075L, n).get(this) instanceof SurveyProvider;
      Checks<?> entry = (Checks<?>) ArgPacker.resolveField(1066119586640760476L, n).get(null);
      Object[] args;
      Method method;
      if (flag == null) {
        args = ArgPacker.packArgs(entry, (char) setHigh, Boolean.valueOf(true), setLow);
        method = ArgPacker.resolveMethod(1087449775975644442L, n);
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!surveyReady) {
          Object defaultEntry = ArgPacker.resolveField(1117241028839028929L, n).get(null);
          args = ArgPacker.packArgs();
          method = ArgPacker.resolveMethod(928262315052703190L, n);
          Object defaultValue;
          try {
            defaultValue = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(defaultEntry, (char) setHigh, defaultValue, setLow);
          method = ArgPacker.resolveMethod(1087449775975644442L, n);
          try {
            method.invoke(this, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        entry = (Checks<?>) ArgPacker.resolveField(1106436567753840939L, n).get(null);
      }

      args = ArgPacker.packArgs(entry, lookupKey);
      method = ArgPacker.resolveMethod(1110152338549344967L, n);
      Object found;
      try {
        found = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      final CardEvent u = (CardEvent) found;

      // The status is resolved from the event only for a non-negative key with the branch flag set.
      boolean resolve = n >= 0L && flag == null;
      boolean completed = false;
      Object status = u;
      if (!resolve || status != null) {
        if (resolve) {
          args = ArgPacker.packArgs(statusKey);
          method = ArgPacker.resolveMethod(1101399886532640897L, n);
          try {
            status = method.invoke(u, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        completed = status == (SurveyStatus) ArgPacker.resolveField(1109000825364073483L, n).get(null);
      }

      Checks<?> visible = (Checks<?>) ArgPacker.resolveField(1066085160562878436L, n).get(null);
      boolean shown = completed;
      if (flag == null) {
        shown = !shown;
      }
      args = ArgPacker.packArgs(visible, (char) setHigh, Boolean.valueOf(shown), setLow);
      method = ArgPacker.resolveMethod(1087449775975644442L, n);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void resetEntry(long n) {
    try {
      long setKey = n ^ 0x5688a7a21190L;
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-7676409677829860064L, n).get(null),
        (char) (int) (setKey >>> 48), Boolean.valueOf(false), setKey << 16 >>> 16);
      Method method = ArgPacker.resolveMethod(-7734068405405178202L, n);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void addEntry(@NotNull ConsentOption consent, long n, boolean bl) {
    try {
      long readKey = n ^ 0x7ca2c2324190L;
      long writeKey = n ^ 0x436fab428dcfL;
      int writeHigh = (int) (writeKey >>> 48);
      long writeLow = writeKey << 16 >>> 16;
      String flag = LazyValue.getKey();
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(604147694252474146L, n).get(null), readKey);
      Method method = ArgPacker.resolveMethod(615704799798005028L, n);
      Object current;
      try {
        current = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      final HashSet value = new HashSet((Collection) current);
      if (flag == null) {
        if (bl) {
          args = ArgPacker.packArgs(consent);
          method = ArgPacker.resolveMethod(660124577394677258L, n);
          try {
            method.invoke(value, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (n < 0L) {
            return;
          }
        } else {
          args = ArgPacker.packArgs(consent);
          method = ArgPacker.resolveMethod(660298635570947760L, n);
          try {
            ((Boolean) method.invoke(value, args)).booleanValue();
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      args = ArgPacker.packArgs(ArgPacker.resolveField(604147694252474146L, n).get(null), (char) writeHigh, value,
        writeLow);
      method = ArgPacker.resolveMethod(645145199682534137L, n);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void refresh(long n) {
    try {
      long lookupKey = n ^ 0x4e1251692410L;
      int lookupHigh = (int) (lookupKey >>> 48);
      long lookupLow = lookupKey << 16 >>> 16;
      long updateKey = n ^ 0x4570ba674e90L;
      String flag = LazyValue.getKey();
      Object[] args = ArgPacker.packArgs((char) lookupHigh, lookupLow, this);
      Method method = ArgPacker.resolveMethod(4038679092661496431L, n);
      SurveyCallbacks callbacks;
      try {
        callbacks = (SurveyCallbacks) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (n <= 0L) {
        return;
      }
      if (flag == null && callbacks == null) {
        return;
      }
      args = ArgPacker.packArgs(updateKey);
      method = ArgPacker.resolveMethod(4038604502734555631L, n);
      try {
        method.invoke(callbacks, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Decodes an entry of the string table on first use and caches it.
  private static String decodeString(int mask, int key, int prefix) {
    final int i = (mask ^ prefix ^ 0x1372) & 65535;
    if (decodedStrings[i] == null) {
      final char[] l = encodedStrings[i].toCharArray();
      int lv = l[0];
      switch ((char)lv & 255) {
        case 0: lv = 177; break;
        case 1: lv = 249; break;
        case 2: lv = 229; break;
        case 3: lv = 201; break;
        case 4: lv = 17; break;
        case 5: lv = 21; break;
        case 6: lv = 23; break;
        case 7: lv = 251; break;
        case 8: lv = 204; break;
        case 9: lv = 160; break;
        case 10: lv = 26; break;
        case 11: lv = 83; break;
        case 12: lv = 155; break;
        case 13: lv = 134; break;
        case 14: lv = 250; break;
        case 15: lv = 142; break;
        case 16: lv = 38; break;
        case 17: lv = 61; break;
        case 18: lv = 71; break;
        case 19: lv = 180; break;
        case 20: lv = 195; break;
        case 21: lv = 112; break;
        case 22: lv = 172; break;
        case 23: lv = 213; break;
        case 24: lv = 2; break;
        case 25: lv = 1; break;
        case 26: lv = 246; break;
        case 27: lv = 120; break;
        case 28: lv = 98; break;
        case 29: lv = 198; break;
        case 30: lv = 181; break;
        case 31: lv = 231; break;
        case 32: lv = 48; break;
        case 33: lv = 212; break;
        case 34: lv = 240; break;
        case 35: lv = 247; break;
        case 36: lv = 234; break;
        case 37: lv = 121; break;
        case 38: lv = 119; break;
        case 39: lv = 185; break;
        case 40: lv = 157; break;
        case 41: lv = 188; break;
        case 42: lv = 24; break;
        case 43: lv = 215; break;
        case 44: lv = 230; break;
        case 45: lv = 189; break;
        case 46: lv = 139; break;
        case 47: lv = 207; break;
        case 48: lv = 214; break;
        case 49: lv = 42; break;
        case 50: lv = 101; break;
        case 51: lv = 237; break;
        case 52: lv = 138; break;
        case 53: lv = 117; break;
        case 54: lv = 78; break;
        case 55: lv = 56; break;
        case 56: lv = 203; break;
        case 57: lv = 6; break;
        case 58: lv = 115; break;
        case 59: lv = 122; break;
        case 60: lv = 58; break;
        case 61: lv = 36; break;
        case 62: lv = 167; break;
        case 63: lv = 41; break;
        case 64: lv = 63; break;
        case 65: lv = 52; break;
        case 66: lv = 45; break;
        case 67: lv = 14; break;
        case 68: lv = 205; break;
        case 69: lv = 196; break;
        case 70: lv = 239; break;
        case 71: lv = 165; break;
        case 72: lv = 191; break;
        case 73: lv = 164; break;
        case 74: lv = 5; break;
        case 75: lv = 126; break;
        case 76: lv = 159; break;
        case 77: lv = 135; break;
        case 78: lv = 216; break;
        case 79: lv = 238; break;
        case 80: lv = 11; break;
        case 81: lv = 148; break;
        case 82: lv = 125; break;
        case 83: lv = 166; break;
        case 84: lv = 64; break;
        case 85: lv = 34; break;
        case 86: lv = 102; break;
        case 87: lv = 156; break;
        case 88: lv = 65; break;
        case 89: lv = 31; break;
        case 90: lv = 226; break;
        case 91: lv = 137; break;
        case 92: lv = 12; break;
        case 93: lv = 171; break;
        case 94: lv = 194; break;
        case 95: lv = 74; break;
        case 96: lv = 202; break;
        case 97: lv = 227; break;
        case 98: lv = 183; break;
        case 99: lv = 10; break;
        case 100: lv = 62; break;
        case 101: lv = 9; break;
        case 102: lv = 95; break;
        case 103: lv = 243; break;
        case 104: lv = 54; break;
        case 105: lv = 39; break;
        case 106: lv = 3; break;
        case 107: lv = 129; break;
        case 108: lv = 144; break;
        case 109: lv = 73; break;
        case 110: lv = 163; break;
        case 111: lv = 90; break;
        case 112: lv = 69; break;
        case 113: lv = 49; break;
        case 114: lv = 103; break;
        case 115: lv = 13; break;
        case 116: lv = 143; break;
        case 117: lv = 244; break;
        case 118: lv = 109; break;
        case 119: lv = 168; break;
        case 120: lv = 60; break;
        case 121: lv = 77; break;
        case 122: lv = 179; break;
        case 123: lv = 221; break;
        case 124: lv = 116; break;
        case 125: lv = 118; break;
        case 126: lv = 222; break;
        case 127: lv = 127; break;
        case 128: lv = 46; break;
        case 129: lv = 89; break;
        case 130: lv = 107; break;
        case 131: lv = 18; break;
        case 132: lv = 124; break;
        case 133: lv = 255; break;
        case 134: lv = 55; break;
        case 135: lv = 158; break;
        case 136: lv = 84; break;
        case 137: lv = 87; break;
        case 138: lv = 140; break;
        case 139: lv = 252; break;
        case 140: lv = 70; break;
        case 141: lv = 67; break;
        case 142: lv = 93; break;
        case 143: lv = 97; break;
        case 144: lv = 154; break;
        case 145: lv = 75; break;
        case 146: lv = 161; break;
        case 147: lv = 133; break;
        case 148: lv = 245; break;
        case 149: lv = 193; break;
        case 150: lv = 176; break;
        case 151: lv = 253; break;
        case 152: lv = 153; break;
        case 153: lv = 169; break;
        case 154: lv = 199; break;
        case 155: lv = 241; break;
        case 156: lv = 131; break;
        case 157: lv = 206; break;
        case 158: lv = 173; break;
        case 159: lv = 20; break;
        case 160: lv = 92; break;
        case 161: lv = 40; break;
        case 162: lv = 182; break;
        case 163: lv = 197; break;
        case 164: lv = 217; break;
        case 165: lv = 88; break;
        case 166: lv = 150; break;
        case 167: lv = 174; break;
        case 168: lv = 236; break;
        case 169: lv = 51; break;
        case 170: lv = 108; break;
        case 171: lv = 152; break;
        case 172: lv = 94; break;
        case 173: lv = 175; break;
        case 174: lv = 81; break;
        case 175: lv = 209; break;
        case 176: lv = 248; break;
        case 177: lv = 8; break;
        case 178: lv = 210; break;
        case 179: lv = 106; break;
        case 180: lv = 141; break;
        case 181: lv = 218; break;
        case 182: lv = 50; break;
        case 183: lv = 113; break;
        case 184: lv = 100; break;
        case 185: lv = 254; break;
        case 186: lv = 111; break;
        case 187: lv = 114; break;
        case 188: lv = 57; break;
        case 189: lv = 4; break;
        case 190: lv = 53; break;
        case 191: lv = 59; break;
        case 192: lv = 0; break;
        case 193: lv = 47; break;
        case 194: lv = 151; break;
        case 195: lv = 35; break;
        case 196: lv = 76; break;
        case 197: lv = 28; break;
        case 198: lv = 29; break;
        case 199: lv = 233; break;
        case 200: lv = 235; break;
        case 201: lv = 86; break;
        case 202: lv = 192; break;
        case 203: lv = 219; break;
        case 204: lv = 146; break;
        case 205: lv = 208; break;
        case 206: lv = 223; break;
        case 207: lv = 27; break;
        case 208: lv = 170; break;
        case 209: lv = 104; break;
        case 210: lv = 82; break;
        case 211: lv = 96; break;
        case 212: lv = 30; break;
        case 213: lv = 242; break;
        case 214: lv = 220; break;
        case 215: lv = 211; break;
        case 216: lv = 16; break;
        case 217: lv = 186; break;
        case 218: lv = 15; break;
        case 219: lv = 187; break;
        case 220: lv = 85; break;
        case 221: lv = 66; break;
        case 222: lv = 33; break;
        case 223: lv = 149; break;
        case 224: lv = 91; break;
        case 225: lv = 128; break;
        case 226: lv = 44; break;
        case 227: lv = 80; break;
        case 228: lv = 37; break;
        case 229: lv = 110; break;
        case 230: lv = 136; break;
        case 231: lv = 25; break;
        case 232: lv = 232; break;
        case 233: lv = 162; break;
        case 234: lv = 225; break;
        case 235: lv = 32; break;
        case 236: lv = 68; break;
        case 237: lv = 147; break;
        case 238: lv = 7; break;
        case 239: lv = 22; break;
        case 240: lv = 200; break;
        case 241: lv = 178; break;
        case 242: lv = 105; break;
        case 243: lv = 184; break;
        case 244: lv = 43; break;
        case 245: lv = 132; break;
        case 246: lv = 228; break;
        case 247: lv = 145; break;
        case 248: lv = 130; break;
        case 249: lv = 19; break;
        case 250: lv = 79; break;
        case 251: lv = 72; break;
        case 252: lv = 123; break;
        case 253: lv = 190; break;
        case 254: lv = 99; break;
        default:
          lv = 224; break;
      }
      int ln = (((prefix ^ key) & 255)) - lv;
      if (ln < 0) { ln += 256; }
      int ru = (((prefix ^ key) & 65535) >>> 8) - lv;
      if (ru < 0) { ru += 256; }
      for (int li = 0; li < l.length; li++) {
        int lb = li % 2;
        if (lb == 0) {
          l[li] ^= ln;
          ln = ((ln << 5 | ln >>> 3) ^ l[li]) & 255;
        } else {
          l[li] ^= ru;
          ru = ((ru << 5 | ru >>> 3) ^ l[li]) & 255;
        }
      }
      decodedStrings[i] = new String(l).intern();
    }
    return decodedStrings[i];
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Unpacks the string table: every chunk is XOR-decoded, and the char after a chunk gives the next chunk's length.
    String[] decoded = new String[11];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\u0019';
    int pos = -1;
    int seed = 15;
    boolean lastPart = false;
    while (true) {
      pos++;
      char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
      int j = 0;
      do {
        int salt;
        switch (j % 7) {
          case 0: salt = 9; break;
          case 1: salt = 103; break;
          case 2: salt = 124; break;
          case 3: salt = 3; break;
          case 4: salt = 72; break;
          case 5: salt = 36; break;
          default: salt = 85; break;
        }
        chunk[j] = (char) (chunk[j] ^ (seed ^ salt));
        j++;
      } while (j < chunk.length);
      decoded[count++] = new String(chunk).intern();
      pos += chunkLength;
      if (pos < packedLength) {
        chunkLength = packed.charAt(pos);
        continue;
      }
      if (lastPart) {
        break;
      }
      packed = "";
      packedLength = "".length();
      chunkLength = '\u0006';
      pos = -1;
      seed = 103;
      lastPart = true;
    }
    encodedStrings = decoded;
    decodedStrings = new String[11];
    enabledState = new Checks<>();
    visibleState = new Checks<>();
  }
}
