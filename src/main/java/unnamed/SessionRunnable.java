/*
 * Runs one of three session actions against its SessionOwner, chosen by kind. Kind 0 calls
 * owner.execute and does not rethrow any Exception it raises. The other kinds build the same
 * two-frame list, a PingFrame followed by a PaddingFrame(2), and pass it to the owner's sender.
 * Only the encryption level differs: Initial for kind 1 and Handshake for every other value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SessionRunnable implements Runnable {
    // 0 runs the owner's task, 1 sends at the Initial level, any other value at the Handshake level.
    public final byte kind;
    public final SessionOwner owner;

    public SessionRunnable(SessionOwner sessionOwner, byte kind) {
        this.kind = kind;
        this.owner = sessionOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        int i = 0;
        SessionOwner owner = this.owner;
        switch (kind) {
            case 0:
                try {
                    owner.execute();
                } catch (Exception e) {
                    // The failure is swallowed; getClass only throws NullPointerException if the
                    // listener is null.
                    owner.listener.getClass();
                }
                return;
            case 1:
                {
                    PacketSender sender = owner.sender;
                    Object[] frames = {new PingFrame(), new PaddingFrame(2)};
                    ArrayList list = new ArrayList<>(2);
                    // i starts at 0 and each branch runs the loop once, so sharing the variable
                    // across branches is harmless.
                    for (; i < 2; i++) {
                        Object frame = frames[i];
                        Objects.requireNonNull(frame);
                        list.add(frame);
                    }
                    // The list is wrapped with Collections.unmodifiableList, so the sender cannot
                    // add to or remove from the two frames.
                    sender.send(Collections.unmodifiableList(list), EncryptionLevel.Initial);
                    return;
                }
            default:
                {
                    PacketSender sender = owner.sender;
                    Object[] frames = {new PingFrame(), new PaddingFrame(2)};
                    ArrayList list = new ArrayList<>(2);
                    for (; i < 2; i++) {
                        Object frame = frames[i];
                        Objects.requireNonNull(frame);
                        list.add(frame);
                    }
                    sender.send(Collections.unmodifiableList(list), EncryptionLevel.Handshake);
                    return;
                }
        }
    }
}
