/*
 * Glide cache key that joins another key with an int version, so a new version gives a different
 * disk key and compares unequal.
 */
package app.signature;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedSignature
  implements Key
{
  public final Key key;
  public final int version;
  
  public VersionedSignature(int version, Key key)
  {
    this.version = version;
    this.key = key;
  }
  
  @Override
  public void updateDiskCacheKey(MessageDigest digest)
  {
    key.updateDiskCacheKey(digest);
    // The version follows the inner key's bytes as four big-endian bytes; version 2 adds 00 00 00
    // 02.
    digest.update(ByteBuffer.allocate(4).putInt(version).array());
  }
  
  public boolean equals(Object obj)
  {
    boolean bool1 = obj instanceof VersionedSignature;
    boolean bool2 = false;
    if (bool1)
    {
      VersionedSignature that = (VersionedSignature)obj;
      if ((version == that.version) && (key.equals(that.key))) {
        bool2 = true;
      }
    }
    return bool2;
  }
  
  public int hashCode()
  {
    return Util.hashCode(key, version);
  }
}
