/*
 * Parses a JSON byte array with Jackson's streaming parser and hands its structure, one step at a
 * time, to a sink object. The three public entry points pack the bytes, the handlers and values
 * derived from passwordHashCode, then invoke a method that ArgPacker resolves from a constant and
 * the same hash. parseStream, readObject, readFields, readValue and readArray share one
 * JsonParser, and each passes the sink on to the next resolved step. When the sink answers false
 * to a close or a scalar, ParseAbort ends the parse, and parseStream catches it so the partly
 * filled sink is still returned.
 */
package com.intellij.ide.remote2;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.ApiStatus;

/**
 * JSON parser implemented on Jackson's streaming API.
 * Each step calls the next one through a method resolved by key at run time.
 */
@ApiStatus.Internal
public final class JsonStreamReader {

  /**
   * Wraps name and jsonHandler in a JsonPath and runs the resolved parsing method over the bytes
   * with it. It then reads a field, also resolved by key, from the JsonPath that comes back and
   * casts that field to String before returning it as Object.
   */
  public static Object decodeRequestWithName(byte[] decryptedBytes, long passwordHashCode, JsonHandler jsonHandler, String name) throws Throwable {
    // pathKey packs two values: the top 16 bits become the char given to JsonPath and the low 48
    // bits become the long. For example, 0x0001_0000_0000_0005 gives char 1 and value 5.
    // readObject and readArray split their keys the same way.
    long pathKey = passwordHashCode ^ 0x6c7e8b48eb4eL;
    Object[] arguments = ArgPacker.packArgs(decryptedBytes,
        new JsonPath(name, (char) (int) (pathKey >>> 48), pathKey << 16 >>> 16, jsonHandler),
        passwordHashCode ^ 0x423903e87a4eL);
    // The target depends on both the constant and passwordHashCode, and it is invoked as a static
    // method with a null receiver.
    Method method = ArgPacker.resolveMethod(2197667282074882668L, passwordHashCode);
    Object result;
    try {
      result = method.invoke(null, arguments);
    } catch (InvocationTargetException e) {
      // Unwrapping InvocationTargetException lets callers see the exception the invoked method
      // threw rather than the reflection wrapper. Every reflective call in this class repeats this
      // pattern.
      throw e.getTargetException();
    }
    // The invoked method has to return the JsonPath it was given or an equivalent one; any other
    // type fails here with ClassCastException.
    JsonPath rootSink = (JsonPath) result;
    return (String) ArgPacker.resolveField(2193335701192770432L, passwordHashCode).get(rootSink);
  }

