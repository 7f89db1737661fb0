package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.ide.remote.AssetNotFoundException;
import com.intellij.ide.remote.SessionState;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.io.FileUtil;
import com.intellij.openapi.util.text.StringUtilRt;
import com.intellij.util.EnvironmentUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.responses.EncodedAsset;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.StringTokenizer;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores one entry in a file: a 0xFF 0xFF marker followed by the text as little-endian UTF-16 code units.
 * Fields and methods are reached through {@link ArgPacker} by numeric id.
 */
public final class FileEntry implements EntryStore {
  private static final Logger LOG;
  private final @NotNull SessionState context;
  private final Date createdDate;
  private final Date modifiedDate;
  private final String title;
  private final String filePath;
  private final String fileName;
  private static final String[] ENCODED_STRINGS;
  private static final String[] DECODED_CACHE;

  static {
    long key = 63323537786390L;
    String[] decoded = new String[20];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char length = '\u0004';
    int pos = -1;
    readChunks:
    while (true) {
      int chunkKey = 98;
      pos++;
      String chunk = data.substring(pos, pos + length);
      int mode = -1;
      while (true) {
        char[] keyStream = chunk.toCharArray();
        int k1 = 0;
        // the first character is decoded before the bounds check
        do {
          int salt;
          switch (k1 % 7) {
            case 0:
              salt = 53;
              break;
            case 1:
              salt = 60;
              break;
            case 2:
              salt = 106;
              break;
            case 3:
              salt = 49;
              break;
            case 4:
              salt = 125;
              break;
            case 5:
              salt = 111;
              break;
            default:
              salt = 55;
              break;
          }
          keyStream[k1] = (char) (keyStream[k1] ^ (chunkKey ^ salt));
          k1++;
        } while (k1 < keyStream.length);
        String value = new String(keyStream).intern();
        if (mode == 0) {
          decoded[count++] = value;
          if ((pos += length) >= dataLength) {
            break readChunks;
          }
          length = data.charAt(pos);
        }
        else {
          decoded[count++] = value;
          if ((pos += length) < dataLength) {
            length = data.charAt(pos);
            continue readChunks;
          }
          data = "";
          dataLength = "".length();
          length = '\u0016';
          pos = -1;
        }
        chunkKey = 124;
        pos++;
        chunk = data.substring(pos, pos + length);
        mode = 0;
      }
    }
    ENCODED_STRINGS = decoded;
    DECODED_CACHE = new String[20];
    LOG = Logger.getInstance(decryptString(-1459988730 + -(char) -28239, -1459988730 + -(char) -27746, (int) key));
  }

  public FileEntry(@NotNull SessionState context, Date createdDate, Date modifiedDate, @Nullable String title, @NonNls String str, @NonNls String dirname, long seed) {
    this.context = context;
    this.filePath = str;
    this.fileName = dirname;
    this.createdDate = createdDate;
    this.modifiedDate = modifiedDate;
    this.title = title;
  }

