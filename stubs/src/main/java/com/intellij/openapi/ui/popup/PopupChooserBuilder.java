// Stand-in for the host IDE's chooser-popup builder: collects the options of a popup that offers a
// list, tree or table to choose from, and makes the popup; choosing (Enter, a double click or an
// extra choose key) runs the chosen callbacks and closes it.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.ui.GenericListComponentUpdater;
import com.intellij.openapi.util.Computable;
import com.intellij.ui.ActiveComponent;
import com.intellij.ui.JBSplitter;
import com.intellij.ui.components.JBScrollPane;
import com.intellij.ui.popup.AbstractPopup;
import com.intellij.util.Consumer;
import com.intellij.util.Function;
import com.intellij.util.Processor;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.tree.TreePath;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PopupChooserBuilder<T> implements IPopupChooserBuilder<T> {
  private final JComponent myChooserComponent;
  private final List<JBPopupListener> myListeners = new ArrayList<>();
  private final List<KeyStroke> myChooseKeystrokes = new ArrayList<>();
  private final Map<KeyStroke, ActionListener> myKeyboardActions = new LinkedHashMap<>();
  private String myTitle;
  private String myAdText;
  private String myAccessibleName;
  private Consumer<? super T> myItemChosenCallback;
  private Consumer<? super Set<T>> myItemsChosenCallback;
  private Consumer<? super T> myItemSelectedCallback;
  private Runnable myItemChosenRunnable;
  private Function<? super T, String> myItemsNamer;
  private JComponent mySouthComponent;
  private JComponent myEastComponent;
  private JBSplitter myContentSplitter;
  private Processor<? super JBPopup> myPinCallback;
  private ActiveComponent myCommandButton;
  private Component mySettingButton;
  private Computable<Boolean> myCancelCallback;
  private Component[] myFocusOwners = new Component[0];
  private Dimension myMinSize;
  /**
   * The resizable, movable, cancel-key, cancel-on-click-outside, cancel-on-deactivation,
   * cancel-callback, alpha and dimension-service settings are only stored in this stub and never
   * reach the popup that createPopup builds, whereas the IDE's builder passes each of them on to
   * its popup.
   */
  private String myDimensionServiceKey;
  private boolean myUseDimensionServiceForXYLocation;
  private boolean myRequestFocus = true;
  private boolean myResizable;
  private boolean myMovable;
  private boolean myModalContext;
  private boolean myCancelKeyEnabled = true;
  private boolean myCancelOnClickOutside = true;
  private boolean myCancelOnWindowDeactivation = true;
  private boolean myCancelOnOtherWindowOpen;
  private boolean myFilterAlwaysVisible;
  private boolean myAutoSelectIfEmpty = true;
  private boolean myCloseOnEnter = true;
  private boolean myAutoselectOnMouseMove = true;
  private boolean myAutoPackHeightOnFiltering = true;
  private boolean myMayBeParent;
  private boolean myHintUpdateSupply;
  private float myAlpha;
  private int myVisibleRowCount = 15;

  public PopupChooserBuilder(JList<T> list) {
    myChooserComponent = list;
  }

  public PopupChooserBuilder(JTree tree) {
    myChooserComponent = tree;
  }

  public PopupChooserBuilder(JTable table) {
    myChooserComponent = table;
  }

  @Override
  public PopupChooserBuilder<T> setTitle(String title) {
    myTitle = title;
    return this;
  }

  @Override
  public IPopupChooserBuilder<T> setItemChosenCallback(Consumer<? super T> callback) {
    myItemChosenCallback = callback;
    return this;
  }

  @Override
  public IPopupChooserBuilder<T> setItemsChosenCallback(Consumer<? super Set<T>> callback) {
    myItemsChosenCallback = callback;
    return this;
  }

  public PopupChooserBuilder<T> setItemChosenCallback(Runnable runnable) {
    myItemChosenRunnable = runnable;
    return this;
  }

  public PopupChooserBuilder<T> setSouthComponent(JComponent cmp) {
    mySouthComponent = cmp;
    return this;
  }

  public PopupChooserBuilder<T> setCouldPin(Processor<? super JBPopup> callback) {
    myPinCallback = callback;
    return this;
  }

  @Override
  public PopupChooserBuilder<T> setRequestFocus(boolean requestFocus) {
    myRequestFocus = requestFocus;
    return this;
  }

  @Override
  public PopupChooserBuilder<T> setResizable(boolean forceResizable) {
    myResizable = forceResizable;
    return this;
  }

  @Override
  public PopupChooserBuilder<T> setMovable(boolean forceMovable) {
    myMovable = forceMovable;
    return this;
  }

  public PopupChooserBuilder<T> setDimensionServiceKey(String key) {
    myDimensionServiceKey = key;
    return this;
  }

  public PopupChooserBuilder<T> setUseDimensionServiceForXYLocation(boolean use) {
    myUseDimensionServiceForXYLocation = use;
    return this;
  }

  public PopupChooserBuilder<T> setCommandButton(ActiveComponent commandButton) {
    myCommandButton = commandButton;
    return this;
  }

  public PopupChooserBuilder<T> setModalContext(boolean modalContext) {
    myModalContext = modalContext;
    return this;
  }

  public PopupChooserBuilder<T> setMinSize(Dimension dimension) {
    myMinSize = dimension;
    return this;
  }

  public PopupChooserBuilder<T> registerKeyboardAction(KeyStroke keyStroke, ActionListener actionListener) {
    myKeyboardActions.put(keyStroke, actionListener);
    return this;
  }

  public PopupChooserBuilder<T> setCancelKeyEnabled(boolean enabled) {
    myCancelKeyEnabled = enabled;
    return this;
  }

  public PopupChooserBuilder<T> setCancelCallback(Computable<Boolean> callback) {
    myCancelCallback = callback;
    return this;
  }

  @Override
  public PopupChooserBuilder<T> setCancelOnClickOutside(boolean cancelOnClickOutside) {
    myCancelOnClickOutside = cancelOnClickOutside;
    return this;
  }

  public PopupChooserBuilder<T> setSettingButton(Component button) {
    mySettingButton = button;
    return this;
  }

  @Override
  public PopupChooserBuilder<T> addListener(JBPopupListener listener) {
    if (listener != null) myListeners.add(listener);
    return this;
  }

  /** Filtering by the names [namer] gives the items. */
  @SuppressWarnings("unchecked")
  public PopupChooserBuilder<T> setFilteringEnabled(Function<Object, String> namer) {
    myItemsNamer = namer == null ? null : (Function<? super T, String>)(Function<?, String>)namer;
    return this;
  }

  /**
   * In this stub a namer, given here or through setFilteringEnabled, is only kept for
   * getItemsNamer and adds no filter, whereas in the IDE a namer turns on speed-search filtering
   * of the items.
   */
  @Override
  public PopupChooserBuilder<T> setNamerForFiltering(Function<? super T, String> namer) {
    myItemsNamer = namer;
    return this;
  }

  public PopupChooserBuilder<T> setFilterAlwaysVisible(boolean state) {
    myFilterAlwaysVisible = state;
    return this;
  }

  public PopupChooserBuilder<T> setAutoSelectIfEmpty(boolean autoSelect) {
    myAutoSelectIfEmpty = autoSelect;
    return this;
  }

  @Override
  public IPopupChooserBuilder<T> setSelectionMode(int selection) {
    if (myChooserComponent instanceof JList<?> list) list.setSelectionMode(selection);
    else if (myChooserComponent instanceof JTable table) table.setSelectionMode(selection);
    else if (myChooserComponent instanceof JTree tree) tree.getSelectionModel().setSelectionMode(selection + 1);
    return this;
  }

  @Override
  public IPopupChooserBuilder<T> setSelectedValue(T preselection, boolean shouldScroll) {
    if (myChooserComponent instanceof JList<?> list) list.setSelectedValue(preselection, shouldScroll);
    return this;
  }

  @Override
  public IPopupChooserBuilder<T> setItemSelectedCallback(Consumer<? super T> c) {
    myItemSelectedCallback = c;
    if (c != null && myChooserComponent instanceof JList<?> list) {
      list.addListSelectionListener(e -> {
        if (!e.getValueIsAdjusting()) {
          List<T> selected = getSelectedValues();
          c.consume(selected.isEmpty() ? null : selected.get(0));
        }
      });
    }
    return this;
  }

  @Override
  public IPopupChooserBuilder<T> setFont(Font f) {
    if (f != null) myChooserComponent.setFont(f);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IPopupChooserBuilder<T> setRenderer(ListCellRenderer<? super T> renderer) {
    if (myChooserComponent instanceof JList<?> list) ((JList<T>)list).setCellRenderer(renderer);
    return this;
  }

  /** A popup showing the chooser under the title, with the south and east components. */
  @Override
  public JBPopup createPopup() {
    JPanel contentPane = new JPanel(new BorderLayout());
    // The title is a plain label above the chooser in this stub, whereas the IDE's builder gives
    // it to the popup as its caption.
    if (myTitle != null) contentPane.add(new JLabel(myTitle), BorderLayout.NORTH);
    JScrollPane scrollPane = getScrollPane();
    scrollPane.setViewportView(myChooserComponent);
    JComponent center = scrollPane;
    if (myContentSplitter != null) {
      myContentSplitter.setFirstComponent(center);
      center = myContentSplitter;
    }
    addCenterComponentToContentPane(contentPane, center);
    if (mySouthComponent != null) contentPane.add(mySouthComponent, BorderLayout.SOUTH);
    if (myEastComponent != null) contentPane.add(myEastComponent, BorderLayout.EAST);
    if (myAdText != null) contentPane.add(new JLabel(myAdText), mySouthComponent == null ? BorderLayout.SOUTH : BorderLayout.PAGE_END);
    if (myAccessibleName != null) contentPane.getAccessibleContext().setAccessibleName(myAccessibleName);

    AbstractPopup popup = new AbstractPopup(contentPane);
    popup.setRequestFocus(myRequestFocus);
    if (myMinSize != null) popup.setMinimumSize(myMinSize);
    for (JBPopupListener listener : myListeners) popup.addListener(listener);
    installChoosing(popup);
    return popup;
  }

  private void installChoosing(AbstractPopup popup) {
    AbstractAction choose = new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        choose(popup);
      }
    };
    myChooserComponent.getActionMap().put("popupChooserChoose", choose);
    myChooserComponent.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "popupChooserChoose");
    for (KeyStroke keyStroke : myChooseKeystrokes) myChooserComponent.getInputMap().put(keyStroke, "popupChooserChoose");
    for (Map.Entry<KeyStroke, ActionListener> entry : myKeyboardActions.entrySet()) {
      String key = "popupChooserAction" + entry.getKey();
      ActionListener listener = entry.getValue();
      myChooserComponent.getActionMap().put(key, new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
          listener.actionPerformed(e);
        }
      });
      myChooserComponent.getInputMap().put(entry.getKey(), key);
    }
    myChooserComponent.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) choose(popup);
      }
    });
  }

  private void choose(AbstractPopup popup) {
    List<T> selected = getSelectedValues();
    if (selected.isEmpty()) return;
    if (myCloseOnEnter) {
      popup.setOk(true);
      popup.cancel();
    }
    if (myItemChosenCallback != null) myItemChosenCallback.consume(selected.get(0));
    if (myItemsChosenCallback != null) myItemsChosenCallback.consume(new LinkedHashSet<>(selected));
    if (myItemChosenRunnable != null) myItemChosenRunnable.run();
  }

  @SuppressWarnings("unchecked")
  private List<T> getSelectedValues() {
    List<T> result = new ArrayList<>();
    if (myChooserComponent instanceof JList<?> list) {
      result.addAll(((JList<T>)list).getSelectedValuesList());
    }
    else if (myChooserComponent instanceof JTree tree) {
      TreePath[] paths = tree.getSelectionPaths();
      if (paths != null) for (TreePath path : paths) result.add((T)path.getLastPathComponent());
    }
    else if (myChooserComponent instanceof JTable table) {
      for (int row : table.getSelectedRows()) result.add((T)table.getValueAt(row, 0));
    }
    return result;
  }

  public GenericListComponentUpdater<T> getBackgroundUpdater() {
    if (!(myChooserComponent instanceof JList<?>)) return null;
    return new GenericListComponentUpdater<>() {};
  }

  public IPopupChooserBuilder<T> withHintUpdateSupply() {
    myHintUpdateSupply = true;
    return this;
  }

  public PopupChooserBuilder<T> addAdditionalChooseKeystroke(KeyStroke keyStroke) {
    if (keyStroke != null) myChooseKeystrokes.add(keyStroke);
    return this;
  }

  public PopupChooserBuilder<T> setContentSplitter(JBSplitter splitter) {
    myContentSplitter = splitter;
    return this;
  }

  @Override
  public PopupChooserBuilder<T> setAdText(String ad) {
    myAdText = ad;
    return this;
  }

  public IPopupChooserBuilder<T> setAccessibleName(String title) {
    myAccessibleName = title;
    return this;
  }

  public int getVisibleRowCount() {
    return myVisibleRowCount;
  }

  @Override
  public IPopupChooserBuilder<T> setVisibleRowCount(int visibleRowCount) {
    myVisibleRowCount = visibleRowCount;
    if (myChooserComponent instanceof JList<?> list) list.setVisibleRowCount(visibleRowCount);
    return this;
  }

  public PopupChooserBuilder<T> setCloseOnEnter(boolean closeOnEnter) {
    myCloseOnEnter = closeOnEnter;
    return this;
  }

  public PopupChooserBuilder<T> setFocusOwners(Component[] focusOwners) {
    myFocusOwners = focusOwners.clone();
    return this;
  }

  /**
   * The alignment is ignored in this stub, whereas the IDE's builder aligns the ad text with it.
   */
  public PopupChooserBuilder<T> setAdText(String ad, int alignment) {
    myAdText = ad;
    return this;
  }

  public Function<? super T, String> getItemsNamer() {
    return myItemsNamer;
  }

  public JScrollPane getScrollPane() {
    return new JBScrollPane();
  }

  public JComponent getChooserComponent() {
    return myChooserComponent;
  }

  public PopupChooserBuilder<T> setEastComponent(JComponent cmp) {
    myEastComponent = cmp;
    return this;
  }

  public PopupChooserBuilder<T> setAlpha(float alpha) {
    myAlpha = alpha;
    return this;
  }

  public PopupChooserBuilder<T> setMayBeParent(boolean mayBeParent) {
    myMayBeParent = mayBeParent;
    return this;
  }

  public JComponent getPreferableFocusComponent() {
    return myChooserComponent;
  }

  public void addCenterComponentToContentPane(JPanel contentPane, JComponent component) {
    contentPane.add(component, BorderLayout.CENTER);
  }

  public PopupChooserBuilder<T> setAutoselectOnMouseMove(boolean doAutoSelect) {
    myAutoselectOnMouseMove = doAutoSelect;
    return this;
  }

  public boolean isAutoselectOnMouseMove() {
    return myAutoselectOnMouseMove;
  }

  public PopupChooserBuilder<T> setCancelOnWindowDeactivation(boolean cancelOnWindowDeactivation) {
    myCancelOnWindowDeactivation = cancelOnWindowDeactivation;
    return this;
  }

  public IPopupChooserBuilder<T> setCancelOnOtherWindowOpen(boolean cancelOnWindow) {
    myCancelOnOtherWindowOpen = cancelOnWindow;
    return this;
  }

  public IPopupChooserBuilder<T> setAutoPackHeightOnFiltering(boolean autoPackHeightOnFiltering) {
    myAutoPackHeightOnFiltering = autoPackHeightOnFiltering;
    return this;
  }

  public boolean isAutoPackHeightOnFiltering() {
    return myAutoPackHeightOnFiltering;
  }
}
