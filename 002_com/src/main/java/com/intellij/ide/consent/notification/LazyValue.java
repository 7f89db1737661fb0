package com.intellij.ide.consent.notification;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.diagnostic.LoadingState;
import com.intellij.ide.consent.AppReadyCallback;
import com.intellij.ide.AppLifecycleListener;
import com.intellij.ide.remote2.NotificationActionSpec;
import com.intellij.ide.remote2.NotificationGroupHolder;
import com.intellij.ide.remote2.NotificationModel;
import com.intellij.ide.ui.InProductNotificationDialog;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationAction;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.notification.NotificationsManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.util.JDOMUtil;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.ui.EdtInvocationManager;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.reflect.MutableHolder;

import java.awt.KeyboardFocusManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jetbrains.annotations.NotNull;

public final class LazyValue {

  private static NotificationModel loadNotificationConfig(@NlsContexts.NotificationTitle String defaultTitle,
                                                          long seed,
                                                          String serializedConfig) {
    @NlsSafe String currentKey = getKey();
    try {
      @NlsSafe Element consentConfig = JDOMUtil.load(serializedConfig);
      if (!decryptString(-538697700 - 31718, 538697700 + 21993, (int) seed).equals(consentConfig.getName())) {
        return null;
      }

      Namespace namespace = consentConfig.getNamespace();
      String requiredText = consentConfig.getChildText(decryptString(-538697700 - 31717, -538697700 - 9315, (int) seed),
                                                       namespace);
      String notificationText = requiredText;
      if (currentKey == null) {
        if (notificationText == null) {
          return null;
        }
        notificationText = consentConfig.getChildText(
          decryptString(-538697700 - 31724, -538697700 + -(char) -26856, (int) seed), namespace);
      }
      String groupName = consentConfig.getChildText(decryptString(-538697700 - 31723, 538697700 + 13931, (int) seed),
                                                    namespace);

      NotificationGroupHolder notificationGroup;
      selectGroup:
      {
        boolean matches;
        String pending;
        firstChecked:
        {
          firstCompared:
          {
            String candidate;
            compareFirst:
            {
              firstMissed:
              {
                matches = decryptString(-538697700 - 31722, -538697700 - 17244, (int) seed).equals(groupName);
                pending = currentKey;
                if (seed < 0L) {
                  break firstChecked;
                }
                if (pending != null) {
                  break firstCompared;
                }
                if (!matches) {
                  break firstMissed;
                }
                notificationGroup = (NotificationGroupHolder) ArgPacker.resolveField(-452522276269928148L, seed).get(null);
                candidate = currentKey;
                if (seed <= 0L) {
                  break compareFirst;
                }
                if (candidate == null) {
                  break selectGroup;
                }
              }
              candidate = decryptString(-538697700 - 31721, 538697700 + 17245, (int) seed);
            }
            matches = candidate.equals(groupName);
          }
          pending = currentKey;
        }
        secondChecked:
        {
          String candidate;
          compareSecond:
          {
            secondMissed:
            {
              if (pending != null) {
                break secondChecked;
              }
              if (!matches) {
                break secondMissed;
              }
              notificationGroup = (NotificationGroupHolder) ArgPacker.resolveField(-452603504655664772L, seed).get(null);
              candidate = currentKey;
              if (seed < 0L) {
                break compareSecond;
              }
              if (candidate == null) {
                break selectGroup;
              }
            }
            candidate = decryptString(-538697700 - 31712, -538697700 - 15428, (int) seed);
          }
          matches = candidate.equals(groupName);
        }
        if (matches) {
          notificationGroup = (NotificationGroupHolder) ArgPacker.resolveField(-451526593450943963L, seed).get(null);
          if (currentKey == null) {
            break selectGroup;
          }
        }
        notificationGroup = null;
      }

      Element consentOptions = consentConfig.getChild(
        decryptString(-538697700 - 31711, 538697700 + (char) -32320, (int) seed), namespace);
      Object optionsSource = consentOptions;
      List options;
      collectOptions:
      {
        if (seed > 0L) {
          if (consentOptions != null) {
            options = new ArrayList<>();
            List children = consentOptions.getChildren(
              decryptString(-538697700 - 31710, -538697700 - 24814, (int) seed), namespace);
            Object[] iteratorArgs = ArgPacker.packArgs();
            Method iteratorMethod = ArgPacker.resolveMethod(-374819363223491036L, seed);
            Iterator iterator;
            try {
              iterator = (Iterator) iteratorMethod.invoke(children, iteratorArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            while (true) {
              Object[] hasNextArgs = ArgPacker.packArgs();
              Method hasNextMethod = ArgPacker.resolveMethod(-373898081305288696L, seed);
              boolean hasNext;
              try {
                hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (!hasNext) {
                break;
              }
              Object[] nextArgs = ArgPacker.packArgs();
              Method nextMethod = ArgPacker.resolveMethod(-373832945977209366L, seed);
              Object next;
              try {
                next = nextMethod.invoke(iterator, nextArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Element option = (Element) next;
              String optionName = option.getChildText(
                decryptString(-538697700 - 31709, 538697700 + (char) -30142, (int) seed), namespace);
              if (currentKey != null) {
                break collectOptions;
              }
              if (optionName != null) {
                String optionText = option.getChildText(decryptString(-538697700 - 31716, 538697700 + 29321, (int) seed),
                                                        namespace);
                if (optionText != null) {
                  Object[] addArgs = ArgPacker.packArgs(new NamedValue(optionName, optionText));
                  Method addMethod = ArgPacker.resolveMethod(-417354912873998386L, seed);
                  try {
                    addMethod.invoke(options, addArgs);
                  }
                  catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
              }
            }
            if (currentKey == null) {
              break collectOptions;
            }
          }
          Object[] fallbackArgs = ArgPacker.packArgs();
          Method fallbackMethod = ArgPacker.resolveMethod(-416186134738547271L, seed);
          try {
            optionsSource = fallbackMethod.invoke(null, fallbackArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        options = (List) optionsSource;
      }

      return new NotificationConfig(notificationGroup,
                                    notificationText,
                                    defaultTitle,
                                    requiredText,
                                    options);
    }
    catch (Throwable ignore) {
      return null;
    }
  }

  public static void applyDateSettings(char seed1, long seed,
                                       DateOperations dateOperations,
                                       NotificationModel notificationModel) {
    try {
      long seed2 = (long) seed1 << 48 | seed << 16 >>> 16;
      long enabledKey = seed2 ^ 0x21c3cf054f28L;
      long dialogKey = seed2 ^ 0x5d60d99485e9L;
      long titleKey = seed2 ^ 0x445ca869975dL;
      long contentKey = seed2 ^ 0xe4266c64129L;
      long groupKey = seed2 ^ 0x6faa87ecea17L;
      long typeKey = seed2 ^ 0x9a268569e53L;
      long notifyKey = seed2 ^ 0x2d363bbb58a4L;
      String currentKey = getKey();
      showDialog:
      {
        Object[] enabledArgs = ArgPacker.packArgs(enabledKey);
        Method enabledMethod = ArgPacker.resolveMethod(-1455978676822943552L, seed2);
        int dialogSetting;
        try {
          dialogSetting = ((Boolean) enabledMethod.invoke(dateOperations, enabledArgs)).booleanValue() ? 1 : 0;
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (currentKey == null) {
          if (dialogSetting == 0) {
            break showDialog;
          }
          Object[] dialogArgs = ArgPacker.packArgs(dialogKey);
          Method dialogMethod = ArgPacker.resolveMethod(-1442535979122640311L, seed2);
          try {
            dialogSetting = (Integer) dialogMethod.invoke(notificationModel, dialogArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (dialogSetting < 0) {
          break showDialog;
        }
        if (!InProductNotificationDialog.enabled()) {
          break showDialog;
        }
        Application application = ApplicationManager.getApplication();
        Object[] invokeLaterArgs = ArgPacker.packArgs((Runnable) () -> {
          try {
            long lambdaSeed = 88427703328874L;
            Object[] dialogIdArgs = ArgPacker.packArgs(lambdaSeed ^ 0x70409f3c0c5bL);
            Method dialogIdMethod = ArgPacker.resolveMethod(7082253509885965307L, lambdaSeed);
            int dialogId;
            try {
              dialogId = (Integer) dialogIdMethod.invoke(notificationModel, dialogIdArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] timestampArgs = ArgPacker.packArgs();
            Method timestampMethod = ArgPacker.resolveMethod(7053073413701813119L, lambdaSeed);
            long timestamp;
            try {
              timestamp = (Long) timestampMethod.invoke(null, timestampArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            InProductNotificationDialog inProductNotificationDialog = new InProductNotificationDialog(
              null, dialogId, timestamp);
            inProductNotificationDialog.show();
            inProductNotificationDialog.handleAction();
          }
          catch (Throwable t) {
            throw sneaky(t);
          }
        }, ModalityState.nonModal());
        Method invokeLaterMethod = ArgPacker.resolveMethod(-1710193511948071254L, seed2);
        try {
          invokeLaterMethod.invoke(application, invokeLaterArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (currentKey == null) {
          return;
        }
      }

      Object[] titleArgs = ArgPacker.packArgs(titleKey);
      Method titleMethod = ArgPacker.resolveMethod(-1442373645233865007L, seed2);
      Object notificationTitle;
      try {
        notificationTitle = titleMethod.invoke(notificationModel, titleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contentArgs = ArgPacker.packArgs(contentKey);
      Method contentMethod = ArgPacker.resolveMethod(-1442164459740511160L, seed2);
      Object notificationContent;
      try {
        notificationContent = contentMethod.invoke(notificationModel, contentArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ArgPacker.packArgs(groupKey);
      Method groupMethod = ArgPacker.resolveMethod(-1442344418048883347L, seed2);
      Object notificationGroup;
      try {
        notificationGroup = groupMethod.invoke(notificationModel, groupArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] typeArgs = ArgPacker.packArgs(typeKey);
      Method typeMethod = ArgPacker.resolveMethod(-1442250079967001860L, seed2);
      Object notificationType;
      try {
        notificationType = typeMethod.invoke(notificationGroup, typeArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] notifyArgs = ArgPacker.packArgs(notificationTitle, notificationContent, notifyKey, notificationType,
                                                  (Function<Notification, Notification>) notification -> {
        try {
          long lambdaSeed = 69283393252042L;
          long actionsSeed = lambdaSeed ^ 0x19dab6d05559L;
          int actionsSeed1 = (int) (actionsSeed >>> 48);
          long actionsSeed2 = actionsSeed << 16 >>> 16;
          long actionKey = lambdaSeed ^ 0x66123417bce6L;
          String lambdaKey = getKey();
          Object[] actionsArgs = ArgPacker.packArgs((char) actionsSeed1, actionsSeed2);
          Method actionsMethod = ArgPacker.resolveMethod(2947758768090178445L, lambdaSeed);
          Object actions;
          try {
            actions = actionsMethod.invoke(notificationModel, actionsArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] iteratorArgs = ArgPacker.packArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(3140525984940041608L, lambdaSeed);
          Iterator iterator;
          try {
            iterator = (Iterator) iteratorMethod.invoke(actions, iteratorArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          while (true) {
            Object[] hasNextArgs = ArgPacker.packArgs();
            Method hasNextMethod = ArgPacker.resolveMethod(3143382421763912024L, lambdaSeed);
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!hasNext) {
              break;
            }
            Object[] nextArgs = ArgPacker.packArgs();
            Method nextMethod = ArgPacker.resolveMethod(3143456391836474554L, lambdaSeed);
            Object next;
            try {
              next = nextMethod.invoke(iterator, nextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            NotificationActionSpec actionSpec = (NotificationActionSpec) next;
            Object[] actionArgs = ArgPacker.packArgs(actionKey);
            Method actionMethod = ArgPacker.resolveMethod(2947830028237374571L, lambdaSeed);
            NotificationAction action;
            try {
              action = (NotificationAction) actionMethod.invoke(actionSpec, actionArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Notification result = notification.addAction(action);
            if (lambdaKey != null) {
              return result;
            }
          }
          return notification;
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      });
      Method notifyMethod = ArgPacker.resolveMethod(-1703133991022746950L, seed2);
      try {
        notifyMethod.invoke(null, notifyArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static void setKey(String key) {
    LazyValue.key = key;
  }

  public static String getKey() {
    return key;
  }

  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  static {
    String[] strings = new String[21];
    int stringId = 0;
    String encryptedString = "";
    int length = ""
      .length();
    char chunkLength = '\u000b';
    int n = -1;
    setKey(null);
    int salt = 12;
    boolean lastGroup = false;
    while (true) {
      n++;
      char[] chars = encryptedString.substring(n, n + chunkLength).toCharArray();
      int i = 0;
      do {
        int mask;
        switch (i % 7) {
          case 0: mask = 127; break;
          case 1: mask = 86; break;
          case 2: mask = 90; break;
          case 3: mask = 13; break;
          case 4: mask = 54; break;
          case 5: mask = 49; break;
          default: mask = 11; break;
        }
        chars[i] = (char) (chars[i] ^ (salt ^ mask));
        i++;
      }
      while (i < chars.length);
      strings[stringId++] = new String(chars).intern();
      if ((n += chunkLength) < length) {
        chunkLength = encryptedString.charAt(n);
        continue;
      }
      if (lastGroup) {
        break;
      }
      encryptedString = "";
      length = ""
        .length();
      chunkLength = '\u0018';
      n = -1;
      salt = 114;
      lastGroup = true;
    }
    encryptedStrings = strings;
    decryptedStrings = new String[21];
  }

  public static void invokeWhenAppReady(@NotNull long always, @NotNull AppReadyCallback callback) {
    try {
      String currentKey = getKey();
      if (always <= 0L) {
        return;
      }
      if (currentKey == null && callback == null) {
        Object[] invalidArgs = ArgPacker.packArgs(0);
        Method invalidArgumentMethod = ArgPacker.resolveMethod(8880052147710191340L, always);
        try {
          invalidArgumentMethod.invoke(null, invalidArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      final AppReadyCallback finalCallback = callback;
      SwingUtilities.invokeLater(() -> {
        try {
          long lambdaSeed = 131745287262658L;
          long scheduleKey = lambdaSeed ^ 0x4618c040462bL;
          long disposedKey = lambdaSeed ^ 0x10d2463be7f4L;
          String lambdaKey = getKey();
          Application application = ApplicationManager.getApplication();
          if (lambdaKey != null || application == null || !LoadingState.APP_READY.isOccurred()) {
            // not ready yet: try again later
            Object[] scheduleArgs = ArgPacker.packArgs(application == null ? 3000L : 100L, scheduleKey, (Runnable) () -> {
              try {
                long retrySeed = 45094062583367L;
                Object[] retryArgs = ArgPacker.packArgs(retrySeed ^ 0x57bb6fac9758L, finalCallback);
                Method retryMethod = ArgPacker.resolveMethod(-1162599205482538311L, retrySeed);
                try {
                  retryMethod.invoke(null, retryArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              catch (Throwable t) {
                throw sneaky(t);
              }
            });
            Method scheduleMethod = ArgPacker.resolveMethod(6045876100098606603L, lambdaSeed);
            try {
              scheduleMethod.invoke(null, scheduleArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (lambdaKey == null) {
              return;
            }
          }
          boolean disposed = application.isDisposed();
          if (disposed) {
            Object[] disposedArgs = ArgPacker.packArgs(disposedKey);
            Method disposedMethod = ArgPacker.resolveMethod(6045813985820082681L, lambdaSeed);
            try {
              disposedMethod.invoke(finalCallback, disposedArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (lambdaKey == null) {
              return;
            }
          }
          Object[] readyArgs = ArgPacker.packArgs(application);
          Method readyMethod = ArgPacker.resolveMethod(5769988460999700857L, lambdaSeed);
          try {
            readyMethod.invoke(finalCallback, readyArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      });
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static void executeOnPooledThread(@NotNull Runnable runnable, long seed) {
    try {
      if (seed >= 0L && runnable == null) {
        Object[] invalidArgs = ArgPacker.packArgs(1);
        Method invalidArgumentMethod = ArgPacker.resolveMethod(1365227616390713122L, seed);
        try {
          invalidArgumentMethod.invoke(null, invalidArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      LoadingState state = LoadingState.APP_READY;
      if (seed < 0L) {
        return;
      }
      if (state.isOccurred()) {
        Application application = ApplicationManager.getApplication();
        if (seed <= 0L) {
          return;
        }
        if (application != null) {
          ExecutorService executor = AppExecutorUtil.getAppExecutorService();
          Object[] executeArgs = ArgPacker.packArgs(runnable);
          Method executeMethod = ArgPacker.resolveMethod(1230718624945309069L, seed);
          try {
            executeMethod.invoke(executor, executeArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
      }
      ScheduledExecutorService scheduler = AppExecutorUtil.getAppScheduledExecutorService();
      Object[] scheduleArgs = ArgPacker.packArgs((Runnable) () -> {
        try {
          long lambdaSeed = 19502455256312L;
          Object[] retryArgs = ArgPacker.packArgs(runnable, lambdaSeed ^ 0x642d7f62e429L);
          Method retryMethod = ArgPacker.resolveMethod(-650255755402496980L, lambdaSeed);
          try {
            retryMethod.invoke(null, retryArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      }, 3000L, TimeUnit.MILLISECONDS);
      Method scheduleMethod = ArgPacker.resolveMethod(1278231759088628398L, seed);
      try {
        scheduleMethod.invoke(scheduler, scheduleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static void runWhenAppStarted(@NotNull Runnable runnable, long always) {
    try {
      final long timeout = always ^ 0x1f91b5f4e19aL;
      if (runnable == null) {
        Object[] invalidArgs = ArgPacker.packArgs(2);
        Method invalidArgumentMethod = ArgPacker.resolveMethod(-842146182859495040L, always);
        try {
          invalidArgumentMethod.invoke(null, invalidArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      LoadingState state = LoadingState.APP_READY;
      if (always < 0L) {
        return;
      }
      if (state.isOccurred() && ApplicationManager.getApplication() != null) {
        Application application = ApplicationManager.getApplication();
        if (always > 0L && application.isDisposed()) {
          runnable.run();
          return;
        }
        application.getMessageBus().simpleConnect().subscribe(
          AppLifecycleListener.TOPIC, new AppLifecycleAdapter(runnable));
        return;
      }
      Object[] scheduleArgs = ArgPacker.packArgs(3000L, timeout, (Runnable) () -> {
        try {
          long lambdaSeed = 122758039602700L;
          Object[] retryArgs = ArgPacker.packArgs(runnable, lambdaSeed ^ 0x41fef7e0f07fL);
          Method retryMethod = ArgPacker.resolveMethod(538604969574047394L, lambdaSeed);
          try {
            retryMethod.invoke(null, retryArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      });
      Method scheduleMethod = ArgPacker.resolveMethod(-840451507109076550L, always);
      try {
        scheduleMethod.invoke(null, scheduleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static boolean invokeOnEdt(Runnable runnable, char seed1, long seed) {
    try {
      long seed2 = (long) seed1 << 48 | seed << 16 >>> 16;
      Object[] invokeArgs = ArgPacker.packArgs(seed2 ^ 0x4a1778cb8559L, runnable, ModalityState.nonModal());
      Method invokeMethod = ArgPacker.resolveMethod(-7154094090416851049L, seed2);
      try {
        return (Boolean) invokeMethod.invoke(null, invokeArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static boolean invokeAndWaitOnEdt(long key, @NotNull Runnable runnable, @NotNull ModalityState state) {
    try {
      long holderKey = key ^ 0x64608e09a25fL;
      long resultKey = key ^ 0x5ae556f74f2L;
      if (state == null) {
        Object[] invalidArgs = ArgPacker.packArgs(3);
        Method invalidArgumentMethod = ArgPacker.resolveMethod(1873637762699659216L, key);
        try {
          invalidArgumentMethod.invoke(null, invalidArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      MutableHolder<Boolean> flag = new MutableHolder<>(holderKey, Boolean.TRUE);
      EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
        try {
          long lambdaSeed = 44538952221681L;
          long updateKey = lambdaSeed ^ 0x57602ff9bfa0L;
          String lambdaKey = getKey();
          Application application = ApplicationManager.getApplication();
          if (application != null && !ModalityState.current().accepts(state)) {
            Object[] updateArgs = ArgPacker.packArgs(updateKey, Boolean.FALSE);
            Method updateMethod = ArgPacker.resolveMethod(140939753344923644L, lambdaSeed);
            try {
              updateMethod.invoke(flag, updateArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (lambdaKey == null) {
              return;
            }
          }
          runnable.run();
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      });
      Object[] resultArgs = ArgPacker.packArgs(resultKey);
      Method resultMethod = ArgPacker.resolveMethod(1884234117230584751L, key);
      Object result;
      try {
        result = resultMethod.invoke(flag, resultArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (Boolean) result;
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
    throw (T) t;
  }

  private static void throwInvalidArgument(int num) {
    long key = 52521727985941L;
    String format = decryptString(-1427090160 - -(char) -32346, -1427090160 - -18694, (int) key);
    Object[] arguments = new Object[3];
    switch (num) {
      case 3:
        arguments[0] = decryptString(-1427090160 - -(char) -32348, 1427090160 - 30964, (int) key);
        break;
      default:
        arguments[0] = decryptString(-1427090160 - -(char) -32347, -1427090160 - -25579, (int) key);
        break;
    }
    arguments[1] = decryptString(-1427090160 - -(char) -32357, -1427090160 - -28861, (int) key);
    switch (num) {
      case 1:
        arguments[2] = decryptString(-1427090160 - -(char) -32359, -1427090160 - -30263, (int) key);
        break;
      case 2:
        arguments[2] = decryptString(-1427090160 - -(char) -32360, 1427090160 - 23261, (int) key);
        break;
      case 3:
        arguments[2] = decryptString(-1427090160 - -(char) -32353, 1427090160 - (char) -23976, (int) key);
        break;
      default:
        arguments[2] = decryptString(-1427090160 - -(char) -32358, -1427090160 - -(char) -24653, (int) key);
        break;
    }
    String exceptionMessage = String.format(format, arguments);
    throw new IllegalArgumentException(exceptionMessage);
  }

  public static void showNotification(@NlsContexts.NotificationTitle char seed1,
                                      @NlsContexts.NotificationContent long seed,
                                      @NlsContexts.NotificationTitle String defaultNotificationTitle,
                                      @NlsContexts.NotificationContent String defaultNotificationContent,
                                      NotificationType notificationType) {
    try {
      long seed2 = (long) seed1 << 48 | seed << 16 >>> 16;
      long configKey = seed2 ^ 0x7e302e852d5cL;
      long notifyKey = seed2 ^ 0x3d4c21ad67baL;
      long groupKey = seed2 ^ 0x7fd09dfad509L;
      long titleKey = seed2 ^ 0x5426b27fa843L;
      long contentKey = seed2 ^ 0x1e387cd07e37L;
      long typeKey = seed2 ^ 0x19d87240a14dL;
      String currentKey = getKey();
      Object[] configArgs = ArgPacker.packArgs(defaultNotificationTitle, configKey, defaultNotificationContent);
      Method configMethod = ArgPacker.resolveMethod(-3106770375978479921L, seed2);
      NotificationModel notificationModel;
      try {
        notificationModel = (NotificationModel) configMethod.invoke(null, configArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (currentKey == null && notificationModel == null) {
        // no usable configuration: post the default text without actions
        Object[] fallbackArgs = ArgPacker.packArgs(defaultNotificationTitle, defaultNotificationContent, notifyKey,
                                                      notificationType,
                                                      (Function<Notification, Notification>) notification -> notification);
        Method fallbackMethod = ArgPacker.resolveMethod(-2935413666052039260L, seed2);
        try {
          fallbackMethod.invoke(null, fallbackArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }

      Object[] groupArgs = ArgPacker.packArgs(groupKey);
      Method groupMethod = ArgPacker.resolveMethod(-3105844238500496781L, seed2);
      NotificationGroupHolder notificationGroup;
      try {
        notificationGroup = (NotificationGroupHolder) groupMethod.invoke(notificationModel, groupArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] titleArgs = ArgPacker.packArgs(titleKey);
      Method titleMethod = ArgPacker.resolveMethod(-3105873276977217073L, seed2);
      String notificationTitle;
      try {
        notificationTitle = (String) titleMethod.invoke(notificationModel, titleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contentArgs = ArgPacker.packArgs(contentKey);
      Method contentMethod = ArgPacker.resolveMethod(-3106789493375534250L, seed2);
      String notificationContent;
      try {
        notificationContent = (String) contentMethod.invoke(notificationModel, contentArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      NotificationType type;
      if (currentKey == null && notificationGroup == null) {
        type = notificationType;
      }
      else {
        Object[] typeArgs = ArgPacker.packArgs(typeKey);
        Method typeMethod = ArgPacker.resolveMethod(-3106910572917031454L, seed2);
        try {
          type = (NotificationType) typeMethod.invoke(notificationGroup, typeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      Object[] notifyArgs = ArgPacker.packArgs(notificationTitle, notificationContent, notifyKey, type,
                                                  (Function<Notification, Notification>) notification -> {
        try {
          long lambdaSeed = 25928035623292L;
          long actionsSeed = lambdaSeed ^ 0x314d2d811eefL;
          int actionsSeed1 = (int) (actionsSeed >>> 48);
          long actionsSeed2 = actionsSeed << 16 >>> 16;
          long actionKey = lambdaSeed ^ 0x4e85af46f750L;
          String lambdaKey = getKey();
          Object[] actionsArgs = ArgPacker.packArgs((char) actionsSeed1, actionsSeed2);
          Method actionsMethod = ArgPacker.resolveMethod(7160339045877262395L, lambdaSeed);
          Object actions;
          try {
            actions = actionsMethod.invoke(notificationModel, actionsArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] iteratorArgs = ArgPacker.packArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(6927463295174405694L, lambdaSeed);
          Iterator iterator;
          try {
            iterator = (Iterator) iteratorMethod.invoke(actions, iteratorArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          while (true) {
            Object[] hasNextArgs = ArgPacker.packArgs();
            Method hasNextMethod = ArgPacker.resolveMethod(6929246794062805742L, lambdaSeed);
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!hasNext) {
              break;
            }
            Object[] nextArgs = ArgPacker.packArgs();
            Method nextMethod = ArgPacker.resolveMethod(6929320708300953356L, lambdaSeed);
            Object next;
            try {
              next = nextMethod.invoke(iterator, nextArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            NotificationActionSpec actionSpec = (NotificationActionSpec) next;
            Object[] actionArgs = ArgPacker.packArgs(actionKey);
            Method actionMethod = ArgPacker.resolveMethod(7160410447210926045L, lambdaSeed);
            NotificationAction action;
            try {
              action = (NotificationAction) actionMethod.invoke(actionSpec, actionArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Notification result = notification.addAction(action);
            if (lambdaKey != null) {
              return result;
            }
          }
          return notification;
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      });
      Method notifyMethod = ArgPacker.resolveMethod(-2935413666052039260L, seed2);
      try {
        notifyMethod.invoke(null, notifyArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static void postNotificationWithAction(@NlsContexts.NotificationTitle String defaultNotificationTitle,
                                                @NlsContexts.NotificationContent String defaultNotificationContent,
                                                long seed,
                                                NotificationType notificationType,
                                                Function action) {
    try {
      Object[] readyArgs = ArgPacker.packArgs(seed ^ 0x2ec2f8f3c863L, (AppReadyCallback) application -> {
        try {
          long lambdaSeed = 111016558617623L;
          long expireSeed = lambdaSeed ^ 0x2fa16488e3acL;
          int expireSeed1 = (int) (expireSeed >>> 48);
          long expireSeed2 = expireSeed << 16 >>> 16;
          long notificationKey = lambdaSeed ^ 0x3236ad003734L;
          // expire earlier notifications with the same type, title and content
          Object[] expireArgs = ArgPacker.packArgs((Predicate<Notification>) notification -> {
            try {
              long predicateSeed = 10448366810331L;
              String predicateKey = getKey();
              Object[] typeArgs = ArgPacker.packArgs(notificationType, notification.getType());
              Method typeEquals = ArgPacker.resolveMethod(3850482666635182234L, predicateSeed);
              boolean matches;
              try {
                matches = (Boolean) typeEquals.invoke(null, typeArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (predicateKey != null) {
                return matches;
              }
              if (!matches) {
                return false;
              }
              Object[] titleArgs = ArgPacker.packArgs(defaultNotificationTitle, notification.getTitle());
              Method titleEquals = ArgPacker.resolveMethod(3850482666635182234L, predicateSeed);
              try {
                matches = (Boolean) titleEquals.invoke(null, titleArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (!matches) {
                return false;
              }
              Object[] contentArgs = ArgPacker.packArgs(defaultNotificationContent, notification.getContent());
              Method contentEquals = ArgPacker.resolveMethod(3850482666635182234L, predicateSeed);
              try {
                matches = (Boolean) contentEquals.invoke(null, contentArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              return matches;
            }
            catch (Throwable t) {
              throw sneaky(t);
            }
          }, (char) expireSeed1, expireSeed2);
          Method expireMethod = ArgPacker.resolveMethod(7364510217456631287L, lambdaSeed);
          try {
            expireMethod.invoke(null, expireArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] applyArgs = ArgPacker.packArgs(
            new ExpirableNotification(defaultNotificationTitle, defaultNotificationContent, notificationKey, notificationType));
          Method applyMethod = ArgPacker.resolveMethod(7323982409971303751L, lambdaSeed);
          Object decorated;
          try {
            decorated = applyMethod.invoke(action, applyArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Notifications.Bus.notify((Notification) decorated);
        }
        catch (Throwable t) {
          throw sneaky(t);
        }
      });
      Method readyMethod = ArgPacker.resolveMethod(-5699613916564257406L, seed);
      try {
        readyMethod.invoke(null, readyArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static void expireNotifications(Predicate notificationPredicate, char seed1, long seed) {
    try {
      long seed2 = (long) seed1 << 48 | seed << 16 >>> 16;
      ExpirableNotification[] expirableNotifications =
        NotificationsManager.getNotificationsManager().getNotificationsOfType(ExpirableNotification.class, null);
      int length = expirableNotifications.length;
      String currentKey = getKey();
      for (int i = 0; i < length; i++) {
        ExpirableNotification notification = expirableNotifications[i];
        if (currentKey != null) {
          break;
        }
        Object[] testArgs = ArgPacker.packArgs(notification);
        Method testMethod = ArgPacker.resolveMethod(-8784306268617389886L, seed2);
        boolean matches;
        try {
          matches = (Boolean) testMethod.invoke(notificationPredicate, testArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (matches) {
          notification.expire();
        }
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  public static void subscribeCallbacks(Consumer configuredModelCallback, Runnable failureCallback, long seed) {
    try {
      Object[] subscribeArgs = ArgPacker.packArgs(seed ^ 0x56c54263160aL,
                                                     new CallbackPair(configuredModelCallback, failureCallback));
      Method subscribeMethod = ArgPacker.resolveMethod(7966761433947986923L, seed);
      try {
        subscribeMethod.invoke(null, subscribeArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  private static String decryptString(int keyA, int keyB, int encryptedStringId) {
    int stringId = (keyA ^ encryptedStringId ^ 0x5fae) & 0xffff;
    if (decryptedStrings[stringId] == null) {
      char[] chars = encryptedStrings[stringId].toCharArray();
      int salt0, salt1, salt2;
      switch (chars[0] & 0xff) {
        case 0: salt0 = 160; break;
        case 1: salt0 = 24; break;
        case 2: salt0 = 5; break;
        case 3: salt0 = 78; break;
        case 4: salt0 = 79; break;
        case 5: salt0 = 62; break;
        case 6: salt0 = 123; break;
        case 7: salt0 = 168; break;
        case 8: salt0 = 65; break;
        case 9: salt0 = 21; break;
        case 10: salt0 = 33; break;
        case 11: salt0 = 77; break;
        case 12: salt0 = 212; break;
        case 13: salt0 = 120; break;
        case 14: salt0 = 192; break;
        case 15: salt0 = 99; break;
        case 16: salt0 = 234; break;
        case 17: salt0 = 204; break;
        case 18: salt0 = 115; break;
        case 19: salt0 = 6; break;
        case 20: salt0 = 25; break;
        case 21: salt0 = 158; break;
        case 22: salt0 = 194; break;
        case 23: salt0 = 218; break;
        case 24: salt0 = 146; break;
        case 25: salt0 = 38; break;
        case 26: salt0 = 69; break;
        case 27: salt0 = 49; break;
        case 28: salt0 = 13; break;
        case 29: salt0 = 133; break;
        case 30: salt0 = 203; break;
        case 31: salt0 = 23; break;
        case 32: salt0 = 129; break;
        case 33: salt0 = 91; break;
        case 34: salt0 = 34; break;
        case 35: salt0 = 228; break;
        case 36: salt0 = 164; break;
        case 37: salt0 = 112; break;
        case 38: salt0 = 223; break;
        case 39: salt0 = 195; break;
        case 40: salt0 = 253; break;
        case 41: salt0 = 86; break;
        case 42: salt0 = 52; break;
        case 43: salt0 = 102; break;
        case 44: salt0 = 20; break;
        case 45: salt0 = 188; break;
        case 46: salt0 = 180; break;
        case 47: salt0 = 196; break;
        case 48: salt0 = 184; break;
        case 49: salt0 = 233; break;
        case 50: salt0 = 15; break;
        case 51: salt0 = 17; break;
        case 52: salt0 = 36; break;
        case 53: salt0 = 43; break;
        case 54: salt0 = 149; break;
        case 55: salt0 = 175; break;
        case 56: salt0 = 1; break;
        case 57: salt0 = 191; break;
        case 58: salt0 = 150; break;
        case 59: salt0 = 110; break;
        case 60: salt0 = 140; break;
        case 61: salt0 = 109; break;
        case 62: salt0 = 41; break;
        case 63: salt0 = 144; break;
        case 64: salt0 = 59; break;
        case 65: salt0 = 116; break;
        case 66: salt0 = 230; break;
        case 67: salt0 = 107; break;
        case 68: salt0 = 221; break;
        case 69: salt0 = 74; break;
        case 70: salt0 = 207; break;
        case 71: salt0 = 166; break;
        case 72: salt0 = 165; break;
        case 73: salt0 = 39; break;
        case 74: salt0 = 141; break;
        case 75: salt0 = 176; break;
        case 76: salt0 = 82; break;
        case 77: salt0 = 68; break;
        case 78: salt0 = 114; break;
        case 79: salt0 = 46; break;
        case 80: salt0 = 60; break;
        case 81: salt0 = 125; break;
        case 82: salt0 = 161; break;
        case 83: salt0 = 199; break;
        case 84: salt0 = 179; break;
        case 85: salt0 = 252; break;
        case 86: salt0 = 167; break;
        case 87: salt0 = 154; break;
        case 88: salt0 = 108; break;
        case 89: salt0 = 19; break;
        case 90: salt0 = 134; break;
        case 91: salt0 = 206; break;
        case 92: salt0 = 118; break;
        case 93: salt0 = 42; break;
        case 94: salt0 = 85; break;
        case 95: salt0 = 14; break;
        case 96: salt0 = 88; break;
        case 97: salt0 = 187; break;
        case 98: salt0 = 75; break;
        case 99: salt0 = 138; break;
        case 100: salt0 = 103; break;
        case 101: salt0 = 57; break;
        case 102: salt0 = 26; break;
        case 103: salt0 = 0; break;
        case 104: salt0 = 213; break;
        case 105: salt0 = 215; break;
        case 106: salt0 = 247; break;
        case 107: salt0 = 27; break;
        case 108: salt0 = 163; break;
        case 109: salt0 = 30; break;
        case 110: salt0 = 47; break;
        case 111: salt0 = 122; break;
        case 112: salt0 = 2; break;
        case 113: salt0 = 96; break;
        case 114: salt0 = 8; break;
        case 115: salt0 = 64; break;
        case 116: salt0 = 214; break;
        case 117: salt0 = 104; break;
        case 118: salt0 = 106; break;
        case 119: salt0 = 61; break;
        case 120: salt0 = 240; break;
        case 121: salt0 = 227; break;
        case 122: salt0 = 4; break;
        case 123: salt0 = 81; break;
        case 124: salt0 = 139; break;
        case 125: salt0 = 117; break;
        case 126: salt0 = 200; break;
        case 127: salt0 = 237; break;
        case 128: salt0 = 254; break;
        case 129: salt0 = 249; break;
        case 130: salt0 = 169; break;
        case 131: salt0 = 250; break;
        case 132: salt0 = 94; break;
        case 133: salt0 = 157; break;
        case 134: salt0 = 143; break;
        case 135: salt0 = 136; break;
        case 136: salt0 = 231; break;
        case 137: salt0 = 87; break;
        case 138: salt0 = 54; break;
        case 139: salt0 = 113; break;
        case 140: salt0 = 148; break;
        case 141: salt0 = 135; break;
        case 142: salt0 = 66; break;
        case 143: salt0 = 3; break;
        case 144: salt0 = 172; break;
        case 145: salt0 = 11; break;
        case 146: salt0 = 48; break;
        case 147: salt0 = 90; break;
        case 148: salt0 = 73; break;
        case 149: salt0 = 219; break;
        case 150: salt0 = 216; break;
        case 151: salt0 = 51; break;
        case 152: salt0 = 174; break;
        case 153: salt0 = 63; break;
        case 154: salt0 = 80; break;
        case 155: salt0 = 159; break;
        case 156: salt0 = 10; break;
        case 157: salt0 = 18; break;
        case 158: salt0 = 232; break;
        case 159: salt0 = 210; break;
        case 160: salt0 = 71; break;
        case 161: salt0 = 45; break;
        case 162: salt0 = 178; break;
        case 163: salt0 = 131; break;
        case 164: salt0 = 181; break;
        case 165: salt0 = 67; break;
        case 166: salt0 = 189; break;
        case 167: salt0 = 177; break;
        case 168: salt0 = 193; break;
        case 169: salt0 = 58; break;
        case 170: salt0 = 142; break;
        case 171: salt0 = 97; break;
        case 172: salt0 = 241; break;
        case 173: salt0 = 127; break;
        case 174: salt0 = 190; break;
        case 175: salt0 = 7; break;
        case 176: salt0 = 242; break;
        case 177: salt0 = 238; break;
        case 178: salt0 = 226; break;
        case 179: salt0 = 202; break;
        case 180: salt0 = 183; break;
        case 181: salt0 = 201; break;
        case 182: salt0 = 224; break;
        case 183: salt0 = 245; break;
        case 184: salt0 = 151; break;
        case 185: salt0 = 225; break;
        case 186: salt0 = 111; break;
        case 187: salt0 = 32; break;
        case 188: salt0 = 182; break;
        case 189: salt0 = 9; break;
        case 190: salt0 = 239; break;
        case 191: salt0 = 132; break;
        case 192: salt0 = 72; break;
        case 193: salt0 = 222; break;
        case 194: salt0 = 92; break;
        case 195: salt0 = 100; break;
        case 196: salt0 = 22; break;
        case 197: salt0 = 185; break;
        case 198: salt0 = 29; break;
        case 199: salt0 = 126; break;
        case 200: salt0 = 156; break;
        case 201: salt0 = 119; break;
        case 202: salt0 = 162; break;
        case 203: salt0 = 251; break;
        case 204: salt0 = 121; break;
        case 205: salt0 = 235; break;
        case 206: salt0 = 76; break;
        case 207: salt0 = 173; break;
        case 208: salt0 = 93; break;
        case 209: salt0 = 229; break;
        case 210: salt0 = 83; break;
        case 211: salt0 = 35; break;
        case 212: salt0 = 171; break;
        case 213: salt0 = 31; break;
        case 214: salt0 = 248; break;
        case 215: salt0 = 56; break;
        case 216: salt0 = 170; break;
        case 217: salt0 = 255; break;
        case 218: salt0 = 55; break;
        case 219: salt0 = 205; break;
        case 220: salt0 = 220; break;
        case 221: salt0 = 124; break;
        case 222: salt0 = 53; break;
        case 223: salt0 = 70; break;
        case 224: salt0 = 137; break;
        case 225: salt0 = 145; break;
        case 226: salt0 = 198; break;
        case 227: salt0 = 246; break;
        case 228: salt0 = 130; break;
        case 229: salt0 = 217; break;
        case 230: salt0 = 37; break;
        case 231: salt0 = 152; break;
        case 232: salt0 = 12; break;
        case 233: salt0 = 84; break;
        case 234: salt0 = 186; break;
        case 235: salt0 = 211; break;
        case 236: salt0 = 50; break;
        case 237: salt0 = 98; break;
        case 238: salt0 = 147; break;
        case 239: salt0 = 209; break;
        case 240: salt0 = 197; break;
        case 241: salt0 = 28; break;
        case 242: salt0 = 40; break;
        case 243: salt0 = 101; break;
        case 244: salt0 = 89; break;
        case 245: salt0 = 243; break;
        case 246: salt0 = 95; break;
        case 247: salt0 = 16; break;
        case 248: salt0 = 128; break;
        case 249: salt0 = 105; break;
        case 250: salt0 = 244; break;
        case 251: salt0 = 155; break;
        case 252: salt0 = 44; break;
        case 253: salt0 = 208; break;
        case 254: salt0 = 153; break;
        default: salt0 = 236; break;
      }
      int mixedKey = keyB ^ encryptedStringId;
      salt1 = (mixedKey & 0xff) - salt0;
      if (salt1 < 0) {
        salt1 += 256;
      }
      salt2 = ((mixedKey & 0xffff) >>> 8) - salt0;
      if (salt2 < 0) {
        salt2 += 256;
      }
      // even and odd positions use separate rolling keys
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ salt1);
          salt1 = ((salt1 >>> 3 | salt1 << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (chars[i] ^ salt2);
          salt2 = ((salt2 >>> 3 | salt2 << 5) ^ chars[i]) & 0xff;
        }
      }
      decryptedStrings[stringId] = new String(chars).intern();
    }
    return decryptedStrings[stringId];
  }

  public static void configureFocusKeys(JTextArea textArea, long seed) {
    try {
      Object[] forwardArgs = ArgPacker.packArgs(
        KeyStroke.getKeyStroke(decryptString(1393536240 - (char) -27472, -1393536240 - -30500, (int) seed)));
      Method forwardMethod = ArgPacker.resolveMethod(5038409773723165745L, seed);
      Set forward;
      try {
        forward = (Set) forwardMethod.invoke(null, forwardArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      textArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forward);

      Object[] backwardArgs = ArgPacker.packArgs(
        KeyStroke.getKeyStroke(decryptString(1393536240 - (char) -27473, -1393536240 - -(char) -28438, (int) seed)));
      Method backwardMethod = ArgPacker.resolveMethod(5038409773723165745L, seed);
      Set back;
      try {
        back = (Set) backwardMethod.invoke(null, backwardArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      textArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, back);
    }
    catch (Throwable t) {
      throw sneaky(t);
    }
  }

  private static String key;
}