  /**
   * Follows the same pattern without a caller-built sink: it packs the bytes, a derived key, the
   * handler and a null fourth argument, and returns whatever the resolved static method returns.
   */
  public static Object decodeRequest(byte[] decryptedBytes, long passwordHashCode, JsonHandler jsonHandler) throws Throwable {
    Object[] arguments = ArgPacker.packArgs(decryptedBytes, passwordHashCode ^ 0x19259ed1fcd0L, jsonHandler, null);
    Method method = ArgPacker.resolveMethod(-1913951269319134263L, passwordHashCode);
    try {
      return method.invoke(null, arguments);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * Runs in two reflective phases. The first parses into a JsonVisitorChain built from the varargs
   * handlers, chainKey and the single handler. The second invokes an instance method on the
   * returned chain with readKey and returns that result. jsonHandler2 is an empty array when no
   * extra handlers are passed.
   */
  public static Object decodeRequestVarargs(byte[] decryptedBytes, JsonHandler jsonHandler, long passwordHashCode, JsonHandler... jsonHandler2) throws Throwable {
    // All three keys are derived from passwordHashCode before any call is made, so each phase gets
    // its own value.
    long chainKey = passwordHashCode ^ 0x71673926659dL;
    long parseKey = passwordHashCode ^ 0x2e4212eef77fL;
    long readKey = passwordHashCode ^ 0x25715263d52fL;
    Object[] arguments = ArgPacker.packArgs(decryptedBytes,
        new JsonVisitorChain(jsonHandler2, chainKey, jsonHandler), parseKey);
    Method method = ArgPacker.resolveMethod(-7832108551600021667L, passwordHashCode);
    Object result;
    try {
      result = method.invoke(null, arguments);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    // The second lookup targets an instance method, so the chain returned by the first phase
    // serves as its receiver.
    JsonVisitorChain chain = (JsonVisitorChain) result;
    Object[] readArguments = ArgPacker.packArgs(readKey);
    Method readMethod = ArgPacker.resolveMethod(-7835849589817211747L, passwordHashCode);
    try {
      return readMethod.invoke(chain, readArguments);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * Creates a Jackson parser over the whole array and moves it to the first token. If primaryFlag
   * returned 0 and a token exists, it invokes the resolved method with a null name, the parser,
   * rootKey and the decoder. The same decoder is returned whether parsing finished or ParseAbort
   * cut it short. Empty input has no first token, so the decoder comes back untouched.
   */
  private static JsonSink parseStream(byte[] decryptedBytes, JsonSink decoder, long passwordHashCode) throws Throwable {
    long rootKey = passwordHashCode ^ 0xdea51335fd1L;
    // The flag is read once and decides both whether reading starts and the conditions for closing
    // the parser below.
    int flag = FlowGuard.primaryFlag();
    try {
      JsonParser parser = new JsonFactory().createParser(decryptedBytes);
      try {
        if (flag == 0 && parser.nextToken() != null) {
          Object[] arguments = ArgPacker.packArgs(null, parser, rootKey, decoder);
          Method method = ArgPacker.resolveMethod(7223380580568822617L, passwordHashCode);
          try {
            method.invoke(null, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (Throwable e) {
        // closes the parser like try-with-resources, keeping the close failure as suppressed
        if (passwordHashCode > 0L && (flag != 0 || parser != null)) {
          // On the failure path the parser is closed only when passwordHashCode is positive; the
          // caught throwable is rethrown in both cases.
          try {
            parser.close();
          } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
          }
        }
        throw e;
      }
      // On the normal path the parser is closed here, outside the inner try, so that a close
      // failure is not attached as suppressed to anything.
      if (flag != 0 || parser != null) {
        parser.close();
      }
    } catch (ParseAbort ignore) {
      // parsing was stopped on purpose; the decoder is returned as it is
    }
    // Errors other than ParseAbort, such as a Jackson JsonParseException from malformed bytes,
    // propagate to the caller.
    return decoder;
  }

  /**
   * Reads one JSON object whose START_OBJECT is the current token. A resolved sink method decides
   * whether to open it under fieldName. If it agrees, the parser steps inside and a resolved
   * static method walks the fields; otherwise skipChildren jumps to the matching END_OBJECT. After
   * an END_OBJECT check the sink is asked to close, and true moves the parser past END_OBJECT.
   */
  private static void readObject(String fieldName, JsonParser parser, long passwordHashCode, JsonSink sink) throws IOException {
    try {
      long openKey = passwordHashCode ^ 0x69af00bc3e3cL;
      // openKey is split into a 16-bit char and a 48-bit long, and both go to the sink's open
      // method.
      int openChar = (int) (openKey >>> 48);
      long openValue = openKey << 16 >>> 16;
      long fieldsKey = passwordHashCode ^ 0x63aa9031dc9fL;
      long closeKey = passwordHashCode ^ 0x1b6b45f12f84L;
      long reportKey = passwordHashCode ^ 0x268cbe83c349L;
      int flag = FlowGuard.secondaryFlag();
      JsonToken token = parser.currentToken();
      // If secondaryFlag returned 0, or the current token is not START_OBJECT, the token goes to a
      // resolved reporting method and the method returns without advancing the parser.
      if (flag == 0 || token != JsonToken.START_OBJECT) {
        Object[] reportArguments = ArgPacker.packArgs(token, reportKey);
        Method reportMethod = ArgPacker.resolveMethod(4318186942361457667L, passwordHashCode);
        try {
          reportMethod.invoke(null, reportArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      Object[] openArguments = ArgPacker.packArgs(fieldName, (char) openChar, openValue);
      Method openMethod = ArgPacker.resolveMethod(4318558430640487666L, passwordHashCode);
      boolean opened;
      try {
        opened = (Boolean) openMethod.invoke(sink, openArguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (opened) {
        // Steps from START_OBJECT to the first FIELD_NAME or END_OBJECT, which is where the member
        // walk begins.
        parser.nextToken();
        Object[] fieldsArguments = ArgPacker.packArgs(fieldsKey, parser, sink);
        Method fieldsMethod = ArgPacker.resolveMethod(4318626885442906591L, passwordHashCode);
        try {
          fieldsMethod.invoke(null, fieldsArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        // skipChildren on START_OBJECT moves to the matching END_OBJECT, so both branches reach
        // the check below on the same token.
        parser.skipChildren();
      }
      token = parser.currentToken();
      // A zero or negative hash ends the method here, skipping the END_OBJECT check and the close
      // call and leaving the parser unadvanced.
      if (passwordHashCode <= 0L) {
        return;
      }
      if (token != JsonToken.END_OBJECT) {
        Object[] reportArguments = ArgPacker.packArgs(token, reportKey);
        Method reportMethod = ArgPacker.resolveMethod(4318186942361457667L, passwordHashCode);
        try {
          reportMethod.invoke(null, reportArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      Object[] closeArguments = ArgPacker.packArgs(closeKey, fieldName);
      Method closeMethod = ArgPacker.resolveMethod(4318130485896143753L, passwordHashCode);
      boolean closed;
      try {
        closed = (Boolean) closeMethod.invoke(sink, closeArguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // ParseAbort passes through sneakyThrow and every reflective unwrap on the way up to
      // parseStream, which swallows it.
      if (!closed) {
        throw new ParseAbort();
      }
      // Moves past END_OBJECT so the caller sees the next field name or closing token.
      parser.nextToken();
    } catch (Throwable e) {
      // sneakyThrow lets any throwable, checked or not, escape unchanged, so the IOException
      // declaration does not limit what can leave this method.
      throw sneakyThrow(e);
    }
  }

  /**
   * Walks an object's members, starting at the token after START_OBJECT. For each FIELD_NAME it
   * reads the name, moves the parser to the value, and invokes a resolved static method with the
   * key, the name, the parser and the sink. If that method does not advance the parser, the next
   * pass sees a value token and reports it.
   */
  private static void readFields(long passwordHashCode, JsonParser parser, JsonSink sink) throws IOException {
    try {
      long valueKey = passwordHashCode ^ 0x209fc16ad0a5L;
      long reportKey = passwordHashCode ^ 0x45262eb21fd6L;
      int flag = FlowGuard.primaryFlag();
      // The loop repeats only while primaryFlag returned 0; any other value runs the body once.
      do {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.FIELD_NAME) {
          String fieldName = parser.currentName();
          // currentName is read before nextToken, while the parser is still on FIELD_NAME.
          parser.nextToken();
          Object[] valueArguments = ArgPacker.packArgs(valueKey, fieldName, parser, sink);
          Method valueMethod = ArgPacker.resolveMethod(-1769135033867386470L, passwordHashCode);
          try {
            valueMethod.invoke(null, valueArguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          // END_OBJECT ends the walk, and END_ARRAY ends it too when the hash is not negative.
          // Both endings need a primaryFlag of 0, and the closing token stays current for the
          // caller.
          if (flag == 0 && (token == JsonToken.END_OBJECT
              || passwordHashCode >= 0L && token == JsonToken.END_ARRAY)) {
            return;
          }
          // Any other token goes to the reporting method. Nothing here advances the parser, so the
          // next pass reads the same token again.
          Object[] reportArguments = ArgPacker.packArgs(token, reportKey);
          Method reportMethod = ArgPacker.resolveMethod(-1769303807652624228L, passwordHashCode);
          try {
            reportMethod.invoke(null, reportArguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } while (flag == 0);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Dispatches on the current token: a scalar goes to the sink as text, an object or array goes to
   * a resolved reader, and anything else goes to a failure method with a decoded prefix plus the
   * token name. Which branches can be reached depends on secondaryFlag and on the sign of
   * passwordHashCode.
   */
  private static void readValue(long passwordHashCode, String fieldName, JsonParser parser, JsonSink sink) throws IOException {
    try {
      long scalarKey = passwordHashCode ^ 0x7e778d4f353bL;
      long objectKey = passwordHashCode ^ 0x4335515b0c3aL;
      long arrayKey = passwordHashCode ^ 0x3530cb848f29L;
      int flag = FlowGuard.secondaryFlag();
      JsonToken token = parser.currentToken();
      // Scalars, including strings, numbers, booleans and null, are passed as parser.getText(), so
      // the sink receives text such as "42" or "true". This happens only when secondaryFlag is not
      // 0.
      if (flag != 0 && token.isScalarValue()) {
        Object[] scalarArguments = ArgPacker.packArgs(fieldName, scalarKey, parser.getText());
        Method scalarMethod = ArgPacker.resolveMethod(4023309915162021146L, passwordHashCode);
        boolean accepted;
        try {
          accepted = (Boolean) scalarMethod.invoke(sink, scalarArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // False from the sink ends the whole parse through ParseAbort; true moves the parser past
        // the scalar.
        if (!accepted) {
          throw new ParseAbort();
        }
        parser.nextToken();
        return;
      }
      // expected starts as START_OBJECT. With a positive hash and a non-zero flag, an object goes
      // to the object reader, and otherwise expected becomes START_ARRAY. For example, hash 5,
      // flag 1 and token START_ARRAY skip the object branch, match the array branch and return.
      JsonToken expected = JsonToken.START_OBJECT;
      if (passwordHashCode > 0L && flag != 0) {
        if (token == expected) {
          Object[] objectArguments = ArgPacker.packArgs(fieldName, parser, objectKey, sink);
          Method objectMethod = ArgPacker.resolveMethod(4023355500931981490L, passwordHashCode);
          try {
            objectMethod.invoke(null, objectArguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
        expected = JsonToken.START_ARRAY;
      }
      if (token == expected) {
        Object[] arrayArguments = ArgPacker.packArgs(fieldName, arrayKey, parser, sink);
        Method arrayMethod = ArgPacker.resolveMethod(4022943921780614342L, passwordHashCode);
        try {
          arrayMethod.invoke(null, arrayArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // With a flag of 0, the array reader's run is followed by the failure call below.
        if (flag != 0) {
          return;
        }
      }
      // Reached by tokens that no branch took, for example END_OBJECT or FIELD_NAME in value
      // position.
      String tokenName = token.name();
      Object[] failArguments = ArgPacker.packArgs(
          decodeString(727831710 - 11948, -727831710 - -19795, (int) passwordHashCode) + tokenName);
      Method failMethod = ArgPacker.resolveMethod(4022879138296677831L, passwordHashCode);
      try {
        failMethod.invoke(null, failArguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Reads one JSON array whose START_ARRAY is the current token, mirroring readObject. The sink
   * decides whether to open it under fieldName. If it agrees, each element goes to a resolved
   * static method; if not, skipChildren jumps to the matching END_ARRAY. After the END_ARRAY check
   * the sink is asked to close, false raises ParseAbort, and true moves the parser past END_ARRAY.
   */
  private static void readArray(String fieldName, long passwordHashCode, JsonParser parser, JsonSink sink) throws IOException {
    try {
      long openKey = passwordHashCode ^ 0x2c4ac5d4a59aL;
      // elementKey is derived with the same constant that readValue uses for arrayKey.
      long elementKey = passwordHashCode ^ 0x3530cb848f29L;
      long closeKey = passwordHashCode ^ 0x71e6921dafdeL;
      // closeKey is split into a 16-bit char and a 48-bit long for the sink's close method.
      // readObject applies this split to its open call instead.
      int closeChar = (int) (closeKey >>> 48);
      long closeValue = closeKey << 16 >>> 16;
      long reportKey = passwordHashCode ^ 0x5089245c405aL;
      int flag = FlowGuard.secondaryFlag();
      JsonToken token = parser.currentToken();
      if (flag == 0 || token != JsonToken.START_ARRAY) {
        Object[] reportArguments = ArgPacker.packArgs(token, reportKey);
        Method reportMethod = ArgPacker.resolveMethod(-5116583816534632688L, passwordHashCode);
        try {
          reportMethod.invoke(null, reportArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      Object[] openArguments = ArgPacker.packArgs(openKey, fieldName);
      Method openMethod = ArgPacker.resolveMethod(-5116469103756433461L, passwordHashCode);
      boolean opened;
      try {
        opened = (Boolean) openMethod.invoke(sink, openArguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (opened) {
        parser.nextToken();
        // The loop checks only for END_ARRAY, so each resolved call has to move the parser past
        // one element.
        while (parser.currentToken() != JsonToken.END_ARRAY) {
          // Elements carry a null field name because array members have no name.
          Object[] elementArguments = ArgPacker.packArgs(elementKey, null, parser, sink);
          Method elementMethod = ArgPacker.resolveMethod(-5116422739685761514L, passwordHashCode);
          try {
            elementMethod.invoke(null, elementArguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } else {
        parser.skipChildren();
      }
      token = parser.currentToken();
      // As in readObject, a non-positive hash returns before the END_ARRAY check and the close
      // call, leaving the parser where the element loop or skipChildren stopped.
      if (passwordHashCode <= 0L) {
        return;
      }
      if (token != JsonToken.END_ARRAY) {
        Object[] reportArguments = ArgPacker.packArgs(token, reportKey);
        Method reportMethod = ArgPacker.resolveMethod(-5116583816534632688L, passwordHashCode);
        try {
          reportMethod.invoke(null, reportArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      Object[] closeArguments = ArgPacker.packArgs(fieldName, (char) closeChar, closeValue);
      Method closeMethod = ArgPacker.resolveMethod(-5116236207258575203L, passwordHashCode);
      boolean closed;
      try {
        closed = (Boolean) closeMethod.invoke(sink, closeArguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (!closed) {
        throw new ParseAbort();
      }
      parser.nextToken();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Builds a message from a decoded prefix plus the token's name and passes it to a resolved
   * static method. A null token fails at token.name() before that call is made.
   */
  private static void reportUnexpectedToken(JsonToken token, long passwordHashCode) throws IOException {
    try {
      String tokenName = token.name();
      Object[] arguments = ArgPacker.packArgs(decodeString(-994428090 + -(char) -12090,
          -994428090 + -(char) -13302, (int) passwordHashCode) + tokenName);
      Method method = ArgPacker.resolveMethod(-529376387554342220L, passwordHashCode);
      try {
        method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Throws JsonSyntaxError with the message as given. Because only IOException is declared,
   * JsonSyntaxError has to be an IOException subtype or unchecked.
   */
  private static void fail(String message) throws IOException {
    throw new JsonSyntaxError(message);
  }

  // Encrypted string table, decoded on demand into stringCache.
  private static final String[] decodedStrings;
  /**
   * stringCache holds decoded strings at the same index as decodedStrings, and each slot stays
   * null until decodeString first needs that entry.
   */
  private static final String[] stringCache;

  static {
    // The table has room for two entries, and count advances by one for each chunk.
    String[] strings = new String[2];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    // The first chunk's length is fixed at 17 characters; later lengths are read from the packed
    // text.
    char chunkLength = '\u0011';
    int offset = -1;
    while (true) {
      offset++;
      char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int key;
        // Each character is XORed with 46 ^ key, where key cycles through seven values by position
        // in the chunk, so position 7 reuses the key of position 0.
        switch (index % 7) {
          case 0: key = 125; break;
          case 1: key = 103; break;
          case 2: key = 4; break;
          case 3: key = 89; break;
          case 4: key = 124; break;
          case 5: key = 49; break;
          default: key = 41; break;
        }
        chunk[index] = (char) (chunk[index] ^ (46 ^ key));
        index++;
      } while (index < chunk.length);
      // intern returns the canonical instance of each string.
      strings[count++] = new String(chunk).intern();
      // offset moves past the chunk. Reaching the end stops the loop; otherwise the char at offset
      // gives the next chunk's length, and offset++ at the top of the loop skips over it.
      if ((offset += chunkLength) >= packedLength) {
        break;
      }
      // each following chunk is prefixed by its length
      chunkLength = packed.charAt(offset);
    }
    decodedStrings = strings;
    stringCache = new String[2];
  }

  /**
   * Returns the entry chosen by indexSeed and callerKey, unmasking it on first use. The index is
   * the low 16 bits of indexSeed ^ callerKey ^ 0xffff96af, and the running keys come from keySeed
   * ^ callerKey. The cache is keyed by index alone, so later calls return whatever the first call
   * produced.
   */
  private static String decodeString(int indexSeed, int keySeed, int callerKey) {
    int index = (indexSeed ^ callerKey ^ 0xffff96af) & 0xffff;
    if (stringCache[index] == null) {
      char[] chars = decodedStrings[index].toCharArray();
      int seed;
      // The low byte of the first character picks the seed from a 256-way table.
      switch (chars[0] & 0xff) {
        case 0: seed = 94; break;
        case 1: seed = 218; break;
        case 2: seed = 88; break;
        case 3: seed = 23; break;
        case 4: seed = 208; break;
        case 5: seed = 236; break;
        case 6: seed = 176; break;
        case 7: seed = 20; break;
        case 8: seed = 198; break;
        case 9: seed = 206; break;
        case 10: seed = 166; break;
        case 11: seed = 46; break;
        case 12: seed = 120; break;
        case 13: seed = 151; break;
        case 14: seed = 177; break;
        case 15: seed = 44; break;
        case 16: seed = 133; break;
        case 17: seed = 209; break;
        case 18: seed = 106; break;
        case 19: seed = 73; break;
        case 20: seed = 48; break;
        case 21: seed = 143; break;
        case 22: seed = 12; break;
        case 23: seed = 83; break;
        case 24: seed = 185; break;
        case 25: seed = 148; break;
        case 26: seed = 67; break;
        case 27: seed = 196; break;
        case 28: seed = 174; break;
        case 29: seed = 239; break;
        case 30: seed = 99; break;
        case 31: seed = 34; break;
        case 32: seed = 85; break;
        case 33: seed = 146; break;
        case 34: seed = 145; break;
        case 35: seed = 227; break;
        case 36: seed = 79; break;
        case 37: seed = 17; break;
        case 38: seed = 9; break;
        case 39: seed = 232; break;
        case 40: seed = 6; break;
        case 41: seed = 21; break;
        case 42: seed = 241; break;
        case 43: seed = 130; break;
        case 44: seed = 45; break;
        case 45: seed = 78; break;
        case 46: seed = 49; break;
        case 47: seed = 37; break;
        case 48: seed = 183; break;
        case 49: seed = 147; break;
        case 50: seed = 229; break;
        case 51: seed = 18; break;
        case 52: seed = 101; break;
        case 53: seed = 108; break;
        case 54: seed = 237; break;
        case 55: seed = 162; break;
        case 56: seed = 249; break;
        case 57: seed = 233; break;
        case 58: seed = 15; break;
        case 59: seed = 224; break;
        case 60: seed = 80; break;
        case 61: seed = 140; break;
        case 62: seed = 199; break;
        case 63: seed = 7; break;
        case 64: seed = 87; break;
        case 65: seed = 81; break;
        case 66: seed = 235; break;
        case 67: seed = 245; break;
        case 68: seed = 51; break;
        case 69: seed = 16; break;
        case 70: seed = 52; break;
        case 71: seed = 26; break;
        case 72: seed = 60; break;
        case 73: seed = 100; break;
        case 74: seed = 189; break;
        case 75: seed = 126; break;
        case 76: seed = 135; break;
        case 77: seed = 63; break;
        case 78: seed = 92; break;
        case 79: seed = 53; break;
        case 80: seed = 156; break;
        case 81: seed = 173; break;
        case 82: seed = 82; break;
        case 83: seed = 68; break;
        case 84: seed = 111; break;
        case 85: seed = 157; break;
        case 86: seed = 194; break;
        case 87: seed = 213; break;
        case 88: seed = 164; break;
        case 89: seed = 186; break;
        case 90: seed = 202; break;
        case 91: seed = 243; break;
        case 92: seed = 180; break;
        case 93: seed = 66; break;
        case 94: seed = 110; break;
        case 95: seed = 105; break;
        case 96: seed = 192; break;
        case 97: seed = 35; break;
        case 98: seed = 56; break;
        case 99: seed = 195; break;
        case 100: seed = 197; break;
        case 101: seed = 169; break;
        case 102: seed = 109; break;
        case 103: seed = 128; break;
        case 104: seed = 127; break;
        case 105: seed = 230; break;
        case 106: seed = 102; break;
        case 107: seed = 234; break;
        case 108: seed = 122; break;
        case 109: seed = 114; break;
        case 110: seed = 175; break;
        case 111: seed = 179; break;
        case 112: seed = 184; break;
        case 113: seed = 55; break;
        case 114: seed = 219; break;
        case 115: seed = 238; break;
        case 116: seed = 24; break;
        case 117: seed = 116; break;
        case 118: seed = 124; break;
        case 119: seed = 84; break;
        case 120: seed = 93; break;
        case 121: seed = 139; break;
        case 122: seed = 42; break;
        case 123: seed = 57; break;
        case 124: seed = 59; break;
        case 125: seed = 72; break;
        case 126: seed = 90; break;
        case 127: seed = 5; break;
        case 128: seed = 254; break;
        case 129: seed = 125; break;
        case 130: seed = 1; break;
        case 131: seed = 226; break;
        case 132: seed = 248; break;
        case 133: seed = 47; break;
        case 134: seed = 112; break;
        case 135: seed = 95; break;
        case 136: seed = 75; break;
        case 137: seed = 71; break;
        case 138: seed = 253; break;
        case 139: seed = 221; break;
        case 140: seed = 251; break;
        case 141: seed = 43; break;
        case 142: seed = 91; break;
        case 143: seed = 19; break;
        case 144: seed = 182; break;
        case 145: seed = 33; break;
        case 146: seed = 188; break;
        case 147: seed = 69; break;
        case 148: seed = 201; break;
        case 149: seed = 193; break;
        case 150: seed = 28; break;
        case 151: seed = 38; break;
        case 152: seed = 103; break;
        case 153: seed = 137; break;
        case 154: seed = 154; break;
        case 155: seed = 123; break;
        case 156: seed = 132; break;
        case 157: seed = 13; break;
        case 158: seed = 144; break;
        case 159: seed = 250; break;
        case 160: seed = 118; break;
        case 161: seed = 220; break;
        case 162: seed = 170; break;
        case 163: seed = 138; break;
        case 164: seed = 223; break;
        case 165: seed = 136; break;
        case 166: seed = 117; break;
        case 167: seed = 0; break;
        case 168: seed = 70; break;
        case 169: seed = 190; break;
        case 170: seed = 246; break;
        case 171: seed = 54; break;
        case 172: seed = 178; break;
        case 173: seed = 187; break;
        case 174: seed = 168; break;
        case 175: seed = 8; break;
        case 176: seed = 98; break;
        case 177: seed = 200; break;
        case 178: seed = 244; break;
        case 179: seed = 161; break;
        case 180: seed = 152; break;
        case 181: seed = 163; break;
        case 182: seed = 205; break;
        case 183: seed = 160; break;
        case 184: seed = 31; break;
        case 185: seed = 22; break;
        case 186: seed = 242; break;
        case 187: seed = 214; break;
        case 188: seed = 142; break;
        case 189: seed = 172; break;
        case 190: seed = 77; break;
        case 191: seed = 231; break;
        case 192: seed = 107; break;
        case 193: seed = 158; break;
        case 194: seed = 10; break;
        case 195: seed = 131; break;
        case 196: seed = 141; break;
        case 197: seed = 97; break;
        case 198: seed = 155; break;
        case 199: seed = 104; break;
        case 200: seed = 50; break;
        case 201: seed = 129; break;
        case 202: seed = 252; break;
        case 203: seed = 149; break;
        case 204: seed = 89; break;
        case 205: seed = 61; break;
        case 206: seed = 171; break;
        case 207: seed = 119; break;
        case 208: seed = 115; break;
        case 209: seed = 215; break;
        case 210: seed = 203; break;
        case 211: seed = 212; break;
        case 212: seed = 27; break;
        case 213: seed = 153; break;
        case 214: seed = 11; break;
        case 215: seed = 40; break;
        case 216: seed = 30; break;
        case 217: seed = 167; break;
        case 218: seed = 255; break;
        case 219: seed = 165; break;
        case 220: seed = 211; break;
        case 221: seed = 86; break;
        case 222: seed = 204; break;
        case 223: seed = 58; break;
        case 224: seed = 217; break;
        case 225: seed = 29; break;
        case 226: seed = 14; break;
        case 227: seed = 150; break;
        case 228: seed = 25; break;
        case 229: seed = 74; break;
        case 230: seed = 39; break;
        case 231: seed = 2; break;
        case 232: seed = 225; break;
        case 233: seed = 62; break;
        case 234: seed = 113; break;
        case 235: seed = 41; break;
        case 236: seed = 3; break;
        case 237: seed = 96; break;
        case 238: seed = 222; break;
        case 239: seed = 76; break;
        case 240: seed = 247; break;
        case 241: seed = 216; break;
        case 242: seed = 4; break;
        case 243: seed = 121; break;
        case 244: seed = 64; break;
        case 245: seed = 32; break;
        case 246: seed = 191; break;
        case 247: seed = 240; break;
        case 248: seed = 207; break;
        case 249: seed = 181; break;
        case 250: seed = 228; break;
        case 251: seed = 134; break;
        case 252: seed = 36; break;
        case 253: seed = 65; break;
        case 254: seed = 159; break;
        default: seed = 210; break;
      }
      int mixed = keySeed ^ callerKey;
      // evenKey is the low byte of mixed minus the seed, wrapped into 0..255. For example, low
      // byte 10 and seed 20 give -10, which becomes 246.
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // oddKey uses the second byte of mixed in the same way.
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // even and odd positions use separate running keys fed back from the decoded chars
      for (int j = 0; j < chars.length; j++) {
        if (j % 2 == 0) {
          chars[j] = (char) (chars[j] ^ evenKey);
          // The key is rotated right by 3 within a byte and then XORed with the decoded char. For
          // example, evenKey 1 becomes 0 | 32 = 32 before the XOR, so each output char depends on
          // every earlier char of the same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
        } else {
          chars[j] = (char) (chars[j] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
        }
      }
      // Once cached, later calls skip the loop and return the same interned string.
      stringCache[index] = new String(chars).intern();
    }
    return stringCache[index];
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable T is unchecked and erased, so the throwable leaves as it is
    // even when it is checked. The RuntimeException return type only lets callers write throw
    // sneakyThrow(e) so the compiler sees that the path ends.
    throw (T) thrown;
  }
}
