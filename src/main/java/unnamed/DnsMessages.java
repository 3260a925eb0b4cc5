package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Texts of DNS answers: the localized error texts and the names of response codes. */
public final class DnsMessages {
    private DnsMessages() {}

    /** The text of the string resource with the format arguments filled in (looked up on this thread). */
    public static String getString(StringResourceEntry resource, Object[] args) {
        return (String) ContextBuilders.format(EmptyCoroutineContext.INSTANCE, new SuspendBlockContinuation(resource, args, null, (byte) 22));
    }

    /** The mnemonic of a DNS RCODE (RFC 1035, 2136), or "RCODE<n>" for others. */
    public static String rcodeName(int rcode) {
        switch (rcode) {
            case 0: return "NOERROR";
            case 1: return "FORMERR";
            case 2: return "SERVFAIL";
            case 3: return "NXDOMAIN";
            case 4: return "NOTIMP";
            case 5: return "REFUSED";
            case 6: return "YXDOMAIN";
            case 7: return "YXRRSET";
            case 8: return "NXRRSET";
            case 9: return "NOTAUTH";
            case 10: return "NOTZONE";
            default: return "RCODE" + rcode;
        }
    }
}
