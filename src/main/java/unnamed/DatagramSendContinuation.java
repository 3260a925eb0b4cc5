/*
 * Holds the saved locals of DatagramSender.send between suspensions, so its texts, byte arrays,
 * address, socket and numbers survive until the call resumes with a result.
 */
package unnamed;

import io.ktor.network.sockets.ConnectedDatagramSocket;
import io.ktor.network.sockets.InetSocketAddress;

public final class DatagramSendContinuation extends vx0 {
    public long savedLong;
    public Object result;
    public int label;
    public String firstText;
    public String secondText;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public InetSocketAddress address;
    public ConnectedDatagramSocket socket;
    public int savedInt;

    // Stores the resumed value and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The top bit of label is set on each resume before send is re-entered with this object.
        label |= 0x80000000;
        return DatagramSender.send(null, null, 0, this);
    }

    public DatagramSendContinuation(sx0 completion) {
        super(completion);
    }
}
