/*
 * Empties a returned List; a non-List argument throws ClassCastException.
 */
package pool;

import java.util.List;

public final class ListResetter implements ObjectResetter {

   @Override
   public final void reset(Object obj) {
      ((List) obj).clear();
   }
}
