/*
 * Creates one shared ScopeConfig from a zero byte when the class first loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {

    public static final ScopeConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScopeConfig((byte) 0);
        new Scope("profile");
        new Scope("email");
    }

}
