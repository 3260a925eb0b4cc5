// Stand-in for the ads SDK's event payload (AdInitSuspendLambda kinds 3 and 4; the ads SDK is not rebuilt): carries nothing.
package unnamed;

public final class EventPayload {
}
