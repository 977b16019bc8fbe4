/*
 * Both the shared parser and its SAXBuilder are created on the first read of their Lazy values.
 */
package parser;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * Parses the Roku ECP XML replies (device-info, apps) that arrive over the remote socket: one
 * shared instance, holding one lazily built SAXBuilder.
 */
public final class RokuXmlParser {
    public static final Lazy instance = LazyKt.lazy(RokuXmlParser::new);

    public final Lazy builder = LazyKt.lazy(() -> {
        SAXBuilder saxBuilder = new SAXBuilder();
        // Entity references are kept in the document as nodes rather than replaced by their text.
        saxBuilder.setExpandEntities(false);
        return saxBuilder;
    });

    /** Trimmed text of the element, or "" when it is missing. */
    public static String textOf(Element element) {
        // Example: an element holding "  abc  " gives "abc"; a missing child passed as null gives
        // "" instead of throwing.
        return element == null ? "" : element.getTextTrim();
    }
}
