// Stand-in for an unidentified library type with a nullable text body (DispatchFunction kinds 27/28, no caller in the first commit).
package dramerex;

public final class MessageData {
    public final String body;

    public MessageData(String body) {
        this.body = body;
    }
}
