package com.jetbrains.cert.validation;

import com.intellij.core.reflect.error.SourceException;
import com.intellij.ide.client.ClientFactory;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.reflect.CertificateHolder;
import com.jetbrains.reflect.CertificateInfo;
import com.jetbrains.reflect.crypto.rsa.key.spec.RsaKeyParams;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class CertChainVerifier {
  private final CertificateHolder holder;
  private static boolean enabled;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Unpacks the encoded string table; entries are decoded lazily by decodeString.
  static {
    String[] strings = new String[8];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '\u0005';
    int offset = -1;
    setEnabled(true);
    chunks: while (true) {
      int seed = 72;
      offset++;
      String chunk = packed.substring(offset, offset + chunkLength);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] chars = chunk.toCharArray();
        int pos = 0;
        int checkEnd;
        if (chars.length <= 1) {
          checkEnd = 0;
        } else {
          checkEnd = 1;
        }
        while (true) {
          if (checkEnd != 0) {
            if (chars.length <= pos) {
              String decoded = new String(chars).intern();
              switch (currentMode) {
                case 0:
                  strings[count++] = decoded;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[8];
                  break chunks;
                default:
                  strings[count++] = decoded;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    continue chunks;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  chunkLength = 'P';
                  offset = -1;
                  break;
              }
              seed = 122;
              offset++;
              chunk = packed.substring(offset, offset + chunkLength);
              mode = 0;
              break;
            }
            checkEnd = 0;
            continue;
          }
          int xorSeed = seed;
          int target = pos;
          while (true) {
            char value = chars[target];
            int key;
            switch (pos % 7) {
              case 0:
                key = 68;
                break;
              case 1:
                key = 22;
                break;
              case 2:
                key = 59;
                break;
              case 3:
                key = 103;
                break;
              case 4:
                key = 75;
                break;
              case 5:
                key = 75;
                break;
              default:
                key = 62;
                break;
            }
            chars[target] = (char) (value ^ (xorSeed ^ key));
            pos++;
            if (seed != 0) {
              checkEnd = 1;
              break;
            }
            xorSeed = seed;
            target = seed;
          }
        }
      }
    }
  }

  public CertChainVerifier(final CertificateHolder holder) {
    this.holder = holder;
  }

  @NotNull
  protected Object createCertificate(final long seed) throws Exception {
    try {
      Object[] arg0 = ArgPacker.packArgs(decodeString(451536150 - 21733, 451536150 - 19987, (int) seed));
      Method x509CF = ArgPacker.resolveMethod(810587143522240297L, seed);
      Object factory;
      try {
        factory = x509CF.invoke(null, arg0);
      } catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object holder1 = ArgPacker.resolveField(809706860575493013L, seed).get(this);
      Object[] bais = ArgPacker.packArgs(new ByteArrayInputStream((byte[]) ArgPacker.resolveField(661712465660594366L,
          seed).get(holder1)));
      Method generateCertificate = ArgPacker.resolveMethod(810210989605683055L, seed);
      try {
        return (Certificate) generateCertificate.invoke(factory, bais);
      } catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  public final Object validateChain(final byte[] cert, final long anchor, final Collection chainCA, final boolean strict)
      throws Exception {
    try {
      long secA = anchor ^ 0x5f3364e94d4eL;
      long secB = anchor ^ 0x2e18b60b5374L;
      long secC = anchor ^ 0x5b0d9427f011L;
      long secD = anchor ^ 0x53a81aafb299L;
      int state1 = (int) (secD >>> 48);
      long a_lo = secD << 16 >>> 16;
      long secF = anchor ^ 0x7de0d5a3c34dL;
      Object[] factoryArgs = ArgPacker.packArgs(decodeString(2114028030 - (char) -23424, -2114028030 - -(char) -24528,
          (int) anchor));
      Method x509CF = ArgPacker.resolveMethod(5076004853479443047L, anchor);
      CertificateFactory factory;
      try {
        factory = (CertificateFactory) x509CF.invoke(null, factoryArgs);
      } catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object holder1 = ArgPacker.resolveField(5076391493521229531L, anchor).get(this);
      Object[] bais = ArgPacker.packArgs(new ByteArrayInputStream((byte[]) ArgPacker.resolveField(4927516408284209049L,
          anchor).get(holder1)));
      Method generateCrls = ArgPacker.resolveMethod(5076059636359604460L, anchor);
      Collection crls;
      try {
        crls = (Collection) generateCrls.invoke(factory, bais);
      } catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      Object[] certArgs = ArgPacker.packArgs(new ByteArrayInputStream(cert));
      Method generateCertificate = ArgPacker.resolveMethod(5075606985269391905L, anchor);
      Object generated;
      try {
        generated = generateCertificate.invoke(factory, certArgs);
      } catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      X509Certificate c = (X509Certificate) generated;
      Set certChains = new HashSet<>();
      certChains.add(c);
      int certVerified = 0;
      int disabled = isDisabled() ? 1 : 0;
      int error = 0;
      Exception failure;
      failed: {
        Exception pending;
        rethrowPending: {
          int result;
          checkRevocation: {
            try {
              Object[] caArgs = ArgPacker.packArgs(secA);
              Method createCertificate = ArgPacker.resolveMethod(5076974083529725380L, anchor);
              Object caObject;
              try {
                caObject = createCertificate.invoke(this, caArgs);
              } catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
              X509Certificate ca = (X509Certificate) caObject;
              X509CertSelector selector = new X509CertSelector();
              Object[] selectorArgs = ArgPacker.packArgs(c);
              Method setCertificate = ArgPacker.resolveMethod(5075628294622316842L, anchor);
              try {
                setCertificate.invoke(selector, selectorArgs);
              } catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
              PKIXBuilderParameters params = new PKIXBuilderParameters(
                  Collections.singleton(new TrustAnchor(ca, null)), selector);
              paramsReady: {
                PKIXBuilderParameters targetParams;
                applyTarget: {
                  Exception paramsFailure;
                  paramsError: {
                    try {
                      targetParams = params;
                      int revocation = disabled;
                      if (anchor >= 0L) {
                        if (revocation != 0) {
                          break applyTarget;
                        }
                        try {
                          revocation = 0;
                        } catch (Exception ex) {
                          paramsFailure = ex;
                          break paramsError;
                        }
                      }
                      try {
                        Object[] revocationArgs = ArgPacker.packArgs(revocation != 0);
                        Method setRevocationEnabled = ArgPacker.resolveMethod(5075743167126735439L, anchor);
                        try {
                          setRevocationEnabled.invoke(targetParams, revocationArgs);
                        } catch (InvocationTargetException ite) {
                          throw ite.getTargetException();
                        }
                        if (!strict) {
                          targetParams = params;
                          break applyTarget;
                        }
                        break paramsReady;
                      } catch (Exception ex) {
                        paramsFailure = ex;
                      }
                    } catch (Exception ex) {
                      try {
                        throw identity(ex);
                      } catch (Exception inner) {
                        paramsFailure = inner;
                      }
                    }
                  }
                  throw identity(paramsFailure);
                }
                // Copies a property of the target certificate into the builder parameters.
                Object[] targetNoArgs = ArgPacker.packArgs();
                Method readTargetProperty = ArgPacker.resolveMethod(5075801693778314788L, anchor);
                Object targetProperty;
                try {
                  targetProperty = readTargetProperty.invoke(c, targetNoArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] propertyArgs = ArgPacker.packArgs(targetProperty);
                Method applyTargetProperty = ArgPacker.resolveMethod(5076463993455619723L, anchor);
                try {
                  applyTargetProperty.invoke(targetParams, propertyArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
              }
              Iterator chainIterator = chainCA.iterator();
              buildPath: while (true) {
                int builderKey;
                createBuilder: {
                  storeAdded: {
                    if (chainIterator.hasNext()) {
                      byte[] chainBytes = (byte[]) chainIterator.next();
                      do {
                        try {
                          Object[] chainArgs = ArgPacker.packArgs(new ByteArrayInputStream(chainBytes));
                          Method generateChainCertificate = ArgPacker.resolveMethod(5075606985269391905L,
                              anchor);
                          Certificate chainCertificate;
                          try {
                            chainCertificate = (Certificate) generateChainCertificate.invoke(factory, chainArgs);
                          } catch (InvocationTargetException ite) {
                            throw ite.getTargetException();
                          }
                          certChains.add(chainCertificate);
                          builderKey = disabled;
                          if (anchor < 0L) {
                            break createBuilder;
                          }
                          if (builderKey != 0) {
                            break storeAdded;
                          }
                          if (disabled == 0) {
                            continue buildPath;
                          }
                        } catch (Exception ex) {
                          throw identity(ex);
                        }
                      } while (anchor < 0L);
                    }
                    Object[] storeArgs = ArgPacker.packArgs(decodeString(2114028030 - (char) -23423,
                        -2114028030 - -(char) -16245, (int) anchor),
                        new CollectionCertStoreParameters(certChains));
                    Method getCertStore = ArgPacker.resolveMethod(5077068584930785773L, anchor);
                    Object certStore;
                    try {
                      certStore = getCertStore.invoke(null, storeArgs);
                    } catch (InvocationTargetException ite) {
                      throw ite.getTargetException();
                    }
                    Object[] certStoreArgs = ArgPacker.packArgs(certStore);
                    Method addCertStore = ArgPacker.resolveMethod(5076494933957627262L, anchor);
                    try {
                      addCertStore.invoke(params, certStoreArgs);
                    } catch (InvocationTargetException ite) {
                      throw ite.getTargetException();
                    }
                  }
                  builderKey = 2114028030 - (char) -23422;
                }
                Object[] builderArgs = ArgPacker.packArgs(decodeString(builderKey, -2114028030 - -(char) -27032,
                    (int) anchor));
                Method getBuilder = ArgPacker.resolveMethod(5077139377334103899L, anchor);
                Object cpb;
                try {
                  cpb = getBuilder.invoke(null, builderArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] buildArgs = ArgPacker.packArgs(params);
                Method build = ArgPacker.resolveMethod(5076606917909104935L, anchor);
                Object cpbr;
                try {
                  cpbr = build.invoke(cpb, buildArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] pathNoArgs = ArgPacker.packArgs();
                Method getCertPath = ArgPacker.resolveMethod(5076636910431468348L, anchor);
                CertPath certPath;
                try {
                  certPath = (CertPath) getCertPath.invoke(cpbr, pathNoArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Exception validationFailure;
                validationError: {
                  int valid;
                  try {
                    Object validator = certPath;
                    if (anchor >= 0L) {
                      if (validator == null) {
                        break buildPath;
                      }
                      try {
                        Object[] validatorArgs = ArgPacker.packArgs(decodeString(2114028030
                            - (char) -23421, 2114028030 - (char) -25991, (int) anchor));
                        Method getValidator = ArgPacker.resolveMethod(5077178925389361672L, anchor);
                        try {
                          validator = getValidator.invoke(null, validatorArgs);
                        } catch (InvocationTargetException ite) {
                          throw ite.getTargetException();
                        }
                      } catch (Exception ex) {
                        validationFailure = ex;
                        break validationError;
                      }
                    }
                    try {
                      Object[] validateArgs = ArgPacker.packArgs(certPath, params);
                      Method validate = ArgPacker.resolveMethod(5076133075835227872L, anchor);
                      try {
                        valid = (CertPathValidatorResult) validate.invoke(validator, validateArgs) != null ? 1 : 0;
                      } catch (InvocationTargetException ite) {
                        throw ite.getTargetException();
                      }
                    } catch (Exception ex) {
                      validationFailure = ex;
                      break validationError;
                    }
                  } catch (Exception ex) {
                    try {
                      throw identity(ex);
                    } catch (Exception inner) {
                      validationFailure = inner;
                      break validationError;
                    }
                  }
                  certVerified = valid;
                  Object[] certificatesNoArgs = ArgPacker.packArgs();
                  Method getCertificates = ArgPacker.resolveMethod(5076246094079161451L, anchor);
                  List certificates;
                  try {
                    certificates = (List) getCertificates.invoke(certPath, certificatesNoArgs);
                  } catch (InvocationTargetException ite) {
                    throw ite.getTargetException();
                  }
                  List checkedCertificates;
                  try {
                    checkedCertificates = certificates;
                    if (disabled == 0) {
                      if (checkedCertificates == null) {
                        break buildPath;
                      }
                      checkedCertificates = certificates;
                    }
                  } catch (Exception ex) {
                    throw identity(ex);
                  }
                  if (!checkedCertificates.isEmpty()) {
                    // Walks the built path plus the trust anchor, checking each certificate's
                    // signature with the key of the certificate that follows it.
                    List certificates3 = new ArrayList<>(certificates);
                    certificates3.add(ca);
                    X509Certificate child = null;
                    Iterator chainCertificates = certificates3.iterator();
                    int proceed;
                    walk: do {
                      if (!chainCertificates.hasNext()) {
                        break walk;
                      }
                      Certificate cert_ = (Certificate) chainCertificates.next();
                      X509Certificate cert_509 = X509Certificate.class.cast(cert_);
                      nextCertificate: {
                        Object keySource;
                        keyResolved: {
                          readKey: {
                            Exception keyFailure;
                            useCurrent: {
                              firstCertificate: {
                                Exception stepFailure;
                                try {
                                  result = disabled;
                                  if (anchor <= 0L) {
                                    break checkRevocation;
                                  }
                                  if (result != 0) {
                                    break walk;
                                  }
                                  try {
                                    keySource = child;
                                    if (anchor > 0L) {
                                      if (disabled == 0) {
                                        if (keySource == null) {
                                          break firstCertificate;
                                        }
                                        break useCurrent;
                                      }
                                      break readKey;
                                    }
                                    break keyResolved;
                                  } catch (Exception ex) {
                                    stepFailure = ex;
                                  }
                                } catch (Exception ex) {
                                  try {
                                    throw identity(ex);
                                  } catch (Exception inner) {
                                    stepFailure = inner;
                                  }
                                }
                                throw identity(stepFailure);
                              }
                              child = cert_509;
                              try {
                                proceed = disabled;
                                if (anchor < 0L) {
                                  continue walk;
                                }
                                if (proceed == 0) {
                                  break nextCertificate;
                                }
                              } catch (Exception ex) {
                                keyFailure = ex;
                                throw identity(keyFailure);
                              }
                            }
                            try {
                              keySource = cert_509;
                              break readKey;
                            } catch (Exception ex) {
                              keyFailure = ex;
                            }
                            throw identity(keyFailure);
                          }
                          Object[] keyNoArgs = ArgPacker.packArgs();
                          Method getPublicKey = ArgPacker.resolveMethod(5046998926922172118L, anchor);
                          try {
                            keySource = getPublicKey.invoke(keySource, keyNoArgs);
                          } catch (InvocationTargetException ite) {
                            throw ite.getTargetException();
                          }
                        }
                        PublicKey pbKey = (PublicKey) keySource;
                        Object[] algNoArgs = ArgPacker.packArgs();
                        Method getSigAlgName = ArgPacker.resolveMethod(5076712370095090189L, anchor);
                        String pubKeyAlgName;
                        try {
                          pubKeyAlgName = (String) getSigAlgName.invoke(child, algNoArgs);
                        } catch (InvocationTargetException ite) {
                          throw ite.getTargetException();
                        }
                        Object[] keyArgs = ArgPacker.packArgs(pubKeyAlgName, secB);
                        Method getKey = ArgPacker.resolveMethod(5064075484712713453L, anchor);
                        CertificateHolder certHolder;
                        try {
                          certHolder = (CertificateHolder) getKey.invoke(null, keyArgs);
                        } catch (InvocationTargetException ite) {
                          throw ite.getTargetException();
                        }
                        Exception keyCheckFailure;
                        keyCheckError: {
                          Exception rsaCheckFailure;
                          rsaCheckError: {
                            Exception rsaTypeFailure;
                            rsaTypeError: {
                              Exception resultFailure;
                              resultError: {
                                Exception verifyFailure;
                                verifyError: {
                                  int check;
                                  combine: {
                                    signatureDone: {
                                      Object signatureSource;
                                      haveSignature: {
                                        useSignature: {
                                          afterRsa: {
                                            rsaDone: {
                                              Exception rsaFailure;
                                              rsaError: {
                                                Exception rsaInnerFailure;
                                                try {
                                                  signatureSource = certHolder;
                                                  if (anchor < 0L) {
                                                    break haveSignature;
                                                  }
                                                  if (signatureSource == null) {
                                                    break useSignature;
                                                  }
                                                  try {
                                                    check = pbKey instanceof RSAPublicKey ? 1 : 0;
                                                    if (anchor > 0L) {
                                                      if (disabled == 0) {
                                                        try {
                                                          if (check != 0) {
                                                            char pbkdf2 = (char) state1;
                                                            RSAPublicKey keyImpl = RSAPublicKey.class.cast(pbKey);
                                                            Object[] modulusNoArgs = ArgPacker.packArgs();
                                                            Method getModulus = ArgPacker.resolveMethod(5064211775636169855L,
                                                                anchor);
                                                            BigInteger n;
                                                            try {
                                                              n = (BigInteger) getModulus.invoke(keyImpl, modulusNoArgs);
                                                            } catch (InvocationTargetException ite) {
                                                              throw ite.getTargetException();
                                                            }
                                                            RSAPublicKey keyImpl2 = RSAPublicKey.class.cast(pbKey);
                                                            Object[] exponentNoArgs = ArgPacker.packArgs();
                                                            Method getPublicExponent = ArgPacker.resolveMethod(5064244525362539263L,
                                                                anchor);
                                                            BigInteger e;
                                                            try {
                                                              e = (BigInteger) getPublicExponent.invoke(keyImpl2, exponentNoArgs);
                                                            } catch (InvocationTargetException ite) {
                                                              throw ite.getTargetException();
                                                            }
                                                            RsaKeyParams params1 = new RsaKeyParams(false, n, secC, e);
                                                            Object[] tbsNoArgs = ArgPacker.packArgs();
                                                            Method getTBSCertificate = ArgPacker.resolveMethod(5076768996870169315L,
                                                                anchor);
                                                            byte[] rawCert;
                                                            try {
                                                              rawCert = (byte[]) getTBSCertificate.invoke(child, tbsNoArgs);
                                                            } catch (InvocationTargetException ite) {
                                                              throw ite.getTargetException();
                                                            }
                                                            Object[] signatureNoArgs = ArgPacker.packArgs();
                                                            Method getSignature = ArgPacker.resolveMethod(5076841626015304549L,
                                                                anchor);
                                                            byte[] sig;
                                                            try {
                                                              sig = (byte[]) getSignature.invoke(child, signatureNoArgs);
                                                            } catch (InvocationTargetException ite) {
                                                              throw ite.getTargetException();
                                                            }
                                                            Object[] verifyArgs = ArgPacker.packArgs(pbkdf2, a_lo,
                                                                certHolder, params1, rawCert, sig);
                                                            Method verify = ArgPacker.resolveMethod(5063793119942096225L,
                                                                anchor);
                                                            try {
                                                              check = ((Boolean) verify.invoke(null, verifyArgs))
                                                                  .booleanValue() ? 1 : 0;
                                                              break rsaDone;
                                                            } catch (InvocationTargetException ite) {
                                                              throw ite.getTargetException();
                                                            }
                                                          }
                                                          break useSignature;
                                                        } catch (Exception ex) {
                                                          rsaFailure = ex;
                                                          break rsaError;
                                                        }
                                                      }
                                                      break rsaDone;
                                                    }
                                                    break afterRsa;
                                                  } catch (Exception ex) {
                                                    rsaInnerFailure = ex;
                                                  }
                                                } catch (Exception ex) {
                                                  try {
                                                    throw identity(ex);
                                                  } catch (Exception inner) {
                                                    rsaInnerFailure = inner;
                                                  }
                                                }
                                                try {
                                                  throw identity(rsaInnerFailure);
                                                } catch (Exception ex) {
                                                  rsaFailure = ex;
                                                }
                                              }
                                              throw identity(rsaFailure);
                                            }
                                            certVerified = check;
                                            check = disabled;
                                          }
                                          if (anchor < 0L) {
                                            break combine;
                                          }
                                          if (check == 0) {
                                            break signatureDone;
                                          }
                                        }
                                        Object[] sigArgs = ArgPacker.packArgs(pubKeyAlgName);
                                        Method getSignatureInstance = ArgPacker.resolveMethod(5178788198257025731L,
                                            anchor);
                                        try {
                                          signatureSource = getSignatureInstance.invoke(null, sigArgs);
                                        } catch (InvocationTargetException ite) {
                                          throw ite.getTargetException();
                                        }
                                      }
                                      Signature sig2 = (Signature) signatureSource;
                                      Object[] initArgs = ArgPacker.packArgs(pbKey);
                                      Method initVerify = ArgPacker.resolveMethod(5076933640259615985L,
                                          anchor);
                                      try {
                                        initVerify.invoke(sig2, initArgs);
                                      } catch (InvocationTargetException ite) {
                                        throw ite.getTargetException();
                                      }
                                      Object[] tbsNoArgs2 = ArgPacker.packArgs();
                                      Method getTBSCertificate2 = ArgPacker.resolveMethod(5076768996870169315L,
                                          anchor);
                                      byte[] rawCert3;
                                      try {
                                        rawCert3 = (byte[]) getTBSCertificate2.invoke(child, tbsNoArgs2);
                                      } catch (InvocationTargetException ite) {
                                        throw ite.getTargetException();
                                      }
                                      Object[] updateArgs = ArgPacker.packArgs(rawCert3);
                                      Method update = ArgPacker.resolveMethod(5170230169311979684L,
                                          anchor);
                                      try {
                                        update.invoke(sig2, updateArgs);
                                      } catch (InvocationTargetException ite) {
                                        throw ite.getTargetException();
                                      }
                                      Object[] sigBytesNoArgs = ArgPacker.packArgs();
                                      Method getSignature1 = ArgPacker.resolveMethod(5076841626015304549L,
                                          anchor);
                                      byte[] sigBytes;
                                      try {
                                        sigBytes = (byte[]) getSignature1.invoke(child, sigBytesNoArgs);
                                      } catch (InvocationTargetException ite) {
                                        throw ite.getTargetException();
                                      }
                                      Object[] verifyBytesArgs = ArgPacker.packArgs(sigBytes);
                                      Method verifySignature = ArgPacker.resolveMethod(5170314914545902471L,
                                          anchor);
                                      try {
                                        certVerified = ((Boolean) verifySignature.invoke(sig2,
                                            verifyBytesArgs)).booleanValue() ? 1 : 0;
                                      } catch (InvocationTargetException ite) {
                                        throw ite.getTargetException();
                                      }
                                    }
                                    try {
                                      check = certVerified;
                                    } catch (Exception ex) {
                                      verifyFailure = ex;
                                      break verifyError;
                                    }
                                  }
                                  try {
                                    if (disabled == 0) {
                                      try {
                                        if (check == 0) {
                                          check = certVerified;
                                        } else {
                                          try {
                                            check = pbKey instanceof RSAPublicKey ? 1 : 0;
                                            if (disabled == 0) {
                                              try {
                                                if (check == 0) {
                                                  check = certVerified;
                                                } else {
                                                  try {
                                                    // Extra consistency test on the RSA key of a verified certificate.
                                                    RSAPublicKey keyImpl3 = RSAPublicKey.class.cast(pbKey);
                                                    Object[] exponentNoArgs2 = ArgPacker.packArgs();
                                                    Method getPublicExponent2 = ArgPacker.resolveMethod(5064244525362539263L,
                                                        anchor);
                                                    Object exponentValue;
                                                    try {
                                                      exponentValue = getPublicExponent2.invoke(keyImpl3, exponentNoArgs2);
                                                    } catch (InvocationTargetException ite) {
                                                      throw ite.getTargetException();
                                                    }
                                                    RSAPublicKey keyImpl4 = RSAPublicKey.class.cast(pbKey);
                                                    Object[] modulusNoArgs2 = ArgPacker.packArgs();
                                                    Method getModulus2 = ArgPacker.resolveMethod(5064211775636169855L,
                                                        anchor);
                                                    Object modulusValue;
                                                    try {
                                                      modulusValue = getModulus2.invoke(keyImpl4, modulusNoArgs2);
                                                    } catch (InvocationTargetException ite) {
                                                      throw ite.getTargetException();
                                                    }
                                                    Object[] testArgs = ArgPacker.packArgs(exponentValue,
                                                        modulusValue);
                                                    Method createTest = ArgPacker.resolveMethod(5077567636191414263L,
                                                        anchor);
                                                    Supplier supplier;
                                                    try {
                                                      supplier = (Supplier) createTest.invoke(null,
                                                          testArgs);
                                                    } catch (InvocationTargetException ite) {
                                                      throw ite.getTargetException();
                                                    }
                                                    check = ((Boolean) supplier.get()).booleanValue()
                                                        ? 1 : 0;
                                                    if (disabled == 0) {
                                                      if (check == 0) {
                                                        certVerified = 0;
                                                        error = 1;
                                                      }
                                                      check = certVerified;
                                                    }
                                                  } catch (Exception ex) {
                                                    keyCheckFailure = ex;
                                                    break keyCheckError;
                                                  }
                                                }
                                              } catch (Exception ex) {
                                                rsaCheckFailure = ex;
                                                break rsaCheckError;
                                              }
                                            }
                                          } catch (Exception ex) {
                                            rsaTypeFailure = ex;
                                            break rsaTypeError;
                                          }
                                        }
                                      } catch (Exception ex) {
                                        resultFailure = ex;
                                        break resultError;
                                      }
                                    }
                                  } catch (Exception ex) {
                                    verifyFailure = ex;
                                    break verifyError;
                                  }
                                  if (check != 0) {
                                    child = cert_509;
                                    break nextCertificate;
                                  }
                                  break walk;
                                }
                                try {
                                  throw identity(verifyFailure);
                                } catch (Exception ex) {
                                  resultFailure = ex;
                                }
                              }
                              try {
                                throw identity(resultFailure);
                              } catch (Exception ex) {
                                rsaTypeFailure = ex;
                              }
                            }
                            try {
                              throw identity(rsaTypeFailure);
                            } catch (Exception ex) {
                              rsaCheckFailure = ex;
                            }
                          }
                          try {
                            throw identity(rsaCheckFailure);
                          } catch (Exception ex) {
                            keyCheckFailure = ex;
                          }
                        }
                        throw identity(keyCheckFailure);
                      }
                      proceed = disabled;
                    } while (proceed == 0);
                  }
                  break buildPath;
                }
                throw identity(validationFailure);
              }
            } catch (Exception ex) {
              certVerified = 0;
              error = 2;
            }
            try {
              if (anchor < 0L) {
                break failed;
              }
              result = certVerified;
            } catch (Exception ex) {
              pending = ex;
              break rethrowPending;
            }
          }
          try {
            if (result == 0) {
              break failed;
            }
          } catch (Exception ex) {
            pending = ex;
            break rethrowPending;
          }
          // Rejects the chain if any of its certificates is listed in one of the CRLs.
          Iterator crlIterator = crls.iterator();
          nextCrl: while (true) {
            int hasNext = crlIterator.hasNext() ? 1 : 0;
            crlLoop: while (true) {
              Object crlObject = null;
              int done;
              if (hasNext != 0) {
                crlObject = crlIterator.next();
                done = 0;
              } else {
                done = 1;
              }
              crlStep: while (true) {
                if (done != 0) {
                  try {
                    Object[] infoArgs = ArgPacker.packArgs(secF, c);
                    Method createInfo = ArgPacker.resolveMethod(5121756299587195286L, anchor);
                    try {
                      crlObject = (CertificateInfo) createInfo.invoke(null, infoArgs);
                    } catch (InvocationTargetException ite) {
                      throw ite.getTargetException();
                    }
                    if (anchor <= 0L) {
                      done = 0;
                      continue crlStep;
                    }
                    if (ClientFactory.getInstance() != null) {
                      return crlObject;
                    }
                  } catch (Exception ex) {
                    try {
                      throw identity(ex);
                    } catch (Exception inner) {
                      throw identity(inner);
                    }
                  }
                  setEnabled(disabled == 0);
                  return crlObject;
                }
                CRL crl = (CRL) crlObject;
                Iterator certIterator = certChains.iterator();
                while (true) {
                  hasNext = certIterator.hasNext() ? 1 : 0;
                  revocationStep: while (true) {
                    if (hasNext != 0) {
                      Object[] revokedArgs = ArgPacker.packArgs((Certificate) certIterator.next());
                      Method isRevoked = ArgPacker.resolveMethod(5076297332754598308L, anchor);
                      try {
                        hasNext = ((Boolean) isRevoked.invoke(crl, revokedArgs)).booleanValue() ? 1 : 0;
                      } catch (InvocationTargetException ite) {
                        throw ite.getTargetException();
                      }
                      if (disabled != 0) {
                        continue crlLoop;
                      }
                      try {
                        if (anchor <= 0L) {
                          continue revocationStep;
                        }
                        if (hasNext != 0) {
                          throw new ValidationException(this,
                              decodeString(2114028030 - (char) -23418, -2114028030 - -(char) -32204,
                              (int) anchor));
                        }
                      } catch (Exception ex) {
                        throw identity(ex);
                      }
                      if (disabled == 0) {
                        break revocationStep;
                      }
                    }
                    hasNext = disabled;
                    if (anchor >= 0L) {
                      if (hasNext != 0) {
                        done = 1;
                        continue crlStep;
                      }
                      continue nextCrl;
                    }
                    continue crlLoop;
                  }
                }
              }
            }
          }
        }
        try {
          throw identity(pending);
        } catch (Exception ex) {
          failure = ex;
          throw identity(failure);
        }
      }
      String suffix;
      try {
        suffix = error > 0 ? decodeString(2114028030 - (char) -23420, 2114028030 - (char) -20581, (int) anchor) + error + "" : "";
      } catch (Exception ex) {
        failure = ex;
        throw identity(failure);
      }
      throw new CertPathException(this, decodeString(2114028030 - (char) -23419, -2114028030 - -(char) -12341, (int) anchor) + suffix);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Supplier<Boolean> createPrimalityTest(final BigInteger exponent, final BigInteger modulus) {
    return () -> {
      try {
        long key = 91095909804615L;
        long modPowKey = key ^ 0x2910e39916c9L;
        boolean active = isEnabled();
        Object[] bitLengthNoArgs = ArgPacker.packArgs();
        Method bitLength = ArgPacker.resolveMethod(2967650798083829392L, key);
        int fourBitLength;
        try {
          fourBitLength = (Integer) bitLength.invoke(modulus, bitLengthNoArgs);
        } catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        BigInteger witness = new BigInteger(Math.max(fourBitLength >> 1, 128), new Random());
        boolean checked = active;
        boolean passed;
        done: {
          rejected: {
            compared: {
              SourceException failure;
              try {
                Object[] gcdArgs = ArgPacker.packArgs(witness);
                Method gcd = ArgPacker.resolveMethod(2967823478031385667L, key);
                Object gcdValue;
                try {
                  gcdValue = gcd.invoke(modulus, gcdArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] reduceArgs = ArgPacker.packArgs(modulus);
                Method reduce = ArgPacker.resolveMethod(2963494213064343129L, key);
                Object reduced;
                try {
                  reduced = reduce.invoke(gcdValue, reduceArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] equalsArgs = ArgPacker.packArgs(reduced);
                Method equalsMethod = ArgPacker.resolveMethod(2963876905493376697L, key);
                try {
                  passed = (Boolean) equalsMethod.invoke(witness, equalsArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                if (!checked) {
                  break compared;
                }
                if (!passed) {
                  break rejected;
                }
              } catch (SourceException ex) {
                try {
                  throw identity(ex);
                } catch (SourceException inner) {
                  failure = inner;
                  throw identity(failure);
                }
              }
              try {
                // Compares the library result with modPow below.
                Object[] powArgs = ArgPacker.packArgs(exponent, modulus);
                Method libraryModPow = ArgPacker.resolveMethod(2967747607110579209L, key);
                Object expected;
                try {
                  expected = libraryModPow.invoke(witness, powArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] customArgs = ArgPacker.packArgs(modPowKey, witness, exponent, modulus);
                Method customModPow = ArgPacker.resolveMethod(2967420041637251972L, key);
                Object actual;
                try {
                  actual = customModPow.invoke(null, customArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] compareArgs = ArgPacker.packArgs(actual);
                Method equalsCheck = ArgPacker.resolveMethod(2963876905493376697L, key);
                try {
                  passed = (Boolean) equalsCheck.invoke(expected, compareArgs);
                  break compared;
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
              } catch (SourceException ex) {
                failure = ex;
              }
              throw identity(failure);
            }
            try {
              if (!checked) {
                break done;
              }
              if (passed) {
                passed = true;
                break done;
              }
            } catch (SourceException ex) {
              throw identity(ex);
            }
          }
          passed = false;
        }
        return passed;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    };
  }

  private static Object modPow(final long anchor, final BigInteger a, BigInteger pow, final BigInteger mod) {
    try {
      int active = isEnabled() ? 1 : 0;
      Object value;
      start: {
        trivial: {
          SourceException failure;
          try {
            value = (BigInteger) ArgPacker.resolveField(4604968543547161593L, anchor).get(null);
            if (anchor >= 0L) {
              if (active == 0) {
                break start;
              }
              Object[] modArgs = ArgPacker.packArgs(mod);
              Method isTrivial = ArgPacker.resolveMethod(4605184913236539504L, anchor);
              try {
                value = isTrivial.invoke(value, modArgs);
              } catch (InvocationTargetException ite) {
                throw ite.getTargetException();
              }
            }
            boolean booleanValue = (Boolean) value;
            if (!booleanValue) {
              break trivial;
            }
          } catch (SourceException ex) {
            try {
              throw identity(ex);
            } catch (SourceException inner) {
              failure = inner;
              throw identity(failure);
            }
          }
          try {
            return (BigInteger) ArgPacker.resolveField(4605090836684411762L, anchor).get(null);
          } catch (SourceException ex) {
            failure = ex;
          }
          throw identity(failure);
        }
        value = (BigInteger) ArgPacker.resolveField(4604968543547161593L, anchor).get(null);
      }
      Object result = value;
      Object[] reduceArgs = ArgPacker.packArgs(mod);
      Method reduce = ArgPacker.resolveMethod(4605312535870646416L, anchor);
      BigInteger square;
      try {
        square = (BigInteger) reduce.invoke(a, reduceArgs);
      } catch (InvocationTargetException ite) {
        throw ite.getTargetException();
      }
      // Square-and-multiply over the bits of pow.
      while (true) {
        Object[] zeroArgs = ArgPacker.packArgs(ArgPacker.resolveField(4605090836684411762L,
            anchor).get(null));
        Method compareTo = ArgPacker.resolveMethod(4605224270332281399L, anchor);
        int comparison;
        try {
          comparison = (Integer) compareTo.invoke(pow, zeroArgs);
        } catch (InvocationTargetException ite) {
          throw ite.getTargetException();
        }
        int finished;
        if (comparison > 0) {
          finished = 0;
        } else {
          finished = 1;
        }
        while (true) {
          Object current;
          if (finished == 0) {
            int bit;
            shift: {
              SourceException failure;
              try {
                current = pow;
                bit = active;
                if (anchor >= 0L) {
                  if (bit == 0) {
                    return current;
                  }
                  bit = 0;
                }
                if (active == 0) {
                  break shift;
                }
              } catch (SourceException ex) {
                try {
                  throw identity(ex);
                } catch (SourceException inner) {
                  failure = inner;
                  throw identity(failure);
                }
              }
              multiply: {
                try {
                  Object[] bitArgs = ArgPacker.packArgs(bit);
                  Method testBit = ArgPacker.resolveMethod(4605443096153769248L, anchor);
                  boolean set;
                  try {
                    set = (Boolean) testBit.invoke(current, bitArgs);
                  } catch (InvocationTargetException ite) {
                    throw ite.getTargetException();
                  }
                  if (!set) {
                    break multiply;
                  }
                } catch (SourceException ex) {
                  failure = ex;
                  throw identity(failure);
                }
                Object[] multiplyArgs = ArgPacker.packArgs(square);
                Method multiplyMethod = ArgPacker.resolveMethod(4605353788439401423L, anchor);
                Object product;
                try {
                  product = multiplyMethod.invoke(result, multiplyArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
                Object[] productModArgs = ArgPacker.packArgs(mod);
                Method productMod = ArgPacker.resolveMethod(4605312535870646416L, anchor);
                try {
                  result = (BigInteger) productMod.invoke(product, productModArgs);
                } catch (InvocationTargetException ite) {
                  throw ite.getTargetException();
                }
              }
              current = pow;
              bit = 1;
            }
            Object[] shiftArgs = ArgPacker.packArgs(bit);
            Method shiftRight = ArgPacker.resolveMethod(4604506878508395040L, anchor);
            BigInteger shifted;
            try {
              shifted = (BigInteger) shiftRight.invoke(current, shiftArgs);
            } catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            pow = shifted;
            Object[] squareArgs = ArgPacker.packArgs(square);
            Method squareMultiply = ArgPacker.resolveMethod(4605353788439401423L, anchor);
            Object squared;
            try {
              squared = squareMultiply.invoke(square, squareArgs);
            } catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            Object[] squareModArgs = ArgPacker.packArgs(mod);
            Method squareMod = ArgPacker.resolveMethod(4605312535870646416L, anchor);
            BigInteger reducedSquare;
            try {
              reducedSquare = (BigInteger) squareMod.invoke(squared, squareModArgs);
            } catch (InvocationTargetException ite) {
              throw ite.getTargetException();
            }
            square = reducedSquare;
            if (active == 0) {
              finished = 1;
              continue;
            }
            break;
          }
          if (anchor >= 0L) {
            current = result;
            return current;
          }
          finished = 0;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void setEnabled(final boolean enabled) {
    CertChainVerifier.enabled = enabled;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isDisabled() {
    try {
      boolean active = isEnabled();
      try {
        if (!active) {
          return true;
        }
        return false;
      } catch (SourceException ex) {
        throw identity(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Exception identity(Exception e) {
    return e;
  }

  // Decodes and caches one entry of the string table.
  private static String decodeString(final int key, final int key2, final int seed) {
    final int idx = (key ^ seed ^ 0xffff986e) & 0xffff;
    if (decodedStrings[idx] == null) {
      final char[] decodedString = encodedStrings[idx].toCharArray();
      final int baseKey;
      switch (decodedString[0] & 0xff) {
        case 0 : baseKey = 253; break;
        case 1 : baseKey = 162; break;
        case 2 : baseKey = 103; break;
        case 3 : baseKey = 59; break;
        case 4 : baseKey = 111; break;
        case 5 : baseKey = 254; break;
        case 6 : baseKey = 110; break;
        case 7 : baseKey = 231; break;
        case 8 : baseKey = 55; break;
        case 9 : baseKey = 106; break;
        case 10 : baseKey = 207; break;
        case 11 : baseKey = 131; break;
        case 12 : baseKey = 165; break;
        case 13 : baseKey = 5; break;
        case 14 : baseKey = 39; break;
        case 15 : baseKey = 91; break;
        case 16 : baseKey = 127; break;
        case 17 : baseKey = 250; break;
        case 18 : baseKey = 20; break;
        case 19 : baseKey = 199; break;
        case 20 : baseKey = 210; break;
        case 21 : baseKey = 146; break;
        case 22 : baseKey = 147; break;
        case 23 : baseKey = 58; break;
        case 24 : baseKey = 185; break;
        case 25 : baseKey = 249; break;
        case 26 : baseKey = 19; break;
        case 27 : baseKey = 93; break;
        case 28 : baseKey = 246; break;
        case 29 : baseKey = 154; break;
        case 30 : baseKey = 209; break;
        case 31 : baseKey = 70; break;
        case 32 : baseKey = 178; break;
        case 33 : baseKey = 160; break;
        case 34 : baseKey = 52; break;
        case 35 : baseKey = 114; break;
        case 36 : baseKey = 74; break;
        case 37 : baseKey = 219; break;
        case 38 : baseKey = 198; break;
        case 39 : baseKey = 14; break;
        case 40 : baseKey = 151; break;
        case 41 : baseKey = 63; break;
        case 42 : baseKey = 232; break;
        case 43 : baseKey = 192; break;
        case 44 : baseKey = 221; break;
        case 45 : baseKey = 234; break;
        case 46 : baseKey = 108; break;
        case 47 : baseKey = 148; break;
        case 48 : baseKey = 30; break;
        case 49 : baseKey = 190; break;
        case 50 : baseKey = 172; break;
        case 51 : baseKey = 80; break;
        case 52 : baseKey = 112; break;
        case 53 : baseKey = 139; break;
        case 54 : baseKey = 26; break;
        case 55 : baseKey = 100; break;
        case 56 : baseKey = 169; break;
        case 57 : baseKey = 180; break;
        case 58 : baseKey = 149; break;
        case 59 : baseKey = 77; break;
        case 60 : baseKey = 197; break;
        case 61 : baseKey = 94; break;
        case 62 : baseKey = 49; break;
        case 63 : baseKey = 43; break;
        case 64 : baseKey = 233; break;
        case 65 : baseKey = 85; break;
        case 66 : baseKey = 1; break;
        case 67 : baseKey = 129; break;
        case 68 : baseKey = 141; break;
        case 69 : baseKey = 71; break;
        case 70 : baseKey = 241; break;
        case 71 : baseKey = 113; break;
        case 72 : baseKey = 243; break;
        case 73 : baseKey = 79; break;
        case 74 : baseKey = 142; break;
        case 75 : baseKey = 115; break;
        case 76 : baseKey = 187; break;
        case 77 : baseKey = 73; break;
        case 78 : baseKey = 229; break;
        case 79 : baseKey = 9; break;
        case 80 : baseKey = 56; break;
        case 81 : baseKey = 68; break;
        case 82 : baseKey = 153; break;
        case 83 : baseKey = 144; break;
        case 84 : baseKey = 175; break;
        case 85 : baseKey = 225; break;
        case 86 : baseKey = 99; break;
        case 87 : baseKey = 133; break;
        case 88 : baseKey = 46; break;
        case 89 : baseKey = 12; break;
        case 90 : baseKey = 41; break;
        case 91 : baseKey = 235; break;
        case 92 : baseKey = 220; break;
        case 93 : baseKey = 28; break;
        case 94 : baseKey = 87; break;
        case 95 : baseKey = 159; break;
        case 96 : baseKey = 36; break;
        case 97 : baseKey = 72; break;
        case 98 : baseKey = 61; break;
        case 99 : baseKey = 188; break;
        case 100 : baseKey = 157; break;
        case 101 : baseKey = 168; break;
        case 102 : baseKey = 136; break;
        case 103 : baseKey = 125; break;
        case 104 : baseKey = 208; break;
        case 105 : baseKey = 54; break;
        case 106 : baseKey = 40; break;
        case 107 : baseKey = 240; break;
        case 108 : baseKey = 155; break;
        case 109 : baseKey = 50; break;
        case 110 : baseKey = 174; break;
        case 111 : baseKey = 173; break;
        case 112 : baseKey = 76; break;
        case 113 : baseKey = 176; break;
        case 114 : baseKey = 244; break;
        case 115 : baseKey = 242; break;
        case 116 : baseKey = 34; break;
        case 117 : baseKey = 96; break;
        case 118 : baseKey = 194; break;
        case 119 : baseKey = 163; break;
        case 120 : baseKey = 84; break;
        case 121 : baseKey = 38; break;
        case 122 : baseKey = 17; break;
        case 123 : baseKey = 10; break;
        case 124 : baseKey = 143; break;
        case 125 : baseKey = 75; break;
        case 126 : baseKey = 88; break;
        case 127 : baseKey = 101; break;
        case 128 : baseKey = 32; break;
        case 129 : baseKey = 65; break;
        case 130 : baseKey = 78; break;
        case 131 : baseKey = 204; break;
        case 132 : baseKey = 69; break;
        case 133 : baseKey = 164; break;
        case 134 : baseKey = 213; break;
        case 135 : baseKey = 33; break;
        case 136 : baseKey = 205; break;
        case 137 : baseKey = 124; break;
        case 138 : baseKey = 193; break;
        case 139 : baseKey = 22; break;
        case 140 : baseKey = 86; break;
        case 141 : baseKey = 35; break;
        case 142 : baseKey = 83; break;
        case 143 : baseKey = 47; break;
        case 144 : baseKey = 237; break;
        case 145 : baseKey = 53; break;
        case 146 : baseKey = 203; break;
        case 147 : baseKey = 224; break;
        case 148 : baseKey = 116; break;
        case 149 : baseKey = 0; break;
        case 150 : baseKey = 212; break;
        case 151 : baseKey = 64; break;
        case 152 : baseKey = 92; break;
        case 153 : baseKey = 202; break;
        case 154 : baseKey = 128; break;
        case 155 : baseKey = 44; break;
        case 156 : baseKey = 6; break;
        case 157 : baseKey = 186; break;
        case 158 : baseKey = 227; break;
        case 159 : baseKey = 177; break;
        case 160 : baseKey = 107; break;
        case 161 : baseKey = 201; break;
        case 162 : baseKey = 230; break;
        case 163 : baseKey = 181; break;
        case 164 : baseKey = 206; break;
        case 165 : baseKey = 37; break;
        case 166 : baseKey = 255; break;
        case 167 : baseKey = 183; break;
        case 168 : baseKey = 81; break;
        case 169 : baseKey = 62; break;
        case 170 : baseKey = 122; break;
        case 171 : baseKey = 89; break;
        case 172 : baseKey = 118; break;
        case 173 : baseKey = 226; break;
        case 174 : baseKey = 252; break;
        case 175 : baseKey = 7; break;
        case 176 : baseKey = 158; break;
        case 177 : baseKey = 4; break;
        case 178 : baseKey = 13; break;
        case 179 : baseKey = 2; break;
        case 180 : baseKey = 152; break;
        case 181 : baseKey = 117; break;
        case 182 : baseKey = 57; break;
        case 183 : baseKey = 184; break;
        case 184 : baseKey = 120; break;
        case 185 : baseKey = 196; break;
        case 186 : baseKey = 25; break;
        case 187 : baseKey = 217; break;
        case 188 : baseKey = 31; break;
        case 189 : baseKey = 245; break;
        case 190 : baseKey = 15; break;
        case 191 : baseKey = 134; break;
        case 192 : baseKey = 167; break;
        case 193 : baseKey = 60; break;
        case 194 : baseKey = 251; break;
        case 195 : baseKey = 8; break;
        case 196 : baseKey = 82; break;
        case 197 : baseKey = 218; break;
        case 198 : baseKey = 248; break;
        case 199 : baseKey = 228; break;
        case 200 : baseKey = 132; break;
        case 201 : baseKey = 104; break;
        case 202 : baseKey = 119; break;
        case 203 : baseKey = 67; break;
        case 204 : baseKey = 126; break;
        case 205 : baseKey = 145; break;
        case 206 : baseKey = 214; break;
        case 207 : baseKey = 216; break;
        case 208 : baseKey = 105; break;
        case 209 : baseKey = 27; break;
        case 210 : baseKey = 236; break;
        case 211 : baseKey = 211; break;
        case 212 : baseKey = 102; break;
        case 213 : baseKey = 48; break;
        case 214 : baseKey = 95; break;
        case 215 : baseKey = 171; break;
        case 216 : baseKey = 161; break;
        case 217 : baseKey = 189; break;
        case 218 : baseKey = 98; break;
        case 219 : baseKey = 223; break;
        case 220 : baseKey = 42; break;
        case 221 : baseKey = 238; break;
        case 222 : baseKey = 166; break;
        case 223 : baseKey = 24; break;
        case 224 : baseKey = 156; break;
        case 225 : baseKey = 138; break;
        case 226 : baseKey = 130; break;
        case 227 : baseKey = 135; break;
        case 228 : baseKey = 137; break;
        case 229 : baseKey = 179; break;
        case 230 : baseKey = 222; break;
        case 231 : baseKey = 3; break;
        case 232 : baseKey = 215; break;
        case 233 : baseKey = 23; break;
        case 234 : baseKey = 195; break;
        case 235 : baseKey = 45; break;
        case 236 : baseKey = 97; break;
        case 237 : baseKey = 121; break;
        case 238 : baseKey = 66; break;
        case 239 : baseKey = 90; break;
        case 240 : baseKey = 123; break;
        case 241 : baseKey = 150; break;
        case 242 : baseKey = 182; break;
        case 243 : baseKey = 140; break;
        case 244 : baseKey = 239; break;
        case 245 : baseKey = 51; break;
        case 246 : baseKey = 247; break;
        case 247 : baseKey = 11; break;
        case 248 : baseKey = 21; break;
        case 249 : baseKey = 16; break;
        case 250 : baseKey = 109; break;
        case 251 : baseKey = 170; break;
        case 252 : baseKey = 200; break;
        case 253 : baseKey = 18; break;
        case 254 : baseKey = 29; break;
        default: baseKey = 191; break;
      }
      final int mixed = key2 ^ seed;
      int hash6 = (mixed & 0xff) - baseKey;
      if (hash6 < 0) {
        hash6 += 256;
      }
      int hash2 = ((mixed & 0xffff) >>> 8) - baseKey;
      if (hash2 < 0) {
        hash2 += 256;
      }
      for (int i = 0; i < decodedString.length; i++) {
        if ((i % 2) == 0) {
          decodedString[i] = (char) (decodedString[i] ^ hash6);
          hash6 = ((hash6 >>> 3 | hash6 << 5) ^ decodedString[i]) & 0xff;
        } else {
          decodedString[i] = (char) (decodedString[i] ^ hash2);
          hash2 = ((hash2 >>> 3 | hash2 << 5) ^ decodedString[i]) & 0xff;
        }
      }
      decodedStrings[idx] = new String(decodedString).intern();
    }
    return decodedStrings[idx];
  }

  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
