package com.jetbrains.reflect;

/** The result of a validated certificate chain / its CRL object, made through the resolver. */
public class CertificateInfo {
}
