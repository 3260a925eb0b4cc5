/*
 * Kind 0 calls engine.d() and returns l81.b. Any other kind builds a new context on each call from
 * an ix5 supervisor, an exception handler under CoroutineExceptionHandler.Key, the cz0 held by
 * engine.a and an fz0 named ktor-okhttp-context.
 */
package unnamed;

import io.ktor.util.CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ContextProvider implements y62 {
   public final byte kind;
   public final ii2 engine;

   public ContextProvider(ii2 engine, byte kind) {
      this.kind = kind;
      this.engine = engine;
   }

   public Object invoke() {
      byte kind = this.kind;
      ii2 engine = this.engine;
      switch (kind) {
         case 0:
            engine.d();
            g91 defaultDispatcher = qf1.a;
            return l81.b;
         default:
            ix5 supervisor = new ix5(null);
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            return g71.B(supervisor, new CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1(key)).plus((cz0)engine.a.getValue()).plus(new fz0("ktor-okhttp-context"));
      }
   }
}
