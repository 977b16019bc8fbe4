/*
 * Glide cache key that wraps any non-null object: the disk digest gets the object's toString bytes
 * in Key.CHARSET, while equals and hashCode defer to the object.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey
  implements Key
{
  public final Object object;
  
  public ObjectKey(Object object)
  {
    // Null is rejected at construction, so every later method can dereference the object.
    this.object = Preconditions.checkNotNull(object, "Argument must not be null");
  }
  
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest)
  {
    // Objects with the same toString text give the same disk digest even when equals tells them
    // apart.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }
  
  public boolean equals(Object obj)
  {
    if ((obj instanceof ObjectKey))
    {
      ObjectKey that = (ObjectKey)obj;
      return object.equals(that.object);
    }
    return false;
  }
  
  public int hashCode()
  {
    return object.hashCode();
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("ObjectKey{object=");
    localStringBuilder.append(object);
    localStringBuilder.append('}');
    return localStringBuilder.toString();
  }
}
