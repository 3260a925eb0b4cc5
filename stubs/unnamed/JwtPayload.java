// Stand-in for a library's decoded JWT payload (AppUtils.parseJwtPayload; library not identified): the payload's JSON object.
package unnamed;

import org.json.JSONObject;

public final class JwtPayload {
    public final JSONObject json;

    public JwtPayload(JSONObject json) {
        this.json = json;
    }
}
