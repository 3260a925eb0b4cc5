/*
 * Keeps the latest value from each of several flows and, once every flow has produced at least
 * one, calls `transform` with `winner` and the value array. On the first run it launches one block
 * per source index, sharing the sources, an AtomicInteger and a new channel. From then on it reads
 * IndexedUpdate items carrying an index and a value. `label` drives the state machine: 0 starts, 1
 * resumes a `receiveCatching`, and 2 or 3 resumes after `transform`. Before each suspension,
 * locals are saved into the fields, and they are restored on resume. The collector ends when a
 * received result holds no value.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelCollector extends SuspendLambda implements Function2 {
    public Object scope;
    /**
     * One slot per source holding its latest value, or UNINITIALIZED until that source's first
     * update.
     */
    public Object[] latestValues;
    public ResultChannel resultChannel;
    /**
     * Per source, the round in which its last update was taken. A second update from the same
     * source within a round ends that round.
     */
    public byte[] lastReceivedEpoch;
    public int size;
    /**
     * Number of slots still holding the marker. `transform` runs only when this reaches zero.
     */
    public int remainingAbsentValues;
    /**
     * Round number, cast to a byte on every increment, so it wraps from 127 to -128.
     */
    public int currentEpoch;
    public byte label;
    public final Flow[] sources;
    public final Function3 transform;
    /**
     * Passed unchanged as the first argument of `transform`.
     */
    public final TernaryFunction winner;

    public ParallelCollector(Flow[] flowArr, Function3 function3, TernaryFunction ternaryFunction, Continuation continuation) {
        super(2, continuation);
        this.sources = flowArr;
        this.transform = function3;
        this.winner = ternaryFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParallelCollector parallelCollector = new ParallelCollector(this.sources, this.transform, this.winner, continuation);
        // The scope is needed only for the first run, to launch the source blocks. It is cleared
        // before the first suspension.
        parallelCollector.scope = obj;
        return parallelCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Marker uninitialized = FlowConstants.UNINITIALIZED;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        byte label = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int remaining;
        int size;
        byte[] epochs;
        ResultChannel channel;
        Object[] values;
        int epoch;
        Object received;
        receive:
        {
            int previousEpoch;
            if (label != 0) {
                if (label == 1) {
                    epoch = this.currentEpoch;
                    remaining = this.remainingAbsentValues;
                    size = this.size;
                    epochs = this.lastReceivedEpoch;
                    channel = this.resultChannel;
                    values = this.latestValues;
                    ResultChecks.throwOnFailure(obj);
                    received = ((ReceiveResult) obj).holder;
                    break receive;
                }
                // Resuming after `transform` restores the saved locals and starts a new round from
                // the saved epoch.
                if (label != 2 && label != 3) {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }
                previousEpoch = this.currentEpoch;
                remaining = this.remainingAbsentValues;
                size = this.size;
                epochs = this.lastReceivedEpoch;
                channel = this.resultChannel;
                values = this.latestValues;
                ResultChecks.throwOnFailure(obj);
            } else {
                ResultChecks.throwOnFailure(obj);
                Flow[] flowArr = this.sources;
                remaining = flowArr.length;
                // With no sources, the collector returns at once and no channel or block is
                // created.
                if (remaining == 0) {
                    return Unit.INSTANCE;
                }
                // Sources that have not emitted yet hold the marker.
                values = new Object[remaining];
                Arrays.fill(values, 0, remaining, uninitialized);
                ChannelResultOrExit channelResultOrExit = ChannelFactory.createChannel(remaining, 0, null, 6);
                AtomicInteger atomicInteger = new AtomicInteger(remaining);
                for (int i = 0; i < remaining; i++) {
                    Coroutines.launch(coroutineScope, null, 0, new SuspendBlockContinuation(flowArr, i, atomicInteger, channelResultOrExit, null, (byte) 0), 3);
                }
                epochs = new byte[remaining];
                previousEpoch = 0;
                size = remaining;
                channel = channelResultOrExit;
            }
            // On the first run `previousEpoch` is 0, so the first round is epoch 1, which differs
            // from the array's initial zeros.
            epoch = (byte) (previousEpoch + 1);
            this.scope = null;
            this.latestValues = values;
            this.resultChannel = channel;
            this.lastReceivedEpoch = epochs;
            this.size = size;
            this.remainingAbsentValues = remaining;
            this.currentEpoch = epoch;
            this.label = 1;
            received = channel.receiveCatching(this);
            if (received == suspended) {
                return suspended;
            }
        }
        do {
            // A receive result with no value ends the collector with Unit.
            IndexedUpdate update = (IndexedUpdate) ReceiveResult.valueOrNull(received);
            if (update == null) {
                return Unit.INSTANCE;
            }
            // Take the updates already queued, at most one per source in each round.
            do {
                // The value is stored before the epoch check, so a repeated source still
                // overwrites its slot. Example, two sources in round 1: (0,a) sets slot 0,
                // remaining goes 2→1 and epochs[0] becomes 1. Then (1,b) brings remaining 1→0.
                // Then (0,c) overwrites slot 0 with c and breaks, because epochs[0] is already 1.
                int index = update.index;
                Object previous = values[index];
                values[index] = update.value;
                if (previous == uninitialized) {
                    remaining--;
                }
                if (epochs[index] == epoch) {
                    break;
                }
                epochs[index] = (byte) epoch;
                // `tryReceive` does not suspend. When nothing is queued, it yields null and the
                // round's batch ends.
                update = (IndexedUpdate) ReceiveResult.valueOrNull(channel.tryReceive());
            } while (update != null);
            if (remaining == 0) {
                this.scope = null;
                this.latestValues = values;
                this.resultChannel = channel;
                this.lastReceivedEpoch = epochs;
                this.size = size;
                this.remainingAbsentValues = remaining;
                this.currentEpoch = epoch;
                this.label = 2;
                // If `transform` suspends, the break leaves the outer loop and the method returns
                // the marker. It resumes later with `label` 2.
                if (this.transform.invoke(this.winner, values, this) == suspended) {
                    break;
                }
            }
            // The next round's epoch is set so every source may contribute again, then the method
            // waits for the next update.
            epoch = (byte) (epoch + 1);
            this.scope = null;
            this.latestValues = values;
            this.resultChannel = channel;
            this.lastReceivedEpoch = epochs;
            this.size = size;
            this.remainingAbsentValues = remaining;
            this.currentEpoch = epoch;
            this.label = 1;
            received = channel.receiveCatching(this);
        } while (received != suspended);
        return suspended;
    }
}
