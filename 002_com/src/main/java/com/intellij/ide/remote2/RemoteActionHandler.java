/*
 * RemoteActionHandler is a RemoteComponentProxy whose constructor and scheduleInitialization look
 * up their fields and methods at run time with ArgPacker. Each member is named by a constant id,
 * and every call also passes a key taken from a session or profile value. The constructor checks
 * its binding and settings, then stores two flags from static calls. scheduleInitialization, on
 * the non-server path, finds a provider and a validation context and then a capability level. If
 * that level does not allow the action, it hands initSession to the Application and returns;
 * otherwise it calls the superclass. Strings come from a table unpacked once at class load and
 * decoded lazily by decrypt, and every failure is rethrown unchanged through rethrow.
 */
package com.intellij.ide.remote2;

import com.intellij.data.validation.ValidationContext;
import com.intellij.ide.remote.Descriptor;
import com.intellij.ide.remote.Provider;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.Binding;
import com.intellij.ide.consent.Settings;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.util.NlsContexts;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

/**
 * Callers get only scheduleInitialization as an entry point; initSession is reached only through
 * the Runnable that method builds.
 */
final class RemoteActionHandler extends RemoteComponentProxy {
  /**
   * Set once in the constructor from the Boolean that the first static method, resolved at run
   * time, returns for the action id.
   */
  private final boolean remoteEnabled;
  /**
   * Set the same way as remoteEnabled, from a second static method called with the arguments in
   * the other order.
   */
  private final boolean guestEnabled;
  /**
   * Kept here as well as passed to the superclass, so this class can read it without going through
   * the parent.
   */
  final ProjectTrackingHandler tracker;
  /**
   * Holds seven entries filled by the static block; decrypt reads them by index and does not
   * change them.
   */
  private static final String[] encoded;
  /**
   * Same length as encoded, all null at first; decrypt fills an entry the first time its index is
   * asked for.
   */
  private static final String[] cache;

