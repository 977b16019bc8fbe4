/*
 * Describes one HTTP exchange: set the method, headers and body, call execute, then read the
 * response code, headers and body. Both subclasses convert the int method through
 * HttpUtils.methodName.
 */
package app.net;

import java.io.IOException;
import java.net.ProtocolException;

public abstract class HttpConnection {

    public abstract void execute() throws IOException;

    public abstract int getResponseCode();

    public abstract String getHeader(String name);

    public abstract String getBody();

    public abstract void setHeader(String key, String value);

    public abstract void setMethod(int method) throws ProtocolException;

    public abstract void setBody(String body);

}
