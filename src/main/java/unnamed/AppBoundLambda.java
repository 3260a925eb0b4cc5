package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's cases of the merged BoundLambda (the rest of that file is library code): kinds 8 and 17 apply
 * the results' filters (DnsViewModel.updateFilters) with the two sets they are given. No built screen has a
 * filter chooser, so nothing constructs them.
 */
public final class AppBoundLambda implements Function2 {
   public final byte kind;
   public final Object second;
   public final Object first;
   public final Object third;

   public AppBoundLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public Object invoke(Object input, Object extra) {
      switch (this.kind) {
         case 8: {
            DnsViewModel viewModel = (DnsViewModel)this.first;
            MutableState busyState = (MutableState)this.second;
            MutableState pendingState = (MutableState)this.third;
            Set firstSet = (Set)input;
            Set secondSet = (Set)extra;
            // Here busy and pending are reset before updateFilters runs; case 17 resets busy only
            // after it.
            busyState.setValue(Boolean.FALSE);
            pendingState.setValue(null);
            viewModel.updateFilters(firstSet, secondSet);
            return Unit.INSTANCE;
         }
         case 17: {
            DnsViewModel viewModel = (DnsViewModel)this.first;
            Function0 onDone = (Function0)this.third;
            MutableState busyState = (MutableState)this.second;
            // busyState is cleared and onDone runs only after the filters are updated.
            viewModel.updateFilters((Set)input, (Set)extra);
            busyState.setValue(Boolean.FALSE);
            onDone.invoke();
            return Unit.INSTANCE;
         }
      }
      return null;
   }
}
