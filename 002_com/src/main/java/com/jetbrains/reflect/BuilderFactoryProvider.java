/*
 * Each get call builds a fresh DocumentBuilder from a new factory with secure processing on and
 * DOCTYPE declarations refused; a configuration failure surfaces as an unchecked
 * IllegalStateException.
 */
package com.jetbrains.reflect;

import java.util.function.Supplier;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/** Makes the document builders XmlResponseMapper pools: no DTDs, no external entities. */
public class BuilderFactoryProvider implements Supplier<DocumentBuilder> {
    @Override
    public DocumentBuilder get() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            // With this feature set, any document that contains a DOCTYPE fails to parse, so no
            // entities can be declared through one.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setExpandEntityReferences(false);
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
