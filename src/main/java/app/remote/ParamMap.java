/*
 * Raw HashMap subtype that adds no members or behavior of its own.
 */
package app.remote;

import java.util.HashMap;

public final class ParamMap extends HashMap {

}
