/*
 * A DialogWrapper subclass whose title, center panel, button row, OK-button text and close steps
 * all run through reflective calls that ArgPacker resolves from fixed ids plus a per-method
 * context value. The constructors pick one of two titles, store three collaborators, disable
 * cancel and end with one reflective call on this. init() then subscribes d(Boolean) and hides the
 * cancel button. OK, cancel and d_4 each pass an exit code and a split 64-bit key to a resolved
 * instance method, and o(int, char, long) runs save, apply and finish steps before
 * close(exitCode). Texts come from a string table decoded in the static initializer and then
 * lazily, entry by entry.
 */
package com.intellij.ide.o.o;

import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.ui.components.JBBox;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps three final collaborator fields and the two static string arrays that every a(int, int,
 * int) lookup in this class shares.
 */
public class dP extends DialogWrapper {
  /**
   * Model passed to both constructors. It is assigned after the title is chosen and before the
   * constructor's last reflective call, so nothing earlier in the constructor can see it.
   */
  private final com.intellij.ide.remote.D C;
  /**
   * Presenter passed by the caller. The three-argument constructor also wraps it in a new X before
   * delegating.
   */
  private final c o_2;
  /**
   * Settings object. When the three-argument constructor is used, this is the X built from the
   * presenter and a ctx-derived key.
   */
  private final e d;
  /**
   * Thirteen still-encoded entries filled by the static initializer. a(int, int, int) reads an
   * entry only while its cache slot in b is empty.
   */
  private static final String[] a;
  /**
   * Per-entry decode cache, created with the same length 13 as a, so every slot computed by a(int,
   * int, int) must fall in 0..12.
   */
  private static final String[] b;

