/*
 * Runs one of several jobs against a shared Connection, chosen by the byte kind given at
 * construction. Kind 0 sets the handshake stage and the encryption level to Initial. Kind 1 builds
 * the connection's packet pipeline and then loops on the current thread, taking packets from the
 * send queue, writing each through a ChunkWriter, then resetting connection state and flushing.
 * Kinds 2, 3 and any unlisted kind close the connection, while kind 4 closes the datagram socket
 * and shuts down the executor.
 */
package unnamed;

import java.net.DatagramSocket;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

public final class EngineTask implements Runnable {
    /**
     * Fixed at construction; run dispatches on it once per call and never changes it.
     */
    public final byte kind;
    public final Connection engine;

    public EngineTask(Connection connection, byte k) {
        this.kind = k;
        this.engine = connection;
    }

    @Override
    public final void run() {
        byte taskType = this.kind;
        Connection e = this.engine;
        switch (taskType) {
            case 0 -> {
                e.stateHandler.setStage(HandshakeStage.Initial);
                e.levelHandler.setLevel(EncryptionLevel.Initial);
            }
            case 1 -> {
                Thread currentThread = Thread.currentThread();

                // Built when a kind-1 task starts and stored on the shared connection, replacing
                // any earlier pipeline; the writer below depends on it, so it must exist before
                // the loop begins.
                e.packetPipeline = new PacketPipeline(e.levelHandler, e.config, e.keyRotator.keyLength, e.keyRotator.salt, new HandlerChain(e, new HandlerChain(new Decoder2(new HandlerChain(e, new HandlerChain(e, e, e.requestSettings), (byte) 2))), (byte) 0), new SessionCallback(e), e.requestSettings);
                ChunkWriter chunkWriter = new ChunkWriter((byte) 5, e.packetPipeline);
                final int[] packetsSent = {0};

                try {
                    // Send queued packets until the thread is interrupted.
                    while (!currentThread.isInterrupted()) {
                        // Waits at most 15 seconds; a timeout yields null, so an idle loop still
                        // rechecks the interrupt flag at least every 15 seconds.
                        QueuedPacket packet = (QueuedPacket) e.sendQueue.queue.poll(15L, TimeUnit.SECONDS);
                        if (packet != null) {
                            e.clock.getClass();
                            Duration age = Duration.between(packet.enqueuedAt, Instant.now());
                            FragmentFactory fragmentFactory = e.requestSettings;
                            // Incremented before PacketInfo is built, so the first packet sent is
                            // numbered 1, the second 2, for as long as this loop runs.
                            packetsSent[0] = packetsSent[0] + 1;
                            packet.data.limit();
                            packet.data.limit();
                            fragmentFactory.getClass();
                            FragmentFactory fragmentFactory2 = e.requestSettings;

                            age.toMillis();
                            fragmentFactory2.getClass();
                            // PacketInfo carries the enqueue time, destination, running packet
                            // number and the buffer's limit as the byte count, e.g. a buffer with
                            // limit 512 reports 512.
                            PacketInfo info = new PacketInfo(packet.enqueuedAt, packet.destination, packetsSent[0], packet.data.limit());

                            chunkWriter.write(packet.data, info);

                            // State is reset and the connection flushed after every write, so each
                            // packet is pushed out before the next poll.
                            e.stateHandler.resetState();
                            e.flush();
                            ConnectionStateHandler stateHandler = e.stateHandler;
                            e.sendQueue.queue.isEmpty();
                            stateHandler.getClass();
                        }
                    }
                } catch (ProtocolException2 ex) {
                    // A protocol failure ends the loop: its error is turned into a long, reported
                    // with the message, then state is reset and flushed as after a normal write.
                    long epoch = ClockUtil.toLong(ex.error);
                    e.reportFailure(ex.getMessage(), epoch);
                    e.stateHandler.resetState();
                    e.flush();
                } catch (InterruptedException e2) {
                    // An interrupt while waiting ends the loop with nothing reported.
                    e.requestSettings.getClass();
                } catch (RuntimeException e3) {
                    e.requestSettings.getClass();
                    // Any other runtime exception also ends the loop and goes to the connection's
                    // error handler.
                    e.handleError(e3);
                }
            }
            case 2, 3 -> {
                e.close();
            }
            case 4 -> {
                ((DatagramSocket) e.socketHolder.socket).close();
                // The holder's socket is cast to DatagramSocket first, so any other object there
                // throws ClassCastException before the executor shutdown is reached.
                e.executor.shutdown();
            }
            default -> {
                // Unlisted kinds, including negative ones, close the connection just as kinds 2
                // and 3 do.
                e.close();
            }
        }
    }
}
