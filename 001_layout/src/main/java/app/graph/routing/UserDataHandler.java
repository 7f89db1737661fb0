/*
 * Contract for carrying per-graph user data through streams and graph copies: store writes it to
 * an object stream, read rebuilds it from one, and copy produces the value for targetGraph.
 */
package app.graph.routing;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface UserDataHandler {
  public abstract void storeUserData(LayoutGraph yyGraph, Object object, ObjectOutputStream objectOutputStream) throws IOException;

  public abstract Object readUserData(LayoutGraph yyGraph, ObjectInputStream objectInputStream) throws IOException;

  public abstract Object copyUserData(LayoutGraph yyGraph, Object object, LayoutGraph targetGraph);
}
