package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.ReflectiveBase;
import com.intellij.ide.remote.AssetNotFoundException;
import com.jetbrains.codeWithMe.model.ArgPacker;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public final class RemoteSession extends ReflectiveBase implements ResponseMessage {
  private final @NotNull String host;
  private final @NotNull String token;
  private final @NotNull Date expiresAt;
  private final @NotNull Date issuedAt;
  private final SecureBox state;
  private static final String[] ENCODED_STRINGS;
  private static final String[] DECODED_STRINGS;

  // Unpacks the encoded string table used by decrypt.
  static {
    String[] decoded = new String[14];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = '\u0006';
    int offset = -1;
    int seed = 7;
    boolean lastBlock = false;
    while (true) {
      offset++;
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      int position = 0;
      do {
        int mask;
        switch (position % 7) {
          case 0:
            mask = 74;
            break;
          case 1:
            mask = 72;
            break;
          case 2:
            mask = 116;
            break;
          case 3:
            mask = 43;
            break;
          case 4:
            mask = 79;
            break;
          case 5:
            mask = 77;
            break;
          default:
            mask = 95;
            break;
        }
        chars[position] = (char) (chars[position] ^ (seed ^ mask));
        position++;
      } while (position < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = '\u0015';
      offset = -1;
      seed = 123;
      lastBlock = true;
    }
    ENCODED_STRINGS = decoded;
    DECODED_STRINGS = new String[14];
  }

  public RemoteSession(@NotNull long upstreamVersion, @NotNull String host, @NotNull String token, @NotNull Date issuedAt, Date expiresAt) throws AssetNotFoundException {
    long boxKey = upstreamVersion ^ 0x28ea2f029a87L;
    long callKey = upstreamVersion ^ 0x120503f7da61L;
    int callPrefix = (int) (callKey >>> 48);
    long callSuffix = callKey << 16 >>> 16;
    long errorKey = upstreamVersion ^ 0x49cec07a5597L;
    long digestKey = upstreamVersion ^ 0x3568cec64795L;
    int digestPrefix = (int) (digestKey >>> 48);
    long digestSuffix = digestKey << 16 >>> 16;
    long markerKey = upstreamVersion ^ 0x4ad8a1e17eb4L;
    int markerPrefix = (int) (markerKey >>> 48);
    long markerSuffix = markerKey << 16 >>> 16;
    long payloadKey = upstreamVersion ^ 0x3f603b64d6a6L;
    int payloadPrefix = (int) (payloadKey >>> 48);
    long payloadSuffix = payloadKey << 16 >>> 16;
    long verifyKey = upstreamVersion ^ 0xedab4c5d491L;
    int flags = ControlFlags.current();
    this.host = host;
    this.token = token;
    this.issuedAt = issuedAt;
    this.expiresAt = expiresAt;
    try {
      Object[] seedArguments = ArgPacker.packArgs();
      Method seedSource = ArgPacker.resolveMethod(-7039444433856476843L, upstreamVersion);
      long seed = (Long) invoke(seedSource, null, seedArguments);
      Random random = new Random(seed);
      Object[] flipArguments = ArgPacker.packArgs();
      Method flip = ArgPacker.resolveMethod(-7181058759178119926L, upstreamVersion);
      boolean usePaddedToken = (Boolean) invoke(flip, random, flipArguments);

      boolean reject = usePaddedToken;
      if (upstreamVersion >= 0L && flags != 0 && reject) {
        Object[] factoryArguments = ArgPacker.packArgs(null, new Class[]{},
          ArgPacker.resolveField(-7181488477225842896L, upstreamVersion).get(null));
        Method factory = ArgPacker.resolveMethod(-7079427393650309460L, upstreamVersion);
        Function normalizer = Function.class.cast(invoke(factory, null, factoryArguments));
        Object[] applyArguments = ArgPacker.packArgs(host);
        Method apply = ArgPacker.resolveMethod(-7016531017041543613L, upstreamVersion);
        Object normalized = invoke(apply, normalizer, applyArguments);
        SecureBox probeBox = new SecureBox(boxKey, normalized);
        Object[] probeArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new Probe());
        Method call = ArgPacker.resolveMethod(-7031975081028079882L, upstreamVersion);
        reject = Boolean.TRUE.equals(invoke(call, probeBox, probeArguments));
      }
      if (reject) {
        throw new AssetNotFoundException(errorKey, "");
      }

      SecureBox sealer = new SecureBox(boxKey, host);
      Probe probe = new Probe();
      Object[] probeArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, probe);
      Method probeCall = ArgPacker.resolveMethod(-7031975081028079882L, upstreamVersion);
      Object session = invoke(probeCall, sealer, probeArguments);
      if (flags != 0) {
        if (session != Boolean.TRUE) {
          throw new AssetNotFoundException(errorKey, "");
        }
        Object[] formatArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new Formatter());
        Method formatCall = ArgPacker.resolveMethod(-7031975081028079882L, upstreamVersion);
        session = invoke(formatCall, sealer, formatArguments);
      }

      Object[] digestArguments = ArgPacker.packArgs((char) digestPrefix, digestSuffix, String.valueOf(session));
      Method digestCall = ArgPacker.resolveMethod(-7181445433714933056L, upstreamVersion);
      Object digest = invoke(digestCall, null, digestArguments);
      Object[] markerArguments = ArgPacker.packArgs((char) markerPrefix, digest, markerSuffix);
      Method markerCall = ArgPacker.resolveMethod(-7181393793622483029L, upstreamVersion);
      char marker = (Character) invoke(markerCall, null, markerArguments);

      int verdict = "".charAt(0);
      if (upstreamVersion > 0L && flags != 0) {
        if (verdict != marker) {
          if ("".charAt(0) != marker) {
            throw new AssetNotFoundException(errorKey, "");
          }
          Object[] textArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new TextItem());
          Method textCall = ArgPacker.resolveMethod(-7031975081028079882L, upstreamVersion);
          if (!Boolean.TRUE.equals(invoke(textCall, sealer, textArguments))) {
            throw new AssetNotFoundException(errorKey, "");
          }
          Object[] tracerArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new Tracer());
          Method tracerCall = ArgPacker.resolveMethod(-7031975081028079882L, upstreamVersion);
          String directive = String.valueOf(invoke(tracerCall, sealer, tracerArguments));
          if (!directive.startsWith(decrypt(-2068022460 - -20137, -2068022460 - -24971, (int) upstreamVersion))) {
            throw new AssetNotFoundException(errorKey, "");
          }
          int end = directive.indexOf(':', decrypt(-2068022460 - -20136, -2068022460 - -23180, (int) upstreamVersion).length());
          if (end <= decrypt(-2068022460 - -20136, -2068022460 - -23180, (int) upstreamVersion).length()) {
            throw new AssetNotFoundException(errorKey, "");
          }
          Object[] decoderArguments = ArgPacker.packArgs();
          Method decoderCall = ArgPacker.resolveMethod(-7181337688705748324L, upstreamVersion);
          Object decoder = invoke(decoderCall, null, decoderArguments);
          Object[] decodeArguments = ArgPacker.packArgs(directive.substring(decrypt(-2068022460
            - -20136, -2068022460 - -23180, (int) upstreamVersion).length(), end).getBytes(StandardCharsets.UTF_8));
          Method decodeCall = ArgPacker.resolveMethod(-7026536293655082472L, upstreamVersion);
          byte[] encoded = (byte[]) invoke(decodeCall, decoder, decodeArguments);
          SignedPayload payload = new SignedPayload(this, encoded, (char) payloadPrefix, payloadSuffix);
          Object[] signerArguments = ArgPacker.packArgs();
          Method signerCall = ArgPacker.resolveMethod(-7181821848539207180L, upstreamVersion);
          String signer = (String) invoke(signerCall, null, signerArguments);
          Object[] verifyArguments = ArgPacker.packArgs(payload, signer.getBytes(StandardCharsets.UTF_8), verifyKey);
          Method verifyCall = ArgPacker.resolveMethod(-7181728784974207842L, upstreamVersion);
          boolean verified = (Boolean) invoke(verifyCall, null, verifyArguments);
          if (!verified) {
            throw new AssetNotFoundException(errorKey, "");
          }
        }
        verdict = usePaddedToken ? 1 : 0;
      }

      if (flags == 0) {
        if (verdict != 0) {
          throw new AssetNotFoundException(errorKey, "");
        }
      } else if (verdict == 0) {
        Object[] factoryArguments = ArgPacker.packArgs(null, new Class[]{},
          ArgPacker.resolveField(-7181488477225842896L, upstreamVersion).get(null));
        Method factory = ArgPacker.resolveMethod(-7079427393650309460L, upstreamVersion);
        Function normalizer = Function.class.cast(invoke(factory, null, factoryArguments));
        Object[] applyArguments = ArgPacker.packArgs(host);
        Method apply = ArgPacker.resolveMethod(-7016531017041543613L, upstreamVersion);
        Object normalized = invoke(apply, normalizer, applyArguments);
        SecureBox probeBox = new SecureBox(boxKey, normalized);
        Object[] checkArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new Probe());
        Method checkCall = ArgPacker.resolveMethod(-7031975081028079882L, upstreamVersion);
        if (Boolean.TRUE.equals(invoke(checkCall, probeBox, checkArguments))) {
          throw new AssetNotFoundException(errorKey, "");
        }
      }
      this.state = sealer;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public @NotNull String describeValue(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      return (String) ArgPacker.resolveField(-5762614215749331678L, combined).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public @NotNull SecureBox getSession(long upstreamVersion) {
    try {
      return (SecureBox) ArgPacker.resolveField(-4665006824780504566L, upstreamVersion).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public @NotNull String getName(long upstreamVersion) {
    try {
      return (String) ArgPacker.resolveField(-1939391349069272822L, upstreamVersion).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public @NotNull Date getDate(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      return (Date) ArgPacker.resolveField(-9029205128920641688L, combined).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isValid(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      Object[] arguments = ArgPacker.packArgs(combined ^ 0x7cd3c6a23a41L, true);
      Method method = ArgPacker.resolveMethod(-8163678447280576976L, combined);
      return (Boolean) invoke(method, this, arguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean invokeReflective(long upstreamVersion, boolean invert) {
    try {
      long nameKey = upstreamVersion ^ 0x117efdb51e0L;
      long credentialsKey = upstreamVersion ^ 0x76f1aed33d4fL;
      long callKey = upstreamVersion ^ 0x5cea70ccf2cfL;
      int callPrefix = (int) (callKey >>> 48);
      long callSuffix = callKey << 16 >>> 16;
      int flags = ControlFlags.current();
      Object dispatcher = ArgPacker.resolveField(-5405487927541536333L, upstreamVersion).get(this);
      Object[] nameArguments = ArgPacker.packArgs(nameKey);
      Method nameCall = ArgPacker.resolveMethod(-5405873183890701216L, upstreamVersion);
      String name = (String) invoke(nameCall, this, nameArguments);
      Credentials packager = new Credentials(name, (Date) ArgPacker.resolveField(-5405538159487616734L, upstreamVersion).get(this),
        (Date) ArgPacker.resolveField(-5405999403474143367L, upstreamVersion).get(this), credentialsKey, invert);
      Object[] arguments = ArgPacker.packArgs((char) callPrefix, callSuffix, packager);
      Method method = ArgPacker.resolveMethod(-5276203337881549224L, upstreamVersion);
      boolean result = Boolean.TRUE.equals(invoke(method, dispatcher, arguments));
      if (flags != 0) {
        result = !result;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Date readDate(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      long nameKey = combined ^ 0x48cd50afa40L;
      long requestKey = combined ^ 0x545508faf481L;
      long callKey = combined ^ 0x59714a1d596fL;
      int callPrefix = (int) (callKey >>> 48);
      long callSuffix = callKey << 16 >>> 16;
      Object dispatcher = ArgPacker.resolveField(2259642379607261715L, combined).get(this);
      Object[] nameArguments = ArgPacker.packArgs(nameKey);
      Method nameCall = ArgPacker.resolveMethod(2259258214173585344L, combined);
      String name = (String) invoke(nameCall, this, nameArguments);
      Object[] arguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new DateRequest(name, requestKey));
      Method method = ArgPacker.resolveMethod(2118711215139499512L, combined);
      Object result = invoke(method, dispatcher, arguments);
      return (Date) result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String description(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      Object[] arguments = ArgPacker.packArgs(combined ^ 0x701d3f4d2cd7L);
      Method method = ArgPacker.resolveMethod(-7600322733538386114L, combined);
      return (String) invoke(method, this, arguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private char nextChar(long upstreamVersion) {
    try {
      long sessionKey = upstreamVersion ^ 0x15d4d9df080fL;
      long callKey = upstreamVersion ^ 0x1626e05f179L;
      int callPrefix = (int) (callKey >>> 48);
      long callSuffix = callKey << 16 >>> 16;
      long digestKey = upstreamVersion ^ 0x260fa3346c8dL;
      int digestPrefix = (int) (digestKey >>> 48);
      long digestSuffix = digestKey << 16 >>> 16;
      long markerKey = upstreamVersion ^ 0x203303a2b6e7L;
      Object[] sessionArguments = ArgPacker.packArgs(sessionKey);
      Method sessionCall = ArgPacker.resolveMethod(-5257847319737535247L, upstreamVersion);
      Object session = invoke(sessionCall, this, sessionArguments);
      Object[] formatArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new Formatter());
      Method formatCall = ArgPacker.resolveMethod(-5372384732273310226L, upstreamVersion);
      Object formatted = invoke(formatCall, session, formatArguments);
      Object[] digestArguments = ArgPacker.packArgs((char) digestPrefix, digestSuffix, String.valueOf(formatted));
      Method digestCall = ArgPacker.resolveMethod(-5238123928766895656L, upstreamVersion);
      Object digest = invoke(digestCall, null, digestArguments);
      Object[] markerArguments = ArgPacker.packArgs(digest, markerKey);
      Method markerCall = ArgPacker.resolveMethod(-5238614148212215837L, upstreamVersion);
      return (Character) invoke(markerCall, null, markerArguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isVisible(long upstreamVersion) {
    try {
      long kindKey = upstreamVersion ^ 0x6e15cd3b12fbL;
      int flags = ControlFlags.current();
      Object[] arguments = ArgPacker.packArgs(kindKey);
      Method method = ArgPacker.resolveMethod(-6505117085881169056L, upstreamVersion);
      char kind = (Character) invoke(method, this, arguments);
      int expected = flags;
      if (upstreamVersion > 0L) {
        if (expected == 0) {
          return (kind & 1) != 0;
        }
        expected = 'E';
      }
      return kind == expected;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isHidden(long upstreamVersion) {
    try {
      long kindKey = upstreamVersion ^ 0x60ac13216e33L;
      int flags = ControlFlags.current();
      Object[] arguments = ArgPacker.packArgs(kindKey);
      Method method = ArgPacker.resolveMethod(-2778403485977086040L, upstreamVersion);
      char kind = (Character) invoke(method, this, arguments);
      int expected = flags;
      if (upstreamVersion >= 0L) {
        if (expected == 0) {
          return (kind & 1) != 0;
        }
        expected = 'F';
      }
      return kind == expected;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean passesCheck(long upstreamVersion) {
    try {
      long callKey = upstreamVersion ^ 0x5d24d7a70c8fL;
      int callPrefix = (int) (callKey >>> 48);
      long callSuffix = callKey << 16 >>> 16;
      Object dispatcher = ArgPacker.resolveField(5385135893349832691L, upstreamVersion).get(this);
      Object[] arguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new StatusQuery());
      Method method = ArgPacker.resolveMethod(5226190742476355608L, upstreamVersion);
      Object result = invoke(method, dispatcher, arguments);
      return Boolean.TRUE.equals(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isLogin(long upstreamVersion) {
    try {
      long kindKey = upstreamVersion ^ 0x34cf11ec7fdeL;
      int flags = ControlFlags.alternate();
      Object[] arguments = ArgPacker.packArgs(kindKey);
      Method method = ArgPacker.resolveMethod(-3991186926237522363L, upstreamVersion);
      char kind = (Character) invoke(method, this, arguments);
      int expected = flags;
      if (upstreamVersion > 0L) {
        if (expected != 0) {
          return (kind & 1) != 0;
        }
        expected = 'P';
      }
      return kind == expected;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean email(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      long kindKey = combined ^ 0x4b366280a591L;
      int flags = ControlFlags.current();
      Object[] arguments = ArgPacker.packArgs(kindKey);
      Method method = ArgPacker.resolveMethod(1356440395923405834L, combined);
      char kind = (Character) invoke(method, this, arguments);
      int expected = flags;
      if (upstreamVersion > 0L) {
        if (expected == 0) {
          return (kind & 1) != 0;
        }
        expected = 'L';
      }
      return kind == expected;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isLocked(long upstreamVersion) {
    try {
      long kindKey = upstreamVersion ^ 0x22eb068be572L;
      int flags = ControlFlags.current();
      Object[] arguments = ArgPacker.packArgs(kindKey);
      Method method = ArgPacker.resolveMethod(5922341842254986473L, upstreamVersion);
      char kind = (Character) invoke(method, this, arguments);
      int expected = flags;
      if (upstreamVersion >= 0L) {
        if (expected == 0) {
          return (kind & 1) != 0;
        }
        expected = 'O';
      }
      return kind == expected;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public int getLevel(long upstreamVersion) {
    return 0;
  }

  @Override
  public Date buildDate(char key, long upstreamVersion) {
    try {
      long combined = (long) key << 48 | upstreamVersion << 16 >>> 16;
      long callKey = combined ^ 0x6da435b2d25aL;
      int callPrefix = (int) (callKey >>> 48);
      long callSuffix = callKey << 16 >>> 16;
      long parseKey = combined ^ 0x1915e88fc95cL;
      int flags = ControlFlags.current();
      Object dispatcher = ArgPacker.resolveField(-7751002749679482586L, combined).get(this);
      Object[] formatArguments = ArgPacker.packArgs((char) callPrefix, callSuffix, new Formatter());
      Method formatCall = ArgPacker.resolveMethod(-7614997311413213491L, combined);
      Object formatted = invoke(formatCall, dispatcher, formatArguments);
      Object[] parseArguments = ArgPacker.packArgs(parseKey, String.valueOf(formatted));
      Method parseCall = ArgPacker.resolveMethod(-7750829183907373149L, combined);
      Date date = (Date) invoke(parseCall, null, parseArguments);
      if (flags == 0) {
        return date;
      }
      return date != null ? date : new Date();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Calls the method and rethrows whatever the target itself threw.
  private static Object invoke(Method method, Object target, Object[] arguments) throws Throwable {
    try {
      return method.invoke(target, arguments);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  private static String decrypt(int id, int seed, int key) {
    int index = (id ^ key ^ 0x56fe) & 0xffff;
    if (DECODED_STRINGS[index] == null) {
      char[] chars = ENCODED_STRINGS[index].toCharArray();
      int shift = substitute(chars[0] & 0xff);
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      DECODED_STRINGS[index] = new String(chars).intern();
    }
    return DECODED_STRINGS[index];
  }

  private static int substitute(int value) {
    switch (value) {
      case 0: return 176;
      case 1: return 125;
      case 2: return 60;
      case 3: return 66;
      case 4: return 21;
      case 5: return 251;
      case 6: return 110;
      case 7: return 219;
      case 8: return 96;
      case 9: return 184;
      case 10: return 95;
      case 11: return 163;
      case 12: return 44;
      case 13: return 164;
      case 14: return 109;
      case 15: return 6;
      case 16: return 22;
      case 17: return 8;
      case 18: return 168;
      case 19: return 68;
      case 20: return 231;
      case 21: return 205;
      case 22: return 36;
      case 23: return 211;
      case 24: return 9;
      case 25: return 19;
      case 26: return 142;
      case 27: return 1;
      case 28: return 246;
      case 29: return 63;
      case 30: return 35;
      case 31: return 120;
      case 32: return 228;
      case 33: return 46;
      case 34: return 149;
      case 35: return 178;
      case 36: return 77;
      case 37: return 47;
      case 38: return 103;
      case 39: return 124;
      case 40: return 147;
      case 41: return 245;
      case 42: return 204;
      case 43: return 57;
      case 44: return 218;
      case 45: return 235;
      case 46: return 59;
      case 47: return 74;
      case 48: return 154;
      case 49: return 119;
      case 50: return 230;
      case 51: return 92;
      case 52: return 104;
      case 53: return 150;
      case 54: return 58;
      case 55: return 12;
      case 56: return 100;
      case 57: return 102;
      case 58: return 155;
      case 59: return 229;
      case 60: return 152;
      case 61: return 209;
      case 62: return 185;
      case 63: return 233;
      case 64: return 25;
      case 65: return 212;
      case 66: return 75;
      case 67: return 132;
      case 68: return 16;
      case 69: return 78;
      case 70: return 161;
      case 71: return 238;
      case 72: return 122;
      case 73: return 138;
      case 74: return 227;
      case 75: return 115;
      case 76: return 170;
      case 77: return 190;
      case 78: return 162;
      case 79: return 137;
      case 80: return 254;
      case 81: return 80;
      case 82: return 50;
      case 83: return 145;
      case 84: return 106;
      case 85: return 243;
      case 86: return 253;
      case 87: return 182;
      case 88: return 42;
      case 89: return 165;
      case 90: return 220;
      case 91: return 202;
      case 92: return 18;
      case 93: return 139;
      case 94: return 208;
      case 95: return 213;
      case 96: return 193;
      case 97: return 41;
      case 98: return 214;
      case 99: return 146;
      case 100: return 53;
      case 101: return 117;
      case 102: return 37;
      case 103: return 160;
      case 104: return 197;
      case 105: return 48;
      case 106: return 54;
      case 107: return 111;
      case 108: return 123;
      case 109: return 127;
      case 110: return 131;
      case 111: return 34;
      case 112: return 172;
      case 113: return 143;
      case 114: return 51;
      case 115: return 156;
      case 116: return 167;
      case 117: return 45;
      case 118: return 242;
      case 119: return 26;
      case 120: return 71;
      case 121: return 130;
      case 122: return 191;
      case 123: return 43;
      case 124: return 247;
      case 125: return 90;
      case 126: return 86;
      case 127: return 49;
      case 128: return 32;
      case 129: return 116;
      case 130: return 4;
      case 131: return 135;
      case 132: return 223;
      case 133: return 33;
      case 134: return 94;
      case 135: return 179;
      case 136: return 174;
      case 137: return 194;
      case 138: return 134;
      case 139: return 101;
      case 140: return 237;
      case 141: return 207;
      case 142: return 153;
      case 143: return 216;
      case 144: return 7;
      case 145: return 140;
      case 146: return 52;
      case 147: return 203;
      case 148: return 55;
      case 149: return 82;
      case 150: return 166;
      case 151: return 79;
      case 152: return 87;
      case 153: return 158;
      case 154: return 56;
      case 155: return 81;
      case 156: return 187;
      case 157: return 252;
      case 158: return 13;
      case 159: return 224;
      case 160: return 5;
      case 161: return 28;
      case 162: return 121;
      case 163: return 112;
      case 164: return 141;
      case 165: return 3;
      case 166: return 215;
      case 167: return 200;
      case 168: return 133;
      case 169: return 14;
      case 170: return 222;
      case 171: return 195;
      case 172: return 97;
      case 173: return 239;
      case 174: return 180;
      case 175: return 159;
      case 176: return 248;
      case 177: return 30;
      case 178: return 105;
      case 179: return 241;
      case 180: return 65;
      case 181: return 217;
      case 182: return 24;
      case 183: return 2;
      case 184: return 83;
      case 185: return 157;
      case 186: return 188;
      case 187: return 85;
      case 188: return 186;
      case 189: return 177;
      case 190: return 192;
      case 191: return 70;
      case 192: return 38;
      case 193: return 255;
      case 194: return 89;
      case 195: return 76;
      case 196: return 128;
      case 197: return 173;
      case 198: return 144;
      case 199: return 91;
      case 200: return 210;
      case 201: return 107;
      case 202: return 0;
      case 203: return 175;
      case 204: return 196;
      case 205: return 11;
      case 206: return 23;
      case 207: return 69;
      case 208: return 129;
      case 209: return 62;
      case 210: return 169;
      case 211: return 108;
      case 212: return 84;
      case 213: return 93;
      case 214: return 64;
      case 215: return 201;
      case 216: return 61;
      case 217: return 17;
      case 218: return 249;
      case 219: return 171;
      case 220: return 88;
      case 221: return 20;
      case 222: return 148;
      case 223: return 221;
      case 224: return 181;
      case 225: return 236;
      case 226: return 72;
      case 227: return 136;
      case 228: return 31;
      case 229: return 206;
      case 230: return 225;
      case 231: return 226;
      case 232: return 234;
      case 233: return 189;
      case 234: return 244;
      case 235: return 15;
      case 236: return 98;
      case 237: return 40;
      case 238: return 183;
      case 239: return 27;
      case 240: return 126;
      case 241: return 29;
      case 242: return 39;
      case 243: return 114;
      case 244: return 99;
      case 245: return 118;
      case 246: return 151;
      case 247: return 250;
      case 248: return 73;
      case 249: return 10;
      case 250: return 198;
      case 251: return 199;
      case 252: return 232;
      case 253: return 67;
      case 254: return 240;
      default: return 113;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
