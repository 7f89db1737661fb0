package com.intellij.ide.remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.ide.remote.ClientFactory;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.statistics.events.DialogHandler;
import com.jetbrains.codeWithMe.model.ArgPacker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReflectiveAction 
  extends RemoteSignalProxy {

  @NotNull
  protected final ClientFactory owner;
  protected final ConsentCallback context;
  private boolean active;
  static private final String[] strings;
  static private final String[] interned;

  // Unpacks the encrypted string table used by decode(int, int, int).
  static {
    String[] decoded = new String[14];
    int count = 0;
    String encoded = "";
    int encodedLength = ""
      .length();
    char chunkLength = '>';
    int position = -1;
    outer: while (true) {
      int key = 78;
      position++;
      String chunk = encoded.substring(position, position + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        int stageCopy = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int chunkKey = key;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int savedLimit = limit;
            char[] savedBuffer = buffer;
            int savedKey = chunkKey;
            limit = savedLimit;
            if (savedLimit <= index) {
              String value = new String(buffer).intern();
              int finalLimit = limit;
              switch (currentStage) {
                case 0:
                  decoded[count++] = value;
                  if ((position += chunkLength) < encodedLength) {
                    chunkLength = encoded.charAt(position);
                    break;
                  }
                  strings = decoded;
                  interned = new String[14];
                  break outer;
                default:
                  decoded[count++] = value;
                  if ((position += chunkLength) < encodedLength) {
                    chunkLength = encoded.charAt(position);
                    continue outer;
                  }
                  encoded = "";
                  encodedLength = ""
                    .length();
                  chunkLength = '\u0007';
                  position = -1;
                  break;
              }
              key = 75;
              position++;
              chunk = encoded.substring(position, position + chunkLength);
              stage = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int mixKey = chunkKey;
          char[] target = buffer;
          int at = index;
          while (true) {
            char[] out = target;
            int slot = at;
            int outKey = mixKey;
            char c = target[at];
            int salt;
            switch (index % 7) {
              case 0:
                salt = 107;
                break;
              case 1:
                salt = 63;
                break;
              case 2:
                salt = 102;
                break;
              case 3:
                salt = 25;
                break;
              case 4:
                salt = 22;
                break;
              case 5:
                salt = 126;
                break;
              default:
                salt = 57;
                break;
            }
            out[slot] = (char) (c ^ (outKey ^ salt));
            index++;
            if (chunkKey != 0) {
              pending = 1;
              break;
            }
            mixKey = chunkKey;
            target = buffer;
            at = chunkKey;
          }
        }
      }
    }
  }

  protected ReflectiveAction(@NotNull ClientFactory owner,
                             @NotNull SessionState state,
                             @NotNull char arm,
                             @NotNull long id,
                             @NotNull ConsentCallback context,
                             @NotNull ActionDescriptor defaultBehavior) {
    // the key arrives split into its top 16 bits and the remaining 48 bits
    long unit = (long) arm << 48 | id << 16 >>> 16;
    long superKey = unit ^ 0x705eed06c1b9L;
    long bindKey = unit ^ 0xd6298417adfL;
    long stateKey = unit ^ 0x262018be9876L;
    int stateArm = (int) (stateKey >>> 48);
    long stateId = stateKey << 16 >>> 16;
    long mergeKey = unit ^ 0x1d9513206a4eL;
    long watchKey = unit ^ 0x11f33b757de0L;
    int watchArm = (int) (watchKey >>> 48);
    long watchId = watchKey << 16 >>> 16;
    long mapKey = unit ^ 0x8ecccd9fdeaL;
    if (owner == null) {
      formatError(0);
    }
    if (state == null) {
      formatError(1);
    }
    if (context == null) {
      formatError(2);
    }
    if (defaultBehavior == null) {
      formatError(3);
    }
    super(superKey, defaultBehavior);
    try {
      this.owner = owner;
      this.context = context;
      Object[] firstBindArgs = ArgPacker.packArgs(ArgPacker.resolveField(2093030327332730666L,
        unit).get(null), null, bindKey);
      Method firstBind = ArgPacker.resolveMethod(2091915936402878363L, unit);
      try {
        firstBind.invoke(this, firstBindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondBindArgs = ArgPacker.packArgs(ArgPacker.resolveField(2159187889967745522L,
        unit).get(null), null, bindKey);
      Method secondBind = ArgPacker.resolveMethod(2091915936402878363L, unit);
      try {
        secondBind.invoke(this, secondBindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] firstSetArgs = ArgPacker.packArgs(ArgPacker.resolveField(2093464924097395402L,
        unit).get(null), (char) stateArm, null, stateId);
      Method firstSet = ArgPacker.resolveMethod(2111450915253530432L, unit);
      try {
        firstSet.invoke(this, firstSetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] mergeArgs = ArgPacker.packArgs(ArgPacker.resolveField(2090405318100352650L,
        unit).get(null), ArgPacker.resolveField(2159187889967745522L, unit).get(null),
        ArgPacker.resolveField(2093030327332730666L, unit).get(null), mergeKey,
        (BiFunction<ActionState, ActionState, ActionState>) (previous, next) -> {
          try {
            long lambdaKey = 46448985096180L;
            int flag = ActionStatus.primaryFlag();
            ActionState result;
            chosen: {
              IllegalArgumentException failure;
              try {
                result = next;
                if (flag == 0) {
                  return result;
                }
                if (result == null) {
                  break chosen;
                }
              } catch (IllegalArgumentException caught) {
                try {
                  throw passThrough(caught);
                } catch (IllegalArgumentException rethrown) {
                  failure = rethrown;
                  throw passThrough(failure);
                }
              }
              try {
                ArgPacker.resolveField(-4917451182346151072L, lambdaKey).setBoolean(this, true);
                return next;
              } catch (IllegalArgumentException caught) {
                failure = caught;
              }
              throw passThrough(failure);
            }
            ArgPacker.resolveField(-4917451182346151072L, lambdaKey).setBoolean(this, false);
            result = previous;
            return result;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
      Method merge = ArgPacker.resolveMethod(2155147094145151879L, unit);
      try {
        merge.invoke(this, mergeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] firstWatchArgs = ArgPacker.packArgs((char) watchArm,
        ArgPacker.resolveField(2090405318100352650L, unit).get(null), watchId, (Consumer<ActionState>) current -> {
          try {
            long lambdaKey = 74295661525053L;
            long innerPackKey = lambdaKey ^ 0x695e54381d9fL;
            ActionStatus status;
            resolved: {
              fallback: {
                IllegalArgumentException failure;
                try {
                  if (current != null) {
                    return;
                  }
                  if (!ArgPacker.resolveField(8937637109216058537L, lambdaKey).getBoolean(this)) {
                    break fallback;
                  }
                } catch (IllegalArgumentException caught) {
                  try {
                    throw passThrough(caught);
                  } catch (IllegalArgumentException rethrown) {
                    failure = rethrown;
                    throw passThrough(failure);
                  }
                }
                try {
                  status = (ActionStatus) ArgPacker.resolveField(8812290763379445866L, lambdaKey).get(null);
                  break resolved;
                } catch (IllegalArgumentException caught) {
                  failure = caught;
                }
                throw passThrough(failure);
              }
              status = (ActionStatus) ArgPacker.resolveField(8842428430715924146L, lambdaKey).get(null);
            }
            Object[] innerArgs = ArgPacker.packArgs(status, null, innerPackKey);
            Method inner = ArgPacker.resolveMethod(8811185233370859739L, lambdaKey);
            try {
              inner.invoke(this, innerArgs);
              return;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
      Method firstWatch = ArgPacker.resolveMethod(2104791511517615999L, unit);
      try {
        firstWatch.invoke(this, firstWatchArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] firstMapArgs = ArgPacker.packArgs(ArgPacker.resolveField(2094906416508166992L,
        unit).get(null), mapKey, ArgPacker.resolveField(2091009700027421625L, unit).get(null),
        (Function<SessionState, CardEvent>) this::resolve);
      Method firstMap = ArgPacker.resolveMethod(2156828213141404303L, unit);
      try {
        firstMap.invoke(this, firstMapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondSetArgs = ArgPacker.packArgs(ArgPacker.resolveField(2091648788252520377L,
        unit).get(null), (char) stateArm, null, stateId);
      Method secondSet = ArgPacker.resolveMethod(2111450915253530432L, unit);
      try {
        secondSet.invoke(this, secondSetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondWatchArgs = ArgPacker.packArgs((char) watchArm,
        ArgPacker.resolveField(2094906416508166992L, unit).get(null), watchId, (Consumer<CardEvent>) event -> {
          try {
            long lambdaKey = 36513980399593L;
            long checkKey = lambdaKey ^ 0x4ae9f3cb8f7L;
            long valueKey = lambdaKey ^ 0x1960b090fa4dL;
            long clearKey = lambdaKey ^ 0x20bb089038e2L;
            int clearArm = (int) (clearKey >>> 48);
            long clearId = clearKey << 16 >>> 16;
            int flag = ActionStatus.primaryFlag();
            Object value;
            present: {
              IllegalArgumentException failure;
              try {
                value = event;
                if (flag == 0) {
                  break present;
                }
                Object[] checkArgs = ArgPacker.packArgs(checkKey);
                Method check = ArgPacker.resolveMethod(-4784869374818918359L, lambdaKey);
                Object receiver = value;
                boolean booleanValue;
                try {
                  booleanValue = (Boolean) check.invoke(receiver, checkArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (booleanValue) {
                  return;
                }
              } catch (IllegalArgumentException caught) {
                try {
                  throw passThrough(caught);
                } catch (IllegalArgumentException rethrown) {
                  failure = rethrown;
                  throw passThrough(failure);
                }
              }
              try {
                Object[] valueArgs = ArgPacker.packArgs(valueKey);
                Method read = ArgPacker.resolveMethod(-4789869147007307185L, lambdaKey);
                try {
                  value = read.invoke(event, valueArgs);
                  break present;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (IllegalArgumentException caught) {
                failure = caught;
              }
              throw passThrough(failure);
            }
            try {
              if (value != null) {
                Object[] clearArgs = ArgPacker.packArgs(ArgPacker.resolveField(-4786479888481366227L,
                  lambdaKey).get(null), (char) clearArm, null, clearId);
                Method clear = ArgPacker.resolveMethod(-4766664447077740588L, lambdaKey);
                try {
                  clear.invoke(this, clearArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              return;
            } catch (IllegalArgumentException caught) {
              throw passThrough(caught);
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
      Method secondWatch = ArgPacker.resolveMethod(2104791511517615999L, unit);
      try {
        secondWatch.invoke(this, secondWatchArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondMapArgs = ArgPacker.packArgs(ArgPacker.resolveField(2056758253356028701L,
        unit).get(null), mapKey, ArgPacker.resolveField(2091648788252520377L, unit).get(null),
        (Function<DateOperations, Runnable>) operations -> {
          long lambdaKey = 13944814001652L;
          try {
            return operations != null ? (() -> {
              try {
                long runKey = 98166985296501L;
                Object[] runArgs = ArgPacker.packArgs(runKey ^ 0x3bb6ac18d816L);
                Method run = ArgPacker.resolveMethod(-8195586565939853110L, runKey);
                try {
                  run.invoke(this, runArgs);
                  return;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow(thrown);
              }
            }) : null;
          } catch (IllegalArgumentException caught) {
            throw passThrough(caught);
          }
        });
      Method secondMap = ArgPacker.resolveMethod(2156828213141404303L, unit);
      try {
        secondMap.invoke(this, secondMapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdSetArgs = ArgPacker.packArgs(ArgPacker.resolveField(2091009700027421625L,
        unit).get(null), (char) stateArm, state, stateId);
      Method thirdSet = ArgPacker.resolveMethod(2111450915253530432L, unit);
      try {
        thirdSet.invoke(this, thirdSetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdMapArgs = ArgPacker.packArgs(ArgPacker.resolveField(2154034475818181808L,
        unit).get(null), mapKey, ArgPacker.resolveField(2091009700027421625L, unit).get(null),
        (Function<SessionState, String>) session -> {
          try {
            long lambdaKey = 106642672538140L;
            Object[] describeArgs = ArgPacker.packArgs(session, lambdaKey ^ 0x1ef1289ae944L, context);
            Method describer = ArgPacker.resolveMethod(6208661713450127805L, lambdaKey);
            try {
              return (String) describer.invoke(null, describeArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
      Method thirdMap = ArgPacker.resolveMethod(2156828213141404303L, unit);
      try {
        thirdMap.invoke(this, thirdMapArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  protected final CardEvent<DateOperations> resolve(@NotNull SessionState state) {
    try {
      long key = 5174819401471L;
      long findKey = key ^ 0x719e862e3094L;
      int flag = ActionStatus.secondaryFlag();
      SessionState current;
      checked: {
        present: {
          IllegalArgumentException failure;
          try {
            current = state;
            if (flag != 0) {
              break checked;
            }
            if (current != null) {
              break present;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw passThrough(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw passThrough(failure);
            }
          }
          try {
            Object[] errorArgs = ArgPacker.packArgs(4);
            Method reportError = ArgPacker.resolveMethod(-6140010932709142493L, key);
            try {
              reportError.invoke(null, errorArgs);
              break present;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw passThrough(failure);
        }
        current = state;
      }
      Object[] findArgs = ArgPacker.packArgs(findKey, current,
        ArgPacker.resolveField(-6012390383016089770L, key).get(this));
      Method find = ArgPacker.resolveMethod(-5963005386566593166L, key);
      Object found;
      try {
        found = find.invoke(null, findArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] wrapArgs = ArgPacker.packArgs(found);
      Method wrap = ArgPacker.resolveMethod(-6012329716019363183L, key);
      try {
        return (CardEvent) wrap.invoke(null, wrapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  public static DateOperations find(@NotNull long key, @NotNull SessionState state,
                                    @NotNull ConsentCallback callback) {
    try {
      long lookupKey = key ^ 0x4cc9d8edb3c8L;
      int flag = ActionStatus.primaryFlag();
      try {
        if (state == null) {
          Object[] errorArgs = ArgPacker.packArgs(5);
          Method reportError = ArgPacker.resolveMethod(-7323348835311984457L, key);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException caught) {
        throw passThrough(caught);
      }
      Object result;
      done: {
        present: {
          IllegalArgumentException failure;
          try {
            result = callback;
            if (flag == 0) {
              break done;
            }
            if (result != null) {
              break present;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw passThrough(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw passThrough(failure);
            }
          }
          try {
            Object[] errorArgs = ArgPacker.packArgs(6);
            Method reportError = ArgPacker.resolveMethod(-7323348835311984457L, key);
            try {
              reportError.invoke(null, errorArgs);
              break present;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw passThrough(failure);
        }
        Object[] lookupArgs = ArgPacker.packArgs(lookupKey, state);
        Method lookup = ArgPacker.resolveMethod(-7173881059483302932L, key);
        Object looked;
        try {
          looked = lookup.invoke(callback, lookupArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] streamArgs = ArgPacker.packArgs(looked);
        Method stream = ArgPacker.resolveMethod(-7188791778974341955L, key);
        Object streamed;
        try {
          streamed = stream.invoke(null, streamArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] mapArgs = ArgPacker.packArgs((Function<ConsentProvider, DateOperations>) provider -> {
          try {
            long providerKey = 26275410555694L;
            long convertKey = providerKey ^ 0x1656a12fd57bL;
            Object[] convertArgs = ArgPacker.packArgs((char) (int) (convertKey >>> 48), convertKey << 16 >>> 16);
            Method convert = ArgPacker.resolveMethod(3627640186707743951L, providerKey);
            try {
              return (DateOperations) convert.invoke(provider, convertArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
        Method map = ArgPacker.resolveMethod(-7188837974248293411L, key);
        Object mapped;
        try {
          mapped = map.invoke(streamed, mapArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] orElseArgs = ArgPacker.packArgs(null);
        Method orElse = ArgPacker.resolveMethod(-7099744383649960644L, key);
        try {
          result = orElse.invoke(mapped, orElseArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return (DateOperations) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  protected static String describe(SessionState state, @NotNull long key, @NotNull ConsentCallback context) {
    try {
      int flag = ActionStatus.primaryFlag();
      Object result;
      InvocationTargetException invocationFailure;
      done: {
        call: {
          present: {
            IllegalArgumentException failure;
            try {
              result = context;
              if (key <= 0L) {
                break done;
              }
              if (flag == 0) {
                break call;
              }
              if (result != null) {
                break present;
              }
            } catch (IllegalArgumentException caught) {
              try {
                throw passThrough(caught);
              } catch (IllegalArgumentException rethrown) {
                failure = rethrown;
                throw passThrough(failure);
              }
            }
            try {
              Object[] errorArgs = ArgPacker.packArgs(7);
              Method reportError = ArgPacker.resolveMethod(-4653003268210211452L, key);
              try {
                reportError.invoke(null, errorArgs);
                break present;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (IllegalArgumentException caught) {
              failure = caught;
            }
            throw passThrough(failure);
          }
          result = context;
        }
        Object[] textArgs = ArgPacker.packArgs(state);
        Method text = ArgPacker.resolveMethod(-5086170208324636093L, key);
        Object receiver = result;
        try {
          result = text.invoke(receiver, textArgs);
        } catch (InvocationTargetException caught) {
          invocationFailure = caught;
          throw invocationFailure.getTargetException();
        }
      }
      try {
        if (false) {
          throw (InvocationTargetException) null;
        }
        return (String) result;
      } catch (InvocationTargetException caught) {
        invocationFailure = caught;
      }
      throw invocationFailure.getTargetException();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void init(long key) {
    try {
      long selectKey = key ^ 0x5cbd17651937L;
      long setKey = key ^ 0x63707e15d568L;
      int setArm = (int) (setKey >>> 48);
      long setId = setKey << 16 >>> 16;
      Object target = ArgPacker.resolveField(5768230522279734862L, key).get(null);
      Object[] readArgs = ArgPacker.packArgs(ArgPacker.resolveField(5771717161915622055L, key)
        .get(null), selectKey);
      Method read = ArgPacker.resolveMethod(5777076392967656835L, key);
      Object value;
      try {
        value = read.invoke(this, readArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] convertArgs = ArgPacker.packArgs((DateOperations) value);
      Method convert = ArgPacker.resolveMethod(5770113535332908557L, key);
      Object converted;
      try {
        converted = convert.invoke(null, convertArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] assignArgs = ArgPacker.packArgs(target, (char) setArm, converted, setId);
      Method assign = ArgPacker.resolveMethod(5788009785193882206L, key);
      try {
        assign.invoke(this, assignArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] clearArgs = ArgPacker.packArgs(ArgPacker.resolveField(5771717161915622055L,
        key).get(null), (char) setArm, null, setId);
      Method clear = ArgPacker.resolveMethod(5788009785193882206L, key);
      try {
        clear.invoke(this, clearArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  boolean matches(long key) {
    try {
      long readKey = key ^ 0x3798f01f6be6L;
      long currentKey = key ^ 0x408888db01a1L;
      Object[] readArgs = ArgPacker.packArgs(ArgPacker.resolveField(2507357428083256438L, key)
        .get(null), readKey);
      Method read = ArgPacker.resolveMethod(2521214775168051026L, key);
      Object value;
      try {
        value = read.invoke(this, readArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      SessionState selected = (SessionState) value;
      Object holder = ArgPacker.resolveField(2504775049055529243L, key).get(this);
      Object[] currentArgs = ArgPacker.packArgs(currentKey);
      Method current = ArgPacker.resolveMethod(2498074366635805286L, key);
      SessionState currentState;
      try {
        currentState = (SessionState) current.invoke(holder, currentArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return selected.equals(currentState);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean isReady(long key) {
    try {
      long checkKey = key ^ 0x3fd4347639aaL;
      int flag = ActionStatus.primaryFlag();
      boolean ready;
      int mode;
      IllegalArgumentException failure;
      decided: {
        evaluated: {
          IllegalArgumentException caughtFailure;
          try {
            Object[] checkArgs = ArgPacker.packArgs(checkKey);
            Method check = ArgPacker.resolveMethod(1975147895467483203L, key);
            try {
              ready = (Boolean) check.invoke(this, checkArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            mode = flag;
            if (key < 0L) {
              break decided;
            }
            if (mode == 0) {
              break evaluated;
            }
            if (!ready) {
              ready = false;
              return ready;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw passThrough(caught);
            } catch (IllegalArgumentException rethrown) {
              caughtFailure = rethrown;
              throw passThrough(caughtFailure);
            }
          }
          try {
            Object holder = ArgPacker.resolveField(1975186809561562781L, key).get(this);
            Object[] holderArgs = ArgPacker.packArgs();
            Method query = ArgPacker.resolveMethod(1979917436638320432L, key);
            try {
              ready = (Boolean) query.invoke(holder, holderArgs);
              break evaluated;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (IllegalArgumentException caught) {
            caughtFailure = caught;
          }
          throw passThrough(caughtFailure);
        }
        try {
          mode = flag;
        } catch (IllegalArgumentException caught) {
          failure = caught;
          throw passThrough(failure);
        }
      }
      try {
        if (mode == 0) {
          return ready;
        }
        if (!ready) {
          ready = false;
          return ready;
        }
        return true;
      } catch (IllegalArgumentException caught) {
        failure = caught;
      }
      throw passThrough(failure);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  void apply(@NotNull DialogHandler handler, long key) {
    try {
      long checkKey = key ^ 0x50fe2738bf26L;
      long setKey = key ^ 0x58abbe57189fL;
      int setArm = (int) (setKey >>> 48);
      long setId = setKey << 16 >>> 16;
      int flag = ActionStatus.secondaryFlag();
      try {
        if (handler == null) {
          Object[] errorArgs = ArgPacker.packArgs(8);
          Method reportError = ArgPacker.resolveMethod(-7232480802644336312L, key);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException caught) {
        throw passThrough(caught);
      }
      ReflectiveAction self;
      ready: {
        IllegalArgumentException failure;
        try {
          self = this;
          if (key < 0L) {
            return;
          }
          if (flag != 0) {
            break ready;
          }
          Object[] checkArgs = ArgPacker.packArgs(checkKey);
          Method check = ArgPacker.resolveMethod(-7069158682923260209L, key);
          ReflectiveAction receiver = self;
          boolean booleanValue;
          try {
            booleanValue = (Boolean) check.invoke(receiver, checkArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!booleanValue) {
            return;
          }
        } catch (IllegalArgumentException caught) {
          try {
            throw passThrough(caught);
          } catch (IllegalArgumentException rethrown) {
            failure = rethrown;
            throw passThrough(failure);
          }
        }
        try {
          self = this;
          break ready;
        } catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw passThrough(failure);
      }
      Object[] setArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7065826819879463062L,
        key).get(null), (char) setArm, handler, setId);
      Method set = ArgPacker.resolveMethod(-7087504866595721303L, key);
      ReflectiveAction receiver = self;
      try {
        set.invoke(receiver, setArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds and throws the IllegalArgumentException reported for a null parameter.
  private static void formatError(int parameterIndex) {
    long key = 13209810503353L;
    int flag = ActionStatus.primaryFlag();
    String template;
    Object[] formatArgs;
    firstDone: {
      IllegalArgumentException lastFailure;
      argFor8: {
        IllegalArgumentException failure8;
        fail8: {
          argFor6: {
            IllegalArgumentException failure6;
            fail6: {
              argFor4: {
                IllegalArgumentException failure4;
                fail4: {
                  argFor3: {
                    IllegalArgumentException failure3;
                    fail3: {
                      argFor2: {
                        IllegalArgumentException failure2;
                        fail2: {
                          argFor1: {
                            IllegalArgumentException failure1;
                            fail1: {
                              try {
                                template = decode(1508877840 + 1822, -1508877840 - 15885, (int) key);
                                formatArgs = new Object[3];
                                if (flag == 0) {
                                  break firstDone;
                                }
                                switch (parameterIndex) {
                                  case 1:
                                    break argFor1;
                                  case 2:
                                    break argFor2;
                                  case 3:
                                    break argFor3;
                                  case 4:
                                  case 5:
                                    break argFor4;
                                  case 6:
                                  case 7:
                                    break argFor6;
                                  case 8:
                                    break argFor8;
                                  default:
                                    break;
                                }
                              } catch (IllegalArgumentException caught) {
                                try {
                                  throw passThrough(caught);
                                } catch (IllegalArgumentException rethrown) {
                                  failure1 = rethrown;
                                  break fail1;
                                }
                              }
                              try {
                                try {
                                  formatArgs[0] = decode(1508877840 + 1823, 1508877840 + 16031,
                                    (int) key);
                                  if (flag == 0) {
                                    break argFor1;
                                  }
                                  break firstDone;
                                } catch (IllegalArgumentException caught) {
                                  failure1 = caught;
                                }
                              } catch (IllegalArgumentException caught) {
                                failure2 = caught;
                                break fail2;
                              }
                            }
                            try {
                              throw passThrough(failure1);
                            } catch (IllegalArgumentException caught) {
                              failure2 = caught;
                              break fail2;
                            }
                          }
                          try {
                            try {
                              formatArgs[0] = decode(1508877840 + 1820, -1508877840 - -9676, (int) key);
                              if (flag == 0) {
                                break argFor2;
                              }
                              break firstDone;
                            } catch (IllegalArgumentException caught) {
                              failure2 = caught;
                            }
                          } catch (IllegalArgumentException caught) {
                            failure3 = caught;
                            break fail3;
                          }
                        }
                        try {
                          throw passThrough(failure2);
                        } catch (IllegalArgumentException caught) {
                          failure3 = caught;
                          break fail3;
                        }
                      }
                      try {
                        try {
                          formatArgs[0] = decode(1508877840 + 1821, 1508877840 + 8308, (int) key);
                          if (flag == 0) {
                            break argFor3;
                          }
                          break firstDone;
                        } catch (IllegalArgumentException caught) {
                          failure3 = caught;
                        }
                      } catch (IllegalArgumentException caught) {
                        failure4 = caught;
                        break fail4;
                      }
                    }
                    try {
                      throw passThrough(failure3);
                    } catch (IllegalArgumentException caught) {
                      failure4 = caught;
                      break fail4;
                    }
                  }
                  try {
                    try {
                      formatArgs[0] = decode(1508877840 + 1818, 1508877840 + 3184, (int) key);
                      if (flag == 0) {
                        break argFor4;
                      }
                      break firstDone;
                    } catch (IllegalArgumentException caught) {
                      failure4 = caught;
                    }
                  } catch (IllegalArgumentException caught) {
                    failure6 = caught;
                    break fail6;
                  }
                }
                try {
                  throw passThrough(failure4);
                } catch (IllegalArgumentException caught) {
                  failure6 = caught;
                  break fail6;
                }
              }
              try {
                try {
                  formatArgs[0] = decode(1508877840 + 1819, -1508877840 - -8413, (int) key);
                  if (flag == 0) {
                    break argFor6;
                  }
                  break firstDone;
                } catch (IllegalArgumentException caught) {
                  failure6 = caught;
                }
              } catch (IllegalArgumentException caught) {
                failure8 = caught;
                break fail8;
              }
            }
            try {
              throw passThrough(failure6);
            } catch (IllegalArgumentException caught) {
              failure8 = caught;
              break fail8;
            }
          }
          try {
            try {
              formatArgs[0] = decode(1508877840 + 1816, -1508877840 - 16975, (int) key);
              if (flag == 0) {
                break argFor8;
              }
              break firstDone;
            } catch (IllegalArgumentException caught) {
              failure8 = caught;
            }
          } catch (IllegalArgumentException caught) {
            lastFailure = caught;
            throw passThrough(lastFailure);
          }
        }
        try {
          throw passThrough(failure8);
        } catch (IllegalArgumentException caught) {
          lastFailure = caught;
          throw passThrough(lastFailure);
        }
      }
      try {
        formatArgs[0] = decode(1508877840 + 1817, 1508877840 + 9643, (int) key);
        break firstDone;
      } catch (IllegalArgumentException caught) {
        lastFailure = caught;
      }
      throw passThrough(lastFailure);
    }
    secondDone: {
      IllegalArgumentException lastDetailFailure;
      detailFor8: {
        IllegalArgumentException detailFailure8;
        detailFail8: {
          detailFor7: {
            IllegalArgumentException detailFailure7;
            detailFail7: {
              detailFor5: {
                IllegalArgumentException detailFailure5;
                detailFail5: {
                  detailFor4: {
                    IllegalArgumentException detailFailure4;
                    detailFail4: {
                      try {
                        formatArgs[1] = decode(1508877840 + 1814, -1508877840 - -4700, (int) key);
                        if (flag == 0) {
                          break secondDone;
                        }
                        switch (parameterIndex) {
                          case 4:
                            break detailFor4;
                          case 5:
                          case 6:
                            break detailFor5;
                          case 7:
                            break detailFor7;
                          case 8:
                            break detailFor8;
                          default:
                            break;
                        }
                      } catch (IllegalArgumentException caught) {
                        try {
                          throw passThrough(caught);
                        } catch (IllegalArgumentException rethrown) {
                          detailFailure4 = rethrown;
                          break detailFail4;
                        }
                      }
                      try {
                        try {
                          formatArgs[2] = decode(1508877840 + 1815, -1508877840 - 6741, (int) key);
                          if (flag == 0) {
                            break detailFor4;
                          }
                          break secondDone;
                        } catch (IllegalArgumentException caught) {
                          detailFailure4 = caught;
                        }
                      } catch (IllegalArgumentException caught) {
                        detailFailure5 = caught;
                        break detailFail5;
                      }
                    }
                    try {
                      throw passThrough(detailFailure4);
                    } catch (IllegalArgumentException caught) {
                      detailFailure5 = caught;
                      break detailFail5;
                    }
                  }
                  try {
                    try {
                      formatArgs[2] = decode(1508877840 + 1812, 1508877840 + 13454, (int) key);
                      if (flag == 0) {
                        break detailFor5;
                      }
                      break secondDone;
                    } catch (IllegalArgumentException caught) {
                      detailFailure5 = caught;
                    }
                  } catch (IllegalArgumentException caught) {
                    detailFailure7 = caught;
                    break detailFail7;
                  }
                }
                try {
                  throw passThrough(detailFailure5);
                } catch (IllegalArgumentException caught) {
                  detailFailure7 = caught;
                  break detailFail7;
                }
              }
              try {
                try {
                  formatArgs[2] = decode(1508877840 + 1813, -1508877840 - 19436, (int) key);
                  if (flag == 0) {
                    break detailFor7;
                  }
                  break secondDone;
                } catch (IllegalArgumentException caught) {
                  detailFailure7 = caught;
                }
              } catch (IllegalArgumentException caught) {
                detailFailure8 = caught;
                break detailFail8;
              }
            }
            try {
              throw passThrough(detailFailure7);
            } catch (IllegalArgumentException caught) {
              detailFailure8 = caught;
              break detailFail8;
            }
          }
          try {
            try {
              formatArgs[2] = decode(1508877840 + 1810, 1508877840 + 5458, (int) key);
              if (flag == 0) {
                break detailFor8;
              }
              break secondDone;
            } catch (IllegalArgumentException caught) {
              detailFailure8 = caught;
            }
          } catch (IllegalArgumentException caught) {
            lastDetailFailure = caught;
            throw passThrough(lastDetailFailure);
          }
        }
        try {
          throw passThrough(detailFailure8);
        } catch (IllegalArgumentException caught) {
          lastDetailFailure = caught;
          throw passThrough(lastDetailFailure);
        }
      }
      try {
        formatArgs[2] = decode(1508877840 + 1811, -1508877840 - 10794, (int) key);
        break secondDone;
      } catch (IllegalArgumentException caught) {
        lastDetailFailure = caught;
      }
      throw passThrough(lastDetailFailure);
    }
    String message = String.format(template, formatArgs);
    throw new IllegalArgumentException(message);
  }

  private static IllegalArgumentException passThrough(IllegalArgumentException e) {
    return e;
  }

  // Decrypts the table entry picked by seed and idx once and caches the interned result.
  private static String decode(int seed, int rand, int idx) {
    int p = (seed ^ idx ^ 0xffffab97) & 0xffff;
    if (interned[p] == null) {
      char[] data = strings[p].toCharArray();
      int key1 = switch (data[0] &0xff) {
        case 0 -> 0x8d;
        case 1 -> 0x7c;
        case 2 -> 0xd3;
        case 3 -> 0xf0;
        case 4 -> 0xa1;
        case 5 -> 0x10;
        case 6 -> 0xd7;
        case 7 -> 0xeb;
        case 8 -> 0x92;
        case 9 -> 0xce;
        case 10 -> 0xab;
        case 11 -> 0x79;
        case 12 -> 0xf3;
        case 13 -> 0xc7;
        case 14 -> 0xf;
        case 15 -> 0xda;
        case 16 -> 0x3;
        case 17 -> 0x53;
        case 18 -> 0x80;
        case 19 -> 0x0;
        case 20 -> 0x70;
        case 21 -> 0xbb;
        case 22 -> 0xe1;
        case 23 -> 0x26;
        case 24 -> 0x34;
        case 25 -> 0x56;
        case 26 -> 0x58;
        case 27 -> 0x61;
        case 28 -> 0xac;
        case 29 -> 0x4e;
        case 30 -> 0xa4;
        case 31 -> 0x33;
        case 32 -> 0x2c;
        case 33 -> 0x71;
        case 34 -> 0x85;
        case 35 -> 0x55;
        case 36 -> 0x2;
        case 37 -> 0xaf;
        case 38 -> 0xe0;
        case 39 -> 0x4b;
        case 40 -> 0xe2;
        case 41 -> 0x27;
        case 42 -> 0x51;
        case 43 -> 0x9e;
        case 44 -> 0x7b;
        case 45 -> 0x73;
        case 46 -> 0xa;
        case 47 -> 0x40;
        case 48 -> 0xb9;
        case 49 -> 0x36;
        case 50 -> 0xcb;
        case 51 -> 0xf5;
        case 52 -> 0x49;
        case 53 -> 0xfd;
        case 54 -> 0xc8;
        case 55 -> 0xb7;
        case 56 -> 0x37;
        case 57 -> 0xa6;
        case 58 -> 0xe5;
        case 59 -> 0x5f;
        case 60 -> 0xa5;
        case 61 -> 0x1d;
        case 62 -> 0xa2;
        case 63 -> 0x9;
        case 64 -> 0x4c;
        case 65 -> 0xfc;
        case 66 -> 0x7e;
        case 67 -> 0x39;
        case 68 -> 0xc2;
        case 69 -> 0x1f;
        case 70 -> 0x21;
        case 71 -> 0x63;
        case 72 -> 0x84;
        case 73 -> 0xb1;
        case 74 -> 0xc9;
        case 75 -> 0x9a;
        case 76 -> 0x1;
        case 77 -> 0x11;
        case 78 -> 0xf4;
        case 79 -> 0x6d;
        case 80 -> 0x5e;
        case 81 -> 0xc6;
        case 82 -> 0x2f;
        case 83 -> 0xd2;
        case 84 -> 0x50;
        case 85 -> 0xd0;
        case 86 -> 0xba;
        case 87 -> 0xfb;
        case 88 -> 0x98;
        case 89 -> 0xf7;
        case 90 -> 0x99;
        case 91 -> 0x12;
        case 92 -> 0x6a;
        case 93 -> 0x48;
        case 94 -> 0x20;
        case 95 -> 0x24;
        case 96 -> 0x22;
        case 97 -> 0x2d;
        case 98 -> 0xfa;
        case 99 -> 0x4f;
        case 100 -> 0x89;
        case 101 -> 0x87;
        case 102 -> 0x28;
        case 103 -> 0x35;
        case 104 -> 0xdf;
        case 105 -> 0x1b;
        case 106 -> 0x6e;
        case 107 -> 0x8b;
        case 108 -> 0x13;
        case 109 -> 0x23;
        case 110 -> 0x3f;
        case 111 -> 0x5c;
        case 112 -> 0x8;
        case 113 -> 0x2e;
        case 114 -> 0xe7;
        case 115 -> 0x54;
        case 116 -> 0xa7;
        case 117 -> 0x44;
        case 118 -> 0x52;
        case 119 -> 0xc1;
        case 120 -> 0xc5;
        case 121 -> 0x77;
        case 122 -> 0xca;
        case 123 -> 0xdb;
        case 124 -> 0x15;
        case 125 -> 0x7a;
        case 126 -> 0x17;
        case 127 -> 0x5a;
        case 128 -> 0x94;
        case 129 -> 0xad;
        case 130 -> 0xdd;
        case 131 -> 0xed;
        case 132 -> 0x4a;
        case 133 -> 0x31;
        case 134 -> 0xa0;
        case 135 -> 0xd8;
        case 136 -> 0xff;
        case 137 -> 0x30;
        case 138 -> 0x65;
        case 139 -> 0x2b;
        case 140 -> 0x78;
        case 141 -> 0x8a;
        case 142 -> 0x46;
        case 143 -> 0x88;
        case 144 -> 0x25;
        case 145 -> 0x6f;
        case 146 -> 0xea;
        case 147 -> 0xd;
        case 148 -> 0x42;
        case 149 -> 0x64;
        case 150 -> 0x45;
        case 151 -> 0x96;
        case 152 -> 0x68;
        case 153 -> 0xbc;
        case 154 -> 0x14;
        case 155 -> 0x3d;
        case 156 -> 0x3b;
        case 157 -> 0x9b;
        case 158 -> 0x60;
        case 159 -> 0x7f;
        case 160 -> 0x8e;
        case 161 -> 0xc3;
        case 162 -> 0xf1;
        case 163 -> 0x75;
        case 164 -> 0x76;
        case 165 -> 0x72;
        case 166 -> 0xf9;
        case 167 -> 0x5d;
        case 168 -> 0xae;
        case 169 -> 0xf6;
        case 170 -> 0xb6;
        case 171 -> 0xd4;
        case 172 -> 0xcd;
        case 173 -> 0xd5;
        case 174 -> 0xdc;
        case 175 -> 0xe3;
        case 176 -> 0x7d;
        case 177 -> 0xfe;
        case 178 -> 0xe8;
        case 179 -> 0xd6;
        case 180 -> 0xcc;
        case 181 -> 0x9d;
        case 182 -> 0x86;
        case 183 -> 0xe6;
        case 184 -> 0x6;
        case 185 -> 0xbe;
        case 186 -> 0x8c;
        case 187 -> 0xe4;
        case 188 -> 0x57;
        case 189 -> 0x4;
        case 190 -> 0xe;
        case 191 -> 0xf2;
        case 192 -> 0xee;
        case 193 -> 0x91;
        case 194 -> 0xa9;
        case 195 -> 0x29;
        case 196 -> 0xf8;
        case 197 -> 0x95;
        case 198 -> 0xc0;
        case 199 -> 0x2a;
        case 200 -> 0x8f;
        case 201 -> 0x93;
        case 202 -> 0x4d;
        case 203 -> 0xc4;
        case 204 -> 0x83;
        case 205 -> 0xaa;
        case 206 -> 0x6c;
        case 207 -> 0xb8;
        case 208 -> 0x19;
        case 209 -> 0x82;
        case 210 -> 0xb4;
        case 211 -> 0xbd;
        case 212 -> 0x69;
        case 213 -> 0x3e;
        case 214 -> 0x97;
        case 215 -> 0xde;
        case 216 -> 0x9f;
        case 217 -> 0x5b;
        case 218 -> 0xef;
        case 219 -> 0x62;
        case 220 -> 0xd1;
        case 221 -> 0x47;
        case 222 -> 0x3c;
        case 223 -> 0xc;
        case 224 -> 0x67;
        case 225 -> 0xcf;
        case 226 -> 0xa3;
        case 227 -> 0x43;
        case 228 -> 0x38;
        case 229 -> 0x59;
        case 230 -> 0x66;
        case 231 -> 0xb3;
        case 232 -> 0x18;
        case 233 -> 0x1a;
        case 234 -> 0xb5;
        case 235 -> 0xb0;
        case 236 -> 0x16;
        case 237 -> 0x3a;
        case 238 -> 0xec;
        case 239 -> 0x74;
        case 240 -> 0x41;
        case 241 -> 0x1e;
        case 242 -> 0x5;
        case 243 -> 0xb;
        case 244 -> 0x81;
        case 245 -> 0xbf;
        case 246 -> 0xe9;
        case 247 -> 0x6b;
        case 248 -> 0x1c;
        case 249 -> 0x9c;
        case 250 -> 0x90;
        case 251 -> 0x7;
        case 252 -> 0x32;
        case 253 -> 0xa8;
        case 254 -> 0xb2;
        default -> 0xd9;
      };
      int mixed;
      int hash1 = ((mixed = rand ^ idx) & 0xff) - key1;
      if (hash1 < 0) hash1 += 0x100;
      int hash2 = ((mixed & 0xffff) >>> 0x8) - key1;
      if (hash2 < 0) hash2 += 0x100;
      for (int i = 0; i < data.length; i++)
        if (i % 2 == 0) {
          data[i] = (char) (data[i] ^ hash1);
          hash1 = ((hash1 >>> 0x3 | hash1 << 0x5) ^ data[i]) & 0xff;
        } else {
          data[i] = (char) (data[i] ^ hash2);
          hash2 = ((hash2 >>> 0x3 | hash2 << 0x5) ^ data[i]) & 0xff;
        }
      interned[p] = new String(data).intern();
    }
    return interned[p];
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
