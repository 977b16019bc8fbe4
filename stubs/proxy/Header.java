// Stand-in for the Pangle SDK's video proxy (not served; R8-renamed there): one request header of a proxied request.
package proxy;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Header{name='" + name + "', value='" + value + "'}";
    }
}
