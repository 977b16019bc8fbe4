/*
 * Supplies a new, empty ArrayList on each create call.
 */
package pool;

import java.util.ArrayList;

public final class ListFactory implements ObjectFactory {

   @Override
   public final Object create() {
      return new ArrayList<>();
   }
}
