package com.intellij.ide.o.o.d;

import com.intellij.ide.remote.dI;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class dC extends q<com.intellij.ide.remote.D> implements V {

  private final @NotNull com.intellij.ide.o.o.e callback;
  private final @NotNull DefaultListModel<com.intellij.ide.o.S> listModel =
      new DefaultListModel<com.intellij.ide.o.S>();
  private final @NotNull O list;
  private final @NotNull JPanel panel;
  private final @NotNull Disposable disposable;

  dC(@NotNull long key, @NotNull com.intellij.ide.remote.D model,
      @NotNull com.intellij.ide.o.o.c consentCallback, @NotNull com.intellij.ide.o.o.e settings)
      throws IllegalAccessException {
    super((char) (int) ((key ^ 0x56e3acfc4728L) >>> 48),
        (com.intellij.ide.consent.J) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4137119222221536533L, key).get(null),
        model, (key ^ 0x56e3acfc4728L) << 16 >>> 16);

    // Reflective calls below are resolved through keys derived from the caller's key.
    long panelKey = key ^ 0x607637f4d965L;
    long listKey = key ^ 0x6f817c65305fL;
    long installKey = key ^ 0x7548c6719449L;
    long nameKey = key ^ 0x7cbdd5c33394L;
    long scrollKey = key ^ 0x2e106c28de66L;
    int scrollKeyHigh = (int) (scrollKey >>> 48);
    long scrollKeyLow = scrollKey << 16 >>> 16;
    long subscribeKey = key ^ 0x68a2c6a68fL;
    int subscribeKeyHigh = (int) (subscribeKey >>> 48);
    long subscribeKeyLow = subscribeKey << 16 >>> 16;

    if (model == null) {
      reportNull(0);
    }
    if (consentCallback == null) {
      reportNull(1);
    }
    if (settings == null) {
      reportNull(2);
    }

    try {
      Object[] panelArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(panelKey);
      Method createPanel = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4141011778907607351L, key);
      JBPanel createdPanel;
      try {
        createdPanel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.panel = createdPanel;
      this.disposable = Disposer.newDisposable();
      this.callback = settings;
      this.list = new O(this.listModel, consentCallback, listKey);
      Object[] installArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(this.list, installKey);
      Method installList = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4140540696432747632L, key);
      try {
        installList.invoke(null, installArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      this.list.setExpandableItemsEnabled(true);
      AccessibleContext accessibleContext = this.list.getAccessibleContext();
      Object[] nameArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(nameKey,
          decrypt(457827510 - 1806, 457827510 - 5181, (int) key), new Object[0]);
      Method lookupName = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4218122732883239117L, key);
      String accessibleName;
      try {
        accessibleName = (String) lookupName.invoke(null, nameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      accessibleContext.setAccessibleName(accessibleName);

      Object[] scrollArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) scrollKeyHigh, scrollKeyLow, this.list);
      Method createScrollPane = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4113711688606857359L, key);
      JScrollPane scrollPane;
      try {
        scrollPane = (JScrollPane) createScrollPane.invoke(null, scrollArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      scrollPane.setHorizontalScrollBarPolicy(
          ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      scrollPane.setBorder(JBUI.Borders.compound(
          JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 1),
          JBUI.Borders.emptyTop(4)
      ));
      this.panel.setBorder(JBUI.Borders.compound(
          JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 0),
          JBUI.Borders.emptyRight(20)
      ));

      GroupLayout layout = new GroupLayout(this);
      setLayout(layout);
      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.ParallelGroup vGroup =
          layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);
      hGroup.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
          GroupLayout.PREFERRED_SIZE).addComponent(this.panel);

      vGroup.addComponent(scrollPane).addComponent(this.panel);

      this.list.getSelectionModel().addListSelectionListener(event -> {
        try {
          long listenerKey = 79697597430615L;
          long selectKey = listenerKey ^ 0x49f290bf7c5cL;
          Object[] selectArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
              com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-544943963011525108L, listenerKey).get(null),
              (char) (int) (selectKey >>> 48),
              (com.intellij.ide.o.S) this.list.getSelectedValue(),
              selectKey << 16 >>> 16);
          Method selectNotify = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-486448291759477790L, listenerKey);
          try {
            selectNotify.invoke(model, selectArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw THROW(t);
        }
      });

      Object[] itemsSubscription = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) subscribeKeyHigh,
          com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4095154335167798477L, key).get(null), subscribeKeyLow,
          (Consumer<List>) items -> {
            try {
              long itemsKey = 49654089802150L;
              long setItemsKey = itemsKey ^ 0x1d5dd082f945L;
              int setItemsKeyHigh = (int) (setItemsKey >>> 48);
              long setItemsKeyLow = setItemsKey << 16 >>> 16;
              String flag = j.d();
              List newItems = items;
              if (flag == null && newItems == null) {
                Object[] emptyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method defaultItems = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(6932999133787381302L, itemsKey);
                try {
                  newItems = (List) defaultItems.invoke(null, emptyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              Object[] setItemsArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(newItems, (char) setItemsKeyHigh,
                  setItemsKeyLow);
              Method setItemsMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(7064090935459523858L, itemsKey);
              try {
                setItemsMethod.invoke(this, setItemsArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable t) {
              throw THROW(t);
            }
          });
      Method subscribe = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4146351934828361394L, key);
      try {
        subscribe.invoke(model, itemsSubscription);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] selectionSubscription = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) subscribeKeyHigh,
          com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4095313493777553079L, key).get(null), subscribeKeyLow,
          (Consumer<com.intellij.ide.o.S>) session -> {
            try {
              long sessionKey = 15061509831781L;
              Object[] sessionArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(session, sessionKey ^ 0x6150e046a98dL);
              Method selectSession = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(9208396866460549828L, sessionKey);
              try {
                selectSession.invoke(this, sessionArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable t) {
              throw THROW(t);
            }
          });
      Method subscribeSelection = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4146351934828361394L, key);
      try {
        subscribeSelection.invoke(model, selectionSubscription);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] detailsSubscription = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) subscribeKeyHigh,
          com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4095329207475435508L, key).get(null), subscribeKeyLow,
          (Consumer<dI>) item -> {
            try {
              long detailsKey = 103955956199652L;
              long rebuildKey = detailsKey ^ 0x40f2ec4aa76dL;
              Object[] rebuildArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(item, (char) (int) (rebuildKey >>> 48),
                  rebuildKey << 16 >>> 16);
              Method rebuild = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8307959034188197487L, detailsKey);
              try {
                rebuild.invoke(this, rebuildArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable t) {
              throw THROW(t);
            }
          });
      Method subscribeDetails = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4146351934828361394L, key);
      try {
        subscribeDetails.invoke(model, detailsSubscription);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw THROW(t);
    }
  }

  @Override
  void V(char keyPart, long key) {
  }

  @Override
  public void removeNotify() {
    Disposer.dispose(this.disposable);
    super.removeNotify();
  }

  @Override
  public void d_4(long key) {
    try {
      long updateKey = key ^ 0x5ae397de6b82L;
      com.intellij.ide.remote.D model =
          (com.intellij.ide.remote.D) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(5373664685370700356L, key).get(this);
      Object[] updateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) (int) (updateKey >>> 48),
          updateKey << 16 >>> 16);
      Method update = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(5450919025663706131L, key);
      try {
        update.invoke(model, updateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw THROW(t);
    }
  }

  private void setItems(@NotNull List items, char keyPart, long key) {
    try {
      long mixedKey = (long) keyPart << 48 | key << 16 >>> 16;
      long currentKey = mixedKey ^ 0xe36ddd4d3b7L;
      long refreshKey = mixedKey ^ 0x7d8b2013f00aL;
      String flag = j.d();

      Object previous = items;
      if (flag == null) {
        if (previous == null) {
          Object[] nullArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(3);
          Method reportNullItems = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7255595282984569002L, mixedKey);
          try {
            reportNullItems.invoke(null, nullArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        com.intellij.ide.remote.D model =
            (com.intellij.ide.remote.D) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-7315174982636723540L, mixedKey).get(this);
        Object[] currentArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
            com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-7216032882044750408L, mixedKey).get(null), currentKey);
        Method currentSelection = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7311701376118350429L, mixedKey);
        try {
          previous = currentSelection.invoke(model, currentArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      com.intellij.ide.o.S selected = (com.intellij.ide.o.S) previous;

      this.listModel.clear();
      this.listModel.addAll(items);
      Object[] refreshArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(refreshKey);
      Method refresh = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7256122888647261566L, mixedKey);
      try {
        refresh.invoke(this.list, refreshArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object state = selected;
      boolean found = false;
      boolean checkEmpty = false;
      if (key < 0L) {
        found = (Boolean) state;
      } else if (state == null) {
        checkEmpty = true;
      } else {
        Object[] containsArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(selected);
        Method containsSelected = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7284125379224203367L, mixedKey);
        try {
          found = (Boolean) containsSelected.invoke(items, containsArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flag == null && key > 0L) {
          if (found) {
            this.list.setSelectedValue(selected, true);
            return;
          }
          checkEmpty = true;
        }
      }
      if (checkEmpty) {
        Object[] emptyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
        Method emptyCheck = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7386039983484733325L, mixedKey);
        try {
          found = (Boolean) emptyCheck.invoke(items, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (!found) {
        this.list.setSelectedIndex(0);
      }
    } catch (Throwable t) {
      throw THROW(t);
    }
  }

  private void selectItem(@Nullable com.intellij.ide.o.S session, long key) {
    Object target = session;
    if (key > 0L) {
      if (target == null) {
        return;
      }
      target = this.list;
    }
    ((O) target).setSelectedValue(session, true);
  }

  private void rebuildContent(@Nullable dI item, char keyPart, long key) {
    try {
      long mixedKey = (long) keyPart << 48 | key << 16 >>> 16;
      long viewKey = mixedKey ^ 0x7358a2edf69aL;
      int viewKeyHigh = (int) (viewKey >>> 48);
      long viewKeyLow = viewKey << 16 >>> 16;
      String flag = j.d();

      this.panel.removeAll();
      GroupLayout layout = new GroupLayout(this.panel);
      this.panel.setLayout(layout);

      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      hGroup.addGap(JBUI.scale(20));
      vGroup.addGap(JBUI.scale(20));

      if (flag != null) {
        return;
      }

      Object target = item;
      if (keyPart >= '\0') {
        if (target != null) {
          Object[] viewArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) viewKeyHigh, item,
              com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3159718009622622810L, mixedKey).get(this), viewKeyLow,
              com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3159781564769619184L, mixedKey).get(this));
          Method createView = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3108763431345232227L, mixedKey);
          j view;
          try {
            view = (j) createView.invoke(null, viewArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          hGroup.addComponent(view);
          vGroup.addComponent(view);
        }

        vGroup.addGap(JBUI.scale(8));

        this.panel.revalidate();
        target = this.panel;
      }
      ((JPanel) target).repaint();
    } catch (Throwable t) {
      throw THROW(t);
    }
  }

  // Builds the message for a missing @NotNull argument and throws it.
  private static void reportNull(int argument) {
    long key = 56633095142632L;
    String flag = j.d();
    String format = decrypt(-343665540 - -(char) -28457, -343665540 - -27723, (int) key);
    Object[] args = new Object[3];
    if (flag == null) {
      switch (argument) {
        case 1:
          args[0] = decrypt(-343665540 - -(char) -28459, 343665540 - (char) -15688, (int) key);
          break;
        case 2:
          args[0] = decrypt(-343665540 - -(char) -28454, -343665540 - -(char) -8755, (int) key);
          break;
        case 3:
          args[0] = decrypt(-343665540 - -(char) -28453, -343665540 - -(char) -20239, (int) key);
          break;
        default:
          args[0] = decrypt(-343665540 - -(char) -28460, -343665540 - -31491, (int) key);
          break;
      }
    }
    args[1] = decrypt(-343665540 - -(char) -28456, 343665540 - (char) -18315, (int) key);
    if (flag == null) {
      switch (argument) {
        case 3:
          args[2] = decrypt(-343665540 - -(char) -28450, 343665540 - 28346, (int) key);
          break;
        default:
          args[2] = decrypt(-343665540 - -(char) -28455, 343665540 - (char) -28413, (int) key);
          break;
      }
    }
    String message = String.format(format, args);
    throw new IllegalArgumentException(message);
  }

  private static <T extends Throwable> RuntimeException THROW(Throwable x) throws T {
    throw (T) x;
  }

  // Unpacks the encrypted string table.
  static {
    String[] strings = new String[9];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '"';
    int offset = -1;
    outer:
    while (true) {
      int seed = 38;
      offset++;
      String chunk = packed.substring(offset, offset + chunkLength);
      int section = -1;
      while (true) {
        int currentSection = section;
        char[] chars = chunk.toCharArray();
        int end = chars.length;
        int index = 0;
        int currentSeed = seed;
        boolean checkEnd = end > 1;
        while (true) {
          if (checkEnd) {
            if (end <= index) {
              String value = new String(chars).intern();
              switch (currentSection) {
                case 0:
                  strings[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    break;
                  }
                  ENCRYPTED_STRINGS = strings;
                  DECRYPTED_STRINGS = new String[9];
                  break outer;
                default:
                  strings[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    continue outer;
                  }
                  packed = "";
                  packedLength = "".length();
                  chunkLength = '\u0006';
                  offset = -1;
                  break;
              }
              seed = 16;
              offset++;
              chunk = packed.substring(offset, offset + chunkLength);
              section = 0;
              break;
            }
            checkEnd = false;
            continue;
          }
          int charSeed = currentSeed;
          char[] target = chars;
          int position = index;
          while (true) {
            char c = target[position];
            int mask;
            switch (index % 7) {
              case 0:
                mask = 12;
                break;
              case 1:
                mask = 7;
                break;
              case 2:
                mask = 67;
                break;
              case 3:
                mask = 104;
                break;
              case 4:
                mask = 16;
                break;
              case 5:
                mask = 3;
                break;
              default:
                mask = 24;
                break;
            }
            target[position] = (char) (c ^ (charSeed ^ mask));
            index++;
            if (currentSeed != 0) {
              checkEnd = true;
              break;
            }
            charSeed = currentSeed;
            target = chars;
            position = currentSeed;
          }
        }
      }
    }
  }

  static private final String[] ENCRYPTED_STRINGS;
  static private final String[] DECRYPTED_STRINGS;

  // Decrypts and caches one entry of the string table.
  static private String decrypt(int seed, int key, int mask) {
    int index = (seed ^ mask ^ 0x19ba) & 0xFFFF;
    if (DECRYPTED_STRINGS[index] == null) {
      char[] array = ENCRYPTED_STRINGS[index].toCharArray();
      int prngValue;
      switch ((int) array[0] & 0xFF) {
        case 0:
          prngValue = 107;
          break;
        case 1:
          prngValue = 174;
          break;
        case 2:
          prngValue = 19;
          break;
        case 3:
          prngValue = 175;
          break;
        case 4:
          prngValue = 49;
          break;
        case 5:
          prngValue = 173;
          break;
        case 6:
          prngValue = 178;
          break;
        case 7:
          prngValue = 33;
          break;
        case 8:
          prngValue = 17;
          break;
        case 9:
          prngValue = 210;
          break;
        case 10:
          prngValue = 233;
          break;
        case 11:
          prngValue = 171;
          break;
        case 12:
          prngValue = 155;
          break;
        case 13:
          prngValue = 8;
          break;
        case 14:
          prngValue = 22;
          break;
        case 15:
          prngValue = 164;
          break;
        case 16:
          prngValue = 42;
          break;
        case 17:
          prngValue = 20;
          break;
        case 18:
          prngValue = 121;
          break;
        case 19:
          prngValue = 84;
          break;
        case 20:
          prngValue = 234;
          break;
        case 21:
          prngValue = 212;
          break;
        case 22:
          prngValue = 191;
          break;
        case 23:
          prngValue = 79;
          break;
        case 24:
          prngValue = 28;
          break;
        case 25:
          prngValue = 44;
          break;
        case 26:
          prngValue = 113;
          break;
        case 27:
          prngValue = 36;
          break;
        case 28:
          prngValue = 11;
          break;
        case 29:
          prngValue = 114;
          break;
        case 30:
          prngValue = 104;
          break;
        case 31:
          prngValue = 168;
          break;
        case 32:
          prngValue = 213;
          break;
        case 33:
          prngValue = 187;
          break;
        case 34:
          prngValue = 177;
          break;
        case 35:
          prngValue = 222;
          break;
        case 36:
          prngValue = 74;
          break;
        case 37:
          prngValue = 183;
          break;
        case 38:
          prngValue = 12;
          break;
        case 39:
          prngValue = 52;
          break;
        case 40:
          prngValue = 95;
          break;
        case 41:
          prngValue = 78;
          break;
        case 42:
          prngValue = 64;
          break;
        case 43:
          prngValue = 253;
          break;
        case 44:
          prngValue = 194;
          break;
        case 45:
          prngValue = 94;
          break;
        case 46:
          prngValue = 47;
          break;
        case 47:
          prngValue = 116;
          break;
        case 48:
          prngValue = 100;
          break;
        case 49:
          prngValue = 229;
          break;
        case 50:
          prngValue = 151;
          break;
        case 51:
          prngValue = 98;
          break;
        case 52:
          prngValue = 247;
          break;
        case 53:
          prngValue = 68;
          break;
        case 54:
          prngValue = 230;
          break;
        case 55:
          prngValue = 61;
          break;
        case 56:
          prngValue = 243;
          break;
        case 57:
          prngValue = 129;
          break;
        case 58:
          prngValue = 4;
          break;
        case 59:
          prngValue = 37;
          break;
        case 60:
          prngValue = 89;
          break;
        case 61:
          prngValue = 0;
          break;
        case 62:
          prngValue = 76;
          break;
        case 63:
          prngValue = 26;
          break;
        case 64:
          prngValue = 215;
          break;
        case 65:
          prngValue = 250;
          break;
        case 66:
          prngValue = 2;
          break;
        case 67:
          prngValue = 6;
          break;
        case 68:
          prngValue = 231;
          break;
        case 69:
          prngValue = 154;
          break;
        case 70:
          prngValue = 190;
          break;
        case 71:
          prngValue = 140;
          break;
        case 72:
          prngValue = 110;
          break;
        case 73:
          prngValue = 214;
          break;
        case 74:
          prngValue = 30;
          break;
        case 75:
          prngValue = 249;
          break;
        case 76:
          prngValue = 118;
          break;
        case 77:
          prngValue = 236;
          break;
        case 78:
          prngValue = 141;
          break;
        case 79:
          prngValue = 72;
          break;
        case 80:
          prngValue = 189;
          break;
        case 81:
          prngValue = 9;
          break;
        case 82:
          prngValue = 159;
          break;
        case 83:
          prngValue = 82;
          break;
        case 84:
          prngValue = 15;
          break;
        case 85:
          prngValue = 18;
          break;
        case 86:
          prngValue = 67;
          break;
        case 87:
          prngValue = 185;
          break;
        case 88:
          prngValue = 73;
          break;
        case 89:
          prngValue = 227;
          break;
        case 90:
          prngValue = 14;
          break;
        case 91:
          prngValue = 105;
          break;
        case 92:
          prngValue = 75;
          break;
        case 93:
          prngValue = 102;
          break;
        case 94:
          prngValue = 211;
          break;
        case 95:
          prngValue = 207;
          break;
        case 96:
          prngValue = 34;
          break;
        case 97:
          prngValue = 254;
          break;
        case 98:
          prngValue = 45;
          break;
        case 99:
          prngValue = 126;
          break;
        case 100:
          prngValue = 220;
          break;
        case 101:
          prngValue = 43;
          break;
        case 102:
          prngValue = 97;
          break;
        case 103:
          prngValue = 172;
          break;
        case 104:
          prngValue = 143;
          break;
        case 105:
          prngValue = 108;
          break;
        case 106:
          prngValue = 122;
          break;
        case 107:
          prngValue = 158;
          break;
        case 108:
          prngValue = 120;
          break;
        case 109:
          prngValue = 135;
          break;
        case 110:
          prngValue = 90;
          break;
        case 111:
          prngValue = 60;
          break;
        case 112:
          prngValue = 221;
          break;
        case 113:
          prngValue = 225;
          break;
        case 114:
          prngValue = 150;
          break;
        case 115:
          prngValue = 138;
          break;
        case 116:
          prngValue = 180;
          break;
        case 117:
          prngValue = 208;
          break;
        case 118:
          prngValue = 77;
          break;
        case 119:
          prngValue = 59;
          break;
        case 120:
          prngValue = 38;
          break;
        case 121:
          prngValue = 166;
          break;
        case 122:
          prngValue = 179;
          break;
        case 123:
          prngValue = 101;
          break;
        case 124:
          prngValue = 69;
          break;
        case 125:
          prngValue = 24;
          break;
        case 126:
          prngValue = 137;
          break;
        case 127:
          prngValue = 244;
          break;
        case 128:
          prngValue = 124;
          break;
        case 129:
          prngValue = 71;
          break;
        case 130:
          prngValue = 152;
          break;
        case 131:
          prngValue = 92;
          break;
        case 132:
          prngValue = 139;
          break;
        case 133:
          prngValue = 103;
          break;
        case 134:
          prngValue = 32;
          break;
        case 135:
          prngValue = 169;
          break;
        case 136:
          prngValue = 252;
          break;
        case 137:
          prngValue = 196;
          break;
        case 138:
          prngValue = 46;
          break;
        case 139:
          prngValue = 48;
          break;
        case 140:
          prngValue = 54;
          break;
        case 141:
          prngValue = 80;
          break;
        case 142:
          prngValue = 202;
          break;
        case 143:
          prngValue = 128;
          break;
        case 144:
          prngValue = 41;
          break;
        case 145:
          prngValue = 246;
          break;
        case 146:
          prngValue = 192;
          break;
        case 147:
          prngValue = 125;
          break;
        case 148:
          prngValue = 219;
          break;
        case 149:
          prngValue = 198;
          break;
        case 150:
          prngValue = 170;
          break;
        case 151:
          prngValue = 133;
          break;
        case 152:
          prngValue = 167;
          break;
        case 153:
          prngValue = 251;
          break;
        case 154:
          prngValue = 35;
          break;
        case 155:
          prngValue = 57;
          break;
        case 156:
          prngValue = 157;
          break;
        case 157:
          prngValue = 23;
          break;
        case 158:
          prngValue = 147;
          break;
        case 159:
          prngValue = 205;
          break;
        case 160:
          prngValue = 248;
          break;
        case 161:
          prngValue = 85;
          break;
        case 162:
          prngValue = 115;
          break;
        case 163:
          prngValue = 165;
          break;
        case 164:
          prngValue = 181;
          break;
        case 165:
          prngValue = 63;
          break;
        case 166:
          prngValue = 223;
          break;
        case 167:
          prngValue = 242;
          break;
        case 168:
          prngValue = 21;
          break;
        case 169:
          prngValue = 58;
          break;
        case 170:
          prngValue = 111;
          break;
        case 171:
          prngValue = 156;
          break;
        case 172:
          prngValue = 40;
          break;
        case 173:
          prngValue = 93;
          break;
        case 174:
          prngValue = 195;
          break;
        case 175:
          prngValue = 188;
          break;
        case 176:
          prngValue = 91;
          break;
        case 177:
          prngValue = 199;
          break;
        case 178:
          prngValue = 29;
          break;
        case 179:
          prngValue = 86;
          break;
        case 180:
          prngValue = 131;
          break;
        case 181:
          prngValue = 176;
          break;
        case 182:
          prngValue = 237;
          break;
        case 183:
          prngValue = 56;
          break;
        case 184:
          prngValue = 51;
          break;
        case 185:
          prngValue = 1;
          break;
        case 186:
          prngValue = 136;
          break;
        case 187:
          prngValue = 132;
          break;
        case 188:
          prngValue = 239;
          break;
        case 189:
          prngValue = 162;
          break;
        case 190:
          prngValue = 235;
          break;
        case 191:
          prngValue = 241;
          break;
        case 192:
          prngValue = 109;
          break;
        case 193:
          prngValue = 66;
          break;
        case 194:
          prngValue = 50;
          break;
        case 195:
          prngValue = 201;
          break;
        case 196:
          prngValue = 3;
          break;
        case 197:
          prngValue = 16;
          break;
        case 198:
          prngValue = 240;
          break;
        case 199:
          prngValue = 206;
          break;
        case 200:
          prngValue = 88;
          break;
        case 201:
          prngValue = 62;
          break;
        case 202:
          prngValue = 203;
          break;
        case 203:
          prngValue = 112;
          break;
        case 204:
          prngValue = 31;
          break;
        case 205:
          prngValue = 119;
          break;
        case 206:
          prngValue = 226;
          break;
        case 207:
          prngValue = 134;
          break;
        case 208:
          prngValue = 200;
          break;
        case 209:
          prngValue = 53;
          break;
        case 210:
          prngValue = 117;
          break;
        case 211:
          prngValue = 238;
          break;
        case 212:
          prngValue = 255;
          break;
        case 213:
          prngValue = 87;
          break;
        case 214:
          prngValue = 127;
          break;
        case 215:
          prngValue = 186;
          break;
        case 216:
          prngValue = 7;
          break;
        case 217:
          prngValue = 144;
          break;
        case 218:
          prngValue = 25;
          break;
        case 219:
          prngValue = 148;
          break;
        case 220:
          prngValue = 142;
          break;
        case 221:
          prngValue = 123;
          break;
        case 222:
          prngValue = 96;
          break;
        case 223:
          prngValue = 232;
          break;
        case 224:
          prngValue = 10;
          break;
        case 225:
          prngValue = 182;
          break;
        case 226:
          prngValue = 184;
          break;
        case 227:
          prngValue = 130;
          break;
        case 228:
          prngValue = 39;
          break;
        case 229:
          prngValue = 149;
          break;
        case 230:
          prngValue = 65;
          break;
        case 231:
          prngValue = 163;
          break;
        case 232:
          prngValue = 83;
          break;
        case 233:
          prngValue = 55;
          break;
        case 234:
          prngValue = 245;
          break;
        case 235:
          prngValue = 99;
          break;
        case 236:
          prngValue = 81;
          break;
        case 237:
          prngValue = 217;
          break;
        case 238:
          prngValue = 106;
          break;
        case 239:
          prngValue = 160;
          break;
        case 240:
          prngValue = 204;
          break;
        case 241:
          prngValue = 193;
          break;
        case 242:
          prngValue = 145;
          break;
        case 243:
          prngValue = 209;
          break;
        case 244:
          prngValue = 27;
          break;
        case 245:
          prngValue = 161;
          break;
        case 246:
          prngValue = 218;
          break;
        case 247:
          prngValue = 197;
          break;
        case 248:
          prngValue = 153;
          break;
        case 249:
          prngValue = 216;
          break;
        case 250:
          prngValue = 146;
          break;
        case 251:
          prngValue = 70;
          break;
        case 252:
          prngValue = 13;
          break;
        case 253:
          prngValue = 228;
          break;
        case 254:
          prngValue = 224;
          break;
        default:
          prngValue = 5;
          break;
      }
      int keyX = prngValue;
      int shift = (((key ^ mask) & 0xff) - keyX) & 0xff;
      int xor = ((((key ^ mask) & 0xffff) >>> 8) - prngValue) & 0xff;
      for (int i = 0; i < array.length; i++) {
        if (i % 2 == 0) {
          array[i] ^= shift;
          shift = (((shift << 5) | (shift >>> 3)) ^ ((int) array[i])) & 0xff;
        } else {
          array[i] ^= xor;
          xor = (((xor << 5) | (xor >>> 3)) ^ ((int) array[i])) & 0xff;
        }
      }
      DECRYPTED_STRINGS[index] = new String(array).intern();
    }
    return DECRYPTED_STRINGS[index];
  }
}
