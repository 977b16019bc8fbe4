/*
 * Turns XML text read from a StringReader into a JDOM document, or fails with an I/O or parse
 * error.
 */
package parser;

import java.io.IOException;
import java.io.StringReader;

import org.jdom2.Document;
import org.jdom2.JDOMException;

/**
 * Builds a document from XML text.
 */
public interface ParseHandler {
    Document parse(StringReader reader) throws IOException, JDOMException;
}
