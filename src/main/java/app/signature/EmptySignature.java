/*
 * Glide cache key singleton that feeds no bytes into the disk cache digest; equality falls back to
 * identity.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature
  implements Key
{
  public static final EmptySignature INSTANCE = new EmptySignature();
  
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}
  
  public String toString()
  {
    return "EmptySignature";
  }
}
