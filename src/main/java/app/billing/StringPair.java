/*
 * Immutable pair of strings, key and value, cast from two fields of the given builder.
 */
package app.billing;

public final class StringPair
{
  public final String key;
  public final String value;
  
  public StringPair(xb.h_2 builder)
  {
    key = ((String)builder.b);
    value = ((String)builder.c);
  }
}