  @Override
  public boolean exists2(long seed) {
    try {
      return new File((String) ArgPacker.resolveField(-2534722095646687713L, seed).get(this)).exists();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean delete(long seed) {
    try {
      return FileUtil.delete(new File((String) ArgPacker.resolveField(-6589435631230040512L, seed).get(this)));
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void write(long seed, DateOperations entry) throws StorageException {
    try {
      long callKey = seed ^ 0x639533e46d30L;
      int callHigh = (int) (callKey >>> 48);
      long callLow = callKey << 16 >>> 16;

      long writeKey = seed ^ 0x17be5e1e0dc6L;
      long serializeKey = seed ^ 0x4bb45b49370cL;

      long textKey = seed ^ 0x71821579903L;
      int textHigh = (int) (textKey >>> 48);
      long textLow = textKey << 16 >>> 16;
      int skip = FlowGuard.skipFlag();
      try {
        try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream((String) ArgPacker.resolveField(2990310839963667378L, seed).get(this)))) {
          outputStream.write(255);
          outputStream.write(255);
          boolean matches = entry instanceof RemoteCall;
          if (skip == 0) {
            if (matches) {
              RemoteCall remoteCall = (RemoteCall) entry;
              Object[] textArguments = ArgPacker.packArgs((char) callHigh, callLow);
              Method textMethod = ArgPacker.resolveMethod(3152367908278965412L, seed);
              String text;
              try {
                text = (String) textMethod.invoke(remoteCall, textArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] writeArguments = ArgPacker.packArgs(outputStream, writeKey,
                decryptString(159381120 - (char) -12928, -159381120 - -(char) -4177, (int) seed) + text);
              Method writeMethod = ArgPacker.resolveMethod(2990387494819952044L, seed);
              try {
                writeMethod.invoke(null, writeArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              return;
            }
            matches = entry instanceof LicensedAsset;
          }
          if (seed >= 0L && skip == 0) {
            if (matches) {
              Object[] headerArguments = ArgPacker.packArgs(outputStream, writeKey,
                decryptString(159381120 - (char) -12929, 159381120 - (char) -7556, (int) seed));
              Method headerMethod = ArgPacker.resolveMethod(2990387494819952044L, seed);
              try {
                headerMethod.invoke(null, headerArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] encoderArguments = ArgPacker.packArgs();
              Method encoderMethod = ArgPacker.resolveMethod(2982816887179977589L, seed);
              Object encoder;
              try {
                encoder = encoderMethod.invoke(null, encoderArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] serializeArguments = ArgPacker.packArgs(serializeKey, (LicensedAsset) entry);
              Method serializeMethod = ArgPacker.resolveMethod(2988143218546529990L, seed);
              byte[] content;
              try {
                content = (byte[]) serializeMethod.invoke(null, serializeArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] encodeArguments = ArgPacker.packArgs(content);
              Method encodeMethod = ArgPacker.resolveMethod(2990202775847178816L, seed);
              Object encoded;
              try {
                encoded = encodeMethod.invoke(encoder, encodeArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] writeArguments = ArgPacker.packArgs(outputStream, writeKey, encoded);
              Method writeMethod = ArgPacker.resolveMethod(2990387494819952044L, seed);
              try {
                writeMethod.invoke(null, writeArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              return;
            }
            matches = entry instanceof TextEntry;
          }
          if (matches) {
            Object[] headerArguments = ArgPacker.packArgs(outputStream, writeKey,
              decryptString(159381120 - (char) -12930, 159381120 - (char) -30100, (int) seed));
            Method headerMethod = ArgPacker.resolveMethod(2990387494819952044L, seed);
            try {
              headerMethod.invoke(null, headerArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] textArguments = ArgPacker.packArgs((char) textHigh, textLow);
            Method textMethod = ArgPacker.resolveMethod(2912593570221651806L, seed);
            Object text;
            try {
              text = textMethod.invoke(entry, textArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] writeArguments = ArgPacker.packArgs(outputStream, writeKey, text);
            Method writeMethod = ArgPacker.resolveMethod(2990387494819952044L, seed);
            try {
              writeMethod.invoke(null, writeArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        }
        return;
      }
      catch (Throwable e) {
        Logger logger = (Logger) ArgPacker.resolveField(2989656684184289111L, seed).get(null);
        String message = e.getMessage();
        logger.info(decryptString(159381120 - (char) -12931, 159381120 - (char) -13924, (int) seed) + message);
        throw new WrappedException(this, e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static byte[] serialize(long seed, LicensedAsset saved) throws IOException {
    try {
      long nameKey = seed ^ 0x7b6013df81b5L;
      long specKey = seed ^ 0x7f1959e736bdL;
      long dataKey = seed ^ 0xd79092dd11L;
      int skip = FlowGuard.skipFlag();
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try (DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream)) {
        Object[] nameArguments = ArgPacker.packArgs(nameKey);
        Method nameMethod = ArgPacker.resolveMethod(2057920694460846471L, seed);
        String name;
        try {
          name = (String) nameMethod.invoke(saved, nameArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        dataOutputStream.writeUTF(name);
        Object[] specArguments = ArgPacker.packArgs(specKey);
        Method specMethod = ArgPacker.resolveMethod(2058096569629491052L, seed);
        String spec;
        try {
          spec = (String) specMethod.invoke(saved, specArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (skip == 0 && spec == null) {
          spec = "";
        }
        dataOutputStream.writeUTF(spec);
        Object[] assetArguments = ArgPacker.packArgs(dataKey);
        Method assetMethod = ArgPacker.resolveMethod(2058019359846651509L, seed);
        Object asset;
        try {
          asset = assetMethod.invoke(saved, assetArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] dataArguments = ArgPacker.packArgs();
        Method dataMethod = ArgPacker.resolveMethod(2194447824625192674L, seed);
        String data;
        try {
          data = (String) dataMethod.invoke(asset, dataArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (skip == 0 && data == null) {
          data = "";
        }
        dataOutputStream.writeUTF(data);
      }
      return byteArrayOutputStream.toByteArray();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private @Nullable DateOperations resolve(String line, long seed) {
    try {
      long assetKey = seed ^ 0x23cbe8c514d5L;

      long sessionKey = seed ^ 0xac68f72d927L;
      int sessionHigh = (int) (sessionKey >>> 48);
      long sessionLow = sessionKey << 16 >>> 16;
      int skip = FlowGuard.skipFlag();

      boolean matches = line.startsWith(decryptString(-611179410 - -11691, -611179410 - -10081, (int) seed));
      if (skip == 0) {
        if (matches) {
          Object[] assetArguments = ArgPacker.packArgs(
            line.substring(decryptString(-611179410 - -11691, -611179410 - -10081, (int) seed).length()), assetKey,
            ArgPacker.resolveField(5937375760988452194L, seed).get(this),
            ArgPacker.resolveField(5936919775836061577L, seed).get(this));
          Method assetMethod = ArgPacker.resolveMethod(5937004810679342876L, seed);
          try {
            return (LicensedAsset) assetMethod.invoke(this, assetArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        matches = line.startsWith(decryptString(-611179410 - -11690, 611179410 - 6828, (int) seed));
      }
      if (matches) {
        Object[] sessionArguments = ArgPacker.packArgs((char) sessionHigh,
          line.substring(decryptString(-611179410 - -11690, 611179410 - 6828, (int) seed).length()), sessionLow,
          ArgPacker.resolveField(5937375760988452194L, seed).get(this),
          ArgPacker.resolveField(5936919775836061577L, seed).get(this));
        Method sessionMethod = ArgPacker.resolveMethod(5937069739300793372L, seed);
        try {
          return (RemoteSession) sessionMethod.invoke(this, sessionArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return null;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void writeChars(OutputStream outputStream, long seed, String str) throws IOException {
    int run = FlowGuard.runFlag();
    int i = 0;
    while (i < str.length()) {
      char c2 = str.charAt(i);
      byte byteValue = (byte) (c2 & 0xff);
      byte byteValue2 = (byte) (c2 >> 8 & 0xff);
      outputStream.write(byteValue);
      outputStream.write(byteValue2);
      i++;
      if (run == 0) {
        break;
      }
    }
  }

  @Override
  public @Nullable DateOperations read(long seed) {
    try {
      long loadKey = seed ^ 0x5d12c0a8585bL;
      int loadHigh = (int) (loadKey >>> 48);
      long loadLow = loadKey << 16 >>> 16;

      long resolveKey = seed ^ 0x7ab88e2de72aL;

      try {
        Object[] loadArguments = ArgPacker.packArgs((char) loadHigh, loadLow);
        Method loadMethod = ArgPacker.resolveMethod(-5383678880952169282L, seed);
        Object content;
        try {
          content = loadMethod.invoke(this, loadArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] resolveArguments = ArgPacker.packArgs(content, resolveKey);
        Method resolveMethod = ArgPacker.resolveMethod(-5381851650254110638L, seed);
        try {
          return (DateOperations) resolveMethod.invoke(this, resolveArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (FileNotFoundException ignore) {
      }
      catch (Throwable e) {
        ((Logger) ArgPacker.resolveField(-5383478291519921312L, seed).get(null)).info(e.getMessage());
      }

      return null;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public @Nullable RemoteCall load(char secret, long seed) {
    try {
      long mixedKey = (long) secret << 48 | seed << 16 >>> 16;
      long contentKey = mixedKey ^ 0x35ae2e692838L;
      int contentHigh = (int) (contentKey >>> 48);
      long contentLow = contentKey << 16 >>> 16;

      long parseKey = mixedKey ^ 0x1d3baa19a0b1L;
      int parseHigh = (int) (parseKey >>> 48);
      long parseLow = parseKey << 16 >>> 16;

      long normalizeKey = mixedKey ^ 0x7ff1fc76745dL;
      int normalizeHigh = (int) (normalizeKey >>> 48);
      long normalizeLow = normalizeKey << 16 >>> 16;

      long fallbackKey = mixedKey ^ 0x39130e65e6f9L;

      int run = FlowGuard.runFlag();
      try {
        Object[] contentArguments = ArgPacker.packArgs((char) contentHigh, contentLow);
        Method contentMethod = ArgPacker.resolveMethod(-4239509956672111395L, mixedKey);
        Object content;
        try {
          content = contentMethod.invoke(this, contentArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] parseArguments = ArgPacker.packArgs((char) parseHigh, content, parseLow);
        Method parseMethod = ArgPacker.resolveMethod(-4239454254014815797L, mixedKey);
        try {
          return (RemoteCall) parseMethod.invoke(null, parseArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (IOException e) {
        // the file is unreadable: fall back to the stored value, the environment and then a looked-up value
        Object[] storedArguments = ArgPacker.packArgs((char) normalizeHigh, normalizeLow,
          ArgPacker.resolveField(-4239370985190542722L, mixedKey).get(this));
        Method storedMethod = ArgPacker.resolveMethod(-4239335652880968392L, mixedKey);
        String value;
        try {
          value = (String) storedMethod.invoke(null, storedArguments);
        }
        catch (InvocationTargetException failure) {
          throw failure.getTargetException();
        }
        Object result = value;
        if (run != 0 && value == null) {
          Object[] environmentArguments = ArgPacker.packArgs((char) normalizeHigh, normalizeLow,
            EnvironmentUtil.getValue(decryptString(-1149352830 - -(char) -32560, -1149352830 - -(char) -20670, (int) mixedKey)));
          Method environmentMethod = ArgPacker.resolveMethod(-4239335652880968392L, mixedKey);
          try {
            value = (String) environmentMethod.invoke(null, environmentArguments);
          }
          catch (InvocationTargetException failure) {
            throw failure.getTargetException();
          }
          result = value;
          if (seed <= 0L) {
            return (RemoteCall) result;
          }
          if (value == null) {
            Object[] lookupArguments = ArgPacker.packArgs(
              decryptString(-1149352830 - -(char) -32559, -1149352830 - -(char) -19584, (int) mixedKey), null);
            Method lookupMethod = ArgPacker.resolveMethod(-4054707803249110527L, mixedKey);
            Object lookedUp;
            try {
              lookedUp = lookupMethod.invoke(null, lookupArguments);
            }
            catch (InvocationTargetException failure) {
              throw failure.getTargetException();
            }
            Object[] lookedUpArguments = ArgPacker.packArgs((char) normalizeHigh, normalizeLow, lookedUp);
            Method lookedUpMethod = ArgPacker.resolveMethod(-4239335652880968392L, mixedKey);
            try {
              value = (String) lookedUpMethod.invoke(null, lookedUpArguments);
            }
            catch (InvocationTargetException failure) {
              throw failure.getTargetException();
            }
            result = value;
          }
        }
        Object[] fallbackArguments = ArgPacker.packArgs(fallbackKey, result);
        Method fallbackMethod = ArgPacker.resolveMethod(-4239286270791391757L, mixedKey);
        try {
          result = fallbackMethod.invoke(null, fallbackArguments);
        }
        catch (InvocationTargetException failure) {
          throw failure.getTargetException();
        }
        return (RemoteCall) result;
      }
      catch (Throwable e) {
        return null;
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static String normalizeKey(char secret, long seed, String key) {
    long mixedKey = (long) secret << 48 | seed << 16 >>> 16;
    int run = FlowGuard.runFlag();
    String normalized = key;
    if (run != 0) {
      if (normalized == null) {
        return null;
      }
      normalized = key.strip();
    }
    if (run == 0) {
      return normalized;
    }
    if (StringUtilRt.startsWithIgnoreCase(normalized, decryptString(1191688440 + (char) -2039, -1191819510 - -(char) -9077, (int) mixedKey))) {
      return normalized;
    }
    if (StringUtilRt.startsWithIgnoreCase(normalized, decryptString(1191688440 + (char) -2040, 1191819510 - (char) -6672, (int) mixedKey))) {
      return normalized;
    }
    return null;
  }

  private static @Nullable RemoteCall parseRecord(char secret, String line, long seed) {
    try {
      long mixedKey = (long) secret << 48 | seed << 16 >>> 16;
      long recordKey = mixedKey ^ 0x2428a47c4648L;
      int run = FlowGuard.runFlag();
      StringTokenizer split = new StringTokenizer(line, decryptString(292023960 - (char) -30551, -292023960 - -28321, (int) mixedKey));
      if (run != 0) {
        Object[] hasMoreArguments = ArgPacker.packArgs();
        Method hasMoreMethod = ArgPacker.resolveMethod(7321960836198608595L, mixedKey);
        boolean hasMore;
        try {
          hasMore = (Boolean) hasMoreMethod.invoke(split, hasMoreArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!hasMore) {
          return null;
        }
      }
      Object[] nextArguments = ArgPacker.packArgs();
      Method nextMethod = ArgPacker.resolveMethod(7322601424755903470L, mixedKey);
      String proto;
      try {
        proto = (String) nextMethod.invoke(split, nextArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (run != 0 && proto == null) {
        return null;
      }
      int start = 292023960 - (char) -30550;
      if (seed >= 0L) {
        String prefix = decryptString(start, -292023960 - -(char) -16772, (int) mixedKey);
        if (run != 0 && !proto.startsWith(prefix)) {
          return null;
        }
        start = prefix.length();
      }
      Object[] createArguments = ArgPacker.packArgs(recordKey, proto.substring(start));
      Method createMethod = ArgPacker.resolveMethod(7321193433141364034L, mixedKey);
      try {
        return (RemoteCall) createMethod.invoke(null, createArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private String readFileContent(char secret, long seed) throws IOException {
    try {
      long mixedKey = (long) secret << 48 | seed << 16 >>> 16;
      int skip = FlowGuard.skipFlag();
      try (InputStream stream = new BufferedInputStream(new FileInputStream((String) ArgPacker.resolveField(-1362783768456588197L, mixedKey).get(this)))) {
        stream.read();
        stream.read();
        StringBuilder builder = new StringBuilder();
        while (true) {
          int low = stream.read();
          if (low == -1) {
            break;
          }
          int high = stream.read();
          if (seed > 0L && skip == 0) {
            if (high == -1) {
              break;
            }
            builder.append((char) ((high << 8) + low));
          }
          if (skip != 0) {
            break;
          }
        }
        return builder.toString();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private RemoteSession decodeRemoteSession(char secret, String line, long seed, Date createdDate, Date modifiedDate) {
    try {
      long mixedKey = (long) secret << 48 | seed << 16 >>> 16;
      long ownerKey = mixedKey ^ 0x29ab1ea29b4aL;
      long sessionKey = mixedKey ^ 0x1575d05c1765L;
      long detailKey = mixedKey ^ 0x4703011b927L;
      int skip = FlowGuard.skipFlag();
      try {
        Object owner = ArgPacker.resolveField(-8410576493390151539L, mixedKey).get(this);
        Object[] ownerArguments = ArgPacker.packArgs(ownerKey);
        Method ownerMethod = ArgPacker.resolveMethod(-8574206123818718714L, mixedKey);
        String ownerValue;
        try {
          ownerValue = (String) ownerMethod.invoke(owner, ownerArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return new RemoteSession(sessionKey, line, ownerValue, createdDate, modifiedDate);
      }
      catch (AssetNotFoundException e) {
        Object[] detailArguments = ArgPacker.packArgs(detailKey);
        Method detailMethod = ArgPacker.resolveMethod(-8516504950054418864L, mixedKey);
        String detail;
        try {
          detail = (String) detailMethod.invoke(e, detailArguments);
        }
        catch (InvocationTargetException failure) {
          throw failure.getTargetException();
        }
        StringBuilder builder = new StringBuilder(e.getMessage());
        if (skip != 0) {
          return null;
        }
        Object logger = detail;
        if (seed >= 0L) {
          if (detail != null) {
            builder.append(decryptString(1423944480 + (char) -8170, -1424075550 - -(char) -949, (int) mixedKey)).append(detail);
          }
          logger = ArgPacker.resolveField(-8410618013955220115L, mixedKey).get(null);
        }
        ((Logger) logger).info(builder.toString());
        return null;
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private LicensedAsset readAsset(String line, long seed, Date createdDate, Date modifiedDate) {
    try {
      long assetKey = seed ^ 0x772ca05cefecL;
      int assetHigh = (int) (assetKey >>> 48);
      long assetLow = assetKey << 16 >>> 16;
      long detailKey = seed ^ 0x2d7d57a674d5L;
      int skip = FlowGuard.skipFlag();
      try {
        Object[] decoderArguments = ArgPacker.packArgs();
        Method decoderMethod = ArgPacker.resolveMethod(5137402766688967020L, seed);
        Object decoder;
        try {
          decoder = decoderMethod.invoke(null, decoderArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] decodeArguments = ArgPacker.packArgs(line);
        Method decodeMethod = ArgPacker.resolveMethod(5095238788847868338L, seed);
        byte[] bytes;
        try {
          bytes = (byte[]) decodeMethod.invoke(decoder, decodeArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        LicensedAsset asset;
        try (DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bytes))) {
          String name = dataInputStream.readUTF();
          String spec = dataInputStream.readUTF();
          String data = dataInputStream.readUTF();
          Object[] createArguments = ArgPacker.packArgs((char) assetHigh, spec, assetLow, name,
            ArgPacker.resolveField(5095128297148059007L, seed).get(this), createdDate, modifiedDate,
            new EncodedAsset(data));
          Method createMethod = ArgPacker.resolveMethod(5132465997548367048L, seed);
          try {
            asset = (LicensedAsset) createMethod.invoke(null, createArguments);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return asset;
      }
      catch (AssetNotFoundException e) {
        Object[] detailArguments = ArgPacker.packArgs(detailKey);
        Method detailMethod = ArgPacker.resolveMethod(4917195029414497186L, seed);
        String datePrefix;
        try {
          datePrefix = (String) detailMethod.invoke(e, detailArguments);
        }
        catch (InvocationTargetException failure) {
          throw failure.getTargetException();
        }
        StringBuilder builder = new StringBuilder(e.getMessage());
        if (skip != 0) {
          return null;
        }
        Object logger = datePrefix;
        if (seed > 0L) {
          if (datePrefix != null) {
            builder.append(decryptString(861392040 - (char) -31261, -861392040 - -(char) -18101, (int) seed)).append(datePrefix);
          }
          logger = ArgPacker.resolveField(5095069225283047583L, seed).get(null);
        }
        ((Logger) logger).info(builder.toString());
      }
      catch (Throwable e) {
        ((Logger) ArgPacker.resolveField(5095069225283047583L, seed).get(null))
          .info(decryptString(861392040 - (char) -31262, -861392040 - -27671, (int) seed));
      }
      return null;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static String decryptString(int id, int mask, int seed) {
    int index = (id ^ seed ^ 0x34c) & 0xffff;
    if (DECODED_CACHE[index] == null) {
      char[] chars = ENCODED_STRINGS[index].toCharArray();
      int table = tableKey(chars[0] & 0xff);
      int rot = mask ^ seed;
      int k1 = (rot & 0xff) - table;
      if (k1 < 0) {
        k1 += 256;
      }
      int k2 = ((rot & 0xffff) >>> 8) - table;
      if (k2 < 0) {
        k2 += 256;
      }
      for (int p = 0; p < chars.length; p++) {
        char c3 = chars[p];
        if (p % 2 == 0) {
          chars[p] = (char) (c3 ^ k1);
          k1 = ((k1 >>> 3 | k1 << 5) ^ chars[p]) & 0xff;
        }
        else {
          chars[p] = (char) (c3 ^ k2);
          k2 = ((k2 >>> 3 | k2 << 5) ^ chars[p]) & 0xff;
        }
      }
      DECODED_CACHE[index] = new String(chars).intern();
    }
    return DECODED_CACHE[index];
  }

  private static int tableKey(int c) {
    switch (c) {
      case 0:
        return 119;
      case 1:
        return 67;
      case 2:
        return 4;
      case 3:
        return 225;
      case 4:
        return 81;
      case 5:
        return 166;
      case 6:
        return 207;
      case 7:
        return 216;
      case 8:
        return 206;
      case 9:
        return 143;
      case 10:
        return 33;
      case 11:
        return 174;
      case 12:
        return 37;
      case 13:
        return 151;
      case 14:
        return 5;
      case 15:
        return 108;
      case 16:
        return 30;
      case 17:
        return 104;
      case 18:
        return 169;
      case 19:
        return 55;
      case 20:
        return 218;
      case 21:
        return 83;
      case 22:
        return 57;
      case 23:
        return 170;
      case 24:
        return 132;
      case 25:
        return 173;
      case 26:
        return 82;
      case 27:
        return 165;
      case 28:
        return 154;
      case 29:
        return 28;
      case 30:
        return 251;
      case 31:
        return 50;
      case 32:
        return 123;
      case 33:
        return 124;
      case 34:
        return 61;
      case 35:
        return 209;
      case 36:
        return 213;
      case 37:
        return 147;
      case 38:
        return 188;
      case 39:
        return 197;
      case 40:
        return 163;
      case 41:
        return 189;
      case 42:
        return 71;
      case 43:
        return 27;
      case 44:
        return 39;
      case 45:
        return 226;
      case 46:
        return 217;
      case 47:
        return 230;
      case 48:
        return 161;
      case 49:
        return 77;
      case 50:
        return 41;
      case 51:
        return 64;
      case 52:
        return 227;
      case 53:
        return 79;
      case 54:
        return 84;
      case 55:
        return 25;
      case 56:
        return 136;
      case 57:
        return 185;
      case 58:
        return 201;
      case 59:
        return 129;
      case 60:
        return 138;
      case 61:
        return 208;
      case 62:
        return 181;
      case 63:
        return 46;
      case 64:
        return 112;
      case 65:
        return 98;
      case 66:
        return 78;
      case 67:
        return 246;
      case 68:
        return 200;
      case 69:
        return 110;
      case 70:
        return 70;
      case 71:
        return 247;
      case 72:
        return 91;
      case 73:
        return 75;
      case 74:
        return 3;
      case 75:
        return 139;
      case 76:
        return 111;
      case 77:
        return 23;
      case 78:
        return 199;
      case 79:
        return 250;
      case 80:
        return 160;
      case 81:
        return 95;
      case 82:
        return 18;
      case 83:
        return 113;
      case 84:
        return 100;
      case 85:
        return 184;
      case 86:
        return 2;
      case 87:
        return 186;
      case 88:
        return 97;
      case 89:
        return 202;
      case 90:
        return 12;
      case 91:
        return 162;
      case 92:
        return 38;
      case 93:
        return 21;
      case 94:
        return 245;
      case 95:
        return 62;
      case 96:
        return 236;
      case 97:
        return 240;
      case 98:
        return 42;
      case 99:
        return 48;
      case 100:
        return 137;
      case 101:
        return 60;
      case 102:
        return 237;
      case 103:
        return 53;
      case 104:
        return 231;
      case 105:
        return 152;
      case 106:
        return 31;
      case 107:
        return 146;
      case 108:
        return 116;
      case 109:
        return 43;
      case 110:
        return 36;
      case 111:
        return 142;
      case 112:
        return 221;
      case 113:
        return 13;
      case 114:
        return 94;
      case 115:
        return 140;
      case 116:
        return 80;
      case 117:
        return 9;
      case 118:
        return 99;
      case 119:
        return 133;
      case 120:
        return 205;
      case 121:
        return 125;
      case 122:
        return 90;
      case 123:
        return 233;
      case 124:
        return 254;
      case 125:
        return 182;
      case 126:
        return 183;
      case 127:
        return 229;
      case 128:
        return 194;
      case 129:
        return 179;
      case 130:
        return 135;
      case 131:
        return 150;
      case 132:
        return 14;
      case 133:
        return 8;
      case 134:
        return 141;
      case 135:
        return 158;
      case 136:
        return 149;
      case 137:
        return 56;
      case 138:
        return 63;
      case 139:
        return 148;
      case 140:
        return 6;
      case 141:
        return 15;
      case 142:
        return 96;
      case 143:
        return 195;
      case 144:
        return 196;
      case 145:
        return 26;
      case 146:
        return 224;
      case 147:
        return 40;
      case 148:
        return 176;
      case 149:
        return 20;
      case 150:
        return 92;
      case 151:
        return 29;
      case 152:
        return 44;
      case 153:
        return 175;
      case 154:
        return 22;
      case 155:
        return 52;
      case 156:
        return 109;
      case 157:
        return 115;
      case 158:
        return 131;
      case 159:
        return 214;
      case 160:
        return 86;
      case 161:
        return 171;
      case 162:
        return 228;
      case 163:
        return 7;
      case 164:
        return 168;
      case 165:
        return 107;
      case 166:
        return 232;
      case 167:
        return 130;
      case 168:
        return 192;
      case 169:
        return 159;
      case 170:
        return 66;
      case 171:
        return 153;
      case 172:
        return 222;
      case 173:
        return 127;
      case 174:
        return 76;
      case 175:
        return 117;
      case 176:
        return 88;
      case 177:
        return 187;
      case 178:
        return 193;
      case 179:
        return 54;
      case 180:
        return 45;
      case 181:
        return 243;
      case 182:
        return 114;
      case 183:
        return 190;
      case 184:
        return 178;
      case 185:
        return 128;
      case 186:
        return 93;
      case 187:
        return 167;
      case 188:
        return 11;
      case 189:
        return 72;
      case 190:
        return 234;
      case 191:
        return 16;
      case 192:
        return 102;
      case 193:
        return 68;
      case 194:
        return 59;
      case 195:
        return 172;
      case 196:
        return 156;
      case 197:
        return 1;
      case 198:
        return 241;
      case 199:
        return 85;
      case 200:
        return 49;
      case 201:
        return 24;
      case 202:
        return 248;
      case 203:
        return 105;
      case 204:
        return 19;
      case 205:
        return 32;
      case 206:
        return 157;
      case 207:
        return 244;
      case 208:
        return 242;
      case 209:
        return 210;
      case 210:
        return 120;
      case 211:
        return 238;
      case 212:
        return 204;
      case 213:
        return 34;
      case 214:
        return 122;
      case 215:
        return 255;
      case 216:
        return 103;
      case 217:
        return 17;
      case 218:
        return 35;
      case 219:
        return 253;
      case 220:
        return 249;
      case 221:
        return 203;
      case 222:
        return 89;
      case 223:
        return 155;
      case 224:
        return 220;
      case 225:
        return 0;
      case 226:
        return 10;
      case 227:
        return 69;
      case 228:
        return 215;
      case 229:
        return 239;
      case 230:
        return 145;
      case 231:
        return 121;
      case 232:
        return 211;
      case 233:
        return 101;
      case 234:
        return 73;
      case 235:
        return 134;
      case 236:
        return 164;
      case 237:
        return 223;
      case 238:
        return 74;
      case 239:
        return 87;
      case 240:
        return 106;
      case 241:
        return 235;
      case 242:
        return 212;
      case 243:
        return 191;
      case 244:
        return 144;
      case 245:
        return 118;
      case 246:
        return 252;
      case 247:
        return 51;
      case 248:
        return 219;
      case 249:
        return 177;
      case 250:
        return 198;
      case 251:
        return 180;
      case 252:
        return 47;
      case 253:
        return 65;
      case 254:
        return 58;
    }
    return 126;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
