package com.intellij.ide.agreement;

import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.ide.licensing.LicensingService;
import com.intellij.ide.licensing.LicensingState;
import com.intellij.ide.remote2.LicensedAsset;
import com.intellij.license.model.LicenseInfo;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.licensing.client.ServiceException;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AgreementUpdater {
  private static final Logger logger;
  private static final String constantValue;
  
  private final @NotNull String clientName;
  private final @NotNull String productCode;
  private final long buildDate;
  private final boolean eap;

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    long key = 134418861010894L;
    String[] decoded = new String[23];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\b';
    int offset = -1;
    int seed = 66;
    boolean lastBlock = false;
    // unpacks two blocks of length-prefixed chunks, each chunk xor-masked with the block's seed
    while (true) {
      offset++;
      char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 84;
            break;
          case 1:
            mask = 84;
            break;
          case 2:
            mask = 28;
            break;
          case 3:
            mask = 7;
            break;
          case 4:
            mask = 56;
            break;
          case 5:
            mask = 105;
            break;
          default:
            mask = 69;
            break;
        }
        chunk[index] = (char) (chunk[index] ^ (seed ^ mask));
        index++;
      } while (index < chunk.length);
      decoded[count++] = new String(chunk).intern();
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = "".length();
      chunkLength = '\u000f';
      offset = -1;
      seed = 70;
      lastBlock = true;
    }
    encodedStrings = decoded;
    decodedStrings = new String[23];
    constantValue = decryptString(-730451042, -730432098, (int) key);
    logger = Logger.getInstance(decryptString(-730453110 - -2041, 730453110 + 7625, (int) key));
  }

  public AgreementUpdater(final @NotNull String clientName, final @NotNull String productCode) {
    long key = 109867620307610L;
    this.clientName = clientName;
    this.productCode = productCode;
    ApplicationInfoEx applicationInfo = ApplicationInfoImpl.getShadowInstance();
    buildDate = Long.parseLong(new SimpleDateFormat(decryptString(-1938132090 - -(char) -25770, 1938132090 - (char) -20643, (int) key), Locale.US).format(applicationInfo.getMajorReleaseBuildDate().getTime()));
    eap = applicationInfo.isEAP();
  }

  private @NotNull Version getAcceptedVersion() {
    final Version acceptedVersion = EndUserAgreement.getAcceptedVersion(productCode);
    return acceptedVersion;
  }

  public void updateAgreement() {
    long key = 107452380380133L;
    // extra arguments expected by the reflectively invoked methods
    long serviceArg = key ^ 0x1804493252e2L;
    long stateArg = key ^ 0x1dffbbb4a432L;
    long licenseBits = key ^ 0x60092d5a9db0L;
    int licenseSelector = (int) (licenseBits >>> 48);
    long licenseArg = licenseBits << 16 >>> 16;
    long contextArg = key ^ 0x200282ef058cL;
    long detailsBits = key ^ 0x2e7f7e49694fL;
    int detailsSelector = (int) (detailsBits >>> 48);
    long detailsArg = detailsBits << 16 >>> 16;
    long stateFallbackArg = key ^ 0x7a76751fe710L;
    long countryArg = key ^ 0x751d1093faaaL;
    final Version acceptedVersion = getAcceptedVersion();
    if (acceptedVersion.isUnknown()) {
      return;
    }

    logger.info(decryptString(888523530 + (char) -25448, 888523530 + (char) -27516, (int) key) + productCode
                + decryptString(888523530 + (char) -25449, -888523530 - 31487, (int) key));

    try {
      String country = null;
      Object[] serviceArgs = ArgPacker.packArgs(serviceArg);
      Method serviceGetter = ArgPacker.resolveMethod(8832045324668311359L, key);
      LicensingService service;
      try {
        service = (LicensingService) serviceGetter.invoke(null, serviceArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] stateArgs = ArgPacker.packArgs(stateArg);
      Method stateGetter = ArgPacker.resolveMethod(8819541060251598740L, key);
      LicensingState licensingState;
      try {
        licensingState = (LicensingState) stateGetter.invoke(service, stateArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] licenseArgs = ArgPacker.packArgs((char) licenseSelector, licenseArg);
      Method licenseGetter = ArgPacker.resolveMethod(8835079334005890052L, key);
      LicenseInfo license;
      try {
        license = (LicenseInfo) licenseGetter.invoke(licensingState, licenseArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ArgPacker.packArgs(contextArg);
      Method contextGetter = ArgPacker.resolveMethod(8806110019719432193L, key);
      Object applicationContext;
      try {
        applicationContext = contextGetter.invoke(null, contextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] detailsArgs = ArgPacker.packArgs((char) detailsSelector, detailsArg);
      Method detailsGetter = ArgPacker.resolveMethod(8821042785327894673L, key);
      Object details;
      try {
        details = detailsGetter.invoke(applicationContext, detailsArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] stateValueArgs = ArgPacker.packArgs();
      Method stateValueGetter = ArgPacker.resolveMethod(8824096578363596957L, key);
      String state;
      try {
        state = (String) stateValueGetter.invoke(details, stateValueArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      if (license instanceof LicensedAsset) {
        LicensedAsset licensedProduct = (LicensedAsset)license;
        if (state == null) {
          Object[] fallbackArgs = ArgPacker.packArgs(stateFallbackArg);
          Method fallbackGetter = ArgPacker.resolveMethod(8802904365871658786L, key);
          try {
            state = (String) fallbackGetter.invoke(licensedProduct, fallbackArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] countryArgs = ArgPacker.packArgs(countryArg);
        Method countryGetter = ArgPacker.resolveMethod(8768570979571879515L, key);
        try {
          country = (String) countryGetter.invoke(licensedProduct, countryArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      try {
        obtainAndStoreAgreement(acceptedVersion, country, state);
      }
      catch (Throwable serviceException) {
      }
    }
    catch (Throwable error) {
    }
  }

  private void obtainAndStoreAgreement(
    final @NotNull Version acceptedVersion, 
    final @Nullable String userCountry, 
    final @Nullable String userState) throws IOException, ServiceException {
    long key = 98091582154796L;
    long requestArg = key ^ 0x5bb926b7069bL;
    
    String error = null;
    try {
      try {
        Object[] requestArgs = ArgPacker.packArgs(clientName,
                                                          productCode,
                                                          acceptedVersion.toString(),
                                                          userCountry,
                                                          userState,
                                                          null,
                                                          buildDate,
                                                          requestArg,
                                                          eap);
        Method request = ArgPacker.resolveMethod(-1614055344237121270L, key);
        final ObtainAgreementResponse response;
        try {
          response = (ObtainAgreementResponse) request.invoke(null, requestArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] codeArgs = ArgPacker.packArgs();
        Method codeGetter = ArgPacker.resolveMethod(-1433658922548205867L, key);
        ResponseCode code;
        try {
          code = (ResponseCode) codeGetter.invoke(response, codeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (code == ResponseCode.OK) {
          Object[] contentArgs = ArgPacker.packArgs();
          Method contentGetter = ArgPacker.resolveMethod(-1433543395744003198L, key);
          final String agreementContent;
          try {
            agreementContent = (String) contentGetter.invoke(response, contentArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (agreementContent != null && !agreementContent.isEmpty()) {
            logger.info(decryptString(-1175960040 - -(char) -20911, 1175960040 - (char) -23713, (int) key) + productCode
                        + decryptString(-1175960040 - -(char) -20906, -1175960040 - -26631, (int) key));
            EndUserAgreement.updateContent(productCode, agreementContent);
          }
          else {
            logger.info(decryptString(-1175960040 - -(char) -20905, -1175960040 - -15451, (int) key) + productCode
                        + decryptString(-1175960040 - -(char) -20908, -1175960040 - -24312, (int) key));
          }
        }
        else {
          Object[] descriptionArgs = ArgPacker.packArgs();
          Method descriptionGetter = ArgPacker.resolveMethod(-1433436491223199328L, key);
          try {
            error = (String) descriptionGetter.invoke(response, descriptionArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IOException | ServiceException exception) {
        error = exception.getMessage();
        throw exception;
      }
    }
    catch (Throwable failure) {
      if (error != null) {
        logger.info(decryptString(-1175960040 - -(char) -20917, -1175960040 - -(char) -21881, (int) key) + productCode
                    + decryptString(-1175960040 - -(char) -20920, -1175960040 - -(char) -18935, (int) key) + error);
      }
      throw rethrow(failure);
    }
    if (error != null) {
      logger.info(decryptString(-1175960040 - -(char) -20907, 1175960040 - (char) -21717, (int) key) + productCode
                  + decryptString(-1175960040 - -(char) -20918, -1175960040 - -(char) -27066, (int) key) + error);
    }
  }

  private static String decryptString(int id, int salt, int key) {
    int slot = (id ^ key ^ 0x1c46) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int shift;
      switch(chars[0] & 0xff){
        case 0: {
          shift = 26;
          break;
        }
        case 1: {
          shift = 16;
          break;
        }
        case 2: {
          shift = 18;
          break;
        }
        case 3: {
          shift = 102;
          break;
        }
        case 4: {
          shift = 82;
          break;
        }
        case 5: {
          shift = 203;
          break;
        }
        case 6: {
          shift = 217;
          break;
        }
        case 7: {
          shift = 156;
          break;
        }
        case 8: {
          shift = 194;
          break;
        }
        case 9: {
          shift = 113;
          break;
        }
        case 10: {
          shift = 158;
          break;
        }
        case 11: {
          shift = 187;
          break;
        }
        case 12: {
          shift = 41;
          break;
        }
        case 13: {
          shift = 27;
          break;
        }
        case 14: {
          shift = 25;
          break;
        }
        case 15: {
          shift = 150;
          break;
        }
        case 16: {
          shift = 58;
          break;
        }
        case 17: {
          shift = 46;
          break;
        }
        case 18: {
          shift = 235;
          break;
        }
        case 19: {
          shift = 191;
          break;
        }
        case 20: {
          shift = 254;
          break;
        }
        case 21: {
          shift = 39;
          break;
        }
        case 22: {
          shift = 101;
          break;
        }
        case 23: {
          shift = 77;
          break;
        }
        case 24: {
          shift = 161;
          break;
        }
        case 25: {
          shift = 108;
          break;
        }
        case 26: {
          shift = 37;
          break;
        }
        case 27: {
          shift = 216;
          break;
        }
        case 28: {
          shift = 141;
          break;
        }
        case 29: {
          shift = 251;
          break;
        }
        case 30: {
          shift = 115;
          break;
        }
        case 31: {
          shift = 71;
          break;
        }
        case 32: {
          shift = 51;
          break;
        }
        case 33: {
          shift = 171;
          break;
        }
        case 34: {
          shift = 233;
          break;
        }
        case 35: {
          shift = 6;
          break;
        }
        case 36: {
          shift = 92;
          break;
        }
        case 37: {
          shift = 206;
          break;
        }
        case 38: {
          shift = 198;
          break;
        }
        case 39: {
          shift = 73;
          break;
        }
        case 40: {
          shift = 114;
          break;
        }
        case 41: {
          shift = 42;
          break;
        }
        case 42: {
          shift = 164;
          break;
        }
        case 43: {
          shift = 66;
          break;
        }
        case 44: {
          shift = 219;
          break;
        }
        case 45: {
          shift = 178;
          break;
        }
        case 46: {
          shift = 52;
          break;
        }
        case 47: {
          shift = 193;
          break;
        }
        case 48: {
          shift = 84;
          break;
        }
        case 49: {
          shift = 67;
          break;
        }
        case 50: {
          shift = 78;
          break;
        }
        case 51: {
          shift = 21;
          break;
        }
        case 52: {
          shift = 60;
          break;
        }
        case 53: {
          shift = 110;
          break;
        }
        case 54: {
          shift = 117;
          break;
        }
        case 55: {
          shift = 2;
          break;
        }
        case 56: {
          shift = 56;
          break;
        }
        case 57: {
          shift = 227;
          break;
        }
        case 58: {
          shift = 35;
          break;
        }
        case 59: {
          shift = 103;
          break;
        }
        case 60: {
          shift = 122;
          break;
        }
        case 61: {
          shift = 86;
          break;
        }
        case 62: {
          shift = 145;
          break;
        }
        case 63: {
          shift = 248;
          break;
        }
        case 64: {
          shift = 131;
          break;
        }
        case 65: {
          shift = 208;
          break;
        }
        case 66: {
          shift = 72;
          break;
        }
        case 67: {
          shift = 234;
          break;
        }
        case 68: {
          shift = 126;
          break;
        }
        case 69: {
          shift = 70;
          break;
        }
        case 70: {
          shift = 240;
          break;
        }
        case 71: {
          shift = 97;
          break;
        }
        case 72: {
          shift = 123;
          break;
        }
        case 73: {
          shift = 1;
          break;
        }
        case 74: {
          shift = 54;
          break;
        }
        case 75: {
          shift = 130;
          break;
        }
        case 76: {
          shift = 166;
          break;
        }
        case 77: {
          shift = 237;
          break;
        }
        case 78: {
          shift = 236;
          break;
        }
        case 79: {
          shift = 112;
          break;
        }
        case 80: {
          shift = 4;
          break;
        }
        case 81: {
          shift = 231;
          break;
        }
        case 82: {
          shift = 239;
          break;
        }
        case 83: {
          shift = 24;
          break;
        }
        case 84: {
          shift = 153;
          break;
        }
        case 85: {
          shift = 202;
          break;
        }
        case 86: {
          shift = 49;
          break;
        }
        case 87: {
          shift = 87;
          break;
        }
        case 88: {
          shift = 93;
          break;
        }
        case 89: {
          shift = 36;
          break;
        }
        case 90: {
          shift = 241;
          break;
        }
        case 91: {
          shift = 125;
          break;
        }
        case 92: {
          shift = 201;
          break;
        }
        case 93: {
          shift = 223;
          break;
        }
        case 94: {
          shift = 44;
          break;
        }
        case 95: {
          shift = 40;
          break;
        }
        case 96: {
          shift = 120;
          break;
        }
        case 97: {
          shift = 188;
          break;
        }
        case 98: {
          shift = 19;
          break;
        }
        case 99: {
          shift = 195;
          break;
        }
        case 100: {
          shift = 61;
          break;
        }
        case 101: {
          shift = 43;
          break;
        }
        case 102: {
          shift = 149;
          break;
        }
        case 103: {
          shift = 242;
          break;
        }
        case 104: {
          shift = 119;
          break;
        }
        case 105: {
          shift = 169;
          break;
        }
        case 106: {
          shift = 163;
          break;
        }
        case 107: {
          shift = 174;
          break;
        }
        case 108: {
          shift = 147;
          break;
        }
        case 109: {
          shift = 170;
          break;
        }
        case 110: {
          shift = 151;
          break;
        }
        case 111: {
          shift = 212;
          break;
        }
        case 112: {
          shift = 12;
          break;
        }
        case 113: {
          shift = 162;
          break;
        }
        case 114: {
          shift = 197;
          break;
        }
        case 115: {
          shift = 68;
          break;
        }
        case 116: {
          shift = 154;
          break;
        }
        case 117: {
          shift = 99;
          break;
        }
        case 118: {
          shift = 222;
          break;
        }
        case 119: {
          shift = 189;
          break;
        }
        case 120: {
          shift = 116;
          break;
        }
        case 121: {
          shift = 192;
          break;
        }
        case 122: {
          shift = 229;
          break;
        }
        case 123: {
          shift = 20;
          break;
        }
        case 124: {
          shift = 47;
          break;
        }
        case 125: {
          shift = 124;
          break;
        }
        case 126: {
          shift = 23;
          break;
        }
        case 127: {
          shift = 134;
          break;
        }
        case 128: {
          shift = 5;
          break;
        }
        case 129: {
          shift = 165;
          break;
        }
        case 130: {
          shift = 250;
          break;
        }
        case 131: {
          shift = 121;
          break;
        }
        case 132: {
          shift = 57;
          break;
        }
        case 133: {
          shift = 31;
          break;
        }
        case 134: {
          shift = 50;
          break;
        }
        case 135: {
          shift = 160;
          break;
        }
        case 136: {
          shift = 184;
          break;
        }
        case 137: {
          shift = 228;
          break;
        }
        case 138: {
          shift = 69;
          break;
        }
        case 139: {
          shift = 90;
          break;
        }
        case 140: {
          shift = 64;
          break;
        }
        case 141: {
          shift = 8;
          break;
        }
        case 142: {
          shift = 199;
          break;
        }
        case 143: {
          shift = 13;
          break;
        }
        case 144: {
          shift = 83;
          break;
        }
        case 145: {
          shift = 48;
          break;
        }
        case 146: {
          shift = 7;
          break;
        }
        case 147: {
          shift = 129;
          break;
        }
        case 148: {
          shift = 30;
          break;
        }
        case 149: {
          shift = 177;
          break;
        }
        case 150: {
          shift = 95;
          break;
        }
        case 151: {
          shift = 249;
          break;
        }
        case 152: {
          shift = 185;
          break;
        }
        case 153: {
          shift = 179;
          break;
        }
        case 154: {
          shift = 132;
          break;
        }
        case 155: {
          shift = 196;
          break;
        }
        case 156: {
          shift = 59;
          break;
        }
        case 157: {
          shift = 232;
          break;
        }
        case 158: {
          shift = 255;
          break;
        }
        case 159: {
          shift = 142;
          break;
        }
        case 160: {
          shift = 137;
          break;
        }
        case 161: {
          shift = 65;
          break;
        }
        case 162: {
          shift = 94;
          break;
        }
        case 163: {
          shift = 28;
          break;
        }
        case 164: {
          shift = 140;
          break;
        }
        case 165: {
          shift = 9;
          break;
        }
        case 166: {
          shift = 63;
          break;
        }
        case 167: {
          shift = 205;
          break;
        }
        case 168: {
          shift = 172;
          break;
        }
        case 169: {
          shift = 11;
          break;
        }
        case 170: {
          shift = 17;
          break;
        }
        case 171: {
          shift = 214;
          break;
        }
        case 172: {
          shift = 144;
          break;
        }
        case 173: {
          shift = 245;
          break;
        }
        case 174: {
          shift = 200;
          break;
        }
        case 175: {
          shift = 74;
          break;
        }
        case 176: {
          shift = 190;
          break;
        }
        case 177: {
          shift = 207;
          break;
        }
        case 178: {
          shift = 246;
          break;
        }
        case 179: {
          shift = 138;
          break;
        }
        case 180: {
          shift = 15;
          break;
        }
        case 181: {
          shift = 76;
          break;
        }
        case 182: {
          shift = 247;
          break;
        }
        case 183: {
          shift = 98;
          break;
        }
        case 184: {
          shift = 167;
          break;
        }
        case 185: {
          shift = 38;
          break;
        }
        case 186: {
          shift = 225;
          break;
        }
        case 187: {
          shift = 244;
          break;
        }
        case 188: {
          shift = 33;
          break;
        }
        case 189: {
          shift = 85;
          break;
        }
        case 190: {
          shift = 81;
          break;
        }
        case 191: {
          shift = 10;
          break;
        }
        case 192: {
          shift = 213;
          break;
        }
        case 193: {
          shift = 91;
          break;
        }
        case 194: {
          shift = 204;
          break;
        }
        case 195: {
          shift = 238;
          break;
        }
        case 196: {
          shift = 128;
          break;
        }
        case 197: {
          shift = 80;
          break;
        }
        case 198: {
          shift = 253;
          break;
        }
        case 199: {
          shift = 104;
          break;
        }
        case 200: {
          shift = 53;
          break;
        }
        case 201: {
          shift = 252;
          break;
        }
        case 202: {
          shift = 89;
          break;
        }
        case 203: {
          shift = 221;
          break;
        }
        case 204: {
          shift = 106;
          break;
        }
        case 205: {
          shift = 159;
          break;
        }
        case 206: {
          shift = 55;
          break;
        }
        case 207: {
          shift = 148;
          break;
        }
        case 208: {
          shift = 96;
          break;
        }
        case 209: {
          shift = 79;
          break;
        }
        case 210: {
          shift = 182;
          break;
        }
        case 211: {
          shift = 133;
          break;
        }
        case 212: {
          shift = 127;
          break;
        }
        case 213: {
          shift = 168;
          break;
        }
        case 214: {
          shift = 45;
          break;
        }
        case 215: {
          shift = 176;
          break;
        }
        case 216: {
          shift = 139;
          break;
        }
        case 217: {
          shift = 107;
          break;
        }
        case 218: {
          shift = 186;
          break;
        }
        case 219: {
          shift = 243;
          break;
        }
        case 220: {
          shift = 75;
          break;
        }
        case 221: {
          shift = 109;
          break;
        }
        case 222: {
          shift = 226;
          break;
        }
        case 223: {
          shift = 209;
          break;
        }
        case 224: {
          shift = 14;
          break;
        }
        case 225: {
          shift = 143;
          break;
        }
        case 226: {
          shift = 88;
          break;
        }
        case 227: {
          shift = 230;
          break;
        }
        case 228: {
          shift = 181;
          break;
        }
        case 229: {
          shift = 215;
          break;
        }
        case 230: {
          shift = 100;
          break;
        }
        case 231: {
          shift = 211;
          break;
        }
        case 232: {
          shift = 155;
          break;
        }
        case 233: {
          shift = 22;
          break;
        }
        case 234: {
          shift = 29;
          break;
        }
        case 235: {
          shift = 224;
          break;
        }
        case 236: {
          shift = 105;
          break;
        }
        case 237: {
          shift = 136;
          break;
        }
        case 238: {
          shift = 135;
          break;
        }
        case 239: {
          shift = 183;
          break;
        }
        case 240: {
          shift = 62;
          break;
        }
        case 241: {
          shift = 173;
          break;
        }
        case 242: {
          shift = 220;
          break;
        }
        case 243: {
          shift = 180;
          break;
        }
        case 244: {
          shift = 32;
          break;
        }
        case 245: {
          shift = 157;
          break;
        }
        case 246: {
          shift = 3;
          break;
        }
        case 247: {
          shift = 175;
          break;
        }
        case 248: {
          shift = 0;
          break;
        }
        case 249: {
          shift = 218;
          break;
        }
        case 250: {
          shift = 34;
          break;
        }
        case 251: {
          shift = 152;
          break;
        }
        case 252: {
          shift = 210;
          break;
        }
        case 253: {
          shift = 146;
          break;
        }
        case 254: {
          shift = 111;
          break;
        }
        default: {
          shift = 118;
          break;
        }
      }
      int base = shift;
      int mixed;
      int evenKey = ((mixed = salt ^ key) & 0xFF) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xFFFF) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // even and odd positions use separate rolling keys
      for (int index = 0; index < chars.length; index++) {
        if (index % 2 == 0) {
          chars[index] = (char)(chars[index] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xFF;
        }
        else {
          chars[index] = (char)(chars[index] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xFF;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
