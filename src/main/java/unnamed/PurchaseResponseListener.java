/*
 * In-app purchasing listener that also receives paired success and error callbacks.
 */
package unnamed;

import com.amazon.device.iap.PurchasingListener;

public interface PurchaseResponseListener extends PurchasingListener {
    void onResponseReceived(ResultCallback onSuccess, ResultCallback onError);
}
