package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A banner callback taking no arguments; ActionRunnable kind 26 invokes it.
 */
public interface BannerListener extends Function0<Unit> {
}
