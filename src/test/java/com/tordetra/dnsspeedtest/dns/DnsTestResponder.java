package com.tordetra.dnsspeedtest.dns;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** The hand-built DNS answers the engine tests use, and a UDP responder on 127.0.0.1 that sends them. */
public final class DnsTestResponder {
    static final int A = 1, NS = 2, CNAME = 5, MX = 15, TXT = 16, AAAA = 28;

    private DnsTestResponder() {}

    /** The question's name (lower case), its type, and where the question ends. */
    static Object[] question(byte[] q) {
        StringBuilder name = new StringBuilder();
        int i = 12;
        while (q[i] != 0) {
            int len = q[i] & 0xff;
            if (name.length() > 0) name.append('.');
            name.append(new String(q, i + 1, len, StandardCharsets.US_ASCII));
            i += 1 + len;
        }
        i++;
        int type = ((q[i] & 0xff) << 8) | (q[i + 1] & 0xff);
        return new Object[]{name.toString().toLowerCase(), type, i + 4};
    }

    /**
     * The answer to a query: nx.test -> NXDOMAIN, servfail.test -> SERVFAIL, badid.test -> a response whose id is not
     * the query's; any other name -> one record of the asked type, TTL 300 (A 192.0.2.1, AAAA 2001:db8::1, CNAME
     * alias.NAME, MX 10 mail.NAME, NS ns.NAME, TXT "hello" "world"), owner and targets compressed with pointers to the
     * question name.
     */
    static byte[] answer(byte[] q) {
        Object[] question = question(q);
        String name = (String) question[0];
        int type = (Integer) question[1];
        int questionEnd = (Integer) question[2];
        int rcode = name.equals("nx.test") ? 3 : name.equals("servfail.test") ? 2 : 0;
        ByteArrayOutputStream rdata = new ByteArrayOutputStream();
        if (rcode == 0) {
            switch (type) {
                case A: rdata.write(new byte[]{(byte) 192, 0, 2, 1}, 0, 4); break;
                case AAAA: {
                    byte[] v6 = new byte[16];
                    v6[0] = 0x20; v6[1] = 0x01; v6[2] = 0x0d; v6[3] = (byte) 0xb8; v6[15] = 1;
                    rdata.write(v6, 0, 16);
                    break;
                }
                case CNAME: rdata.write(new byte[]{5, 'a', 'l', 'i', 'a', 's', (byte) 0xc0, 12}, 0, 8); break;
                case MX: rdata.write(new byte[]{0, 10, 4, 'm', 'a', 'i', 'l', (byte) 0xc0, 12}, 0, 9); break;
                case NS: rdata.write(new byte[]{2, 'n', 's', (byte) 0xc0, 12}, 0, 5); break;
                case TXT: rdata.write(new byte[]{5, 'h', 'e', 'l', 'l', 'o', 5, 'w', 'o', 'r', 'l', 'd'}, 0, 12); break;
                default: break;
            }
        }
        int answers = rdata.size() > 0 ? 1 : 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int id = ((q[0] & 0xff) << 8) | (q[1] & 0xff);
        if (name.equals("badid.test")) id ^= 0xffff;
        out.write(id >> 8); out.write(id);
        out.write(0x81); out.write(0x80 | rcode);              // QR RD RA
        out.write(0); out.write(1);                            // QDCOUNT
        out.write(0); out.write(answers);                      // ANCOUNT
        out.write(0); out.write(0); out.write(0); out.write(0);
        out.write(q, 12, questionEnd - 12);
        if (answers == 1) {
            out.write(0xc0); out.write(12);                    // owner: pointer to the question name
            out.write(type >> 8); out.write(type);
            out.write(0); out.write(1);                        // IN
            out.write(0); out.write(0); out.write(1); out.write(44); // TTL 300
            out.write(rdata.size() >> 8); out.write(rdata.size());
            byte[] r = rdata.toByteArray();
            out.write(r, 0, r.length);
        }
        return out.toByteArray();
    }

    /** A UDP responder on 127.0.0.1 (a free port) sending [answer]s, or nothing when silent; added to servers to close. */
    public static DatagramSocket udpServer(boolean silent, List<AutoCloseable> servers) throws Exception {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        servers.add(socket);
        Thread thread = new Thread(() -> {
            byte[] buf = new byte[512];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    socket.receive(packet);
                    if (silent) continue;
                    byte[] reply = answer(Arrays.copyOf(packet.getData(), packet.getLength()));
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                } catch (Exception e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return socket;
    }
}
