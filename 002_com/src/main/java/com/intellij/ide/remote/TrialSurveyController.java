package com.intellij.ide.remote;

import com.intellij.ide.codewithme.client.SurveyStatus;
import com.intellij.ide.codewithme.client.session.SessionModel;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.licensing.consent.ItemStatus;
import com.intellij.feedback.survey.SurveyResult;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.consent.RemoteServiceProxy;
import com.intellij.ide.licensing.survey.SurveyFrame;
import com.intellij.ide.licensing.survey.SurveyStep;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.platform.experiment.ab.temporary.ShowTrialSurveyOption;
import com.intellij.util.containers.ContainerUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

import com.jetbrains.codeWithMe.model.ArgPacker;

public class TrialSurveyController extends SurveyBase implements SurveyActions {
  private static final Logger LOG;

  private final List<SurveyItem> items;
  private final RemoteServiceProxy state;
  private final Executor executor;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  static {
    String[] strings = new String[22];
    int count = 0;
    String data = "";
    int dataLength = ""
      .length();
    char chunkLength = '\u001b';
    int position = -1;
    decode:
    while (true) {
      int key = 82;
      position++;
      String chunk = data.substring(position, position + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int charIndex = 0;
        int limit = charCount;
        int chunkKey = key;
        int ready;
        if (charCount <= 1) {
          ready = 0;
        } else {
          ready = 1;
        }
        while (true) {
          if (ready != 0) {
            if (limit <= charIndex) {
              String decoded = new String(chars).intern();
              switch (currentStage) {
                case 0:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < dataLength) {
                    chunkLength = data.charAt(position);
                    break;
                  }
                  break decode;
                default:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < dataLength) {
                    chunkLength = data.charAt(position);
                    continue decode;
                  }
                  data = "";
                  dataLength = ""
                    .length();
                  chunkLength = '\u0006';
                  position = -1;
                  break;
              }
              key = 62;
              position++;
              chunk = data.substring(position, position + chunkLength);
              stage = 0;
              break;
            }
            ready = 0;
            continue;
          }
          int mixKey = chunkKey;
          char[] target = chars;
          int targetIndex = charIndex;
          while (true) {
            char ch = target[targetIndex];
            int salt;
            switch (charIndex % 7) {
              case 0:
                salt = 88;
                break;
              case 1:
                salt = 109;
                break;
              case 2:
                salt = 43;
                break;
              case 3:
                salt = 127;
                break;
              case 4:
                salt = 45;
                break;
              case 5:
                salt = 96;
                break;
              default:
                salt = 57;
                break;
            }
            target[targetIndex] = (char) (ch ^ (mixKey ^ salt));
            charIndex++;
            if (chunkKey != 0) {
              ready = 1;
              break;
            }
            mixKey = chunkKey;
            target = chars;
            targetIndex = chunkKey;
          }
        }
      }
    }
    encryptedStrings = strings;
    decryptedStrings = new String[22];
    LOG = Logger.getInstance(TrialSurveyController.class);
  }

  public TrialSurveyController(@NotNull ClientFactory factory,
                               @NotNull SessionState sessionState,
                               @NotNull ConsentCallback callback,
                               @NotNull ConsentPrompt consentPrompt,
                               @NotNull SessionModel sessionModel,
                               @NotNull List list,
                               @NotNull Executor executor,
                               long seed) throws IllegalAccessException {
    long baseKey = seed ^ 0x6f9790ea61e3L;
    long validateKey = seed ^ 0xc964c104582L;
    int validateHigh = (int) (validateKey >>> 48);
    long validateLow = validateKey << 16 >>> 16;
    long listenKey = seed ^ 0x3008bdb7be7aL;
    int listenHigh = (int) (listenKey >>> 48);
    long listenLow = listenKey << 16 >>> 16;
    long itemKey = seed ^ 0x3008bdb7be7aL;
    int itemHigh = (int) (itemKey >>> 48);
    long itemLow = itemKey << 16 >>> 16;
    long proxyKey = seed ^ 0x5ceece5b745fL;
    long actionsKey = seed ^ 0x68b2459ff405L;
    int flag = (LazyValue.getKey() == null ? 1 : 0);
    if (factory == null) {
      reportNull(0);
    }
    if (sessionState == null) {
      reportNull(1);
    }
    if (callback == null) {
      reportNull(2);
    }
    if (consentPrompt == null) {
      reportNull(3);
    }
    if (sessionModel == null) {
      reportNull(4);
    }
    if (list == null) {
      reportNull(5);
    }
    if (executor == null) {
      reportNull(6);
    }
    super(factory, sessionState, callback, baseKey, consentPrompt,
          (SurveyStep) ArgPacker.resolveField(-2407111001988457186L, seed).get(null));
    try {
      this.executor = executor;
      Object[] validateArgs = ArgPacker.packArgs((char) validateHigh, list, validateLow);
      Method validateMethod = ArgPacker.resolveMethod(-2416643340181356454L, seed);
      try {
        validateMethod.invoke(null, validateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      items = new ArrayList<>();
      Object[] modelListenerArgs = ArgPacker.packArgs((char) listenHigh,
        ArgPacker.resolveField(-2406965694056383216L, seed).get(null), listenLow, (Consumer<SurveyEvent>) event -> {
          try {
            long lambdaSeed = 69307626548239L;
            long lambdaKey = lambdaSeed ^ 0x3e866a316b04L;
            Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-1265366180315886088L,
              lambdaSeed).get(null), (char) (int) (lambdaKey >>> 48), event, lambdaKey << 16 >>> 16);
            Method target = ArgPacker.resolveMethod(-1267835107585377094L, lambdaSeed);
            try {
              target.invoke(sessionModel, arguments);
              return;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      Method modelListenerMethod = ArgPacker.resolveMethod(-2400531568079596315L, seed);
      try {
        modelListenerMethod.invoke(this, modelListenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] ownListenerArgs = ArgPacker.packArgs((char) itemHigh,
        ArgPacker.resolveField(-2406965694056383216L, seed).get(null), itemLow, (Consumer<SurveyEvent>) event -> {
          try {
            long lambdaSeed = 4893301458757L;
            long lambdaKey = lambdaSeed ^ 0x5fdd53a404eL;
            Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-4234862138659592526L,
              lambdaSeed).get(null), (char) (int) (lambdaKey >>> 48), event, lambdaKey << 16 >>> 16);
            Method target = ArgPacker.resolveMethod(-4218392124735293576L, lambdaSeed);
            try {
              target.invoke(this, arguments);
              return;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      Method ownListenerMethod = ArgPacker.resolveMethod(-2413926642134265413L, seed);
      try {
        ownListenerMethod.invoke(sessionModel, ownListenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object panel = ArgPacker.resolveField(-2416538074124611074L, seed).get(this);
      Object[] panelArgs = ArgPacker.packArgs(sessionModel);
      Method panelMethod = ArgPacker.resolveMethod(-2501656440075538253L, seed);
      try {
        panelMethod.invoke(panel, panelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object listPanel = ArgPacker.resolveField(-2416538074124611074L, seed).get(this);
      Object[] listPanelArgs = ArgPacker.packArgs(list);
      Method listPanelMethod = ArgPacker.resolveMethod(-2521607996996955966L, seed);
      try {
        listPanelMethod.invoke(listPanel, listPanelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      state = new RemoteServiceProxy(proxyKey, consentPrompt, callback, sessionState);
      Object[] actionsArgs = ArgPacker.packArgs(actionsKey, sessionState);
      Method actionsMethod = ArgPacker.resolveMethod(-2416478474566907440L, seed);
      try {
        actionsMethod.invoke(this, actionsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] iteratorArgs = ArgPacker.packArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(-2472112713619535527L, seed);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = ArgPacker.packArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(-2471718637111474315L, seed);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!hasNext) {
          break;
        }
        Object[] nextArgs = ArgPacker.packArgs();
        Method nextMethod = ArgPacker.resolveMethod(-2471643069306639721L, seed);
        Object next;
        try {
          next = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        SurveyItem item = (SurveyItem) next;
        try {
          Object[] stateListenerArgs = ArgPacker.packArgs((char) itemHigh,
            ArgPacker.resolveField(-2411471223530381110L, seed).get(null), itemLow,
            (Consumer<ItemState>) itemState -> {
              try {
                long lambdaSeed = 100066555119652L;
                long lambdaKey = lambdaSeed ^ 0x5a8c153c4f2fL;
                Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-3869745582161185783L,
                  lambdaSeed).get(null), (char) (int) (lambdaKey >>> 48), itemState, lambdaKey << 16 >>> 16);
                Method target = ArgPacker.resolveMethod(-3885447835128236007L, lambdaSeed);
                try {
                  target.invoke(this, arguments);
                  return;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
              }
            });
          Method stateListenerMethod = ArgPacker.resolveMethod(-2413926642134265413L, seed);
          try {
            stateListenerMethod.invoke(item, stateListenerArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] eventListenerArgs = ArgPacker.packArgs((char) itemHigh,
            ArgPacker.resolveField(-2406965694056383216L, seed).get(null), itemLow,
            (Consumer<SurveyEvent>) event -> {
              try {
                long lambdaSeed = 115901343078844L;
                long lambdaKey = lambdaSeed ^ 0x68e7f8269eb7L;
                Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(2000673867595348043L,
                  lambdaSeed).get(null), (char) (int) (lambdaKey >>> 48), event, lambdaKey << 16 >>> 16);
                Method target = ArgPacker.resolveMethod(1985013952698132865L, lambdaSeed);
                try {
                  target.invoke(this, arguments);
                  return;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
              }
            });
          Method eventListenerMethod = ArgPacker.resolveMethod(-2413926642134265413L, seed);
          try {
            eventListenerMethod.invoke(item, eventListenerArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] resultListenerArgs = ArgPacker.packArgs((char) itemHigh,
            ArgPacker.resolveField(-2413229553796033511L, seed).get(null), itemLow,
            (Consumer<SurveyResult>) result -> {
              try {
                long lambdaSeed = 34428904618221L;
                long lambdaKey = lambdaSeed ^ 0x1ede80e5bfe6L;
                Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(4217732671496433683L,
                  lambdaSeed).get(null), (char) (int) (lambdaKey >>> 48), result, lambdaKey << 16 >>> 16);
                Method target = ArgPacker.resolveMethod(4241644921544968400L, lambdaSeed);
                try {
                  target.invoke(this, arguments);
                  return;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
              }
            });
          Method resultListenerMethod = ArgPacker.resolveMethod(-2413926642134265413L, seed);
          try {
            resultListenerMethod.invoke(item, resultListenerArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          int currentFlag = flag;
          if (seed > 0L) {
            if (currentFlag == 0) {
              return;
            }
            currentFlag = flag;
          }
          if (currentFlag != 0) {
            continue;
          }
        } catch (IllegalArgumentException e) {
          throw wrap(e);
        }
        break;
      }
      Object[] frameListenerArgs = ArgPacker.packArgs((char) listenHigh,
        ArgPacker.resolveField(-2413111068877830987L, seed).get(null), listenLow,
        (Consumer<SurveyFrame>) frame -> {
          try {
            long lambdaSeed = 8422604746643L;
            long supplierKey = lambdaSeed ^ 0x42a74620e89L;
            int supplierHigh = (int) (supplierKey >>> 48);
            long supplierLow = supplierKey << 16 >>> 16;
            long frameKey = lambdaSeed ^ 0x6279019a898L;
            int frameHigh = (int) (frameKey >>> 48);
            long frameLow = frameKey << 16 >>> 16;
            Object[] supplierArgs = ArgPacker.packArgs(ArgPacker.resolveField(3248576030723803289L,
              lambdaSeed).get(null), (char) supplierHigh, supplierLow, (Supplier<SurveyStep>) () -> {
                try {
                  return (SurveyStep) ArgPacker.resolveField(-5746461380929817658L,
                    80028018586175L).get(null);
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              });
            Method supplierMethod = ArgPacker.resolveMethod(3311625990377573404L, lambdaSeed);
            try {
              supplierMethod.invoke(frame, supplierArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] frameArgs = ArgPacker.packArgs(ArgPacker.resolveField(3312091554903799745L,
              lambdaSeed).get(null), (char) frameHigh, frame, frameLow);
            Method frameMethod = ArgPacker.resolveMethod(3313389346097364774L, lambdaSeed);
            try {
              frameMethod.invoke(sessionModel, frameArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            list.forEach((Consumer<SurveyItem>) surveyItem -> {
              try {
                long innerSeed = 31430048176296L;
                long innerKey = innerSeed ^ 0x1d1b7a9fdfa3L;
                Object[] innerArgs = ArgPacker.packArgs(ArgPacker.resolveField(6543152484454154490L,
                  innerSeed).get(null), (char) (int) (innerKey >>> 48), frame, innerKey << 16 >>> 16);
                Method innerMethod = ArgPacker.resolveMethod(6539399500408293405L, innerSeed);
                try {
                  innerMethod.invoke(surveyItem, innerArgs);
                  return;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
              }
            });
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      Method frameListenerMethod = ArgPacker.resolveMethod(-2400531568079596315L, seed);
      try {
        frameListenerMethod.invoke(this, frameListenerArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void validateItems(char high, List list, long low) {
    try {
      long key = (long) high << 48 | low << 16 >>> 16;
      int flag = (LazyValue.getKey() == null ? 1 : 0);
      boolean result;
      checked:
      {
        notEmpty:
        {
          IllegalArgumentException failure;
          try {
            Object[] isEmptyArgs = ArgPacker.packArgs();
            Method isEmptyMethod = ArgPacker.resolveMethod(-7423698607418148363L, key);
            try {
              result = (Boolean) isEmptyMethod.invoke(list, isEmptyArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (flag == 0) {
              break checked;
            }
            if (!result) {
              break notEmpty;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw wrap(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw wrap(failure);
            }
          }
          try {
            throw new IllegalArgumentException(decryptString(-1210693590 - -(char) -8841, 1210562520 + (char) -203,
                                                             (int) key));
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw wrap(failure);
        }
        result = ContainerUtil.exists(list, candidate -> isRequiredCard((SurveyItem) candidate));
      }
      try {
        if (!result) {
          throw new IllegalStateException(decryptString(-1210693590 - -(char) -8842, -1210562520 + -(char) -3311,
                                                        (int) key));
        }
        return;
      } catch (IllegalArgumentException e) {
        throw wrap(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void initActions(long seed, SessionState sessionState) {
    try {
      long factoryKey = seed ^ 0x41a50f84ca75L;
      long showKey = seed ^ 0x6f69dbe3afe9L;
      int showHigh = (int) (showKey >>> 48);
      long showLow = showKey << 16 >>> 16;
      Object[] actionArgs = ArgPacker.packArgs(ArgPacker.resolveField(3055654945691541630L,
        seed).get(null), factoryKey, ArgPacker.resolveField(3053545276847306004L, seed).get(null),
        (Function<SurveyItem, Runnable>) item -> {
          long lambdaSeed = 30879850352127L;
          try {
            if (item instanceof SessionModel) {
              return null;
            }
          } catch (IllegalArgumentException e) {
            throw wrap(e);
          }
          return () -> {
            try {
              long actionSeed = 75931042304022L;
              long actionKey = actionSeed ^ 0x44818889571dL;
              Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-3272862762419302944L,
                actionSeed).get(null), (char) (int) (actionKey >>> 48),
                (SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(-3276377289328321265L,
                  actionSeed).get(this), candidate -> isSessionModelForAction((SurveyItem) candidate)), actionKey << 16 >>> 16);
              Method target = ArgPacker.resolveMethod(-3303949109631918037L, actionSeed);
              try {
                target.invoke(this, arguments);
                return;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          };
        });
      Method actionMethod = ArgPacker.resolveMethod(3058470387291016464L, seed);
      try {
        actionMethod.invoke(this, actionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] stateArgs = ArgPacker.packArgs(ArgPacker.resolveField(3070200916806919206L,
        seed).get(null), (char) showHigh, sessionState, showLow);
      Method stateMethod = ArgPacker.resolveMethod(3085572822924335327L, seed);
      try {
        stateMethod.invoke(this, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] modelArgs = ArgPacker.packArgs(ArgPacker.resolveField(3053545276847306004L,
        seed).get(null), (char) showHigh,
        (SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(3059021524700194299L, seed)
          .get(this), candidate -> isSessionModel((SurveyItem) candidate)), showLow);
      Method modelMethod = ArgPacker.resolveMethod(3085572822924335327L, seed);
      try {
        modelMethod.invoke(this, modelArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static List buildSessionItems(@NotNull long seed, @NotNull SurveyActions actions, List list) {
    try {
      long titleKey = seed ^ 0x4ac2b0d89499L;
      long itemKey = seed ^ 0x300d0628eb81L;
      int flag = (LazyValue.getKey() == null ? 0 : 1);
      try {
        if (actions == null) {
          Object[] reportArgs = ArgPacker.packArgs(7);
          Method reportMethod = ArgPacker.resolveMethod(7029325964573289916L, seed);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw wrap(e);
      }
      ArrayList result = new ArrayList<>();
      Object[] iteratorArgs = ArgPacker.packArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(7082276047987783329L, seed);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = ArgPacker.packArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(7082674444432881805L, seed);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object next = null;
        int finished;
        if (hasNext) {
          Object[] nextArgs = ArgPacker.packArgs();
          Method nextMethod = ArgPacker.resolveMethod(7082741259089040751L, seed);
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          finished = 0;
        } else {
          finished = 1;
        }
        while (true) {
          if (finished != 0) {
            next = result;
            if (seed >= 0L) {
              return (List) next;
            }
            finished = 0;
            continue;
          }
          SurveyItem item = (SurveyItem) next;
          IllegalArgumentException skipped;
          IllegalArgumentException failure;
          failed:
          {
            boolean matches;
            int currentFlag;
            secondCheck:
            {
              afterFirst:
              {
                notConfiguration:
                {
                  IllegalArgumentException configError;
                  try {
                    matches = item instanceof ConfigurationModel;
                    currentFlag = flag;
                    if (seed < 0L) {
                      break secondCheck;
                    }
                    if (currentFlag != 0) {
                      break afterFirst;
                    }
                    if (!matches) {
                      break notConfiguration;
                    }
                  } catch (IllegalArgumentException caught) {
                    try {
                      throw wrap(caught);
                    } catch (IllegalArgumentException rethrown) {
                      configError = rethrown;
                      throw wrap(configError);
                    }
                  }
                  try {
                    Object[] titleArgs = ArgPacker.packArgs(titleKey,
                      decryptString(-2119270830 + -(char) -24967, 2119270830 + (char) -706, (int) seed),
                      new Object[0]);
                    Method titleMethod = ArgPacker.resolveMethod(7096267589686736958L, seed);
                    Object title;
                    try {
                      title = titleMethod.invoke(null, titleArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] checkArgs = ArgPacker.packArgs(actions);
                    Method checkMethod = ArgPacker.resolveMethod(7034489646640318820L, seed);
                    try {
                      checkMethod.invoke(null, checkArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] itemArgs = ArgPacker.packArgs(itemKey, title,
                      (Supplier<CompletionStage>) () -> actions.showConfiguration());
                    Method itemMethod = ArgPacker.resolveMethod(7029410309648247314L, seed);
                    Object sessionItem;
                    try {
                      sessionItem = itemMethod.invoke(null, itemArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] addArgs = ArgPacker.packArgs(sessionItem);
                    Method addMethod = ArgPacker.resolveMethod(7111274691537407819L, seed);
                    try {
                      addMethod.invoke(result, addArgs);
                      break notConfiguration;
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                  } catch (IllegalArgumentException caught) {
                    configError = caught;
                  }
                  throw wrap(configError);
                }
                matches = item instanceof ClientSession;
              }
              try {
                currentFlag = flag;
              } catch (IllegalArgumentException caught) {
                skipped = caught;
                break failed;
              }
            }
            IllegalArgumentException laterError;
            IllegalArgumentException finalError;
            failedLater:
            {
              thirdCheck:
              {
                afterSecond:
                {
                  notClientSession:
                  {
                    try {
                      if (seed <= 0L) {
                        break thirdCheck;
                      }
                      if (currentFlag != 0) {
                        break afterSecond;
                      }
                      if (!matches) {
                        break notClientSession;
                      }
                    } catch (IllegalArgumentException caught) {
                      skipped = caught;
                      break failed;
                    }
                    try {
                      Object[] titleArgs = ArgPacker.packArgs(titleKey,
                        decryptString(-2119270830 + -(char) -24966, 2119270830 + (char) -22371,
                                      (int) seed), new Object[0]);
                      Method titleMethod = ArgPacker.resolveMethod(7096267589686736958L,
                        seed);
                      Object title;
                      try {
                        title = titleMethod.invoke(null, titleArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] textArgs = ArgPacker.packArgs(titleKey,
                        decryptString(-2119270830 + -(char) -24973, -2119270830 + -(char) -4187,
                                      (int) seed), new Object[0]);
                      Method textMethod = ArgPacker.resolveMethod(7096267589686736958L,
                        seed);
                      Object text;
                      try {
                        text = textMethod.invoke(null, textArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] checkArgs = ArgPacker.packArgs(actions);
                      Method checkMethod = ArgPacker.resolveMethod(7034489646640318820L,
                        seed);
                      try {
                        checkMethod.invoke(null, checkArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] itemArgs = ArgPacker.packArgs(title, text,
                        (Supplier<CompletionStage>) () -> actions.startTrialSurvey());
                      Method itemMethod = ArgPacker.resolveMethod(7029454244644695978L,
                        seed);
                      Object sessionItem;
                      try {
                        sessionItem = itemMethod.invoke(null, itemArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] addArgs = ArgPacker.packArgs(sessionItem);
                      Method addMethod = ArgPacker.resolveMethod(7111274691537407819L,
                        seed);
                      try {
                        addMethod.invoke(result, addArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                    } catch (IllegalArgumentException caught) {
                      failure = caught;
                      throw wrap(failure);
                    }
                  }
                  matches = item instanceof TrialCard;
                }
                try {
                  currentFlag = flag;
                } catch (IllegalArgumentException caught) {
                  laterError = caught;
                  break failedLater;
                }
              }
              added:
              {
                try {
                  try {
                    if (currentFlag != 0 || !matches) {
                      break added;
                    }
                  } catch (IllegalArgumentException caught) {
                    laterError = caught;
                    break failedLater;
                  }
                  Object[] titleArgs = ArgPacker.packArgs(titleKey,
                    decryptString(-2119270830 + -(char) -24972, 2119270830 + (char) -31379, (int) seed),
                    new Object[0]);
                  Method titleMethod = ArgPacker.resolveMethod(7096267589686736958L, seed);
                  Object title;
                  try {
                    title = titleMethod.invoke(null, titleArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] checkArgs = ArgPacker.packArgs(actions);
                  Method checkMethod = ArgPacker.resolveMethod(7034489646640318820L, seed);
                  try {
                    checkMethod.invoke(null, checkArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] itemArgs = ArgPacker.packArgs(itemKey, title,
                    (Supplier<CompletionStage>) () -> actions.showTrialCard());
                  Method itemMethod = ArgPacker.resolveMethod(7029410309648247314L, seed);
                  Object sessionItem;
                  try {
                    sessionItem = itemMethod.invoke(null, itemArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] addArgs = ArgPacker.packArgs(sessionItem);
                  Method addMethod = ArgPacker.resolveMethod(7111274691537407819L, seed);
                  try {
                    ((Boolean) addMethod.invoke(result, addArgs)).booleanValue();
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (IllegalArgumentException caught) {
                  finalError = caught;
                  throw wrap(finalError);
                }
              }
              if (flag != 0) {
                finished = 1;
                continue;
              }
              break;
            }
            try {
              throw wrap(laterError);
            } catch (IllegalArgumentException caught) {
              finalError = caught;
            }
            throw wrap(finalError);
          }
          try {
            throw wrap(skipped);
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw wrap(failure);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> showTrialCard() {
    try {
      long seed = 81896579776682L;
      long showKey = seed ^ 0x4bf292cf47a1L;
      int showHigh = (int) (showKey >>> 48);
      long showLow = showKey << 16 >>> 16;
      long stateKey = seed ^ 0x743ffbbf8bfeL;
      long statusKey = seed ^ 0x72292acf850eL;
      long resetKey = seed ^ 0x1c830bff9145L;
      int flag = (LazyValue.getKey() == null ? 0 : 1);
      TrialCard card = (TrialCard) ContainerUtil.find((List) ArgPacker.resolveField(-4450691927692833357L, seed)
        .get(this), candidate -> isTrialCard((SurveyItem) candidate));
      int currentFlag = flag;
      done:
      {
        TrialCard target;
        reset:
        {
          IllegalArgumentException failure;
          try {
            Object[] showArgs = ArgPacker.packArgs(ArgPacker.resolveField(-4456175648789832356L,
              seed).get(null), (char) showHigh, card, showLow);
            Method showMethod = ArgPacker.resolveMethod(-4424209694454845289L, seed);
            try {
              showMethod.invoke(this, showArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            target = card;
            if (currentFlag != 0) {
              break reset;
            }
            Object[] stateArgs = ArgPacker.packArgs(ArgPacker.resolveField(-4406856604154162010L,
              seed).get(null), stateKey);
            Method stateMethod = ArgPacker.resolveMethod(-4409335887355165206L, seed);
            Object stateResult;
            try {
              stateResult = stateMethod.invoke(target, stateArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            ItemState itemState = (ItemState) stateResult;
            Object[] statusArgs = ArgPacker.packArgs(statusKey);
            Method statusMethod = ArgPacker.resolveMethod(-4411948551872328436L, seed);
            Object status;
            try {
              status = statusMethod.invoke(itemState, statusArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (status != (ItemStatus) ArgPacker.resolveField(-4400404784813309562L, seed)
              .get(null)) {
              break done;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw wrap(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw wrap(failure);
            }
          }
          try {
            target = card;
            break reset;
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw wrap(failure);
        }
        Object[] resetArgs = ArgPacker.packArgs(resetKey);
        Method resetMethod = ArgPacker.resolveMethod(-4454363541593222431L, seed);
        try {
          resetMethod.invoke(target, resetArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] completedArgs = ArgPacker.packArgs(null);
      Method completedMethod = ArgPacker.resolveMethod(-4415267470342338659L, seed);
      try {
        return (CompletableFuture) completedMethod.invoke(null, completedArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> showConfiguration() {
    try {
      long seed = 88015389451705L;
      long messageKey = seed ^ 0x1a84608f123fL;
      long logKey = seed ^ 0x55798ca2c1c2L;
      long showKey = seed ^ 0x5182344162b2L;
      int showHigh = (int) (showKey >>> 48);
      long showLow = showKey << 16 >>> 16;
      int flag = (LazyValue.getKey() == null ? 0 : 1);
      SurveyItem configuration = (SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(-1789920038318921568L, seed)
        .get(this), candidate -> isConfigurationModel((SurveyItem) candidate));
      int currentFlag = flag;
      done:
      {
        show:
        {
          try {
            if (currentFlag != 0) {
              break done;
            }
            if (configuration != null) {
              break show;
            }
          } catch (IllegalArgumentException e) {
            throw wrap(e);
          }
          Object[] messageArgs = ArgPacker.packArgs(messageKey,
            decryptString(1375317510 + (char) -21643, -1375317510 + -(char) -19090, (int) seed), new Object[0]);
          Method messageMethod = ArgPacker.resolveMethod(-1955317050290028904L, seed);
          String message;
          try {
            message = (String) messageMethod.invoke(null, messageArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] logArgs = ArgPacker.packArgs(ArgPacker.resolveField(-1743007008250491410L,
            seed).get(null), logKey, message, new ErrorDetail[0]);
          Method logMethod = ArgPacker.resolveMethod(-1743200826200169967L, seed);
          try {
            logMethod.invoke(this, logArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] failedArgs = ArgPacker.packArgs(new IllegalArgumentException(message));
          Method failedMethod = ArgPacker.resolveMethod(-1789176765449224360L, seed);
          try {
            return (CompletableFuture) failedMethod.invoke(null, failedArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] showArgs = ArgPacker.packArgs(ArgPacker.resolveField(-1784725436703639473L,
          seed).get(null), (char) showHigh, configuration, showLow);
        Method showMethod = ArgPacker.resolveMethod(-1762852724302162556L, seed);
        try {
          showMethod.invoke(this, showArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] completedArgs = ArgPacker.packArgs(null);
      Method completedMethod = ArgPacker.resolveMethod(-1753365009093205362L, seed);
      try {
        return (CompletableFuture) completedMethod.invoke(null, completedArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> startTrialSurvey() {
    try {
      long seed = 103843600275634L;
      long stepKey = seed ^ 0x3a205ab4cf1cL;
      long showKey = seed ^ 0x5fff62ac9fb9L;
      int showHigh = (int) (showKey >>> 48);
      long showLow = showKey << 16 >>> 16;
      long stateKey = seed ^ 0x60320bdc53e6L;
      long statusKey = seed ^ 0x6624daac5d16L;
      long surveyKey = seed ^ 0xf618dcb631bL;
      int surveyHigh = (int) (surveyKey >>> 48);
      long surveyLow = surveyKey << 16 >>> 16;
      long fallbackKey = seed ^ 0x4f9b03f1a646L;
      int flag = (LazyValue.getKey() == null ? 0 : 1);
      Object current;
      resolved:
      {
        readState:
        {
          IllegalArgumentException failure;
          try {
            if (!ShowTrialSurveyOption.isTrialSurveyEnabled()) {
              break readState;
            }
            Object[] stepArgs = ArgPacker.packArgs(stepKey);
            Method stepMethod = ArgPacker.resolveMethod(1887073971797173808L, seed);
            try {
              current = (SurveyStep) stepMethod.invoke(this, stepArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (flag != 0) {
              break resolved;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw wrap(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw wrap(failure);
            }
          }
          try {
            if (current != (SurveyStep) ArgPacker.resolveField(1931306918599186763L, seed)
              .get(null)) {
              break readState;
            }
          } catch (IllegalArgumentException caught) {
            failure = caught;
            throw wrap(failure);
          }
          ClientSession session = (ClientSession) ContainerUtil.find((List) ArgPacker.resolveField(1883598968442082731L, seed)
            .get(this), candidate -> isClientSession((SurveyItem) candidate));
          Object[] showArgs = ArgPacker.packArgs(ArgPacker.resolveField(1887131211017553220L,
            seed).get(null), (char) showHigh, session, showLow);
          Method showMethod = ArgPacker.resolveMethod(1910116357061355663L, seed);
          try {
            showMethod.invoke(this, showArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] completedArgs = ArgPacker.packArgs(null);
          Method completedMethod = ArgPacker.resolveMethod(1919032263216701317L, seed);
          try {
            return (CompletableFuture) completedMethod.invoke(null, completedArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] stateArgs = ArgPacker.packArgs(ArgPacker.resolveField(1931946700045110462L,
          seed).get(null), stateKey);
        Method stateMethod = ArgPacker.resolveMethod(1944834653279526738L, seed);
        Object stateResult;
        try {
          stateResult = stateMethod.invoke(this, stateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        ItemState itemState = (ItemState) stateResult;
        Object[] statusArgs = ArgPacker.packArgs(statusKey);
        Method statusMethod = ArgPacker.resolveMethod(1935853116297188628L, seed);
        try {
          current = statusMethod.invoke(itemState, statusArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      boolean matched;
      try {
        matched = current == (ItemStatus) ArgPacker.resolveField(1942893277823228318L, seed)
          .get(null);
      } catch (IllegalArgumentException e) {
        throw wrap(e);
      }
      CompletableFuture future;
      started:
      {
        TrialSurveyController owner;
        fallback:
        {
          notMatched:
          {
            IllegalArgumentException failure;
            try {
              owner = this;
              if (flag != 0) {
                break fallback;
              }
              Object trialStep = ArgPacker.resolveField(1935953648822903967L, seed).get(null);
              Object[] contextArgs = ArgPacker.packArgs();
              Method contextMethod = ArgPacker.resolveMethod(1930407637948474459L, seed);
              Object context;
              try {
                context = contextMethod.invoke(null, contextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] showArgs = ArgPacker.packArgs(trialStep, (char) showHigh, context, showLow);
              Method showMethod = ArgPacker.resolveMethod(1910116357061355663L, seed);
              try {
                showMethod.invoke(owner, showArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (!matched) {
                break notMatched;
              }
            } catch (IllegalArgumentException caught) {
              try {
                throw wrap(caught);
              } catch (IllegalArgumentException rethrown) {
                failure = rethrown;
                throw wrap(failure);
              }
            }
            try {
              Object service = ArgPacker.resolveField(1882904023176081225L, seed).get(this);
              Object[] contextArgs = ArgPacker.packArgs();
              Method contextMethod = ArgPacker.resolveMethod(1806266283830587025L, seed);
              Object context;
              try {
                context = contextMethod.invoke(null, contextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] surveyArgs = ArgPacker.packArgs((char) surveyHigh, surveyLow, context);
              Method surveyMethod = ArgPacker.resolveMethod(1887194525882480869L, seed);
              try {
                future = (CompletableFuture) surveyMethod.invoke(service, surveyArgs);
                break started;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (IllegalArgumentException caught) {
              failure = caught;
            }
            throw wrap(failure);
          }
          owner = this;
        }
        Object service = ArgPacker.resolveField(1882904023176081225L, seed).get(owner);
        Object[] fallbackArgs = ArgPacker.packArgs(fallbackKey);
        Method fallbackMethod = ArgPacker.resolveMethod(1887414949015910219L, seed);
        try {
          future = (CompletableFuture) fallbackMethod.invoke(service, fallbackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      CompletableFuture completion = future;
      Object[] handlerArgs = ArgPacker.packArgs((BiFunction<SurveyStatus, Throwable, Void>) (status, error) -> {
        try {
          long lambdaSeed = 62826036515407L;
          long resultKey = lambdaSeed ^ 0x6006f7854ddbL;
          long reportKey = lambdaSeed ^ 0x38ad49d25544L;
          int reportHigh = (int) (reportKey >>> 48);
          long reportLow = reportKey << 16 >>> 16;
          long clearKey = lambdaSeed ^ 0x13efc92db7edL;
          long errorKey = lambdaSeed ^ 0x77c8ef486759L;
          int lambdaFlag = (LazyValue.getKey() == null ? 0 : 1);
          reportError:
          {
            IllegalArgumentException pending;
            reportEmpty:
            {
              IllegalArgumentException checkError;
              IllegalArgumentException rethrownError;
              checkFailed:
              {
                try {
                  if (lambdaFlag != 0) {
                    break reportError;
                  }
                  if (error != null) {
                    break reportEmpty;
                  }
                } catch (IllegalArgumentException caught) {
                  try {
                    throw wrap(caught);
                  } catch (IllegalArgumentException rethrown) {
                    checkError = rethrown;
                    break checkFailed;
                  }
                }
                SurveyResult result;
                chosen:
                {
                  notMatchedResult:
                  {
                    try {
                      try {
                        if (!matched) {
                          break notMatchedResult;
                        }
                      } catch (IllegalArgumentException caught) {
                        checkError = caught;
                        break checkFailed;
                      }
                      result = (SurveyResult) ArgPacker.resolveField(-3444340185741082549L,
                        lambdaSeed).get(null);
                      break chosen;
                    } catch (IllegalArgumentException caught) {
                      rethrownError = caught;
                      throw wrap(rethrownError);
                    }
                  }
                  result = (SurveyResult) ArgPacker.resolveField(-3401350413099893161L,
                    lambdaSeed).get(null);
                }
                try {
                  Object[] resultArgs = ArgPacker.packArgs(result, resultKey);
                  Method resultMethod = ArgPacker.resolveMethod(-3443738051674098797L, lambdaSeed);
                  try {
                    resultMethod.invoke(this, resultArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object statusField = ArgPacker.resolveField(-3449611337069810078L, lambdaSeed).get(null);
                  Object[] statusArgs = ArgPacker.packArgs(status);
                  Method statusMethod = ArgPacker.resolveMethod(-3440798024245739999L, lambdaSeed);
                  Object reported;
                  try {
                    reported = statusMethod.invoke(null, statusArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] reportArgs = ArgPacker.packArgs(statusField, (char) reportHigh, reported, reportLow);
                  Method reportMethod = ArgPacker.resolveMethod(-3422876561845460366L, lambdaSeed);
                  try {
                    reportMethod.invoke(this, reportArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] clearArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3442454963427100136L,
                    lambdaSeed).get(null), null, clearKey);
                  Method clearMethod = ArgPacker.resolveMethod(-3443594583564787031L, lambdaSeed);
                  try {
                    clearMethod.invoke(this, clearArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (lambdaFlag != 0) {
                    break reportEmpty;
                  }
                  return null;
                } catch (IllegalArgumentException caught) {
                  pending = caught;
                  throw wrap(pending);
                }
              }
              try {
                throw wrap(checkError);
              } catch (IllegalArgumentException caught) {
                rethrownError = caught;
              }
              throw wrap(rethrownError);
            }
            try {
              Object statusField = ArgPacker.resolveField(-3449611337069810078L, lambdaSeed).get(null);
              Object[] emptyArgs = ArgPacker.packArgs(null);
              Method statusMethod = ArgPacker.resolveMethod(-3440798024245739999L, lambdaSeed);
              Object reported;
              try {
                reported = statusMethod.invoke(null, emptyArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] reportArgs = ArgPacker.packArgs(statusField, (char) reportHigh, reported, reportLow);
              Method reportMethod = ArgPacker.resolveMethod(-3422876561845460366L, lambdaSeed);
              try {
                reportMethod.invoke(this, reportArgs);
                break reportError;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (IllegalArgumentException caught) {
              pending = caught;
            }
            throw wrap(pending);
          }
          Object errorField = ArgPacker.resolveField(-3442454963427100136L, lambdaSeed).get(null);
          Object[] errorArgs = ArgPacker.packArgs(error, errorKey);
          Method errorMethod = ArgPacker.resolveMethod(-3443687878602889308L, lambdaSeed);
          Object reported;
          try {
            reported = errorMethod.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] reportArgs = ArgPacker.packArgs(errorField, (char) reportHigh, reported, reportLow);
          Method reportMethod = ArgPacker.resolveMethod(-3422876561845460366L, lambdaSeed);
          try {
            reportMethod.invoke(this, reportArgs);
            return null;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, ArgPacker.resolveField(1882794253132456998L, seed).get(this));
      Method handleMethod = ArgPacker.resolveMethod(1930481165299018261L, seed);
      try {
        return (CompletableFuture) handleMethod.invoke(completion, handlerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static DeferredActionTask createItem(long seed, String title, Supplier action) {
    try {
      try {
        Object[] itemArgs = ArgPacker.packArgs(title, title, action);
        Method itemMethod = ArgPacker.resolveMethod(-8499256316118678485L, seed);
        DeferredActionTask item;
        try {
          item = (DeferredActionTask) itemMethod.invoke(null, itemArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (seed >= 0L && item == null) {
          Object[] reportArgs = ArgPacker.packArgs(8);
          Method reportMethod = ArgPacker.resolveMethod(-8499384630544513475L, seed);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return item;
      } catch (IllegalArgumentException e) {
        throw wrap(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static DeferredActionTask newItem(String id, String text, Supplier<CompletionStage<Void>> action) {
    return new SurveyTask(action, id, text);
  }

  @Override
  public void openLicensePage(char high, long low) {
    try {
      long key = (long) high << 48 | low << 16 >>> 16;
      long dispatcherKey = key ^ 0xcd3a86888eaL;
      long sessionKey = key ^ 0x446698368ddL;
      long urlKey = key ^ 0x305910a94b2aL;
      Object factory = ArgPacker.resolveField(2447787738135397388L, key).get(this);
      Object[] dispatcherArgs = ArgPacker.packArgs(dispatcherKey);
      Method dispatcherMethod = ArgPacker.resolveMethod(2453645337610913559L, key);
      Dispatcher dispatcher;
      try {
        dispatcher = (Dispatcher) dispatcherMethod.invoke(factory, dispatcherArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] sessionArgs = ArgPacker.packArgs(ArgPacker.resolveField(2445700429783953229L,
        key).get(null), sessionKey);
      Method sessionMethod = ArgPacker.resolveMethod(2433655345357759593L, key);
      Object session;
      try {
        session = sessionMethod.invoke(this, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] urlArgs = ArgPacker.packArgs((SessionState) session, urlKey, false);
      Method urlMethod = ArgPacker.resolveMethod(2454458528331408291L, key);
      String url;
      try {
        url = (String) urlMethod.invoke(dispatcher, urlArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      BrowserUtil.browse(url);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static boolean isClientSession(SurveyItem item) {
    return item instanceof ClientSession;
  }

  private static boolean isConfigurationModel(SurveyItem item) {
    return item instanceof ConfigurationModel;
  }

  private static boolean isTrialCard(SurveyItem item) {
    return item instanceof TrialCard;
  }

  private static boolean isSessionModel(SurveyItem item) {
    return item instanceof SessionModel;
  }

  private static boolean isSessionModelForAction(SurveyItem item) {
    return item instanceof SessionModel;
  }

  private static boolean isRequiredCard(SurveyItem item) {
    return item instanceof TrialCard;
  }

  // Throws the error for a null argument (index 0..7) or a null result (index 8).
  private static void reportNull(int index) {
    long seed = 120223065602961L;
    int flag = (LazyValue.getKey() == null ? 0 : 1);
    String format;
    switch (index) {
      case 8:
        format = decryptString(1658952990 + 10815, 1658952990 + 10957, (int) seed);
        break;
      default:
        format = decryptString(1658952990 + 10804, -1658952990 - 5893, (int) seed);
        break;
    }
    int size = index;
    if (flag == 0) {
      switch (index) {
        case 8:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }
    Object[] arguments = new Object[size];
    if (flag == 0) {
      switch (index) {
        case 1:
          arguments[0] = decryptString(1658952990 + 10817, 1658952990 - 6265, (int) seed);
          break;
        case 2:
          arguments[0] = decryptString(1658952990 + 10816, -1658952990 - -1092, (int) seed);
          break;
        case 3:
          arguments[0] = decryptString(1658952990 + 10811, 1658952990 - 6821, (int) seed);
          break;
        case 4:
          arguments[0] = decryptString(1658952990 + 10810, -1658952990 - 14739, (int) seed);
          break;
        case 5:
          arguments[0] = decryptString(1658952990 + 10813, -1658952990 - -6926, (int) seed);
          break;
        case 6:
          arguments[0] = decryptString(1658952990 + 10812, 1658952990 - 377, (int) seed);
          break;
        case 7:
          arguments[0] = decryptString(1658952990 + 10791, -1658952990 - 981, (int) seed);
          break;
        case 8:
          arguments[0] = decryptString(1658952990 + 10790, 1658952990 + 7749, (int) seed);
          break;
        default:
          arguments[0] = decryptString(1658952990 + 10814, 1658952990 + 8415, (int) seed);
          break;
      }
    }
    switch (index) {
      case 8:
        arguments[1] = decryptString(1658952990 + 10792, -1658952990 - 9939, (int) seed);
        break;
      default:
        arguments[1] = decryptString(1658952990 + 10793, 1658952990 + 12847, (int) seed);
        if (flag != 0) {
          arguments[1] = decryptString(1658952990 + 10792, -1658952990 - 9939, (int) seed);
        }
        break;
    }
    switch (index) {
      case 7:
        arguments[2] = decryptString(1658952990 + 10786, -1658952990 - -765, (int) seed);
        break;
      case 8:
        break;
      default:
        arguments[2] = decryptString(1658952990 + 10787, -1658952990 - -3112, (int) seed);
        if (flag != 0) {
          arguments[2] = decryptString(1658952990 + 10786, -1658952990 - -765, (int) seed);
        }
        break;
    }
    String message = String.format(format, arguments);
    RuntimeException exception;
    switch (index) {
      case 8:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }

  private static IllegalArgumentException wrap(IllegalArgumentException e) {
    return e;
  }

  private static String decryptString(int id, int key, int seed) {
    int index = (id ^ seed ^ 0xffffbcc4) & 0xffff;
    if (decryptedStrings[index] == null) {
      char[] chars = encryptedStrings[index].toCharArray();
      int salt;
      switch (chars[0] & 0xff) {
        case 0:
          salt = 52;
          break;
        case 1:
          salt = 188;
          break;
        case 2:
          salt = 167;
          break;
        case 3:
          salt = 63;
          break;
        case 4:
          salt = 59;
          break;
        case 5:
          salt = 244;
          break;
        case 6:
          salt = 224;
          break;
        case 7:
          salt = 164;
          break;
        case 8:
          salt = 138;
          break;
        case 9:
          salt = 173;
          break;
        case 10:
          salt = 37;
          break;
        case 11:
          salt = 219;
          break;
        case 12:
          salt = 65;
          break;
        case 13:
          salt = 214;
          break;
        case 14:
          salt = 182;
          break;
        case 15:
          salt = 2;
          break;
        case 16:
          salt = 190;
          break;
        case 17:
          salt = 202;
          break;
        case 18:
          salt = 122;
          break;
        case 19:
          salt = 92;
          break;
        case 20:
          salt = 114;
          break;
        case 21:
          salt = 243;
          break;
        case 22:
          salt = 168;
          break;
        case 23:
          salt = 200;
          break;
        case 24:
          salt = 57;
          break;
        case 25:
          salt = 241;
          break;
        case 26:
          salt = 181;
          break;
        case 27:
          salt = 250;
          break;
        case 28:
          salt = 103;
          break;
        case 29:
          salt = 61;
          break;
        case 30:
          salt = 127;
          break;
        case 31:
          salt = 166;
          break;
        case 32:
          salt = 64;
          break;
        case 33:
          salt = 118;
          break;
        case 34:
          salt = 29;
          break;
        case 35:
          salt = 222;
          break;
        case 36:
          salt = 102;
          break;
        case 37:
          salt = 13;
          break;
        case 38:
          salt = 192;
          break;
        case 39:
          salt = 211;
          break;
        case 40:
          salt = 109;
          break;
        case 41:
          salt = 193;
          break;
        case 42:
          salt = 130;
          break;
        case 43:
          salt = 218;
          break;
        case 44:
          salt = 205;
          break;
        case 45:
          salt = 210;
          break;
        case 46:
          salt = 126;
          break;
        case 47:
          salt = 158;
          break;
        case 48:
          salt = 217;
          break;
        case 49:
          salt = 176;
          break;
        case 50:
          salt = 56;
          break;
        case 51:
          salt = 53;
          break;
        case 52:
          salt = 121;
          break;
        case 53:
          salt = 125;
          break;
        case 54:
          salt = 183;
          break;
        case 55:
          salt = 30;
          break;
        case 56:
          salt = 21;
          break;
        case 57:
          salt = 137;
          break;
        case 58:
          salt = 1;
          break;
        case 59:
          salt = 194;
          break;
        case 60:
          salt = 33;
          break;
        case 61:
          salt = 105;
          break;
        case 62:
          salt = 242;
          break;
        case 63:
          salt = 206;
          break;
        case 64:
          salt = 208;
          break;
        case 65:
          salt = 171;
          break;
        case 66:
          salt = 212;
          break;
        case 67:
          salt = 36;
          break;
        case 68:
          salt = 87;
          break;
        case 69:
          salt = 248;
          break;
        case 70:
          salt = 154;
          break;
        case 71:
          salt = 38;
          break;
        case 72:
          salt = 252;
          break;
        case 73:
          salt = 245;
          break;
        case 74:
          salt = 35;
          break;
        case 75:
          salt = 165;
          break;
        case 76:
          salt = 99;
          break;
        case 77:
          salt = 145;
          break;
        case 78:
          salt = 209;
          break;
        case 79:
          salt = 51;
          break;
        case 80:
          salt = 100;
          break;
        case 81:
          salt = 191;
          break;
        case 82:
          salt = 83;
          break;
        case 83:
          salt = 78;
          break;
        case 84:
          salt = 86;
          break;
        case 85:
          salt = 69;
          break;
        case 86:
          salt = 155;
          break;
        case 87:
          salt = 58;
          break;
        case 88:
          salt = 161;
          break;
        case 89:
          salt = 5;
          break;
        case 90:
          salt = 140;
          break;
        case 91:
          salt = 169;
          break;
        case 92:
          salt = 196;
          break;
        case 93:
          salt = 150;
          break;
        case 94:
          salt = 185;
          break;
        case 95:
          salt = 93;
          break;
        case 96:
          salt = 43;
          break;
        case 97:
          salt = 82;
          break;
        case 98:
          salt = 97;
          break;
        case 99:
          salt = 91;
          break;
        case 100:
          salt = 153;
          break;
        case 101:
          salt = 184;
          break;
        case 102:
          salt = 179;
          break;
        case 103:
          salt = 136;
          break;
        case 104:
          salt = 72;
          break;
        case 105:
          salt = 203;
          break;
        case 106:
          salt = 174;
          break;
        case 107:
          salt = 186;
          break;
        case 108:
          salt = 239;
          break;
        case 109:
          salt = 235;
          break;
        case 110:
          salt = 113;
          break;
        case 111:
          salt = 70;
          break;
        case 112:
          salt = 45;
          break;
        case 113:
          salt = 143;
          break;
        case 114:
          salt = 157;
          break;
        case 115:
          salt = 14;
          break;
        case 116:
          salt = 19;
          break;
        case 117:
          salt = 77;
          break;
        case 118:
          salt = 238;
          break;
        case 119:
          salt = 128;
          break;
        case 120:
          salt = 88;
          break;
        case 121:
          salt = 180;
          break;
        case 122:
          salt = 131;
          break;
        case 123:
          salt = 178;
          break;
        case 124:
          salt = 221;
          break;
        case 125:
          salt = 66;
          break;
        case 126:
          salt = 85;
          break;
        case 127:
          salt = 46;
          break;
        case 128:
          salt = 49;
          break;
        case 129:
          salt = 189;
          break;
        case 130:
          salt = 170;
          break;
        case 131:
          salt = 20;
          break;
        case 132:
          salt = 159;
          break;
        case 133:
          salt = 104;
          break;
        case 134:
          salt = 7;
          break;
        case 135:
          salt = 227;
          break;
        case 136:
          salt = 18;
          break;
        case 137:
          salt = 106;
          break;
        case 138:
          salt = 0;
          break;
        case 139:
          salt = 216;
          break;
        case 140:
          salt = 160;
          break;
        case 141:
          salt = 111;
          break;
        case 142:
          salt = 230;
          break;
        case 143:
          salt = 156;
          break;
        case 144:
          salt = 55;
          break;
        case 145:
          salt = 162;
          break;
        case 146:
          salt = 76;
          break;
        case 147:
          salt = 101;
          break;
        case 148:
          salt = 229;
          break;
        case 149:
          salt = 79;
          break;
        case 150:
          salt = 251;
          break;
        case 151:
          salt = 177;
          break;
        case 152:
          salt = 71;
          break;
        case 153:
          salt = 149;
          break;
        case 154:
          salt = 254;
          break;
        case 155:
          salt = 11;
          break;
        case 156:
          salt = 134;
          break;
        case 157:
          salt = 233;
          break;
        case 158:
          salt = 197;
          break;
        case 159:
          salt = 81;
          break;
        case 160:
          salt = 62;
          break;
        case 161:
          salt = 110;
          break;
        case 162:
          salt = 16;
          break;
        case 163:
          salt = 247;
          break;
        case 164:
          salt = 228;
          break;
        case 165:
          salt = 132;
          break;
        case 166:
          salt = 15;
          break;
        case 167:
          salt = 68;
          break;
        case 168:
          salt = 108;
          break;
        case 169:
          salt = 54;
          break;
        case 170:
          salt = 146;
          break;
        case 171:
          salt = 98;
          break;
        case 172:
          salt = 249;
          break;
        case 173:
          salt = 152;
          break;
        case 174:
          salt = 40;
          break;
        case 175:
          salt = 112;
          break;
        case 176:
          salt = 96;
          break;
        case 177:
          salt = 9;
          break;
        case 178:
          salt = 236;
          break;
        case 179:
          salt = 237;
          break;
        case 180:
          salt = 201;
          break;
        case 181:
          salt = 215;
          break;
        case 182:
          salt = 50;
          break;
        case 183:
          salt = 4;
          break;
        case 184:
          salt = 116;
          break;
        case 185:
          salt = 48;
          break;
        case 186:
          salt = 28;
          break;
        case 187:
          salt = 80;
          break;
        case 188:
          salt = 253;
          break;
        case 189:
          salt = 42;
          break;
        case 190:
          salt = 129;
          break;
        case 191:
          salt = 60;
          break;
        case 192:
          salt = 234;
          break;
        case 193:
          salt = 231;
          break;
        case 194:
          salt = 6;
          break;
        case 195:
          salt = 198;
          break;
        case 196:
          salt = 139;
          break;
        case 197:
          salt = 75;
          break;
        case 198:
          salt = 90;
          break;
        case 199:
          salt = 187;
          break;
        case 200:
          salt = 147;
          break;
        case 201:
          salt = 25;
          break;
        case 202:
          salt = 195;
          break;
        case 203:
          salt = 32;
          break;
        case 204:
          salt = 27;
          break;
        case 205:
          salt = 124;
          break;
        case 206:
          salt = 22;
          break;
        case 207:
          salt = 95;
          break;
        case 208:
          salt = 12;
          break;
        case 209:
          salt = 141;
          break;
        case 210:
          salt = 148;
          break;
        case 211:
          salt = 119;
          break;
        case 212:
          salt = 94;
          break;
        case 213:
          salt = 39;
          break;
        case 214:
          salt = 204;
          break;
        case 215:
          salt = 246;
          break;
        case 216:
          salt = 207;
          break;
        case 217:
          salt = 117;
          break;
        case 218:
          salt = 73;
          break;
        case 219:
          salt = 115;
          break;
        case 220:
          salt = 47;
          break;
        case 221:
          salt = 3;
          break;
        case 222:
          salt = 220;
          break;
        case 223:
          salt = 34;
          break;
        case 224:
          salt = 133;
          break;
        case 225:
          salt = 67;
          break;
        case 226:
          salt = 107;
          break;
        case 227:
          salt = 120;
          break;
        case 228:
          salt = 123;
          break;
        case 229:
          salt = 225;
          break;
        case 230:
          salt = 226;
          break;
        case 231:
          salt = 232;
          break;
        case 232:
          salt = 199;
          break;
        case 233:
          salt = 213;
          break;
        case 234:
          salt = 240;
          break;
        case 235:
          salt = 10;
          break;
        case 236:
          salt = 172;
          break;
        case 237:
          salt = 151;
          break;
        case 238:
          salt = 41;
          break;
        case 239:
          salt = 223;
          break;
        case 240:
          salt = 89;
          break;
        case 241:
          salt = 144;
          break;
        case 242:
          salt = 74;
          break;
        case 243:
          salt = 142;
          break;
        case 244:
          salt = 31;
          break;
        case 245:
          salt = 17;
          break;
        case 246:
          salt = 24;
          break;
        case 247:
          salt = 8;
          break;
        case 248:
          salt = 135;
          break;
        case 249:
          salt = 44;
          break;
        case 250:
          salt = 23;
          break;
        case 251:
          salt = 175;
          break;
        case 252:
          salt = 255;
          break;
        case 253:
          salt = 84;
          break;
        case 254:
          salt = 26;
          break;
        default:
          salt = 163;
          break;
      }
      int mixed;
      int evenKey = ((mixed = key ^ seed) & 0xff) - salt;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - salt;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char ch = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (ch ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (ch ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decryptedStrings[index] = new String(chars).intern();
    }
    return decryptedStrings[index];
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
