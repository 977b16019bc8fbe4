// Replacement for the Jaku Roku ECP client (not served): turns a response body into data.
package com.jaku.parser;

public interface JakuParser<T> {
    T parse(String body) throws Exception;
}
