package com.jetbrains.reflect;

import static org.junit.jupiter.api.Assertions.*;

import java.security.SecureRandom;
import org.junit.jupiter.api.Test;

/** Descriptor parse, bean toString and the prime helper each stop at their class's packed string table, which is "". */
class HiddenTablesTest {
  @Test
  void pluginDescriptorParseStopsAtItsStringTable() {
    assertThrows(ExceptionInInitializerError.class, () -> PluginInfo.parse(1L, null));
  }

  @Test
  void beanToStringStopsAtItsStringTable() {
    assertThrows(ExceptionInInitializerError.class, () -> BeanReflector.reflectiveToString(1L, "bean"));
  }

  @Test
  void randomBitsStopsAtItsStringTable() {
    assertThrows(ExceptionInInitializerError.class,
        () -> com.jetbrains.prime.PrimeUtils.randomBits(8, new SecureRandom(), 1L));
  }

  @Test
  void licenceServerReplyParseStopsAtItsStringTable() {
    assertThrows(ExceptionInInitializerError.class,
        () -> XmlResponseMapper.parseXmlObject("<r/>", 1L, "R"));
  }

  @Test
  void probablePrimeStopsAtItsStringTable() {
    assertThrows(ExceptionInInitializerError.class, () -> com.jetbrains.reflect.core.math.prime.impl.PrimeGenerator
        .generateProbablePrime(java.math.BigInteger.TEN, new SecureRandom(), 1L, 1));
  }

  @Test
  void certificateChainCheckStopsAtItsStringTable() {
    assertThrows(ExceptionInInitializerError.class,
        () -> new com.jetbrains.cert.validation.CertChainVerifier(new CertificateHolder(new byte[0], new byte[0]))
            .validateChain(new byte[0], 1L, java.util.List.of(), true));
  }
}
