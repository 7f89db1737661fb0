/*
 * Maps XML text to Java objects and objects back to XML by walking bean-style properties through
 * reflection, and parses or formats the simple values at the leaves: strings, enums, primitive and
 * boxed numbers, booleans and dates. Most steps are indirect: call resolves a Method from a
 * numeric id plus a 64-bit key and invokes it, so the key has to travel unchanged, often split
 * into a char high part and a 48-bit low part that the callee joins again. parseXmlObject gets a
 * DocumentBuilder through a lease, parses the text, calls the lease again in a finally block, and
 * then hands the root element on. mapElement and appendObject reach child elements or nested
 * values through further resolved calls that carry the same key. Shared static state is the
 * builder holder, a class map keyed by simple name, and a pair of string tables that decodeString
 * fills lazily.
 */
package com.jetbrains.reflect;

import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.DateFormats;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XmlResponseMapper {
  /**
   * Built once in the static initializer from a key and a provider object.
   */
  private static final LazyHolder<DocumentBuilder> documentBuilder;
  /**
   * Maps each listed class's simple name to the class, so "long" and "Long" are separate keys for
   * the primitive and the boxed type.
   */
  private static final Map<String, Class<?>> classesBySimpleName;
  /**
   * Source table for decodeString, indexed by slot; each entry is read when its plain form is
   * first needed.
   */
  private static final String[] encodedStrings;
  /**
   * Cache filled on first use of each slot; a null entry means that slot has not been decoded yet.
   */
  private static final String[] decodedStrings;

  // Decodes the string table used by decodeString.
  static {
    long key = 0x3da7a74ab9f9L ^ 0x623734ed3f13L;
    String[] decoded = new String[13];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char chunkLength = '\u001a';
    int position = -1;
    int seed = 21;
    boolean lastPart = false;
    while (true) {
      position++;
      char[] chars = data.substring(position, position + chunkLength).toCharArray();
      int j = 0;
      do {
        int mask;
        switch (j % 7) {
          case 0:
            mask = 41;
            break;
          case 1:
            mask = 27;
            break;
          case 2:
            mask = 23;
            break;
          case 3:
            mask = 117;
            break;
          case 4:
            mask = 39;
            break;
          case 5:
            mask = 100;
            break;
          default:
            mask = 98;
            break;
        }
        chars[j] = (char) (chars[j] ^ (seed ^ mask));
        j++;
      } while (j < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((position += chunkLength) < dataLength) {
        chunkLength = data.charAt(position);
        continue;
      }
      if (lastPart) {
        break;
      }
      data = "";
      dataLength = "".length();
      chunkLength = '4';
      position = -1;
      seed = 36;
      lastPart = true;
    }
    encodedStrings = decoded;
    // Has the same 13 slots as the source table, and all are null until decodeString fills them.
    decodedStrings = new String[13];
    documentBuilder = new LazyHolder<>(key, 1, new BuilderFactoryProvider());
    // Collectors.toMap throws on duplicate keys, so every listed class needs a distinct simple
    // name; these do, for example int.class gives "int" and Integer.class gives "Integer".
    classesBySimpleName = Stream.<Class<?>>of(String.class, long.class, Long.class, int.class, Integer.class,
                                              short.class, Short.class, float.class, Float.class, double.class, Double.class,
                                              byte.class, Byte.class, boolean.class, Boolean.class, Date.class
    ).collect(Collectors.toMap(Class::getSimpleName, Function.identity()));
  }

  /**
   * Packs the XML with a derived key and a string from decodeString, then invokes the static
   * member resolved from the id; any Throwable, checked or not, leaves through rethrow unchanged.
   */
  public static Object invokeWithArgs(char colorHigh, String xml, long color) {
    try {
      // Puts colorHigh in the top 16 bits, and the shift pair clears the top 16 bits of color. For
      // colorHigh 0x0001 and color 0xFFFF000000000005 the key is 0x0001000000000005.
      long key = (long) colorHigh << 48 | color << 16 >>> 16;
      Object[] arguments = ArgPacker.packArgs(xml, key ^ 0x36238e40a377L,
                                                 decodeString(1431415470 + (char) -31420, -1431415470 + -(char) -23192, (int) key));
      return call(null, arguments, -2855523216668010964L, key);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Parses the path argument itself as XML text through a StringReader, not as a file location,
   * then passes the root element and className to a resolved static member and returns its result.
   */
  public static Object parseXmlObject(String path, long color, String className) {
    try {
      long leaseKey = color ^ 0x5558ccc9e290L;
      // Each derived key is split into a char for bits 48 to 63 and a long for bits 0 to 47, the
      // form the called members join back together; 0x0002000000000007 splits into 2 and 7.
      int leaseHigh = (int) (leaseKey >>> 48);
      long leaseLow = leaseKey << 16 >>> 16;
      long builderKey = color ^ 0x73c8728d9066L;
      int builderHigh = (int) (builderKey >>> 48);
      long builderLow = builderKey << 16 >>> 16;
      long releaseKey = color ^ 0x29c44fc76a3cL;
      long mapKey = color ^ 0x2af199dde5f3L;
      int mapHigh = (int) (mapKey >>> 48);
      long mapLow = mapKey << 16 >>> 16;
      try {
        // A null target on get means the resolved field is static.
        Object holder = ArgPacker.resolveField(8874611596016983871L, color).get(null);
        // The lease obtained here is used for the builder request and again in the finally block.
        Lease lease = (Lease) call(holder, ArgPacker.packArgs((char) leaseHigh, leaseLow), 8874498944826667157L, color);
        Document document;
        try {
          Object builder = call(lease, ArgPacker.packArgs((char) builderHigh, builderLow), 8875277773453975043L, color);
          // A malformed document makes parse throw SAXException, which the catch below wraps in
          // RuntimeException.
          document = ((DocumentBuilder) builder).parse(new InputSource(new StringReader(path)));
        }
        finally {
          // Because this sits in finally, the call on the lease runs whether or not parsing
          // throws, and it runs before the root element is mapped.
          call(lease, ArgPacker.packArgs(releaseKey), 8875190615393926951L, color);
        }
        // Mapping starts only after the lease call, so the builder is not held while the object
        // tree is built.
        return call(null, ArgPacker.packArgs((char) mapHigh, mapLow, document.getDocumentElement(), className),
                    8875570386115755810L, color);
      } catch (Exception e) {
        // Checked exceptions from parsing and reflection become RuntimeException here, and the
        // outer catch passes that on through rethrow as is.
        throw new RuntimeException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a value from one element. The tag name selects a class; simple classes are parsed from
   * the element's text, and other classes are instantiated and filled property by property from
   * child elements whose names match each property's XML name.
   */
  private static Object mapElement(char colorHigh, long color, Element node, String rootClassSimpleName)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException, InvocationTargetException {
    try {
      // Joins colorHigh and the low 48 bits of color the same way invokeWithArgs does.
      long key = (long) colorHigh << 48 | color << 16 >>> 16;
      long simpleTypeKey = key ^ 0x6cad65c17bb5L;
      long unescapeKey = key ^ 0x1eb6b05b2571L;
      int unescapeHigh = (int) (unescapeKey >>> 48);
      long unescapeLow = unescapeKey << 16 >>> 16;
      long parseKey = key ^ 0x3eb12323badfL;
      long propertiesKey = key ^ 0x35f677357b5dL;
      int propertiesHigh = (int) (propertiesKey >>> 48);
      long propertiesLow = propertiesKey << 16 >>> 16;
      long xmlNameKey = key ^ 0x3f8dc2955d4dL;
      int xmlNameHigh = (int) (xmlNameKey >>> 48);
      long xmlNameLow = xmlNameKey << 16 >>> 16;
      long collectionKey = key ^ 0x4930e5d943aL;
      // XOR with 0 leaves the key unchanged, so nested calls get this same key back after it is
      // split into childHigh and childLow and joined again.
      long childKey = key ^ 0L;
      int childHigh = (int) (childKey >>> 48);
      long childLow = childKey << 16 >>> 16;
      long typeKey = key ^ 0x79cc6ed56e6eL;
      long setterKey = key ^ 0x62c4a06a5daeL;
      // This method only tests whether the result is null; null selects the shortcut branches
      // below.
      String[] strs = Strings.get();
      String xmlTagName = node.getNodeName();
      Class declaredClass;
      // The class for a tag comes from a static map field resolved by id.
      Map classes = (Map) ArgPacker.resolveField(-6998835538666288240L, key).get(null);
      // A tag missing from the map gets a class name computed from the tag and the root class's
      // simple name, and Class.forName throws ClassNotFoundException if no such class exists.
      if (strs != null && !classes.containsKey(xmlTagName)) {
        String className = (String) call(null, ArgPacker.packArgs(xmlTagName, rootClassSimpleName), -6998620789626313528L, key);
        declaredClass = Class.forName(className);
      } else {
        if (strs != null) {
          classes = (Map) ArgPacker.resolveField(-6998835538666288240L, key).get(null);
        }
        // A tag present in the map uses the stored class directly; Map.get returns null for a key
        // it does not hold.
        declaredClass = (Class) classes.get(xmlTagName);
      }

      Object result;
      if (strs == null) {
        result = declaredClass;
      } else {
        boolean isSimple = (Boolean) call(null, ArgPacker.packArgs(simpleTypeKey, declaredClass), -6998728617198711618L, key);
        // Simple classes return at once with the parsed text; no instance is created and no
        // properties are read.
        if (isSimple) {
          Object text = call(null, ArgPacker.packArgs(node.getTextContent(), (char) unescapeHigh, unescapeLow),
                             -6999628536757790732L, key);
          return call(null, ArgPacker.packArgs(text, declaredClass, parseKey), -6999699476176969454L, key);
        }
        // newInstance needs an accessible no-argument constructor and throws
        // InstantiationException for abstract classes and interfaces.
        result = declaredClass.newInstance();
      }
      Object value = result;

      List properties = (List) call(null, ArgPacker.packArgs((char) propertiesHigh, propertiesLow, declaredClass),
                                    -7473334992821530043L, key);
      Iterator iterator = properties.iterator();
      boolean hasNext = iterator.hasNext();
      propertyLoop:
      while (hasNext) {
        PropertyInfo beanProperty = (PropertyInfo) iterator.next();
        Object aValue = null;
        // Each property rescans the direct children from the first one, so the work grows with the
        // number of properties times the number of children.
        Object child = node.getFirstChild();
        if (strs == null) {
          return child;
        }

        search:
        while (true) {
          // The loop leaves the search once the children run out, and the property then gets no
          // value.
          do {
            if (child == null) {
              break search;
            }
          } while (color < 0L);
          String childName = ((Node) child).getNodeName();
          // The XML name is requested from the property again for every child it is compared with.
          String xmlName = (String) call(beanProperty, ArgPacker.packArgs((char) xmlNameHigh, xmlNameLow), -7473388119260858999L, key);
          // Only the first child with a matching name is used; later children with the same name
          // are ignored.
          if (childName.equals(xmlName)) {
            aValue = child;
            break;
          }
          child = ((Node) child).getNextSibling();
        }

        // A property with no matching child is not set, so it keeps whatever the constructor gave
        // it.
        if (aValue != null) {
          Object propertyValue;
          assign:
          {
            // For a collection property, each element child of the matched node becomes one list
            // entry, built by a resolved call with the same key and root class name.
            boolean collectionType = (Boolean) call(null, ArgPacker.packArgs(beanProperty, collectionKey), -6999503722212105193L, key);
            if (collectionType) {
              List<Object> list1 = new ArrayList<>();
              Node item = ((Node) aValue).getFirstChild();
              while (item != null) {
                boolean isElement = item instanceof Element;
                if (color <= 0L) {
                  hasNext = isElement;
                  continue propertyLoop;
                }
                // Non-element children, such as text or whitespace between items, are skipped, so
                // a node with two element children and text between them gives a list of two.
                if (isElement) {
                  Object childXmlResponse = call(null, ArgPacker.packArgs((char) childHigh, childLow, (Element) item, rootClassSimpleName),
                                                 -6998744675977127215L, key);
                  list1.add(childXmlResponse);
                }
                item = item.getNextSibling();
              }
              propertyValue = list1;
              if (color < 0L) {
                return value;
              }
              break assign;
            }

            // A non-collection value is typed by the property's declared type, not by the child's
            // tag name.
            Object propertyType = call(beanProperty, ArgPacker.packArgs(typeKey), -6999544766631190776L, key);
            boolean isSimple = (Boolean) call(null, ArgPacker.packArgs(simpleTypeKey, propertyType), -6998728617198711618L, key);
            if (isSimple) {
              // A simple property value comes from the child's text content after the unescape
              // call, and is then parsed to the property type.
              String unescapedVal = (String) call(null, ArgPacker.packArgs(((Node) aValue).getTextContent(), (char) unescapeHigh, unescapeLow),
                                                  -6999628536757790732L, key);
              Object targetType = call(beanProperty, ArgPacker.packArgs(typeKey), -6999544766631190776L, key);
              propertyValue = call(null, ArgPacker.packArgs(unescapedVal, targetType, parseKey), -6999699476176969454L, key);
            } else {
              // A nested object is read from the matched node's first child, which has to be an
              // element for the cast below to succeed.
              Object first = ((Node) aValue).getChildNodes().item(0);
              if (first == null) {
                // An empty matched node has no first child, so mapping stops with a
                // RuntimeException whose message names the node.
                throw new RuntimeException(decodeString(1120910640 - 21433, 1120910640 - 25548, (int) key) + (Node) aValue);
              }
              propertyValue = call(null, ArgPacker.packArgs((char) childHigh, childLow, (Element) ((Node) aValue).getChildNodes().item(0),
                                                               rootClassSimpleName), -6998744675977127215L, key);
            }
          }
          // The setter comes from the property through a resolved call.
          Object setter = call(beanProperty, ArgPacker.packArgs(setterKey), -6999310189036598895L, key);
          call(setter, ArgPacker.packArgs(value, new Object[]{}), -7450287194761380478L, key);
        }
        // hasNext is refreshed at the end of each pass, so a property without a matching child
        // still moves on to the next one.
        hasNext = iterator.hasNext();
      }
      return value;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Packs a derived key, the value and a static field resolved by id, then returns the String
   * produced by the resolved member.
   */
  public static String formatValue(long color, Object value) {
    try {
      Object[] arguments = ArgPacker.packArgs(color ^ 0x1c35216aaf9aL, value,
                                                 ArgPacker.resolveField(8642049905836748299L, color).get(null));
      return (String) call(null, arguments, 8642092318945337900L, color);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Passes the object and formatter, with a key derived from color, to a resolved static member
   * and returns its String.
   */
  public static String formatWithFormatter(long color, Object pojo, ValueFormatter formatter) {
    try {
      return (String) call(null, ArgPacker.packArgs(pojo, formatter, color ^ 0x28b95c0c449cL), -2850396645058590251L, color);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Writes one object as XML text: an opening part holding the class name, then either the escaped
   * text of a simple value or one element per accepted property, then a closing part holding the
   * class name.
   */
  private static String appendObject(Object pojo, ValueFormatter formatter, long color) {
    try {
      long simpleTypeKey = color ^ 0x2a72d7d37985L;
      long toStringKey = color ^ 0x6abd342ebf1eL;
      long escapeKey = color ^ 0x1a479f43e43dL;
      int escapeHigh = (int) (escapeKey >>> 48);
      long escapeLow = escapeKey << 16 >>> 16;
      long propertiesKey = color ^ 0x7329c527796dL;
      int propertiesHigh = (int) (propertiesKey >>> 48);
      long propertiesLow = propertiesKey << 16 >>> 16;
      long getterKey = color ^ 0x15827d243f56L;
      int getterHigh = (int) (getterKey >>> 48);
      long getterLow = getterKey << 16 >>> 16;
      long xmlNameKey = color ^ 0x795270875f7dL;
      int xmlNameHigh = (int) (xmlNameKey >>> 48);
      long xmlNameLow = xmlNameKey << 16 >>> 16;
      long collectionKey = color ^ 0x424cbc4f960aL;
      // XOR with 0 leaves the key as is, so nested values are formatted with the same key as this
      // call.
      long nestedKey = color ^ 0L;
      long typeKey = color ^ 0x3f13dcc76c5eL;
      String[] strs = Strings.get();
      try {
        StringBuilder s = new StringBuilder();
        // pojo must not be null, since getClass throws NullPointerException on a null reference.
        Class c = pojo.getClass();
        // The class name used in the tags comes from a resolved call on the fully qualified name.
        String className = (String) call(null, ArgPacker.packArgs(c.getName()), -7138860642094052276L, color);
        body:
        {
          Object propertiesOf;
          listing:
          {
            s.append("").append(className).append("");
            Object isSimple = pojo.getClass();
            if (color >= 0L) {
              if (strs == null) {
                propertiesOf = isSimple;
                break listing;
              }
              isSimple = call(null, ArgPacker.packArgs(simpleTypeKey, isSimple), -7138271685046661490L, color);
            }
            // A simple object produces only its escaped text between the class-name parts; break
            // body skips all property handling.
            if ((Boolean) isSimple) {
              Object text = call(null, ArgPacker.packArgs(pojo, toStringKey), -7138785466829519347L, color);
              String escapedValue = (String) call(null, ArgPacker.packArgs(text, (char) escapeHigh, escapeLow), -7139867998687008198L, color);
              s.append(escapedValue);
              if (color < 0L) {
                return s.toString();
              }
              if (strs != null) {
                break body;
              }
            }
            propertiesOf = c;
          }

          List beanProperties = (List) call(null, ArgPacker.packArgs((char) propertiesHigh, propertiesLow, propertiesOf),
                                            -7315772462091579275L, color);
          // Properties come from a resolved call on the object's class and are visited in the
          // order of that list.
          for (PropertyInfo beanProperty : (List<PropertyInfo>) beanProperties) {
            if (strs == null) {
              return s.toString();
            }
            // The formatter decides for each property, and a false answer leaves that property out
            // entirely.
            boolean accepted = (Boolean) call(formatter, ArgPacker.packArgs(beanProperty), -7139789581736546152L, color);
            if (!accepted) {
              continue;
            }
            Object getter = call(beanProperty, ArgPacker.packArgs((char) getterHigh, getterLow), -7315629159281567725L, color);
            // The getter is invoked on pojo; if it throws, the exception reaches the caller
            // through call and the catch below.
            Object value = call(getter, ArgPacker.packArgs(pojo, new Object[0]), -7301736208721690702L, color);
            // A null value writes nothing for the property, not even an empty element.
            if (color > 0L && value == null) {
              continue;
            }

            boolean isCollection = value instanceof Class;
            StringBuilder tail;
            closeName:
            {
              closeTag:
              {
                if (color >= 0L) {
                  // properties holding a Class are skipped
                  if (isCollection) {
                    continue;
                  }
                  StringBuilder open = s.append("");
                  String xmlName = (String) call(beanProperty, ArgPacker.packArgs((char) xmlNameHigh, xmlNameLow), -7315684425909995591L, color);
                  open.append(xmlName).append("");
                  // From here on, isCollection tells whether the property's declared type is a
                  // collection, no longer whether the value is a Class.
                  isCollection = (Boolean) call(null, ArgPacker.packArgs(beanProperty, collectionKey), -7139187631164234201L, color);
                }

                boolean isSimpleValue;
                if (isCollection) {
                  // Each item is formatted on its own with the same formatter and appended, so
                  // every item carries its own class-name parts inside the property element.
                  for (Object o : (Collection) value) {
                    String objectFormatFormatted = (String) call(null, ArgPacker.packArgs(o, formatter, nestedKey), -7138922414806856375L, color);
                    tail = s.append(objectFormatFormatted);
                    if (color <= 0L) {
                      break closeName;
                    }
                  }
                  if (color > 0L) {
                    break closeTag;
                  }
                  isSimpleValue = (Boolean) call(null, ArgPacker.packArgs(simpleTypeKey, strs), -7138271685046661490L, color);
                } else {
                  Object propertyType = call(beanProperty, ArgPacker.packArgs(typeKey), -7139091886310761160L, color);
                  isSimpleValue = (Boolean) call(null, ArgPacker.packArgs(simpleTypeKey, propertyType), -7138271685046661490L, color);
                }

                // A simple value is turned into text by a resolved call, escaped, and written
                // inside the property element.
                if (isSimpleValue) {
                  Object text = call(null, ArgPacker.packArgs(value, toStringKey), -7138785466829519347L, color);
                  String elementValue = (String) call(null, ArgPacker.packArgs(text, (char) escapeHigh, escapeLow), -7139867998687008198L, color);
                  s.append(elementValue);
                  break closeTag;
                }
                // A non-simple value is formatted by a resolved call with the same formatter,
                // nesting the full object markup inside the property element.
                String formattedValue = (String) call(null, ArgPacker.packArgs(value, formatter, nestedKey), -7138922414806856375L, color);
                s.append(formattedValue);
              }
              // Starts the closing tag; its name is appended once the labeled blocks end.
              tail = s.append(decodeString(-253882590 + -(char) -23586, 253882590 + (char) -19626, (int) color));
            }
            // The closing name is requested from the property again rather than reused from the
            // opening tag.
            String closeXmlName = (String) call(beanProperty, ArgPacker.packArgs((char) xmlNameHigh, xmlNameLow), -7315684425909995591L, color);
            tail.append(closeXmlName).append("");
          }
        }
        // Closes the object with its class name, matching the opening part written before the
        // properties.
        s.append(decodeString(-253882590 + -(char) -23587, 253882590 + (char) -19831, (int) color)).append(className).append("");
        return s.toString();
      } catch (Exception e) {
        // Checked exceptions raised while reading properties are wrapped in RuntimeException.
        throw new RuntimeException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * True when the property's type is Collection or a subtype: List, Set and ArrayList match, while
   * arrays and Map do not, because Map does not extend Collection.
   */
  private static boolean isCollectionType(PropertyInfo beanProperty, long color) {
    try {
      long typeKey = color ^ 0x7d5f6088fa54L;
      Class collectionClass = Collection.class;
      Class propertyClass = (Class) call(beanProperty, ArgPacker.packArgs(typeKey), 785486218100820786L, color);
      return collectionClass.isAssignableFrom(propertyClass);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Keeps what follows the last match of the separator; with no match, lastIndexOf gives -1, so
   * the +1 yields 0 and the whole string comes back.
   */
  private static String afterLastSeparator(String namespace) {
    return namespace.substring(namespace.lastIndexOf("") + 1);
  }

  /**
   * Puts prefix first, then the separator, then s.
   */
  private static String prefixWith(String s, String prefix) {
    return prefix + "" + s;
  }

  /**
   * Enums count as simple. Any other class is simple only if it is among the values of a static
   * map resolved by id, which containsValue checks by a linear scan.
   */
  private static boolean isSimpleType(long color, Class aClass) {
    try {
      String[] strs = Strings.get();
      boolean isEnum = aClass.isEnum();
      if (strs == null) {
        return isEnum;
      }
      if (isEnum) {
        return true;
      }
      return ((Map) ArgPacker.resolveField(-1915638951907168219L, color).get(null)).containsValue(aClass);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Dates are written with the DateFormats format, the same one parseValue uses to read dates;
   * every other value uses toString.
   */
  private static String valueToString(@NotNull Object elementValue, long color) {
    String[] strs = Strings.get();
    if (strs != null && elementValue instanceof Date) {
      return DateFormats.dateFormat().format(elementValue);
    }
    return elementValue.toString();
  }

  /**
   * Converts element text to valueType by testing the type against String, enums, the primitive
   * and boxed numeric types, booleans and Date in turn. With a positive color, int.class and "007"
   * reach the int check, and Integer.parseInt returns 7, boxed.
   */
  public static Object parseValue(String textContent, Class valueType, long color) {
    String[] strs = Strings.get();
    int match = String.class.equals(valueType) ? 1 : 0;
    if (strs == null) {
      return match;
    }
    if (color >= 0L) {
      if (match != 0) {
        // Strings come back unchanged, with no trimming.
        return textContent;
      }
      match = valueType.isEnum() ? 1 : 0;
    }
    if (color > 0L) {
      if (match != 0) {
        // Enum.valueOf needs the exact constant name, case included, and throws
        // IllegalArgumentException otherwise.
        return Enum.valueOf(valueType, textContent);
      }
      match = long.class.equals(valueType) ? 1 : 0;
    }
    if (color > 0L) {
      if (match != 0) {
        // The number parsers throw NumberFormatException on text such as "12a" or on out-of-range
        // values, and that exception reaches the caller unwrapped.
        return Long.parseLong(textContent);
      }
      match = Long.class.equals(valueType) ? 1 : 0;
    }
    if (color > 0L) {
      if (match != 0) {
        return Long.parseLong(textContent);
      }
      match = int.class.equals(valueType) ? 1 : 0;
    }
    if (match != 0) {
      return Integer.parseInt(textContent);
    }
    match = Integer.class.equals(valueType) ? 1 : 0;
    if (color > 0L) {
      if (match != 0) {
        return Integer.parseInt(textContent);
      }
      match = short.class.equals(valueType) ? 1 : 0;
    }
    if (match != 0) {
      return Short.parseShort(textContent);
    }
    match = Short.class.equals(valueType) ? 1 : 0;
    if (color > 0L) {
      if (match != 0) {
        return Short.parseShort(textContent);
      }
      match = float.class.equals(valueType) ? 1 : 0;
    }
    if (color > 0L) {
      if (match != 0) {
        return Float.parseFloat(textContent);
      }
      match = Float.class.equals(valueType) ? 1 : 0;
    }
    if (color > 0L) {
      if (match != 0) {
        return Float.parseFloat(textContent);
      }
      match = double.class.equals(valueType) ? 1 : 0;
    }
    if (color >= 0L) {
      if (match != 0) {
        return Double.parseDouble(textContent);
      }
      match = Double.class.equals(valueType) ? 1 : 0;
    }
    if (color > 0L) {
      if (match != 0) {
        return Double.parseDouble(textContent);
      }
      match = byte.class.equals(valueType) ? 1 : 0;
    }
    if (match != 0) {
      return Byte.parseByte(textContent);
    }
    boolean isMatch = Byte.class.equals(valueType);
    if (color > 0L) {
      if (isMatch) {
        return Byte.parseByte(textContent);
      }
      isMatch = boolean.class.equals(valueType);
    }
    if (isMatch) {
      // Boolean.parseBoolean never throws: only "true" in any letter case gives true, so "yes" or
      // "1" give false.
      return Boolean.parseBoolean(textContent);
    }
    isMatch = Boolean.class.equals(valueType);
    if (color >= 0L) {
      if (isMatch) {
        return Boolean.parseBoolean(textContent);
      }
      isMatch = Date.class.equals(valueType);
    }
    if (isMatch) {
      try {
        // A ParseException is swallowed here and replaced by the RuntimeException below, whose
        // message includes the text.
        return DateFormats.dateFormat().parse(textContent);
      } catch (ParseException e) {
      }
      throw new RuntimeException(decodeString(1642962450 - (char) -13723, 1642962450 - (char) -10756, (int) color) + textContent + "");
    }
    // Any type not matched above ends in a RuntimeException naming the class and the text.
    String className = valueType.getName();
    throw new RuntimeException(decodeString(1642962450 - (char) -13722, -1642962450 - -(char) -17695, (int) color)
                               + className + decodeString(1642962450 - (char) -13725, -1642962450 - -(char) -12810, (int) color)
                               + textContent);
  }

  /**
   * Returns null for null text before any lookup; otherwise it applies the escaper object held in
   * a static field resolved by id.
   */
  private static String escapeText(String text, char colorHigh, long color) {
    try {
      long key = (long) colorHigh << 48 | color << 16 >>> 16;
      long escapeKey = key ^ 0x375ea948a4b7L;
      int escapeHigh = (int) (escapeKey >>> 48);
      long escapeLow = escapeKey << 16 >>> 16;
      if (text == null) {
        return null;
      }
      Object escaper = ArgPacker.resolveField(8707629446123392738L, key).get(null);
      return (String) call(escaper, ArgPacker.packArgs(text, (char) escapeHigh, escapeLow), 8707689978691075731L, key);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Mirrors escapeText: null stays null, and other text goes to the unescaper object read from a
   * static field.
   */
  public static String unescapeText(String text, char colorHigh, long color) {
    try {
      long key = (long) colorHigh << 48 | color << 16 >>> 16;
      long unescapeKey = key ^ 0x61636aed7512L;
      if (text == null) {
        return null;
      }
      Object unescaper = ArgPacker.resolveField(-4923572429145485922L, key).get(null);
      return (String) call(unescaper, ArgPacker.packArgs(text, unescapeKey), -4923996512116458914L, key);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * First asks a resolved member for the text under a name from decodeString. If that finds
   * nothing, it falls back to the name of the single String field declared on AbstractResponse.
   */
  public static String extractResponseText(long color, String text) {
    try {
      long key = color ^ 0x6c46d991dedL;
      String[] strs = Strings.get();
      String result = (String) call(null, ArgPacker.packArgs(text, decodeString(56360100 + 27487, -56360100 - 28729, (int) color), key),
                                    -6940945356029422791L, color);
      if (strs == null || result != null) {
        return result;
      }

      String fieldName = null;
      // getDeclaredFields lists only fields declared on AbstractResponse itself, not inherited
      // ones or those of subclasses.
      Field[] fields = AbstractResponse.class.getDeclaredFields();
      int i = 0;
      while (i < fields.length) {
        Field f = fields[i];
        if (color < 0L) {
          continue;
        }
        Class fieldType = (Class) call(f, ArgPacker.packArgs(), -7471248590537988336L, color);
        if (String.class.equals(fieldType)) {
          // more than one String field makes the lookup ambiguous
          if (fieldName != null) {
            return null;
          }
          fieldName = (String) call(f, ArgPacker.packArgs(), -6941152640243928644L, color);
        }
        i++;
      }

      // No String field at all also gives null.
      if (fieldName == null) {
        return null;
      }
      // Repeats the lookup with the field's name and the same key.
      return (String) call(null, ArgPacker.packArgs(text, fieldName, key), -6940945356029422791L, color);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Finds the first ResponseCode-typed field declared on AbstractResponse, looks up the text
   * stored under that field's name, and converts it through a resolved call; a missing value gives
   * null.
   */
  public static ResponseCode findResponseCode(long color, String index) {
    long key = color ^ 0x6c48aa120e31L;
    String[] strs = Strings.get();
    try {
      Field[] fields = AbstractResponse.class.getDeclaredFields();
      int i = 0;
      while (i < fields.length) {
        Field f = fields[i];
        if (strs == null) {
          return null;
        }
        if (color < 0L) {
          continue;
        }
        Class fieldType = (Class) call(f, ArgPacker.packArgs(), -8391155598442138420L, color);
        if (ResponseCode.class.equals(fieldType)) {
          Object fieldName = call(f, ArgPacker.packArgs(), -8327022670806392224L, color);
          String value = (String) call(null, ArgPacker.packArgs(index, fieldName, key), -8326974884430020379L, color);
          Object responseCode = value;
          if (color > 0L) {
            if (value == null) {
              return null;
            }
            responseCode = call(null, ArgPacker.packArgs(value), -8326879597326508673L, color);
          }
          return (ResponseCode) responseCode;
        }
        i++;
      }
      return null;
    } catch (Throwable throwable) {
      return null;
    }
  }

  /**
   * Builds a parser from the JDK's built-in factory through newDefaultInstance, so the factory
   * lookup on the classpath is not consulted; comments are left out of the tree.
   */
  private static DocumentBuilder createDocumentBuilder(long color) {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newDefaultInstance();
    dbf.setIgnoringComments(true);
    dbf.setIgnoringElementContentWhitespace(true);

    try {
      // Feature names come from decodeString. A feature the parser does not support makes
      // setFeature throw ParserConfigurationException, which becomes IllegalStateException below.
      dbf.setFeature(decodeString(-849726810 - -15549, -849726810 - 11163, (int) color), true);
      dbf.setFeature(decodeString(-849726810 - -15548, -849726810 - 5800, (int) color), false);
      dbf.setFeature(decodeString(-849726810 - -15547, -849726810 - 10360, (int) color), false);
      dbf.setFeature(decodeString(-849726810 - -15546, 849726810 + 10582, (int) color), true);
      dbf.setFeature(decodeString(-849726810 - -15553, 849726810 - 6211, (int) color), false);
      // XInclude processing and entity-reference expansion are both turned off.
      dbf.setXIncludeAware(false);
      dbf.setExpandEntityReferences(false);
      return dbf.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Returns the text between the first open tag built from parentXmlName and the first close tag
   * after it, or null when either is missing. With the open tag at index 3, 5 chars long, and the
   * close tag at 10, the result is the characters at 8 and 9.
   */
  private static String substringBetween(String map, String parentXmlName, long color) {
    String openTag = "" + parentXmlName + "";
    int start = map.indexOf(openTag);
    if (start >= 0) {
      String closeTag = decodeString(1858441530 - 6992, -1858441530 - -20226, (int) color) + parentXmlName + "";
      // Searching from the end of the open tag stops a close tag that appears earlier in the text
      // from matching.
      int end = map.indexOf(closeTag, start + openTag.length());
      // indexOf gives -1 when the close tag is absent, which fails this test; any match lies past
      // start, because the search began after the open tag.
      if (end > start) {
        return map.substring(start + openTag.length(), end);
      }
    }

    return null;
  }

  // Invokes the member resolved from the id, rethrowing the invoked code's own exception.
  private static Object call(Object target, Object[] arguments, long methodId, long key) throws Throwable {
    Method method = ArgPacker.resolveMethod(methodId, key);
    try {
      return method.invoke(target, arguments);
    } catch (InvocationTargetException e) {
      // A NumberFormatException thrown inside the invoked member, for example, reaches callers as
      // itself.
      throw e.getTargetException();
    }
  }

  /**
   * Returns the string at a slot worked out from index and salt, decoding it on the first request
   * and serving the cached copy afterwards.
   */
  private static String decodeString(int index, int keyBits, int salt) {
    // Only the low 16 bits of the XOR choose the slot.
    int slot = (index ^ salt ^ 0xfffff3e0) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int seed;
      // The low byte of the first stored char selects the seed.
      switch (chars[0] & 0xff) {
        case 0: seed = 240; break;
        case 1: seed = 197; break;
        case 2: seed = 252; break;
        case 3: seed = 32; break;
        case 4: seed = 42; break;
        case 5: seed = 91; break;
        case 6: seed = 47; break;
        case 7: seed = 159; break;
        case 8: seed = 24; break;
        case 9: seed = 227; break;
        case 10: seed = 124; break;
        case 11: seed = 153; break;
        case 12: seed = 22; break;
        case 13: seed = 132; break;
        case 14: seed = 121; break;
        case 15: seed = 151; break;
        case 16: seed = 79; break;
        case 17: seed = 111; break;
        case 18: seed = 104; break;
        case 19: seed = 50; break;
        case 20: seed = 56; break;
        case 21: seed = 136; break;
        case 22: seed = 39; break;
        case 23: seed = 150; break;
        case 24: seed = 5; break;
        case 25: seed = 7; break;
        case 26: seed = 16; break;
        case 27: seed = 226; break;
        case 28: seed = 146; break;
        case 29: seed = 95; break;
        case 30: seed = 38; break;
        case 31: seed = 15; break;
        case 32: seed = 243; break;
        case 33: seed = 233; break;
        case 34: seed = 59; break;
        case 35: seed = 215; break;
        case 36: seed = 102; break;
        case 37: seed = 212; break;
        case 38: seed = 96; break;
        case 39: seed = 1; break;
        case 40: seed = 18; break;
        case 41: seed = 235; break;
        case 42: seed = 57; break;
        case 43: seed = 239; break;
        case 44: seed = 168; break;
        case 45: seed = 244; break;
        case 46: seed = 76; break;
        case 47: seed = 75; break;
        case 48: seed = 65; break;
        case 49: seed = 190; break;
        case 50: seed = 87; break;
        case 51: seed = 11; break;
        case 52: seed = 78; break;
        case 53: seed = 162; break;
        case 54: seed = 41; break;
        case 55: seed = 98; break;
        case 56: seed = 175; break;
        case 57: seed = 225; break;
        case 58: seed = 17; break;
        case 59: seed = 207; break;
        case 60: seed = 254; break;
        case 61: seed = 80; break;
        case 62: seed = 129; break;
        case 63: seed = 147; break;
        case 64: seed = 128; break;
        case 65: seed = 135; break;
        case 66: seed = 52; break;
        case 67: seed = 237; break;
        case 68: seed = 218; break;
        case 69: seed = 33; break;
        case 70: seed = 69; break;
        case 71: seed = 238; break;
        case 72: seed = 210; break;
        case 73: seed = 12; break;
        case 74: seed = 48; break;
        case 75: seed = 131; break;
        case 76: seed = 100; break;
        case 77: seed = 0; break;
        case 78: seed = 176; break;
        case 79: seed = 66; break;
        case 80: seed = 109; break;
        case 81: seed = 126; break;
        case 82: seed = 94; break;
        case 83: seed = 45; break;
        case 84: seed = 93; break;
        case 85: seed = 163; break;
        case 86: seed = 40; break;
        case 87: seed = 178; break;
        case 88: seed = 10; break;
        case 89: seed = 184; break;
        case 90: seed = 191; break;
        case 91: seed = 36; break;
        case 92: seed = 122; break;
        case 93: seed = 68; break;
        case 94: seed = 155; break;
        case 95: seed = 9; break;
        case 96: seed = 62; break;
        case 97: seed = 214; break;
        case 98: seed = 248; break;
        case 99: seed = 220; break;
        case 100: seed = 232; break;
        case 101: seed = 28; break;
        case 102: seed = 142; break;
        case 103: seed = 23; break;
        case 104: seed = 221; break;
        case 105: seed = 149; break;
        case 106: seed = 86; break;
        case 107: seed = 228; break;
        case 108: seed = 166; break;
        case 109: seed = 141; break;
        case 110: seed = 25; break;
        case 111: seed = 84; break;
        case 112: seed = 51; break;
        case 113: seed = 55; break;
        case 114: seed = 203; break;
        case 115: seed = 88; break;
        case 116: seed = 82; break;
        case 117: seed = 202; break;
        case 118: seed = 13; break;
        case 119: seed = 198; break;
        case 120: seed = 101; break;
        case 121: seed = 196; break;
        case 122: seed = 195; break;
        case 123: seed = 77; break;
        case 124: seed = 46; break;
        case 125: seed = 97; break;
        case 126: seed = 35; break;
        case 127: seed = 110; break;
        case 128: seed = 73; break;
        case 129: seed = 106; break;
        case 130: seed = 2; break;
        case 131: seed = 61; break;
        case 132: seed = 3; break;
        case 133: seed = 148; break;
        case 134: seed = 21; break;
        case 135: seed = 117; break;
        case 136: seed = 224; break;
        case 137: seed = 199; break;
        case 138: seed = 30; break;
        case 139: seed = 71; break;
        case 140: seed = 14; break;
        case 141: seed = 139; break;
        case 142: seed = 29; break;
        case 143: seed = 19; break;
        case 144: seed = 152; break;
        case 145: seed = 70; break;
        case 146: seed = 183; break;
        case 147: seed = 108; break;
        case 148: seed = 167; break;
        case 149: seed = 120; break;
        case 150: seed = 179; break;
        case 151: seed = 64; break;
        case 152: seed = 181; break;
        case 153: seed = 105; break;
        case 154: seed = 236; break;
        case 155: seed = 90; break;
        case 156: seed = 165; break;
        case 157: seed = 115; break;
        case 158: seed = 208; break;
        case 159: seed = 119; break;
        case 160: seed = 245; break;
        case 161: seed = 223; break;
        case 162: seed = 242; break;
        case 163: seed = 8; break;
        case 164: seed = 31; break;
        case 165: seed = 81; break;
        case 166: seed = 49; break;
        case 167: seed = 85; break;
        case 168: seed = 247; break;
        case 169: seed = 53; break;
        case 170: seed = 216; break;
        case 171: seed = 143; break;
        case 172: seed = 138; break;
        case 173: seed = 171; break;
        case 174: seed = 4; break;
        case 175: seed = 140; break;
        case 176: seed = 43; break;
        case 177: seed = 160; break;
        case 178: seed = 137; break;
        case 179: seed = 241; break;
        case 180: seed = 107; break;
        case 181: seed = 37; break;
        case 182: seed = 114; break;
        case 183: seed = 180; break;
        case 184: seed = 125; break;
        case 185: seed = 229; break;
        case 186: seed = 112; break;
        case 187: seed = 249; break;
        case 188: seed = 161; break;
        case 189: seed = 27; break;
        case 190: seed = 164; break;
        case 191: seed = 123; break;
        case 192: seed = 250; break;
        case 193: seed = 177; break;
        case 194: seed = 72; break;
        case 195: seed = 222; break;
        case 196: seed = 200; break;
        case 197: seed = 99; break;
        case 198: seed = 193; break;
        case 199: seed = 20; break;
        case 200: seed = 186; break;
        case 201: seed = 74; break;
        case 202: seed = 6; break;
        case 203: seed = 60; break;
        case 204: seed = 172; break;
        case 205: seed = 188; break;
        case 206: seed = 211; break;
        case 207: seed = 58; break;
        case 208: seed = 189; break;
        case 209: seed = 26; break;
        case 210: seed = 206; break;
        case 211: seed = 133; break;
        case 212: seed = 194; break;
        case 213: seed = 201; break;
        case 214: seed = 154; break;
        case 215: seed = 205; break;
        case 216: seed = 134; break;
        case 217: seed = 251; break;
        case 218: seed = 219; break;
        case 219: seed = 231; break;
        case 220: seed = 144; break;
        case 221: seed = 34; break;
        case 222: seed = 217; break;
        case 223: seed = 130; break;
        case 224: seed = 213; break;
        case 225: seed = 54; break;
        case 226: seed = 67; break;
        case 227: seed = 157; break;
        case 228: seed = 156; break;
        case 229: seed = 204; break;
        case 230: seed = 116; break;
        case 231: seed = 230; break;
        case 232: seed = 192; break;
        case 233: seed = 255; break;
        case 234: seed = 182; break;
        case 235: seed = 187; break;
        case 236: seed = 63; break;
        case 237: seed = 246; break;
        case 238: seed = 145; break;
        case 239: seed = 89; break;
        case 240: seed = 118; break;
        case 241: seed = 185; break;
        case 242: seed = 209; break;
        case 243: seed = 103; break;
        case 244: seed = 127; break;
        case 245: seed = 92; break;
        case 246: seed = 44; break;
        case 247: seed = 174; break;
        case 248: seed = 169; break;
        case 249: seed = 253; break;
        case 250: seed = 170; break;
        case 251: seed = 113; break;
        case 252: seed = 158; break;
        case 253: seed = 83; break;
        case 254: seed = 234; break;
        default: seed = 173; break;
      }
      // Even positions start from the low byte of keyBits ^ salt minus the seed, and odd positions
      // from the second byte minus the seed.
      int mixed = keyBits ^ salt;
      int evenKey = (mixed & 0xff) - seed;
      // The subtraction can go below zero, and adding 256 brings it back into 0..255: 10 minus 30
      // gives -20, which is stored as 236.
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // Rotates the key right by 3 within 8 bits and mixes in the char just produced, so each
          // char depends on all earlier chars of the same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // intern makes equal results share one String instance.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  /**
   * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
   * clause. The RuntimeException return type only lets callers write throw rethrow(x), so the
   * compiler treats that branch as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
