package unnamed;

public final class ProtoMessage extends GeneratedBase {
   private static final ProtoMessage defaultInstance;

   @Override
   public final Object dispatch(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }

                  ProtoMessage instance = defaultInstance;
                  return instance;
               }

               ProtoWrapper builder = new ProtoWrapper(defaultInstance);
               return builder;
            }

            ProtoMessage message = new ProtoMessage();
            return message;
         }

         ProtoMessage prototype = defaultInstance;
         return new RawMessageInfo(prototype, "\u0004\u0000", null);
      } else {
         return (byte)1;
      }
   }

   static {
      ProtoMessage instance = new ProtoMessage();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ProtoMessage.class, instance);
   }
}