  // Unpacks the encoded string table; the packed data holds chunks prefixed by their length.
  static {
    // The table has room for seven entries, so the packed data must hold no more than seven chunks
    // in all.
    String[] decoded = new String[7];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // Length of the first chunk; each later length is read from the packed data itself.
    char chunkLength = 41;
    // Starts at -1 because the loop adds one before reading, which also steps over the length
    // character of each later chunk.
    int position = -1;
    int key = 116;
    boolean lastPart = false;
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        // Each character is XORed with the current key combined with a value that repeats every
        // seven positions, so the same key gives a different mask at index 0, 1, 2 and so on.
        chars[index] = (char) (chars[index] ^ (key ^ switch (index % 7) {
          case 0 -> 55;
          case 1 -> 52;
          case 2 -> 11;
          case 3 -> 74;
          case 4 -> 84;
          case 5 -> 60;
          default -> 29;
        }));
        index++;
      } while (index < chars.length);
      // Interned so that equal strings decoded here share one instance.
      decoded[count++] = new String(chars).intern();
      // If data remains after this chunk, the character at the new position gives the next chunk's
      // length, and the next pass starts just after it.
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      // The second source has been read as well, so the table is complete.
      if (lastPart) {
        break;
      }
      // Moves to the second packed source, which has its own first chunk length and key; lastPart
      // makes sure this switch happens only once.
      packed = "";
      packedLength = "".length();
      chunkLength = 23;
      position = -1;
      key = 65;
      lastPart = true;
    }
    encoded = decoded;
    // Created empty here so decrypt can tell a decoded entry from one not yet decoded.
    cache = new String[7];
  }

  RemoteActionHandler(ProjectTrackingHandler tracker, String caption,
                      @NotNull SessionState sessionState, @NotNull Binding binding, Settings settings, @NlsContexts.DetailedDescription Descriptor description, long SessionId, String ActionId) {
    // The session id is XORed with fixed constants to make the keys passed on. The superclass gets
    // a null action id whenever checkCapability returns true for the same session and action id.
    super(tracker, caption, sessionState, binding, settings, SessionId ^ 0x2d43c944a865L, description, checkCapability(SessionId ^ 0x726f49e90260L, ActionId) ? null : ActionId);
    // These checks run after super because Java requires the super call to come first.
    // throwNullArgument always throws, so the constructor stops here with index 0 for binding and
    // 1 for settings.
    if (binding == null) {
      throwNullArgument(0);
    }

    if (settings == null) {
      throwNullArgument(1);
    }

    this.tracker = tracker;
    // Each reflective call gets its own key, derived from the session id with a different
    // constant.
    long remoteKey = SessionId ^ 0x7e3b35a17fceL;
    long prefixCacheK = SessionId ^ 0x5d31b25d2496L;
    try {
      // Members are resolved reflectively from their keys.
      Object[] remoteArgs = ArgPacker.packArgs(remoteKey, ActionId);
      Method remoteMethod = ArgPacker.resolveMethod(6996150769838180871L, SessionId);
      boolean remote;
      try {
        // The method is static, so the receiver is null. A null result would fail when unboxed to
        // boolean.
        remote = (Boolean) remoteMethod.invoke(null, remoteArgs);
      } catch (InvocationTargetException e) {
        // Unwraps the reflection wrapper so the caller sees the exception the target method threw,
        // not InvocationTargetException.
        throw e.getTargetException();
      }
      this.remoteEnabled = remote;
      Object[] guestArgs = ArgPacker.packArgs(ActionId, prefixCacheK);
      Method guestMethod = ArgPacker.resolveMethod(6996088223836031810L, SessionId);
      boolean guest;
      try {
        guest = (Boolean) guestMethod.invoke(null, guestArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.guestEnabled = guest;
    } catch (Throwable t) {
      // Checked exceptions also pass through rethrow unwrapped, which is why the constructor can
      // declare none.
      throw rethrow(t);
    }
  }

  @Override
  public void scheduleInitialization(boolean isServer, char paramName, long newProfile) {
    try {
      // paramName goes into the top 16 bits and the low 48 bits of newProfile below it. For
      // example, paramName 1 and newProfile 5 give 0x0001000000000005.
      long paramRef = (long) paramName << 48 | newProfile << 16 >>> 16;
      long provKey = paramRef ^ 0x1daeedaddd8fL;
      long userKey = paramRef ^ 0x7d373f69515eL;
      long architectureKey = paramRef ^ 0x480397adda76L;
      long driversKey = paramRef ^ 0x490f12bad29eL;
      // XOR with zero, so this is paramRef itself.
      long buildNumberKey = paramRef ^ 0L;
      // Unpacks paramRef again. superName equals paramName, but superProfile keeps only 48 bits,
      // so a newProfile of -1 reaches the superclass as 0xFFFFFFFFFFFF.
      char superName = (char) (buildNumberKey >>> 48);
      long superProfile = buildNumberKey << 16 >>> 16;
      int flag = Bits.flag();
      // When Bits.flag() returns 0 the method returns at once, and the superclass is not called at
      // all.
      if (flag == 0) {
        return;
      }

      // A server call skips every check and goes straight to the superclass call at the end.
      if (!isServer) {
        // For a profile of zero or less, this object stands in as the provider source.
        Object providerSource = this;
        if (newProfile > 0L) {
          // For a positive profile the two boolean fields are read. If both are false, the method
          // hands over to the superclass with the unpacked values and no capability check is done.
          if (!ArgPacker.resolveField(-2931810541937644826L, paramRef).getBoolean(this)
              && !ArgPacker.resolveField(-2931611172612485337L, paramRef).getBoolean(this)) {
            super.scheduleInitialization(isServer, superName, superProfile);
            return;
          }

          Object session = ArgPacker.resolveField(-2931670500052451792L, paramRef).get(this);
          Object owner = ArgPacker.resolveField(-3160986257562841981L, paramRef).get(session);
          Object[] providerArgs = ArgPacker.packArgs(provKey);
          Method providerMethod = ArgPacker.resolveMethod(-3167686014848486582L, paramRef);
          try {
            // The provider comes from a method called on the owner object stored in this handler's
            // session field.
            providerSource = providerMethod.invoke(owner, providerArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        Provider prov = (Provider) providerSource;
        ValidationContext context = null;
        // A negative profile uses the provider source itself as the validation context. Otherwise
        // the context is asked of the provider, and it stays null if there is no provider.
        if (newProfile < 0L) {
          context = (ValidationContext) providerSource;
        } else if (prov != null) {
          Object[] contextArgs = ArgPacker.packArgs();
          Method contextMethod = ArgPacker.resolveMethod(-3160312569365998709L, paramRef);
          try {
            context = (ValidationContext) contextMethod.invoke(prov, contextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        CapabilityLevel capability;
        if (context != null) {
          // The session field is read twice with the same id: one value is the receiver of the
          // capability call, the other leads to the owner that gives the profile.
          Object session = ArgPacker.resolveField(-2931670500052451792L, paramRef).get(this);
          Object currentSession = ArgPacker.resolveField(-2931670500052451792L, paramRef).get(this);
          Object owner = ArgPacker.resolveField(-3160986257562841981L, paramRef).get(currentSession);
          Object[] profileArgs = ArgPacker.packArgs(userKey);
          Method profileMethod = ArgPacker.resolveMethod(-3166625078392660546L, paramRef);
          Object profile;
          try {
            profile = profileMethod.invoke(owner, profileArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] capabilityArgs = ArgPacker.packArgs(profile, architectureKey, prov);
          Method capabilityMethod = ArgPacker.resolveMethod(-3159448648969316565L, paramRef);
          try {
            // The capability is computed from the profile, a key and the provider, and may be null
            // only if that method returns null.
            capability = (CapabilityLevel) capabilityMethod.invoke(session, capabilityArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          // With no validation context, a static field supplies the capability instead.
          capability = (CapabilityLevel) ArgPacker.resolveField(-3159715390168942266L, paramRef).get(null);
        }

        Object[] allowArgs = ArgPacker.packArgs(driversKey);
        Method allowMethod = ArgPacker.resolveMethod(-3160960462975414110L, paramRef);
        boolean osAllowed;
        try {
          // A null capability would make this call fail, and a null Boolean would fail when
          // unboxed.
          osAllowed = (Boolean) allowMethod.invoke(capability, allowArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // When the capability does not allow the action, initSession is passed as a Runnable to a
        // method on the Application. The method then returns, so the superclass is not called on
        // this path.
        if (!osAllowed) {
          Application application = ApplicationManager.getApplication();
          Object[] laterArgs = ArgPacker.packArgs((Runnable) this::initSession);
          Method laterMethod = ArgPacker.resolveMethod(-3148905129132720328L, paramRef);
          try {
            laterMethod.invoke(application, laterArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }

      // Reached on the server path, or on the client path when the capability allowed the action.
      super.scheduleInitialization(isServer, superName, superProfile);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Used only by the constructor to decide whether the superclass gets the action id or null.
   */
  private static boolean checkCapability(long SessionId, String ActionId) {
    try {
      long recentFilesK = SessionId ^ 0xc547c487daeL;
      long transferK = SessionId ^ 0x2f5efbb426f6L;
      int flag = Bits.flag();
      Object[] firstArgs = ArgPacker.packArgs(recentFilesK, ActionId);
      Method firstMethod = ArgPacker.resolveMethod(7167232935629604967L, SessionId);
      boolean result;
      try {
        result = (Boolean) firstMethod.invoke(null, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // When Bits.flag() returns 0 the first answer is final. Otherwise a true first answer is
      // returned, and a false one falls through to the second check, so the result is true if
      // either check passes.
      if (flag == 0 || result) {
        return result;
      }
      else {
        Object[] secondArgs = ArgPacker.packArgs(ActionId, transferK);
        Method secondMethod = ArgPacker.resolveMethod(7167315269619239202L, SessionId);
        try {
          return (Boolean) secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static boolean checkProperty(long SessionId, String ActionId) {
    try {
      // The first argument is a string decoded from the table with the low 32 bits of the session
      // id as its key.
      Object[] propertyArgs = ArgPacker.packArgs(decrypt(-2138275980 - 1041, 2138275980 + 16433, (int) SessionId), ActionId);
      Method propertyMethod = ArgPacker.resolveMethod(2131536960918644833L, SessionId);
      try {
        return (Boolean) propertyMethod.invoke(null, propertyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Works like checkProperty, but with the parameters in the other order and a different method id
   * and decoded string.
   */
  private static boolean checkFlag(String ActionId, long SessionId) {
    try {
      Object[] flagArgs = ArgPacker.packArgs(decrypt(124778640 + 10154, 124778640 + 3939, (int) SessionId), ActionId);
      Method flagMethod = ArgPacker.resolveMethod(5101626853892272953L, SessionId);
      try {
        return (Boolean) flagMethod.invoke(null, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Runs later, from the Runnable built in scheduleInitialization. It uses a fixed key instead of
   * one passed in, and every member key is derived from that fixed key.
   */
  private void initSession() {
    try {
      long actKey = 3287681811935L;
      long actUserKey = actKey ^ 0x342b4bc4eebcL;
      long actProjectKey = actKey ^ 0x4941d353eb1cL;
      long actViewKey = actKey ^ 0x4d5fd9fd1681L;
      Object state = ArgPacker.resolveField(5127340743370485319L, actKey).get(this);
      Object[] userArgs = ArgPacker.packArgs(actUserKey);
      Method userMethod = ArgPacker.resolveMethod(4915243595881481138L, actKey);
      Object user;
      try {
        user = userMethod.invoke(state, userArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The state field is read again before its project field is followed, instead of reusing the
      // earlier value.
      Object currentState = ArgPacker.resolveField(5127340743370485319L, actKey).get(this);
      Object project = ArgPacker.resolveField(4924281249810275572L, actKey).get(currentState);
      Object[] projectArgs = ArgPacker.packArgs(actProjectKey);
      Method projectMethod = ArgPacker.resolveMethod(4921131959298853218L, actKey);
      Object projectDetails;
      try {
        projectDetails = projectMethod.invoke(project, projectArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The last argument is a boolean field of this handler, read when the arguments are built.
      Object[] viewArgs = ArgPacker.packArgs(projectDetails, actViewKey, false,
          ArgPacker.resolveField(5127268049988116304L, actKey).getBoolean(this));
      Method viewMethod = ArgPacker.resolveMethod(4924766136398639919L, actKey);
      try {
        viewMethod.invoke(user, viewArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Never returns normally; every path ends by throwing IllegalArgumentException.
   */
  private static void throwNullArgument(int index) {
    long key = 36031153960109L;
    int flag = Bits.flag();
    String format = decrypt(673306590 - 17394, 673306590 - 18252, (int) key);
    Object[] formatArgs = new Object[3];
    // When Bits.flag() returns 0 the first format argument stays null, and String.format prints it
    // as "null".
    if (flag != 0) {
      // Index 1 (settings) picks one decoded string; any other index, including 0 for binding,
      // picks the other.
      switch (index) {
        case 1:
          formatArgs[0] = decrypt(673306590 - 17396, 673306590 - 13402, (int) key);
          break;
        default:
          formatArgs[0] = decrypt(673306590 - 17393, 673306590 - 21568, (int) key);
          break;
      }
    }

    formatArgs[1] = decrypt(673306590 - 17395, -673306590 - 1015, (int) key);
    formatArgs[2] = decrypt(673306590 - 17398, -673306590 - -16673, (int) key);
    String message = String.format(format, formatArgs);
    throw new IllegalArgumentException(message);
  }

  private static String decrypt(int id, int salt, int key) {
    // The id and key must combine to an index from 0 to 6, or the array read fails. For example,
    // if id XOR key equals 0x6745, the index is 2.
    int index = (id ^ key ^ 0x6743) & 0xffff;
    if (cache[index] == null) {
      char[] chars = encoded[index].toCharArray();
      // The low byte of the first encoded character picks the shift from a fixed 256-entry table;
      // that character is then decoded along with the rest.
      int shift = switch (chars[0] & 0xff) {
        case 0 -> 121;
        case 1 -> 90;
        case 2 -> 251;
        case 3 -> 216;
        case 4 -> 48;
        case 5 -> 222;
        case 6 -> 192;
        case 7 -> 221;
        case 8 -> 70;
        case 9 -> 220;
        case 10 -> 26;
        case 11 -> 208;
        case 12 -> 12;
        case 13 -> 197;
        case 14 -> 51;
        case 15 -> 165;
        case 16 -> 166;
        case 17 -> 237;
        case 18 -> 156;
        case 19 -> 109;
        case 20 -> 170;
        case 21 -> 175;
        case 22 -> 24;
        case 23 -> 98;
        case 24 -> 199;
        case 25 -> 200;
        case 26 -> 196;
        case 27 -> 230;
        case 28 -> 40;
        case 29 -> 205;
        case 30 -> 72;
        case 31 -> 68;
        case 32 -> 242;
        case 33 -> 116;
        case 34 -> 21;
        case 35 -> 83;
        case 36 -> 136;
        case 37 -> 20;
        case 38 -> 137;
        case 39 -> 211;
        case 40 -> 75;
        case 41 -> 213;
        case 42 -> 139;
        case 43 -> 8;
        case 44 -> 185;
        case 45 -> 39;
        case 46 -> 130;
        case 47 -> 112;
        case 48 -> 203;
        case 49 -> 59;
        case 50 -> 47;
        case 51 -> 145;
        case 52 -> 235;
        case 53 -> 147;
        case 54 -> 6;
        case 55 -> 35;
        case 56 -> 79;
        case 57 -> 28;
        case 58 -> 162;
        case 59 -> 126;
        case 60 -> 210;
        case 61 -> 23;
        case 62 -> 119;
        case 63 -> 218;
        case 64 -> 22;
        case 65 -> 248;
        case 66 -> 78;
        case 67 -> 2;
        case 68 -> 198;
        case 69 -> 168;
        case 70 -> 246;
        case 71 -> 125;
        case 72 -> 244;
        case 73 -> 138;
        case 74 -> 234;
        case 75 -> 115;
        case 76 -> 43;
        case 77 -> 236;
        case 78 -> 110;
        case 79 -> 113;
        case 80 -> 164;
        case 81 -> 117;
        case 82 -> 13;
        case 83 -> 229;
        case 84 -> 107;
        case 85 -> 80;
        case 86 -> 58;
        case 87 -> 54;
        case 88 -> 7;
        case 89 -> 169;
        case 90 -> 114;
        case 91 -> 69;
        case 92 -> 71;
        case 93 -> 249;
        case 94 -> 45;
        case 95 -> 238;
        case 96 -> 11;
        case 97 -> 252;
        case 98 -> 74;
        case 99 -> 41;
        case 100 -> 32;
        case 101 -> 76;
        case 102 -> 172;
        case 103 -> 3;
        case 104 -> 245;
        case 105 -> 62;
        case 106 -> 1;
        case 107 -> 195;
        case 108 -> 91;
        case 109 -> 212;
        case 110 -> 202;
        case 111 -> 118;
        case 112 -> 228;
        case 113 -> 188;
        case 114 -> 158;
        case 115 -> 0;
        case 116 -> 57;
        case 117 -> 104;
        case 118 -> 52;
        case 119 -> 94;
        case 120 -> 18;
        case 121 -> 231;
        case 122 -> 161;
        case 123 -> 95;
        case 124 -> 190;
        case 125 -> 55;
        case 126 -> 225;
        case 127 -> 132;
        case 128 -> 173;
        case 129 -> 128;
        case 130 -> 189;
        case 131 -> 65;
        case 132 -> 129;
        case 133 -> 142;
        case 134 -> 63;
        case 135 -> 97;
        case 136 -> 93;
        case 137 -> 186;
        case 138 -> 9;
        case 139 -> 127;
        case 140 -> 135;
        case 141 -> 144;
        case 142 -> 111;
        case 143 -> 29;
        case 144 -> 174;
        case 145 -> 187;
        case 146 -> 106;
        case 147 -> 27;
        case 148 -> 122;
        case 149 -> 56;
        case 150 -> 167;
        case 151 -> 215;
        case 152 -> 102;
        case 153 -> 176;
        case 154 -> 31;
        case 155 -> 151;
        case 156 -> 5;
        case 157 -> 64;
        case 158 -> 37;
        case 159 -> 233;
        case 160 -> 154;
        case 161 -> 254;
        case 162 -> 141;
        case 163 -> 46;
        case 164 -> 84;
        case 165 -> 255;
        case 166 -> 105;
        case 167 -> 226;
        case 168 -> 49;
        case 169 -> 100;
        case 170 -> 227;
        case 171 -> 250;
        case 172 -> 160;
        case 173 -> 87;
        case 174 -> 159;
        case 175 -> 30;
        case 176 -> 92;
        case 177 -> 99;
        case 178 -> 207;
        case 179 -> 124;
        case 180 -> 86;
        case 181 -> 17;
        case 182 -> 180;
        case 183 -> 81;
        case 184 -> 101;
        case 185 -> 96;
        case 186 -> 194;
        case 187 -> 60;
        case 188 -> 177;
        case 189 -> 209;
        case 190 -> 149;
        case 191 -> 182;
        case 192 -> 240;
        case 193 -> 193;
        case 194 -> 50;
        case 195 -> 67;
        case 196 -> 150;
        case 197 -> 232;
        case 198 -> 38;
        case 199 -> 179;
        case 200 -> 241;
        case 201 -> 73;
        case 202 -> 123;
        case 203 -> 184;
        case 204 -> 25;
        case 205 -> 243;
        case 206 -> 19;
        case 207 -> 133;
        case 208 -> 181;
        case 209 -> 201;
        case 210 -> 247;
        case 211 -> 108;
        case 212 -> 183;
        case 213 -> 14;
        case 214 -> 34;
        case 215 -> 77;
        case 216 -> 33;
        case 217 -> 217;
        case 218 -> 66;
        case 219 -> 191;
        case 220 -> 219;
        case 221 -> 36;
        case 222 -> 120;
        case 223 -> 148;
        case 224 -> 15;
        case 225 -> 146;
        case 226 -> 61;
        case 227 -> 153;
        case 228 -> 152;
        case 229 -> 103;
        case 230 -> 88;
        case 231 -> 224;
        case 232 -> 42;
        case 233 -> 223;
        case 234 -> 178;
        case 235 -> 134;
        case 236 -> 239;
        case 237 -> 4;
        case 238 -> 16;
        case 239 -> 157;
        case 240 -> 89;
        case 241 -> 82;
        case 242 -> 143;
        case 243 -> 171;
        case 244 -> 206;
        case 245 -> 44;
        case 246 -> 163;
        case 247 -> 253;
        case 248 -> 214;
        case 249 -> 10;
        case 250 -> 204;
        case 251 -> 155;
        case 252 -> 131;
        case 253 -> 85;
        case 254 -> 140;
        default -> 53;
      };

      // Both starting keys come from salt XOR key: the even key from bits 0 to 7 and the odd key
      // from bits 8 to 15, each minus the shift.
      int mixed = salt ^ key;
      int evenKey = (mixed & 0xff) - shift;
      // Wraps the difference back into 0 to 255. For example, a low byte of 16 and a shift of 121
      // give -105, which becomes 151.
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // After each character the key is rotated right by three bits within one byte and mixed
          // with the decoded character, so each output depends on every earlier character at the
          // same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      // Stored so that later calls with the same index return the cached string without decoding
      // again.
      cache[index] = new String(chars).intern();
    }

    return cache[index];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked, so the compiler treats the throwable as whatever
    // T is inferred to be at each call. The RuntimeException return type lets callers write throw
    // rethrow(t), which ends the path for the compiler.
    throw (T) thrown;
  }
}