  // Decodes the packed string table.
  static {
    // The table holds up to 13 entries. count is the next free index and rises by one per decoded
    // chunk.
    String[] table = new String[13];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    // Each chunk's length is stored as one char in front of it. The first length is given here,
    // and later ones are read with packed.charAt(offset).
    char chunkLength = '!';
    int offset = -1;
    // One pass of this labeled loop decodes one chunk: offset is advanced past the length char,
    // the chunk is cut out, and its chars are transformed in place.
    nextChunk: while (true) {
      // Seed for the first packed source. The second source is decoded with seed 62 and stage 0.
      int seed = 42;
      offset++;
      String chunk = packed.substring(offset, offset + chunkLength);
      // Stage -1 marks the first source and 0 the second. The switch below uses it to decide
      // whether running out of input starts the second source or finishes the table.
      int stage = -1;
      while (true) {
        int currentStage = stage;
        int stageCopy = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int currentSeed = seed;
        int checkDone;
        // For a chunk longer than one char the length check runs first. For a single char the
        // transform runs once before the check.
        if (charCount <= 1) {
          checkDone = 0;
        } else {
          checkDone = 1;
        }
        while (true) {
          if (checkDone != 0) {
            int currentLimit = limit;
            char[] bufferView = buffer;
            int seedView = currentSeed;
            limit = currentLimit;
            // The chunk is complete once index reaches its length.
            if (currentLimit <= index) {
              // Interning keeps one shared instance per distinct decoded text.
              String value = new String(buffer).intern();
              int limitView = limit;
              switch (currentStage) {
                // Second source: store the entry, then either read the next length or, at the end
                // of input, publish the table as a, allocate the empty cache b of the same size,
                // and leave the whole loop.
                case 0:
                  table[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    break;
                  }
                  a = table;
                  b = new String[13];
                  break nextChunk;
                // First source: store the entry and continue with the next chunk. When input ends,
                // switch to the second source with chunk length 16 and offset -1, so the increment
                // below lands on index 0.
                default:
                  table[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    continue nextChunk;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  chunkLength = '\u0010';
                  offset = -1;
                  break;
              }
              // Set up the first chunk of the second source and restart the inner loop with stage
              // 0.
              seed = 62;
              offset++;
              chunk = packed.substring(offset, offset + chunkLength);
              stage = 0;
              break;
            }
            checkDone = 0;
            continue;
          }
          int mixSeed = currentSeed;
          char[] target = buffer;
          int position = index;
          while (true) {
            char[] targetChars = target;
            int targetIndex = position;
            int keySeed = mixSeed;
            char original = target[position];
            int mask;
            // The mask cycles through seven values by index % 7, so positions 0, 7 and 14 share a
            // mask.
            switch (index % 7) {
              case 0:
                mask = 61;
                break;
              case 1:
                mask = 74;
                break;
              case 2:
                mask = 83;
                break;
              case 3:
                mask = 104;
                break;
              case 4:
                mask = 111;
                break;
              case 5:
                mask = 47;
                break;
              default:
                mask = 101;
                break;
            }
            // Each char is XORed with seed ^ mask. Applying the same XOR twice restores the char,
            // so the step is its own inverse.
            targetChars[targetIndex] = (char) (original ^ (keySeed ^ mask));
            index++;
            // The seed here is only ever 42 or 62, never zero, so after one char control returns
            // to the length check.
            if (currentSeed != 0) {
              checkDone = 1;
              break;
            }
            mixSeed = currentSeed;
            target = buffer;
            position = currentSeed;
          }
        }
      }
    }
  }

  /**
   * Delegates with ctx XORed by a fixed constant. The settings argument is a new X built from the
   * presenter and a second ctx-derived key.
   */
  dP(com.intellij.ide.remote.D model, c presenter, long ctx) {
    this(ctx ^ 0x774b9879af04L, model, presenter, new X(presenter, ctx ^ 0xf22b0c66ba5L));
  }

  dP(long ctx, com.intellij.ide.remote.D model, c presenter, e settings) {
    // super(true) calls the DialogWrapper constructor whose flag is canBeParent.
    super(true);
    // Two keys are derived from ctx up front: modeKey feeds the first reflective lookup, and
    // bundleKey feeds both title lookups.
    long modeKey = ctx ^ 0x24e5744cfc0cL;
    long bundleKey = ctx ^ 0x17d3c702228dL;
    try {
      Object[] modeArgs = ArgPacker.packArgs(modeKey);
      // ArgPacker.resolveMethod maps a fixed id plus ctx to a Method. Static targets are invoked
      // with null as the receiver.
      Method modeMethod = ArgPacker.resolveMethod(-3134638877550069295L, ctx);
      Object mode;
      try {
        mode = modeMethod.invoke(null, modeArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagArgs = ArgPacker.packArgs();
      Method flagMethod = ArgPacker.resolveMethod(-2924666574009263325L, ctx);
      boolean flag;
      try {
        // The boolean comes from a resolved method called on the object returned by the previous
        // call, so it reflects that object's state at construction time.
        flag = (Boolean) flagMethod.invoke(mode, flagArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      String title;
      // The flag only chooses which of two table entries becomes the key. Both branches call the
      // same resolved static method with bundleKey and an empty Object[] of extra arguments.
      if (flag) {
        Object[] titleArgs = ArgPacker.packArgs(bundleKey, a(159905400 + (char) -1125, 159905400 + (char) -15950, (int) ctx), new Object[0]);
        Method titleMethod = ArgPacker.resolveMethod(-3139188336669782486L, ctx);
        try {
          title = (String) titleMethod.invoke(null, titleArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      } else {
        Object[] titleArgs = ArgPacker.packArgs(bundleKey, a(159905400 + (char) -1126, 159905400 + (char) -7821, (int) ctx), new Object[0]);
        Method titleMethod = ArgPacker.resolveMethod(-3139188336669782486L, ctx);
        try {
          title = (String) titleMethod.invoke(null, titleArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      // setTitle runs before the fields are assigned, so the title cannot depend on them.
      setTitle(title);
      C = model;
      this.o_2 = presenter;
      this.d = settings;
      // The cancel action is disabled here, and init() later also hides its button.
      getCancelAction().setEnabled(false);
      Object[] initArgs = ArgPacker.packArgs();
      // The last step is a no-argument instance call on this. It runs after all three fields are
      // set, which matters because overrides such as createCenterPanel read instance fields
      // reflectively.
      Method initMethod = ArgPacker.resolveMethod(-2924760703954871960L, ctx);
      try {
        initMethod.invoke(this, initArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Lets DialogWrapper build the dialog first, then subscribes d(Boolean) and hides the cancel
   * button. The order matters because the buttons exist only after super.init() has created them.
   */
  @Override
  protected void init() {
    try {
      // Each method here has its own fixed ctx constant. XOR with per-use constants yields the
      // keys handed to the reflective calls.
      long ctx = 123974345284103L;
      long listenerKey = ctx ^ 0x469cbf40b89aL;
      // The key is split into its top 16 bits, passed as a char, and its low 48 bits, passed as a
      // long. o(int, char, long) reverses this with (long) high << 48 | low. For key
      // 0x0001000000000005 the parts are 1 and 5.
      int listenerKeyHigh = (int) (listenerKey >>> 48);
      long listenerKeyLow = listenerKey << 16 >>> 16;
      super.init();
      // The receiver is read from an instance field resolved by id, so the field must be set
      // before init() runs.
      Object target = ArgPacker.resolveField(-2853560049512633271L, ctx).get(this);
      // The arguments mix the key halves, a static field value and this::d as a Consumer<Boolean>,
      // so each Boolean delivered later updates the OK button text.
      Object[] args = ArgPacker.packArgs((char) listenerKeyHigh, ArgPacker.resolveField(-2854598302716576057L, ctx).get(null), listenerKeyLow,
          (Consumer<Boolean>) this::d);
      Method method = ArgPacker.resolveMethod(-2855154525121325221L, ctx);
      try {
        method.invoke(target, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Only the button is hidden. The action object stays in place.
      getButton(getCancelAction()).setVisible(false);
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Before the dialog appears, a resolved static method receives one instance field's value and a
   * ctx-derived key. super.show() runs only if that call returns normally.
   */
  @Override
  public void show() {
    try {
      long ctx = 77316265482049L;
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(1522905476544670829L, ctx).get(this), ctx ^ 0x41a65a232024L);
      Method method = ArgPacker.resolveMethod(1523592835510847866L, ctx);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      super.show();
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Public query that forwards a static field value and a derived key to a method on an instance
   * field, and returns the answer unboxed. The ctx argument selects both the field and the method.
   */
  public boolean d(long ctx) {
    try {
      long argKey = ctx ^ 0x773453e58993L;
      Object target = ArgPacker.resolveField(-4564917233409346423L, ctx).get(this);
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-4565994432301947385L, ctx).get(null), argKey);
      Method method = ArgPacker.resolveMethod(-4565551245325351033L, ctx);
      Object result;
      try {
        result = method.invoke(target, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      return (Boolean) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Returning null removes the content-pane border. createSouthPanel applies createDefaultBorder()
   * to the button row instead.
   */
  @Override
  @Nullable
  protected Border createContentPaneBorder() {
    return null;
  }

  /**
   * Cancelling passes 1, DialogWrapper's CANCEL_EXIT_CODE, with the key split into a char and a
   * low 48-bit long. The argument shape (int, char, long) is that of o(int, char, long).
   */
  @Override
  public void doCancelAction() {
    try {
      long ctx = 27651801411500L;
      long closeKey = ctx ^ 0x721f5163c453L;
      // (char) (int) keeps only the top 16 bits, and << 16 >>> 16 clears them from the long, so
      // the low part is never negative.
      Object[] args = ArgPacker.packArgs(1, (char) (int) (closeKey >>> 48), closeKey << 16 >>> 16);
      Method method = ArgPacker.resolveMethod(-1311719172289060840L, ctx);
      try {
        method.invoke(this, args);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Same as doCancelAction but passes 0, DialogWrapper's OK_EXIT_CODE, under its own method id and
   * key.
   */
  @Override
  protected void doOKAction() {
    try {
      long ctx = 63422340702206L;
      long closeKey = ctx ^ 0x5297d4b9b401L;
      Object[] args = ArgPacker.packArgs(0, (char) (int) (closeKey >>> 48), closeKey << 16 >>> 16);
      Method method = ArgPacker.resolveMethod(-7090364746456739766L, ctx);
      try {
        method.invoke(this, args);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Rebuilds the button row. The superclass panel is kept as the container, then cleared and
   * refilled with a dt built from the model field and a horizontal box holding a custom component,
   * a 20-pixel strut and the right-hand buttons.
   */
  @Override
  @NotNull
  protected JPanel createSouthPanel(@NotNull List<? extends JButton> leftButtons,
                                    @NotNull List<? extends JButton> rightButtons,
                                    boolean hasHelp) {
    try {
      long ctx = 14351015221655L;
      long componentKey = ctx ^ 0x5980ef25c51L;
      long panelKey = ctx ^ 0x6c0422344f0aL;
      int panelKeyHigh = (int) (panelKey >>> 48);
      long panelKeyLow = panelKey << 16 >>> 16;
      // guard comes from x.d(). The branches below take the plain path only when it is null.
      String guard = x.d();
      List checkedList;
      // With guard null, leftButtons is checked first and rightButtons second. A null list is
      // reported to a resolved static method with its parameter position, 0 or 1; d(int) in this
      // class builds an IllegalArgumentException for those positions.
      checked: {
        checkRight: {
          IllegalArgumentException failure;
          try {
            checkedList = leftButtons;
            if (guard != null) {
              break checked;
            }
            if (checkedList != null) {
              break checkRight;
            }
          } catch (IllegalArgumentException ex) {
            try {
              // a(ex) returns its argument, so this catch rethrows the same exception unchanged.
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw a(failure);
            }
          }
          try {
            Object[] checkArgs = ArgPacker.packArgs(0);
            Method checkMethod = ArgPacker.resolveMethod(2014981415695077474L, ctx);
            try {
              checkMethod.invoke(null, checkArgs);
              break checkRight;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
          throw a(failure);
        }
        checkedList = rightButtons;
      }
      try {
        if (checkedList == null) {
          Object[] checkArgs = ArgPacker.packArgs(1);
          Method checkMethod = ArgPacker.resolveMethod(2014981415695077474L, ctx);
          try {
            checkMethod.invoke(null, checkArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      // The superclass builds its panel first. Its children are removed later, so the left buttons
      // and anything else it laid out do not appear; only the right buttons are re-added below.
      JPanel panel = super.createSouthPanel(leftButtons, rightButtons, hasHelp);
      JBBox box = JBBox.createHorizontalBox();
      Object[] componentArgs = ArgPacker.packArgs(componentKey);
      // The component comes from a resolved instance method taking one long key. d_3(long) in this
      // class has that shape and returns an H panel.
      Method componentMethod = ArgPacker.resolveMethod(2015060382571283922L, ctx);
      JComponent component;
      try {
        component = (JComponent) componentMethod.invoke(this, componentArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      box.add(component);
      // A fixed 20-pixel gap separates that component from the buttons.
      box.add(Box.createHorizontalStrut(20));
      Object[] iteratorArgs = ArgPacker.packArgs();
      // The iterator, hasNext and next are each resolved and called reflectively, so the buttons
      // are added in the list's iteration order.
      Method iteratorMethod = ArgPacker.resolveMethod(1783779280114273321L, ctx);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(rightButtons, iteratorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Each pass adds one button and continues while guard is null. When hasNext is false, the
      // panel is rebuilt once and the loop ends.
      while (true) {
        Object[] hasNextArgs = ArgPacker.packArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(1784194726536200709L, ctx);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (hasNext) {
          Object[] nextArgs = ArgPacker.packArgs();
          Method nextMethod = ArgPacker.resolveMethod(1784268645073498087L, ctx);
          Object next;
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          JButton button = (JButton) next;
          try {
            box.add(button);
            if (guard != null) {
              break;
            }
            if (guard == null) {
              continue;
            }
          } catch (IllegalArgumentException ex) {
            throw a(ex);
          }
        }
        // removeAll drops the superclass children before the two new parts are added, each with a
        // constraint string taken from the string table.
        panel.removeAll();
        panel.add(new dt((com.intellij.ide.remote.D) ArgPacker.resolveField(2014907339100418009L, ctx).get(this), (char) panelKeyHigh, panelKeyLow),
            a(1529455830 + (char) -26185, -1529455830 - 26350, (int) ctx));
        panel.add(box, a(1529455830 + (char) -26186, 1529455830 + (char) -12332, (int) ctx));
        // The default border replaces the content-pane border that createContentPaneBorder turned
        // off.
        panel.setBorder(createDefaultBorder());
        break;
      }
      try {
        // A null result is reported with position 2, for which d(int) builds an
        // IllegalStateException.
        if (panel == null) {
          Object[] checkArgs = ArgPacker.packArgs(2);
          Method checkMethod = ArgPacker.resolveMethod(2014981415695077474L, ctx);
          try {
            checkMethod.invoke(null, checkArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * All three instance fields and a derived key go to one resolved static factory, and its JPanel
   * becomes the center. The fields must be set before DialogWrapper asks for this panel.
   */
  @Override
  @Nullable
  protected JComponent createCenterPanel() {
    try {
      long ctx = 80808707090123L;
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-1969717909525262203L, ctx).get(this), ArgPacker.resolveField(-1970187013802107417L, ctx).get(this),
          ArgPacker.resolveField(-1969195050728109215L, ctx).get(this), ctx ^ 0x5dfe233e7465L);
      Method method = ArgPacker.resolveMethod(-1968927689773510653L, ctx);
      try {
        return (JPanel) method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Builds a component in steps: a builder from a method on an instance field, an action whose
   * Runnable comes from d(), a static conversion of the builder into an H panel, and a listener
   * running o() on that panel.
   */
  private JComponent d_3(long ctx) {
    try {
      // Four keys come from ctx. The action and panel keys are split into a char and a low 48-bit
      // long, while the builder and listener keys are passed whole.
      long builderKey = ctx ^ 0x36d6a6ec0e92L;
      long actionKey = ctx ^ 0xb162be764dcL;
      int actionKeyHigh = (int) (actionKey >>> 48);
      long actionKeyLow = actionKey << 16 >>> 16;
      long panelKey = ctx ^ 0x57d9c7e75717L;
      int panelKeyHigh = (int) (panelKey >>> 48);
      long panelKeyLow = panelKey << 16 >>> 16;
      long listenerKey = ctx ^ 0x4ef017b78b69L;
      Object source = ArgPacker.resolveField(5163207736650511240L, ctx).get(this);
      Object[] builderArgs = ArgPacker.packArgs(ArgPacker.resolveField(5162223055964593556L, ctx).get(null), builderKey);
      Method builderMethod = ArgPacker.resolveMethod(5161871424062996614L, ctx);
      Object created;
      try {
        created = builderMethod.invoke(source, builderArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The cast to B must hold for the builder method's result, otherwise ClassCastException ends
      // the method.
      B builder = (B) created;
      // this::d is passed as a Supplier<Runnable>. Each get() returns a fresh reference to d_4, so
      // running the supplied Runnable starts d_4's reflective close call with exit code 0.
      Object[] actionArgs = ArgPacker.packArgs(ArgPacker.resolveField(5161172098036703562L, ctx).get(null), (char) actionKeyHigh, actionKeyLow,
          (Supplier<Runnable>) this::d);
      Method actionMethod = ArgPacker.resolveMethod(5161210345371297353L, ctx);
      try {
        actionMethod.invoke(builder, actionArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] panelArgs = ArgPacker.packArgs((char) panelKeyHigh, builder, panelKeyLow);
      Method panelMethod = ArgPacker.resolveMethod(5161310677611813853L, ctx);
      com.intellij.ide.cards.H panel;
      try {
        // The H panel is produced by a static method from the builder and the panel key halves,
        // after the action has been added to the builder.
        panel = (com.intellij.ide.cards.H) panelMethod.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      com.intellij.ide.cards.H result = panel;
      // The registered Runnable is this::o, the no-argument o(). The panel is returned only after
      // registration succeeds.
      Object[] listenerArgs = ArgPacker.packArgs((Runnable) this::o, listenerKey);
      Method listenerMethod = ArgPacker.resolveMethod(5161363389309840206L, ctx);
      try {
        listenerMethod.invoke(result, listenerArgs);
        return result;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Runs the close sequence for an exit code. When the first mode query answers true, the state is
   * saved at once. Otherwise a confirmation is shown with the root pane, and declining returns
   * with the dialog still open. After confirmation, a presenter check selects either save or apply
   * with a static mode value. The finish call normally follows, and close(exitCode) runs last.
   */
  private void o(int exitCode, char keyHigh, long keyLow) {
    try {
      // Reassembles the 64-bit context from the two halves: the char becomes bits 48 to 63, and
      // keyLow's low 48 bits fill the rest. With parts 1 and 5 the result is 0x0001000000000005.
      long ctx = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long modeKey = ctx ^ 0x557a8d9b60abL;
      long confirmKey = ctx ^ 0x604bf8b99142L;
      int confirmKeyHigh = (int) (confirmKey >>> 48);
      long confirmKeyLow = confirmKey << 16 >>> 16;
      long checkKey = ctx ^ 0x63f9670b162cL;
      long saveKey = ctx ^ 0x2f745e3fd46dL;
      long applyKey = ctx ^ 0x96ddeb8091bL;
      int applyKeyHigh = (int) (applyKey >>> 48);
      long applyKeyLow = applyKey << 16 >>> 16;
      long finishKey = ctx ^ 0x630bd4598a47L;
      // With guard null, the labeled blocks below form the normal path, and the comments follow
      // that path.
      String guard = x.d();
      finished: {
        saved: {
          dP dialog;
          save: {
            IllegalArgumentException failure;
            skipped: {
              IllegalArgumentException pending;
              IllegalArgumentException error;
              failed: {
                try {
                  dialog = this;
                  if (guard != null) {
                    break save;
                  }
                  // First query: a method on an instance field is given one static field value and
                  // modeKey.
                  Object source = ArgPacker.resolveField(2998840692122148273L, ctx).get(dialog);
                  Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(2997838311823101759L, ctx).get(null), modeKey);
                  Method method = ArgPacker.resolveMethod(2998206693293469375L, ctx);
                  Object result;
                  try {
                    result = method.invoke(source, args);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  // A true answer skips confirmation entirely: control reaches the dialog = this
                  // assignment after the skipped label and goes straight to the save code.
                  if ((Boolean) result) {
                    break skipped;
                  }
                } catch (IllegalArgumentException ex) {
                  try {
                    throw a(ex);
                  } catch (IllegalArgumentException rethrown) {
                    pending = rethrown;
                    break failed;
                  }
                }
                c presenter;
                Object value;
                resolved: {
                  useDefault: {
                    boolean confirmed;
                    checked: {
                      try {
                        try {
                          // The confirmation receives the presenter field, the root pane as its
                          // parent component, and the confirm key halves.
                          Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(2998376037426139347L, ctx).get(this),
                              getRootPane(), (char) confirmKeyHigh, confirmKeyLow);
                          Method method = ArgPacker.resolveMethod(2998143171583646471L, ctx);
                          try {
                            confirmed = (Boolean) method.invoke(null, args);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                          if (guard != null) {
                            break checked;
                          }
                        } catch (IllegalArgumentException ex) {
                          pending = ex;
                          break failed;
                        }
                        // Returning here leaves the dialog open, because close(exitCode) at the
                        // end is not reached.
                        if (!confirmed) {
                          return;
                        }
                      } catch (IllegalArgumentException ex) {
                        error = ex;
                        throw a(error);
                      }
                      try {
                        presenter = (c) ArgPacker.resolveField(2998376037426139347L, ctx).get(this);
                        value = guard;
                        // keyHigh is a char, so it is never below zero and this test never jumps.
                        if (keyHigh < '\0') {
                          break resolved;
                        }
                        if (value != null) {
                          break useDefault;
                        }
                        // Second check: the presenter is asked, with checkKey, whether to save. A
                        // false answer leads to the apply branch.
                        Object[] args = ArgPacker.packArgs(checkKey);
                        Method method = ArgPacker.resolveMethod(2998718835875497154L, ctx);
                        c target = presenter;
                        try {
                          confirmed = (Boolean) method.invoke(target, args);
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                      } catch (IllegalArgumentException ex) {
                        throw a(ex);
                      }
                    }
                    IllegalArgumentException saveFailure;
                    try {
                      // Save path: the same field that is cast to c as the presenter, a static
                      // mode value, and an option fetched from the source field with a second
                      // static field all go to one static save method with saveKey.
                      if (confirmed) {
                        Object model = ArgPacker.resolveField(2998376037426139347L, ctx).get(this);
                        Object mode = ArgPacker.resolveField(3003296028247121739L, ctx).get(null);
                        Object source = ArgPacker.resolveField(2998840692122148273L, ctx).get(this);
                        Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(2997728215030866689L, ctx).get(null), modeKey);
                        Method method = ArgPacker.resolveMethod(2998206693293469375L, ctx);
                        Object option;
                        try {
                          option = method.invoke(source, args);
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                        Object[] saveArgs = ArgPacker.packArgs(saveKey, model, mode, (com.intellij.ide.o.V.o) option);
                        Method saveMethod = ArgPacker.resolveMethod(2998106694979939383L, ctx);
                        try {
                          saveMethod.invoke(null, saveArgs);
                        } catch (InvocationTargetException ex) {
                          throw ex.getTargetException();
                        }
                        // keyLow values built with << 16 >>> 16, as in doOKAction, doCancelAction
                        // and d_4, are never negative. For those values this branch, which skips
                        // the finish call, is not taken.
                        if (keyLow < 0L) {
                          break finished;
                        }
                        // With guard null, control leaves to the finish call and then to close.
                        if (guard == null) {
                          break saved;
                        }
                      }
                    } catch (IllegalArgumentException ex) {
                      try {
                        throw a(ex);
                      } catch (IllegalArgumentException rethrown) {
                        saveFailure = rethrown;
                        throw a(saveFailure);
                      }
                    }
                    try {
                      // When the presenter check is false, the presenter is read again and control
                      // moves to the apply step with the default mode value.
                      presenter = (c) ArgPacker.resolveField(2998376037426139347L, ctx).get(this);
                      break useDefault;
                    } catch (IllegalArgumentException ex) {
                      saveFailure = ex;
                    }
                    throw a(saveFailure);
                  }
                  // The mode is the same static field that the save path passes, so save and apply
                  // receive one value.
                  value = ArgPacker.resolveField(3003296028247121739L, ctx).get(null);
                }
                com.intellij.ide.o.V.C mode = (com.intellij.ide.o.V.C) value;
                c target = presenter;
                try {
                  // Apply step: a static method receives the key halves, the presenter and the
                  // mode.
                  Object[] args = ArgPacker.packArgs((char) applyKeyHigh, applyKeyLow, target, mode);
                  Method method = ArgPacker.resolveMethod(2998018625430628316L, ctx);
                  try {
                    method.invoke(null, args);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  // A positive keyLow continues to the finish call, while zero goes straight to
                  // close.
                  if (keyLow > 0L) {
                    if (guard != null) {
                      break skipped;
                    }
                    break saved;
                  }
                  break finished;
                } catch (IllegalArgumentException ex) {
                  failure = ex;
                  throw a(failure);
                }
              }
              try {
                // a(pending) returns pending, so a caught IllegalArgumentException propagates
                // unchanged.
                throw a(pending);
              } catch (IllegalArgumentException ex) {
                error = ex;
              }
              throw a(error);
            }
            try {
              dialog = this;
              break save;
            } catch (IllegalArgumentException ex) {
              failure = ex;
            }
            throw a(failure);
          }
          // Direct save, reached when the first query answered true. It repeats the call sequence
          // of the save after confirmation.
          Object model = ArgPacker.resolveField(2998376037426139347L, ctx).get(dialog);
          Object mode = ArgPacker.resolveField(3003296028247121739L, ctx).get(null);
          Object source = ArgPacker.resolveField(2998840692122148273L, ctx).get(this);
          Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(2997728215030866689L, ctx).get(null), modeKey);
          Method method = ArgPacker.resolveMethod(2998206693293469375L, ctx);
          Object option;
          try {
            option = method.invoke(source, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] saveArgs = ArgPacker.packArgs(saveKey, model, mode, (com.intellij.ide.o.V.o) option);
          Method saveMethod = ArgPacker.resolveMethod(2998106694979939383L, ctx);
          try {
            saveMethod.invoke(null, saveArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        // Finish step: a static method gets finishKey and the presenter field. It runs before
        // close, so an exception here leaves the dialog open.
        Object[] args = ArgPacker.packArgs(finishKey, ArgPacker.resolveField(2998376037426139347L, ctx).get(this));
        Method method = ArgPacker.resolveMethod(2998476030885894971L, ctx);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      // close(exitCode) closes the dialog with the code passed in.
      close(exitCode);
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Listener registered by d_3. It fetches a target from a static method, derives a value from an
   * instance field through another static method, then passes a static property field, that value
   * and the split key to a method on the target.
   */
  private void o() {
    try {
      long ctx = 83240346233017L;
      long targetKey = ctx ^ 0x4a8a952bc24cL;
      long valueKey = ctx ^ 0x4b3b89e3faecL;
      long updateKey = ctx ^ 0x60bc44068dbL;
      int updateKeyHigh = (int) (updateKey >>> 48);
      long updateKeyLow = updateKey << 16 >>> 16;
      Object[] targetArgs = ArgPacker.packArgs(targetKey);
      Method targetMethod = ArgPacker.resolveMethod(-6260065677207948323L, ctx);
      Object target;
      try {
        target = targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object property = ArgPacker.resolveField(-6130532282141156339L, ctx).get(null);
      Object[] valueArgs = ArgPacker.packArgs(valueKey, ArgPacker.resolveField(-6136113582359257353L, ctx).get(this));
      Method valueMethod = ArgPacker.resolveMethod(-6135579273892391816L, ctx);
      Object value;
      try {
        value = valueMethod.invoke(null, valueArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The update key is split into a char and a low 48-bit long, like the other split keys in
      // this class.
      Object[] updateArgs = ArgPacker.packArgs(property, value, (char) updateKeyHigh, updateKeyLow);
      Method updateMethod = ArgPacker.resolveMethod(-6135313715718028189L, ctx);
      try {
        updateMethod.invoke(target, updateArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Each call returns a new method reference to d_4. d_3 hands this method to the action as its
   * Supplier<Runnable>.
   */
  private Runnable d() {
    return this::d_4;
  }

  /**
   * Requests a close with exit code 0, the same argument shape doOKAction uses, through its own
   * resolved method id.
   */
  private void d_4() {
    try {
      long ctx = 7215204900177L;
      long closeKey = ctx ^ 0x6db69516b6aeL;
      Object[] args = ArgPacker.packArgs(0, (char) (int) (closeKey >>> 48), closeKey << 16 >>> 16);
      Method method = ArgPacker.resolveMethod(-6974164918449646875L, ctx);
      try {
        method.invoke(this, args);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Consumer registered in init(). Each Boolean sets the OK button text. A true value, or a false
   * value followed by a true presenter check, selects a fixed table text via the bundle method.
   * Otherwise the text is produced from the presenter by a static method.
   */
  private void d(Boolean value) {
    try {
      long ctx = 31699942130726L;
      long checkKey = ctx ^ 0x1414ae6e79f5L;
      long bundleKey = ctx ^ 0x565c7940b3a0L;
      long textKey = ctx ^ 0x5e7da00c5aceL;
      int textKeyHigh = (int) (textKey >>> 48);
      long textKeyLow = textKey << 16 >>> 16;
      String guard = x.d();
      String text;
      chosen: {
        c presenter;
        fromPresenter: {
          IllegalArgumentException failure;
          fromBundle: {
            boolean flag;
            decided: {
              IllegalArgumentException pending;
              IllegalArgumentException error;
              failed: {
                try {
                  // The value is unboxed here, so the publisher must not deliver null.
                  flag = value;
                  if (guard != null) {
                    break decided;
                  }
                  if (flag) {
                    break fromBundle;
                  }
                } catch (IllegalArgumentException ex) {
                  try {
                    throw a(ex);
                  } catch (IllegalArgumentException rethrown) {
                    pending = rethrown;
                    break failed;
                  }
                }
                try {
                  try {
                    presenter = (c) ArgPacker.resolveField(5063498382282161930L, ctx).get(this);
                    if (guard != null) {
                      break fromPresenter;
                    }
                  } catch (IllegalArgumentException ex) {
                    pending = ex;
                    break failed;
                  }
                  // For a false value, the presenter is asked with checkKey, and its answer takes
                  // the place of the value.
                  Object[] args = ArgPacker.packArgs(checkKey);
                  Method method = ArgPacker.resolveMethod(5063419311868390171L, ctx);
                  c target = presenter;
                  try {
                    flag = (Boolean) method.invoke(target, args);
                    break decided;
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (IllegalArgumentException ex) {
                  error = ex;
                  throw a(error);
                }
              }
              try {
                throw a(pending);
              } catch (IllegalArgumentException ex) {
                error = ex;
              }
              throw a(error);
            }
            try {
              if (flag) {
                break fromBundle;
              }
            } catch (IllegalArgumentException ex) {
              failure = ex;
              throw a(failure);
            }
            // Both answers were false, so the presenter is read again and the text is built from
            // it.
            presenter = (c) ArgPacker.resolveField(5063498382282161930L, ctx).get(this);
            break fromPresenter;
          }
          try {
            // The bundle lookup takes bundleKey, one table entry and an empty argument array, as
            // the constructor's title lookups do.
            Object[] args = ArgPacker.packArgs(bundleKey, a(-1211480010 - -6916, -1211480010 - -279, (int) ctx), new Object[0]);
            Method method = ArgPacker.resolveMethod(4990583604028186375L, ctx);
            try {
              text = (String) method.invoke(null, args);
              break chosen;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
          throw a(failure);
        }
        c target = presenter;
        Object[] args = ArgPacker.packArgs((char) textKeyHigh, target, textKeyLow);
        Method method = ArgPacker.resolveMethod(5063349931597169262L, ctx);
        try {
          text = (String) method.invoke(null, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      // setOKButtonText runs once per notification, after one of the two text sources has been
      // chosen.
      setOKButtonText(text);
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Builds the message for the given check and throws it.
  private static void d(int index) {
    // Context for the table lookups. Its low 32 bits take part in each a(int, int, int) slot.
    long ctx = 126383507082732L;
    String guard = x.d();
    String format;
    formatChosen: {
      try {
        // Position 2 uses one format entry, and positions 0 and 1 share another.
        switch (index) {
          case 2:
            break;
          default:
            format = a(-200537100 - 24835, -200537100 - 4577, (int) ctx);
            break formatChosen;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      format = a(-200537100 - 24834, 200537100 + 23348, (int) ctx);
    }
    int size;
    sizeChosen: {
      IllegalArgumentException failure;
      try {
        // With guard null, the argument count is 2 for position 2 and 3 otherwise.
        size = index;
        if (guard != null) {
          break sizeChosen;
        }
        switch (size) {
          case 2:
            size = 2;
            break sizeChosen;
          default:
            break;
        }
      } catch (IllegalArgumentException ex) {
        try {
          throw a(ex);
        } catch (IllegalArgumentException rethrown) {
          failure = rethrown;
          throw a(failure);
        }
      }
      try {
        size = 3;
        break sizeChosen;
      } catch (IllegalArgumentException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    Object[] args;
    firstSet: {
      IllegalArgumentException failure;
      returnValue: {
        IllegalArgumentException pending;
        failed: {
          secondParameter: {
            IllegalArgumentException error;
            rethrow: {
              try {
                // args[0] depends on the position: 1 and 2 each have their own entry, and any
                // other value, such as 0, gets a third.
                args = new Object[size];
                if (guard != null) {
                  break firstSet;
                }
                switch (index) {
                  case 1:
                    break secondParameter;
                  case 2:
                    break returnValue;
                  default:
                    break;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw a(ex);
                } catch (IllegalArgumentException rethrown) {
                  error = rethrown;
                  break rethrow;
                }
              }
              try {
                try {
                  args[0] = a(-200537100 - 24833, -200537100 - 10477, (int) ctx);
                  if (guard != null) {
                    break secondParameter;
                  }
                  break firstSet;
                } catch (IllegalArgumentException ex) {
                  error = ex;
                }
              } catch (IllegalArgumentException ex) {
                pending = ex;
                break failed;
              }
            }
            try {
              throw a(error);
            } catch (IllegalArgumentException ex) {
              pending = ex;
              break failed;
            }
          }
          try {
            try {
              args[0] = a(-200537100 - 24824, 200537100 + 10031, (int) ctx);
              if (guard != null) {
                break returnValue;
              }
              break firstSet;
            } catch (IllegalArgumentException ex) {
              pending = ex;
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
            throw a(failure);
          }
        }
        try {
          throw a(pending);
        } catch (IllegalArgumentException ex) {
          failure = ex;
          throw a(failure);
        }
      }
      try {
        args[0] = a(-200537100 - 24823, -200537100 - 20824, (int) ctx);
        break firstSet;
      } catch (IllegalArgumentException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    secondSet: {
      IllegalArgumentException failure;
      try {
        // args[1] is one entry for position 2 and a different, shared entry for the other
        // positions.
        switch (index) {
          case 2:
            break;
          default:
            args[1] = a(-200537100 - 24822, -200537100 + -(char) -31778, (int) ctx);
            if (guard != null) {
              break;
            }
            break secondSet;
        }
      } catch (IllegalArgumentException ex) {
        try {
          throw a(ex);
        } catch (IllegalArgumentException rethrown) {
          failure = rethrown;
          throw a(failure);
        }
      }
      try {
        args[1] = a(-200537100 - 24821, -200537100 - 12640, (int) ctx);
        break secondSet;
      } catch (IllegalArgumentException ex) {
        failure = ex;
      }
      throw a(failure);
    }
    try {
      // Only the three-argument case fills args[2].
      switch (index) {
        case 2:
          break;
        default:
          args[2] = a(-200537100 - 24828, 200537100 + 19316, (int) ctx);
          break;
      }
    } catch (IllegalArgumentException ex) {
      try {
        throw a(ex);
      } catch (IllegalArgumentException rethrown) {
        throw a(rethrown);
      }
    }
    RuntimeException exception;
    created: {
      String message;
      try {
        // String.format fills in the chosen format. Position 0 gives three arguments and an
        // IllegalArgumentException, while 2 gives two arguments and an IllegalStateException.
        message = String.format(format, args);
        switch (index) {
          case 2:
            break;
          default:
            exception = new IllegalArgumentException(message);
            break created;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      exception = new IllegalStateException(message);
    }
    // Every path through this method ends by throwing, so it never returns normally.
    throw exception;
  }

  /**
   * Identity helper. Every catch in this class writes throw a(ex), so the same instance, with its
   * original stack trace, is rethrown.
   */
  private static IllegalArgumentException a(IllegalArgumentException exception) {
    return exception;
  }

  // Decodes a string table entry on first use and caches it.
  private static String a(int index, int seed, int key) {
    // The slot is the low 16 bits of index ^ key ^ 0x2718, and it must land in 0..12, the size of
    // a and b.
    int slot = (index ^ key ^ 0x2718) & 0xffff;
    // Decoding happens once per slot. Later calls return the cached text whatever seed they pass.
    if (b[slot] == null) {
      // toCharArray gives a separate array, so decoding in place leaves the entry in a untouched.
      char[] chars = a[slot].toCharArray();
      int base;
      // The low byte of the first encoded char picks base from a fixed 256-way table; 255 takes
      // the default.
      switch (chars[0] & 0xff) {
        case 0:
          base = 112;
          break;
        case 1:
          base = 139;
          break;
        case 2:
          base = 53;
          break;
        case 3:
          base = 26;
          break;
        case 4:
          base = 182;
          break;
        case 5:
          base = 11;
          break;
        case 6:
          base = 36;
          break;
        case 7:
          base = 212;
          break;
        case 8:
          base = 196;
          break;
        case 9:
          base = 77;
          break;
        case 10:
          base = 60;
          break;
        case 11:
          base = 94;
          break;
        case 12:
          base = 7;
          break;
        case 13:
          base = 184;
          break;
        case 14:
          base = 217;
          break;
        case 15:
          base = 179;
          break;
        case 16:
          base = 3;
          break;
        case 17:
          base = 173;
          break;
        case 18:
          base = 4;
          break;
        case 19:
          base = 43;
          break;
        case 20:
          base = 169;
          break;
        case 21:
          base = 47;
          break;
        case 22:
          base = 158;
          break;
        case 23:
          base = 171;
          break;
        case 24:
          base = 166;
          break;
        case 25:
          base = 188;
          break;
        case 26:
          base = 117;
          break;
        case 27:
          base = 197;
          break;
        case 28:
          base = 34;
          break;
        case 29:
          base = 187;
          break;
        case 30:
          base = 106;
          break;
        case 31:
          base = 101;
          break;
        case 32:
          base = 59;
          break;
        case 33:
          base = 176;
          break;
        case 34:
          base = 14;
          break;
        case 35:
          base = 149;
          break;
        case 36:
          base = 122;
          break;
        case 37:
          base = 172;
          break;
        case 38:
          base = 133;
          break;
        case 39:
          base = 80;
          break;
        case 40:
          base = 87;
          break;
        case 41:
          base = 186;
          break;
        case 42:
          base = 214;
          break;
        case 43:
          base = 151;
          break;
        case 44:
          base = 222;
          break;
        case 45:
          base = 238;
          break;
        case 46:
          base = 162;
          break;
        case 47:
          base = 28;
          break;
        case 48:
          base = 107;
          break;
        case 49:
          base = 20;
          break;
        case 50:
          base = 246;
          break;
        case 51:
          base = 136;
          break;
        case 52:
          base = 180;
          break;
        case 53:
          base = 200;
          break;
        case 54:
          base = 236;
          break;
        case 55:
          base = 61;
          break;
        case 56:
          base = 66;
          break;
        case 57:
          base = 221;
          break;
        case 58:
          base = 17;
          break;
        case 59:
          base = 2;
          break;
        case 60:
          base = 73;
          break;
        case 61:
          base = 46;
          break;
        case 62:
          base = 230;
          break;
        case 63:
          base = 79;
          break;
        case 64:
          base = 191;
          break;
        case 65:
          base = 110;
          break;
        case 66:
          base = 64;
          break;
        case 67:
          base = 127;
          break;
        case 68:
          base = 38;
          break;
        case 69:
          base = 56;
          break;
        case 70:
          base = 65;
          break;
        case 71:
          base = 45;
          break;
        case 72:
          base = 205;
          break;
        case 73:
          base = 216;
          break;
        case 74:
          base = 190;
          break;
        case 75:
          base = 193;
          break;
        case 76:
          base = 83;
          break;
        case 77:
          base = 62;
          break;
        case 78:
          base = 226;
          break;
        case 79:
          base = 120;
          break;
        case 80:
          base = 243;
          break;
        case 81:
          base = 140;
          break;
        case 82:
          base = 97;
          break;
        case 83:
          base = 240;
          break;
        case 84:
          base = 255;
          break;
        case 85:
          base = 19;
          break;
        case 86:
          base = 248;
          break;
        case 87:
          base = 33;
          break;
        case 88:
          base = 75;
          break;
        case 89:
          base = 225;
          break;
        case 90:
          base = 181;
          break;
        case 91:
          base = 18;
          break;
        case 92:
          base = 125;
          break;
        case 93:
          base = 235;
          break;
        case 94:
          base = 0;
          break;
        case 95:
          base = 121;
          break;
        case 96:
          base = 135;
          break;
        case 97:
          base = 163;
          break;
        case 98:
          base = 63;
          break;
        case 99:
          base = 44;
          break;
        case 100:
          base = 142;
          break;
        case 101:
          base = 232;
          break;
        case 102:
          base = 31;
          break;
        case 103:
          base = 210;
          break;
        case 104:
          base = 10;
          break;
        case 105:
          base = 92;
          break;
        case 106:
          base = 254;
          break;
        case 107:
          base = 104;
          break;
        case 108:
          base = 111;
          break;
        case 109:
          base = 126;
          break;
        case 110:
          base = 82;
          break;
        case 111:
          base = 105;
          break;
        case 112:
          base = 154;
          break;
        case 113:
          base = 153;
          break;
        case 114:
          base = 208;
          break;
        case 115:
          base = 137;
          break;
        case 116:
          base = 146;
          break;
        case 117:
          base = 237;
          break;
        case 118:
          base = 88;
          break;
        case 119:
          base = 204;
          break;
        case 120:
          base = 118;
          break;
        case 121:
          base = 252;
          break;
        case 122:
          base = 74;
          break;
        case 123:
          base = 138;
          break;
        case 124:
          base = 48;
          break;
        case 125:
          base = 203;
          break;
        case 126:
          base = 23;
          break;
        case 127:
          base = 84;
          break;
        case 128:
          base = 251;
          break;
        case 129:
          base = 234;
          break;
        case 130:
          base = 233;
          break;
        case 131:
          base = 218;
          break;
        case 132:
          base = 150;
          break;
        case 133:
          base = 245;
          break;
        case 134:
          base = 15;
          break;
        case 135:
          base = 58;
          break;
        case 136:
          base = 131;
          break;
        case 137:
          base = 253;
          break;
        case 138:
          base = 174;
          break;
        case 139:
          base = 55;
          break;
        case 140:
          base = 224;
          break;
        case 141:
          base = 147;
          break;
        case 142:
          base = 145;
          break;
        case 143:
          base = 99;
          break;
        case 144:
          base = 239;
          break;
        case 145:
          base = 198;
          break;
        case 146:
          base = 250;
          break;
        case 147:
          base = 249;
          break;
        case 148:
          base = 227;
          break;
        case 149:
          base = 123;
          break;
        case 150:
          base = 202;
          break;
        case 151:
          base = 156;
          break;
        case 152:
          base = 220;
          break;
        case 153:
          base = 96;
          break;
        case 154:
          base = 155;
          break;
        case 155:
          base = 231;
          break;
        case 156:
          base = 113;
          break;
        case 157:
          base = 128;
          break;
        case 158:
          base = 30;
          break;
        case 159:
          base = 8;
          break;
        case 160:
          base = 228;
          break;
        case 161:
          base = 209;
          break;
        case 162:
          base = 159;
          break;
        case 163:
          base = 91;
          break;
        case 164:
          base = 5;
          break;
        case 165:
          base = 244;
          break;
        case 166:
          base = 90;
          break;
        case 167:
          base = 129;
          break;
        case 168:
          base = 85;
          break;
        case 169:
          base = 68;
          break;
        case 170:
          base = 160;
          break;
        case 171:
          base = 229;
          break;
        case 172:
          base = 78;
          break;
        case 173:
          base = 130;
          break;
        case 174:
          base = 152;
          break;
        case 175:
          base = 148;
          break;
        case 176:
          base = 144;
          break;
        case 177:
          base = 114;
          break;
        case 178:
          base = 134;
          break;
        case 179:
          base = 207;
          break;
        case 180:
          base = 50;
          break;
        case 181:
          base = 100;
          break;
        case 182:
          base = 72;
          break;
        case 183:
          base = 119;
          break;
        case 184:
          base = 70;
          break;
        case 185:
          base = 32;
          break;
        case 186:
          base = 24;
          break;
        case 187:
          base = 21;
          break;
        case 188:
          base = 116;
          break;
        case 189:
          base = 195;
          break;
        case 190:
          base = 143;
          break;
        case 191:
          base = 189;
          break;
        case 192:
          base = 132;
          break;
        case 193:
          base = 108;
          break;
        case 194:
          base = 12;
          break;
        case 195:
          base = 42;
          break;
        case 196:
          base = 67;
          break;
        case 197:
          base = 199;
          break;
        case 198:
          base = 164;
          break;
        case 199:
          base = 177;
          break;
        case 200:
          base = 81;
          break;
        case 201:
          base = 206;
          break;
        case 202:
          base = 167;
          break;
        case 203:
          base = 161;
          break;
        case 204:
          base = 102;
          break;
        case 205:
          base = 1;
          break;
        case 206:
          base = 54;
          break;
        case 207:
          base = 57;
          break;
        case 208:
          base = 170;
          break;
        case 209:
          base = 185;
          break;
        case 210:
          base = 39;
          break;
        case 211:
          base = 201;
          break;
        case 212:
          base = 219;
          break;
        case 213:
          base = 103;
          break;
        case 214:
          base = 71;
          break;
        case 215:
          base = 223;
          break;
        case 216:
          base = 95;
          break;
        case 217:
          base = 6;
          break;
        case 218:
          base = 98;
          break;
        case 219:
          base = 29;
          break;
        case 220:
          base = 211;
          break;
        case 221:
          base = 247;
          break;
        case 222:
          base = 16;
          break;
        case 223:
          base = 124;
          break;
        case 224:
          base = 52;
          break;
        case 225:
          base = 109;
          break;
        case 226:
          base = 183;
          break;
        case 227:
          base = 165;
          break;
        case 228:
          base = 25;
          break;
        case 229:
          base = 51;
          break;
        case 230:
          base = 41;
          break;
        case 231:
          base = 37;
          break;
        case 232:
          base = 115;
          break;
        case 233:
          base = 89;
          break;
        case 234:
          base = 168;
          break;
        case 235:
          base = 178;
          break;
        case 236:
          base = 40;
          break;
        case 237:
          base = 35;
          break;
        case 238:
          base = 49;
          break;
        case 239:
          base = 141;
          break;
        case 240:
          base = 76;
          break;
        case 241:
          base = 13;
          break;
        case 242:
          base = 69;
          break;
        case 243:
          base = 213;
          break;
        case 244:
          base = 241;
          break;
        case 245:
          base = 192;
          break;
        case 246:
          base = 22;
          break;
        case 247:
          base = 194;
          break;
        case 248:
          base = 242;
          break;
        case 249:
          base = 86;
          break;
        case 250:
          base = 215;
          break;
        case 251:
          base = 9;
          break;
        case 252:
          base = 157;
          break;
        case 253:
          base = 93;
          break;
        case 254:
          base = 27;
          break;
        default:
          base = 175;
          break;
      }
      int shift = base;
      int mixed;
      // Two starting keys come from seed ^ key: its low byte and its second byte, each reduced by
      // base and wrapped into 0..255. For a low byte of 10 and a base of 30, 10 - 30 = -20 becomes
      // 236.
      int evenKey = ((mixed = seed ^ key) & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // (mixed & 0xffff) >>> 8 isolates bits 8 to 15 for the odd-position key.
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use one key stream and odd positions the other, so neighbouring chars never
      // share a key.
      for (int pos = 0; pos < chars.length; pos++) {
        int parity = pos % 2;
        int at = pos;
        char current = chars[at];
        if (parity == 0) {
          chars[at] = (char) (current ^ evenKey);
          // After each char, its key is rotated right by 3 within 8 bits and XORed with the char
          // just decoded, so each later char depends on all earlier ones of the same parity. A key
          // of 1 becomes 32 before the XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[at] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      // The decoded text is interned before it is cached.
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
    // sees the branch end.
    throw (T) thrown;
  }
}
