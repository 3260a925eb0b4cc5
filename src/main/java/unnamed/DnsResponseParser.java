/*
 * Turns raw DNS wire messages and JSON DNS replies into DnsResult records. parseResponse checks a
 * response against its request and merges in fields read from a caller-supplied map.
 * parseJsonResponse builds a map with the same keys that parseResponse reads. buildResult makes a
 * result from a bare status when there is no response to check. parseQuestion and readUShort
 * decode the question's type and class, and parseHostPort splits a server string into host and
 * port.
 */
package unnamed;

import com.tordetra.dnsspeedtest.dns.DnsJsonAnswer;
import com.tordetra.dnsspeedtest.dns.DnsJsonResponse;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DnsResponseParser {
    /**
     * One JSON configuration is built when the class loads and is shared by every
     * parseJsonResponse call.
     */
    public static final Json json = DnsUtils.buildJsonConfig(new DispatchFunction((byte) 2));

    /**
     * Maps a numeric query type to its mnemonic through fixed branches; a code with no branch,
     * such as 100, goes to PrefixUtils.prefixed with the prefix "TYPE".
     */
    public static final String qTypeName(int type) {
        if (type == 1) {
            return "";
        }
        if (type == 2) {
            return "";
        }
        if (type == 5) {
            return "CNAME";
        }
        if (type == 6) {
            return "";
        }
        if (type == 12) {
            return "PTR";
        }
        if (type == 15) {
            return "";
        }
        if (type == 16) {
            return "TXT";
        }
        if (type == 28) {
            return "AAAA";
        }
        if (type == 33) {
            return "";
        }
        if (type == 35) {
            return "NAPTR";
        }
        if (type == 39) {
            return "DNAME";
        }
        if (type == 41) {
            return "OPT";
        }
        if (type == 43) {
            return "";
        }
        if (type == 99) {
            return "";
        }
        if (type == 257) {
            return "";
        }
        switch (type) {
            case 46:
                return "RRSIG";
            case 47:
                return "NSEC";
            case 48:
                return "DNSKEY";
            default:
                switch (type) {
                    case 50:
                        return "NSEC3";
                    case 51:
                        return "";
                    case 52:
                        return "";
                    default:
                        return PrefixUtils.prefixed(type, "TYPE");
                }
        }
    }

    /**
     * Reads a big-endian unsigned 16-bit value, masking each byte with 255 to stop sign extension,
     * so bytes 0x01, 0xF4 give 256 + 244 = 500. If the second byte lies past the end, it logs a
     * warning and returns 0, which callers cannot tell apart from a real zero.
     */
    public static final int readUShort(byte[] data, int offset) {
        int offset2 = offset + 1;
        if (offset2 >= data.length) {
            LogTag logTag = Logger2.tag;
            Logger2.warn("readUShort: Out of bounds at offset %d, size %d", offset, data.length);
            return 0;
        }
        return ((data[offset] & 255) << 8) | (data[offset2] & 255);
    }

    /**
     * Builds a failed result without looking at any response. Type and class come from
     * requestBytes when present, both long fields are -1, success is false, and status fills the
     * slot that parseResponse uses for its error message.
     */
    public static final DnsResult buildResult(String server, String domain, String queryType, String status, byte[] requestBytes, byte[] responseBytes) {
        Pair parsedQuestion;
        if (requestBytes != null) {
            parsedQuestion = parseQuestion(requestBytes);
        } else {
            parsedQuestion = new Pair(null, null);
        }
        return new DnsResult(-1L, new DnsRecord(server, domain, queryType, -1L, false, status, null, null, null, requestBytes, responseBytes, null, null, null, null, null, null, null, null, (String) parsedQuestion.getFirst(), (String) parsedQuestion.getSecond()));
    }

    /**
     * Runs the checks in a fixed order inside the labelled block. The first check that fails
     * formats a localized message and breaks out, so later checks never run. Success means that no
     * check produced a message. The other fields are copied from responseMap.
     */
    public static final DnsResult parseResponse(String server, String domain, String queryType, long finalRequestBytes, byte[] requestBytes, byte[] responseBytes, Map responseMap, Integer extraValue) {
        EmptyCoroutineContext defaultLocale = DefaultLocale.current;
        String outErrorMsg;
        check:
        {
            if (responseBytes == null) {
                SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecNoResponse.getValue(), new Object[0], null, (byte) 22);
                outErrorMsg = (String) ContextBuilders.format(defaultLocale, block);
                break check;
            }
            // Twelve bytes is the fixed DNS header size, and every later check reads header bytes,
            // so shorter responses must be rejected first.
            if (responseBytes.length < 12) {
                SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecShortResponse.getValue(), new Object[]{responseBytes.length}, null, (byte) 22);
                outErrorMsg = (String) ContextBuilders.format(defaultLocale, block);
                break check;
            }
            // The transaction ID is the first two bytes of each message; this check is skipped
            // when there is no request of at least two bytes.
            if (requestBytes != null && requestBytes.length >= 2) {
                int requestId = ((requestBytes[0] & 255) << 8) | (requestBytes[1] & 255);
                int responseId = ((responseBytes[0] & 255) << 8) | (responseBytes[1] & 255);
                if (requestId != responseId) {
                    LogTag logTag = Logger2.tag;
                    Logger2.warn("Transaction ID mismatch: query=%d, response=%d", requestId, responseId);
                    SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecIdMismatch.getValue(), new Object[]{requestId, responseId}, null, (byte) 22);
                    outErrorMsg = (String) ContextBuilders.format(defaultLocale, block);
                    break check;
                }
            }
            int flags = ((responseBytes[2] & 255) << 8) | (responseBytes[3] & 255);
            // 32768 is the QR bit of the flags word; when it is clear, the packet is a query
            // rather than a response.
            if ((flags & 32768) == 0) {
                SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecNotResponse.getValue(), new Object[0], null, (byte) 22);
                outErrorMsg = (String) ContextBuilders.format(defaultLocale, block);
                break check;
            }
            // The question is compared only when the response's question count at offset 4 is
            // nonzero. questionEnd is where skipName finds the end of the request's name, plus 4
            // bytes for type and class. If either packet is shorter than that, matches starts
            // false and the loop never runs.
            if (requestBytes != null && requestBytes.length >= 12 && DnsResponseParser.readUShort(responseBytes, 4) != 0) {
                int questionEnd = DnsUtils.skipName(requestBytes, 12) + 4;
                boolean matches = questionEnd <= requestBytes.length && questionEnd <= responseBytes.length;
                // Compare the question sections, ignoring ASCII letter case
                for (int i2 = 12; i2 < questionEnd && matches; i2++) {
                    int qByte = requestBytes[i2] & 255;
                    // Folds 65..90 ('A'..'Z') to lower case by adding 32, so 'E' (69) and 'e'
                    // (101) compare equal; all other bytes compare as they are.
                    if (65 <= qByte && qByte < 91) {
                        qByte += 32;
                    }
                    int rByte = responseBytes[i2] & 255;
                    if (65 <= rByte && rByte < 91) {
                        rByte += 32;
                    }
                    if (qByte != rByte) {
                        matches = false;
                    }
                }
                if (!matches) {
                    SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecQuestionMismatch.getValue(), new Object[0], null, (byte) 22);
                    outErrorMsg = (String) ContextBuilders.format(defaultLocale, block);
                    break check;
                }
            }
            // RCODE is the low four bits of the flags word. Codes 0 and 3 both count as success,
            // so a name that does not exist still gives a successful result with no error message.
            int rcode = flags & 15;
            if (rcode != 0 && rcode != 3) {
                Object[] objArr = {DnsMessages.rcodeName(rcode)};
                outErrorMsg = DnsMessages.getString((StringResourceEntry) CodecRegistry.codecRcodeError.getValue(), objArr);
            } else {
                outErrorMsg = null;
            }
        }
        boolean isSuccess = outErrorMsg == null;
        // Without a response, the supplied long is replaced by -1, the same value that buildResult
        // stores.
        if (responseBytes == null) {
            finalRequestBytes = -1;
        }
        long finalTtl = finalRequestBytes;
        // An entry is used only if it has the expected type; a missing key or a value of another
        // type becomes null instead of failing.
        Object obj2 = responseMap.get("qType");
        String qType = obj2 instanceof String ? (String) obj2 : null;
        obj2 = responseMap.get("qClass");
        String qClass = obj2 instanceof String ? (String) obj2 : null;
        obj2 = responseMap.get("queryId");
        Integer queryId = obj2 instanceof Integer ? (Integer) obj2 : null;
        obj2 = responseMap.get("responseCode");
        Integer responseCode = obj2 instanceof Integer ? (Integer) obj2 : null;
        obj2 = responseMap.get("answerCount");
        Integer answerCount = obj2 instanceof Integer ? (Integer) obj2 : null;
        obj2 = responseMap.get("authorityCount");
        Integer authorityCount = obj2 instanceof Integer ? (Integer) obj2 : null;
        obj2 = responseMap.get("additionalCount");
        Integer additionalCount = obj2 instanceof Integer ? (Integer) obj2 : null;
        obj2 = responseMap.get("dnsFlags");
        String dnsFlags = obj2 instanceof String ? (String) obj2 : null;
        obj2 = responseMap.get("ttl");
        Integer ttl = obj2 instanceof Integer ? (Integer) obj2 : null;
        obj2 = responseMap.get("resolvedIps");
        List list = obj2 instanceof List ? (List) obj2 : null;
        ArrayList resolvedIps;
        // Non-String elements are dropped, so ["x", 5] yields ["x"]; a missing list stays null
        // rather than becoming empty.
        if (list != null) {
            resolvedIps = new ArrayList();
            for (Object element : (Iterable<?>) list) {
                if (!(element instanceof String)) {
                    continue;
                }
                resolvedIps.add(element);
            }
        } else {
            resolvedIps = null;
        }
        // Packet sizes are byte counts, and each is null when its packet is absent.
        Integer packetSize = requestBytes == null ? null : Integer.valueOf(requestBytes.length);
        Integer responsePacketSize = responseBytes == null ? null : Integer.valueOf(responseBytes.length);

        return new DnsResult(finalTtl, new DnsRecord(server, domain, queryType, finalTtl, isSuccess, outErrorMsg, packetSize, responsePacketSize, extraValue, requestBytes, responseBytes, queryId, responseCode, answerCount, authorityCount, additionalCount, dnsFlags, ttl, resolvedIps, qType, qClass));
    }

    /**
     * Returns a pair of nulls when the header is incomplete, the name runs past the end, fewer
     * than four bytes follow the name, or anything throws.
     */
    public static final Pair parseQuestion(byte[] data) {
        int offset = 12;
        if (data.length < 12) {
            return new Pair(null, null);
        }
        try {
            int offset2 = offset;
            // Skip the QNAME labels; a compression pointer ends the name without a zero byte
            while (true) {
                if (offset2 < data.length) {
                    // start is a signed byte, but masking with 192 still detects a pointer,
                    // because 0xC0 read as -64 keeps both top bits set.
                    int start = data[offset2];
                    if (start != 0) {
                        if ((start & 192) == 192) {
                            if (offset2 + 1 < data.length) {
                                offset2 += 2;
                            }
                            break;
                        }
                        // Skips the length byte and then the label. For "a.b", stored as
                        // 1,'a',1,'b',0 from offset 12, the offset moves 12→14→16, and the zero
                        // byte takes it to 17. Type and class are then read at 17 and 19, which
                        // needs at least 21 bytes.
                        int length = (start & 255) + offset2 + 1;
                        if (length > data.length) {
                            // A label that overruns the packet moves the offset to the end, so the
                            // four-byte check below fails and nulls are returned.
                            offset2 = data.length;
                            break;
                        }
                        offset2 = length;
                        continue;
                    }
                }
                if (offset2 < data.length) {
                    offset2++;
                }
                break;
            }
            if (offset2 + 4 > data.length) {
                return new Pair(null, null);
            }
            int qType = DnsResponseParser.readUShort(data, offset2);
            int qClass = DnsResponseParser.readUShort(data, offset2 + 2);

            // Classes 254 and 255 get fixed names; any unlisted class becomes "CLASS" followed by
            // its number, so 7 gives "CLASS7".
            return new Pair(DnsResponseParser.qTypeName(qType), qClass != 1 ? (qClass != 3 && qClass != 4 ? (qClass == 254 ? "NONE" : (qClass == 255 ? "ANY" : "CLASS" + qClass)) : "") : "");

        } catch (Exception e) {
            Logger2.error(e, "Error extracting QTYPE/QCLASS");
            return new Pair(null, null);
        }
    }

    /**
     * Uses defaultPort unless a numeric port is found. A scheme up to "://" and everything from
     * the first '/' are removed. A leading '[' marks a bracketed host whose port follows "]:".
     * Otherwise, two or more colons make the whole string the host, so "2001:db8::1" keeps
     * defaultPort, while a single colon separates host from port.
     */
    public static final HostPort parseHostPort(int defaultPort, String str) {
        String trim = StringHelper.trim(str).toString();

        int index = StringHelper.indexOf(trim, "://", 0, false, 6);
        if (index >= 0) {
            int endIndex = index + 3;
            trim = trim.substring(endIndex);
        }
        String substringBefore = StringHelper.substringBefore(trim, '/');
        if (StringsHelper.startsWith(substringBefore, "[", false)) {
            String substringBefore2 = StringHelper.substringBefore(StringHelper.substringAfter('[', substringBefore, substringBefore), ']');
            Integer orNull = StringsHelper.toIntOrNull(10, kotlin.text.StringsKt.substringAfter(substringBefore, "]:", ""));
            if (orNull != null) {
                defaultPort = orNull;
            }
            return new HostPort(substringBefore2, defaultPort);
        } else {
            int count = 0;
            for (int i = 0; i < substringBefore.length(); i++) {
                if (substringBefore.charAt(i) == ':') {
                    count++;
                }
            }
            if (count > 1) {
                return new HostPort(substringBefore, defaultPort);
            }
            String substringBefore3 = StringHelper.substringBefore(substringBefore, ':');
            Integer orNull2 = StringsHelper.toIntOrNull(10, StringHelper.substringAfter(':', substringBefore, ""));
            if (orNull2 != null) {
                defaultPort = orNull2;
            }
            return new HostPort(substringBefore3, defaultPort);
        }
    }

    /**
     * Fills the keys that parseResponse reads, plus "parsed" when decoding succeeds. Blank input
     * or a decoding failure instead yields a localized "error" entry; failures log at most the
     * first 200 characters of the body.
     */
    public static final LinkedHashMap parseJsonResponse(String responseBody) {
        LinkedHashMap map = new LinkedHashMap();
        if (StringHelper.isBlank(responseBody)) {
            Logger2.warn("JSON response is blank");
            EmptyCoroutineContext defaultLocale = DefaultLocale.current;
            SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecBlankJson.getValue(), new Object[0], null, (byte) 22);
            map.put("error", (String) ContextBuilders.format(defaultLocale, block));
        } else {
            try {
                Json jsonFormat = json;
                DnsJsonResponse responseObj = jsonFormat.decodeFromString(DnsJsonResponse.Companion.serializer(), responseBody);
                map.put("responseCode", responseObj.getStatus());
                List answers = responseObj.getAnswer();
                // Count, data values and TTL are set only for a non-empty answer list; the TTL
                // comes from the first answer and is left out when zero or negative.
                if (answers != null && !answers.isEmpty()) {
                    ArrayList answerStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(answers, 10));
                    for (Object answer : answers) {
                        answerStrings.add(((DnsJsonAnswer) answer).getData());
                    }
                    map.put("resolvedIps", answerStrings);
                    map.put("answerCount", answers.size());
                    DnsJsonAnswer firstAnswer = (DnsJsonAnswer) CollectionsKt.firstOrNull(answers);
                    int ttl = firstAnswer != null ? firstAnswer.getTtl() : 0;
                    if (ttl > 0) {
                        map.put("ttl", ttl);
                    }
                }
                map.put("parsed", Boolean.TRUE);
                return map;
            } catch (SerializationException exc) {
                LogTag logTag = Logger2.tag;
                Logger2.error(exc, "Serialization error parsing JSON response: %s", StringHelper.take(200, responseBody));
                String msg = exc.getMessage();
                EmptyCoroutineContext defaultLocale = DefaultLocale.current;
                SuspendBlockContinuation block = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecJsonSerialization.getValue(), new Object[]{msg != null ? msg : ""}, null, (byte) 22);
                map.put("error", (String) ContextBuilders.format(defaultLocale, block));
            } catch (Exception exc2) {
                LogTag logTag2 = Logger2.tag;
                Logger2.error(exc2, "Error parsing JSON DNS response: %s", StringHelper.take(200, responseBody));
                String msg2 = exc2.getMessage();
                EmptyCoroutineContext defaultLocale = DefaultLocale.current;
                SuspendBlockContinuation block2 = new SuspendBlockContinuation((StringResourceEntry) CodecRegistry.codecJsonParse.getValue(), new Object[]{msg2 != null ? msg2 : ""}, null, (byte) 22);
                map.put("error", (String) ContextBuilders.format(defaultLocale, block2));
            }
            return map;
        }
        return map;
    }
}
