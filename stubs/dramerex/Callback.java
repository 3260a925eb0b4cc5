// Stand-in for the app's R8-merged lambda class "Callback" whose kind 4 is the OkHttp interceptor that DispatchFunction kind 0 adds (its body is not in the first commit): hands the request on unchanged.
package dramerex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class Callback implements Interceptor {
    public final byte kind;

    public Callback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
