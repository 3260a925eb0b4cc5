/*
 * Implements one Function1 whose behaviour is picked by the byte tag fixed at construction, so one
 * class serves as many different callbacks. invoke casts the stored payload and its argument to
 * the types that tag expects, then runs the matching branch: token filtering, edit-command
 * formatting, job and request completion handling, plugin installation, outline and path drawing,
 * drag-scroll consumption, and several plain delegations. Branches share no state with each other;
 * each reads only the payload, the argument and objects reachable from them. A payload or argument
 * of the wrong type for the tag fails at its cast with a ClassCastException.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchFunction2 implements Function1 {
    public final byte tag;
    public final Object payload;

    /**
     * Stores the tag and payload unchanged; any byte value is accepted, and tags outside 0 to 28
     * fall into the default animation branch.
     */
    public DispatchFunction2(byte tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Same result as the two-argument constructor; the middle argument is never stored or read.
     */
    public DispatchFunction2(Object payload, Object ignored, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        // Result holders are declared once for all branches; floatResult starting at zero is what
        // the scroll branches return when they consume nothing.
        byte tag = this.tag;

        float floatResult = 0.0f;
        int index = 0;
        PageItem selectedPage = null;
        ItemInfo selectedItem = null;
        CancellationException cancellation = null;
        Object result = null;
        boolean matched = true;
        Unit unit = Unit.INSTANCE;

        Object payload = this.payload;

        float delta;
        switch (tag) {
            case 0: {
                Matcher matcher = (Matcher) payload;
                Token token = (Token) input;
                // Tokens that are not keywords pass unconditionally (matched starts true); only
                // keywords are judged by the matcher.
                if (token instanceof Keyword) {
                    matched = (Boolean) matcher.invoke(token);
                }
                return matched;
            }
            case 1: {
                EditCommand before = (EditCommand) payload;
                EditCommand after = (EditCommand) input;
                // The marker compares references, so " > " appears only when the command is the
                // very object held as payload, not merely an equal one.
                String prefix = before == after ? " > " : "   ";

                String text;
                // Text-carrying commands are shown by text length and cursor position rather than
                // their contents; other known kinds use their own toString.
                if (after instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) after;
                    text = "CommitTextCommand(text.length=" + commit.annotatedText.text.length() + ", newCursorPosition=" + commit.newCursorPosition + ")";
                } else if (after instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand) after;
                    text = "SetComposingTextCommand(text.length=" + composing.annotatedText.text.length() + ", newCursorPosition=" + composing.newCursorPosition + ")";
                } else if (after instanceof DeleteCommand) {
                    text = ((DeleteCommand) after).toString();
                } else if (after instanceof MoveCommand) {
                    text = ((MoveCommand) after).toString();
                } else if (after instanceof SelectCommand) {
                    text = ((SelectCommand) after).toString();
                } else if (after instanceof SetSelectionCommand) {
                    text = ((SetSelectionCommand) after).toString();
                } else if (after instanceof FinishComposingCommand) {
                    text = "FinishComposingTextCommand()";
                } else if (after instanceof DeleteAllCommand) {
                    text = "DeleteAllCommand()";
                } else {
                    // A class with no simple name falls back to a fixed placeholder, so the result
                    // is never "null".
                    String className = Reflection.classInfo(after.getClass()).simpleName();
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    text = "Unknown EditCommand: " + className;
                }
                return prefix + text;
            }
            case 2: {
                LicenseCollector collector = (LicenseCollector) payload;
                PackedOffset offset = (PackedOffset) input;
                // The packed offset argument is ignored; every call simply triggers collection on
                // the payload.
                LicenseCollector.collect(collector);
                return unit;
            }
            case 3: {
                SwitchAction action = (SwitchAction) payload;
                Request request = (Request) input;
                DispatchFunction dispatch = new DispatchFunction((byte) 19);
                action.invoke(new Wrapper((byte) 1, dispatch, request));
                return unit;
            }
            case 4: {
                SessionStore store = (SessionStore) payload;
                // A corruption in the stored session data is logged, then replaced by a fresh
                // SessionData read from the store's source instead of failing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (CorruptionException) input);
                return new SessionData(store.source.read(null), null, null);
            }
            case 5: {
                Buffer buffer = (Buffer) payload;
                EmptyEvent event = (EmptyEvent) input;
                Object[] items = buffer.items;
                int count = buffer.size;
                // Runs the first size entries of the shared array in order; slots past size are
                // not touched, and the event argument is not used.
                for (; index < count; index++) {
                    ((MeasureResult) items[index]).run();
                }
                return unit;
            }
            case 6: {
                Transformer transformer = (Transformer) payload;
                Segment segment = (Segment) input;
                Anchor anchor = segment.anchor;
                int start = segment.start;
                int end = segment.end;
                // Rebuilds the segment with its first field set to null while keeping anchor,
                // start and end, and returns only the transform's result.
                return transformer.transform(new Segment(null, anchor, start, end)).result;
            }
            case 7: {
                ResponseListener listener = (ResponseListener) payload;
                Connection connection = (Connection) input;
                // The flag is shared by the completion object and both the timeout task and
                // fallback, so they all see the same done state.
                AtomicBoolean done = new AtomicBoolean(false);
                Completion completion = new Completion(done, listener, (byte) 1);
                // A null result from withTimeout leads to an immediate response being built,
                // reported and completed with no error.
                if (Connection.withTimeout(new TimeoutTask(connection, completion, (byte) 0), 30000L, new TimeoutFallback(connection, completion, (byte) 10), connection.getHost(), connection.getPort()) == null) {
                    Response response = connection.createResponse();
                    connection.report(25, 13, response);
                    completion.complete(response, null);
                }
                return unit;
            }
            case 8: {
                ChannelSender sender = (ChannelScope) payload;
                // The flag is static, so only the call that flips it from false to true sends;
                // later calls on any instance return without sending.
                if (SendGuard.sent.compareAndSet(false, true)) {
                    sender.trySend_JP2dKIU(unit);
                }
                return unit;
            }
            case 9: {
                Binding binding = (Binding) payload;
                DrawScope scope = (DrawScope) input;
                DrawState canvas = scope.getDrawContext().getCanvas();
                BinaryFunction action = binding.action;
                // Drawing is skipped when no action is bound; otherwise the action gets the canvas
                // plus the current layer.
                if (action != null) {
                    action.invoke(canvas, (DrawState2) scope.getDrawContext().layer);
                }
                return unit;
            }
            case 10: {
                Pipeline pipeline = (Pipeline) payload;
                Message message = (Message) input;
                // The pipeline handles the message before the optional listener sees it, so the
                // listener observes post-dispatch state.
                pipeline.dispatch(message);
                Function1 listener = pipeline.listener;
                if (listener != null) {
                    listener.invoke(message);
                }
                return unit;
            }
            case 11: {
                RefCounted counted = (RefCounted) payload;
                Throwable cause = (Throwable) input;
                // Teardown happens only when this release brings the shared count to zero or
                // below; earlier releases just decrement.
                if (HttpRequestRunner.activeCount.decrementAndGet(counted) <= 0) {
                    if (cause == null) {
                        counted.close();
                    } else {
                        if (cause instanceof CancellationException) {
                            cancellation = (CancellationException) cause;
                            result = cancellation;
                        }
                        if (result == null) {
                            cancellation = CursorUtils.cancellationException("Client scope is canceled", cause);
                            result = cancellation;
                        }
                        CursorUtils.cancelScope(counted, cancellation);
                    }
                }
                return unit;
            }
            case 12: {
                ExtensionPoint point = (ExtensionPoint) payload;
                PluginContext context = (PluginContext) input;
                // The installed-plugins registry is fetched or created on first use, so it exists
                // before the new value is recorded in it.
                PluginRegistryHolder holder = (PluginRegistryHolder) context.services.getOrCreate(PluginKeys.installedPlugins, new FactoryDispatch((byte) 2));
                Object factory = ((LinkedHashMap) context.extensions.map).get(point.getKey());
                // Forces a NullPointerException when no factory is registered under the point's
                // key, before create is reached.
                factory.getClass();
                Object value = point.create((Function1) factory);
                // The value is applied to the context first and recorded in the registry
                // afterwards, under the same key used for the lookup.
                point.apply(context, value);
                holder.put(point.getKey(), value);
                return unit;
            }
            case 13: {
                PluginContext context = (PluginContext) payload;
                // Normal completion (null input) leaves the job running; only a failure cancels
                // it.
                if ((Throwable) input != null) {
                    context.job.cancel(Reason.error);
                }
                return unit;
            }
            case 14: {
                RequestHandle handle = (RequestHandle) payload;
                Throwable cause = (Throwable) input;
                Logger log = EngineLog.logger;
                // A failing engine job fails the request with a cancellation wrapping the cause,
                // logged only if the logger is enabled; normal completion completes the request
                // and always logs at info level.
                if (cause != null) {
                    if (log.isEnabled()) {
                        log.error("Cancelling request because engine Job failed with error", cause);
                    }
                    handle.fail(CursorUtils.cancellationException("Engine failed", cause));
                } else {
                    log.info("Cancelling request because engine Job completed");
                    handle.complete();
                }
                return unit;
            }
            case 15: {
                Disposable disposable = (Disposable) payload;
                Throwable cause = (Throwable) input;
                disposable.dispose();
                return unit;
            }
            case 16: {
                JobHandle job = (JobHandleImpl) payload;
                Throwable cause = (Throwable) input;
                job.cancel(null);
                return unit;
            }
            case 17: {
                Modifier modifier = (Modifier) payload;
                Ctx ctx = (Ctx) input;
                // The inset is the modifier's density value scaled by the context's density, e.g.
                // 2 times a density of 3 gives 6.
                float scale = ((Density) modifier.density.getValue()).value;
                float inset = ctx.getDensity() * scale;
                PathData pathData = PathFactory.create();
                AnnotatedText annotatedText = modifier.shape;
                // The modifier's own shape is used when set; otherwise a shape is resolved from
                // the local image settings.
                Outline outline = (annotatedText == null
                        ? ImageSettings.resolve((Shape) Preconditions.read(modifier, ImageSettings.LOCAL), 6)
                        : annotatedText)
                        .createOutline(ctx.params.getSize(), ctx.params.getLayoutDirection(), ctx);
                if (outline instanceof RoundRectOutline) {
                    PathData.addRoundRect(pathData, ((RoundRectOutline) outline).shape);
                } else if (outline instanceof BoundsState) {
                    PathData.addOval(pathData, ((BoundsState) outline).shape);
                } else if (outline instanceof RectOutline) {
                    PathData.addRect(pathData, ((RectOutline) outline).shape);
                } else {
                    // Any outline kind other than round rect, oval or rect ends the branch here,
                    // returning the still-null result.
                    Assertions.unreachable();
                    return result;
                }
                PathData pathData2 = PathFactory.create();
                // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
                float top = Float.intBitsToFloat((int) (ctx.params.getSize() & 0xffffffffL)) - inset;
                float right = Float.intBitsToFloat((int) (ctx.params.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (ctx.params.getSize() & 0xffffffffL));
                if (Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                }
                RectF bounds = pathData2.bounds;
                // The bounds rectangle is allocated lazily on first use and then reused by that
                // path object.
                if (bounds == null) {
                    bounds = new RectF();
                    pathData2.bounds = bounds;
                }
                bounds.set(0.0f, top, right, bottom);
                Path path = pathData2.path;
                RectF bounds2 = pathData2.bounds;
                bounds2.getClass();
                path.addRect(bounds2, PathFactory.fillType(1));
                PathData pathData3 = PathFactory.create();
                // Combines the bottom strip with the shape outline using operation 1, and the
                // combined path is handed to the draw call through a Mapper.
                pathData3.combine(pathData2, pathData, 1);
                result = ctx.drawWith(new Mapper(pathData3, modifier, (byte) 4));
                return result;
            }
            case 18: {
                Cleanup cleanup = (Cleanup) payload;
                TrackedConnection conn = (TrackedConnection) input;
                // The connection's session is closed and cleared first, so a later cleanup of the
                // same connection skips this step.
                Session session = conn.session;
                if (session != null) {
                    session.closeConnection();
                    conn.session = null;
                }
                Buffer buffer = cleanup.entries;
                Object[] items = buffer.items;
                int count = buffer.size;
                index = -1;
                // Only the first entry matching the connection is removed; with no match nothing
                // is removed.
                for (int i = 0; i < count; i++) {
                    if (Checks.same((Entry) items[i], conn)) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    buffer.removeAt(index);
                }
                // onEmpty fires whenever the buffer ends up empty, even if this call removed
                // nothing.
                if (buffer.size == 0) {
                    cleanup.onEmpty.invoke();
                }
                return unit;
            }
            case 19: {
                Integer i = (Integer) input;
                // Rejects a null index with a NullPointerException; the integer's value is
                // otherwise ignored and the fixed payload is returned.
                i.getClass();
                return payload;
            }
            case 20: {
                IndexMapper mapper = (IndexMapper) payload;
                return mapper.map((Integer) input);
            }
            case 21: {
                SlotTable state = (SlotTable) payload;
                // Delta is the negated input, and the branch returns the negated consumed amount,
                // so the result is in the caller's sign convention.
                delta = -(Float) input;
                // When scrolling is impossible in that direction, the result is negated zero and
                // nothing is consumed.
                if (delta < 0.0f && !state.canScrollBackward() || delta > 0.0f && !state.canScrollForward()) {
                    return -floatResult;
                }
                // The pending scroll must be within half a unit on entry; leftover from an earlier
                // drag is reported as a state error.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    StateChecks.fail("entered drag with non-zero pending scroll");
                }
                // Movement is attempted only once the accumulated pending scroll exceeds half a
                // unit, e.g. 0.3 plus 0.4 gives 0.7, rounded to 1.
                if (Math.abs(state.pendingScroll += delta) > 0.5f) {
                    float pending = state.pendingScroll;
                    int rounded = TimeUtils.roundToInt(pending);
                    ItemInfo candidate = ((ItemInfo) state.itemsState.getValue())
                            .withOffset(rounded, !state.isReversed);
                    if (candidate != null) {
                        ItemInfo pinned = state.pinned;
                        // With a pinned item, the move is accepted only if the pinned item can
                        // also be shifted by the same rounded offset; otherwise result stays null.
                        if (pinned != null) {
                            ItemInfo next = pinned.withOffset(rounded, true);
                            if (next != null) {
                                state.pinned = next;
                                selectedItem = candidate;
                                result = selectedItem;
                            }
                        } else {
                            selectedItem = candidate;
                            result = selectedItem;
                        }
                    } else {
                        selectedItem = candidate;
                        result = selectedItem;
                    }
                    if (result != null) {
                        state.updateItem(selectedItem, state.isReversed, true);
                        state.anchorState.setValue(unit);
                        state.applyScroll(pending - state.pendingScroll, selectedItem);
                    } else {
                        Job2 job = state.job;
                        if (job != null) {
                            job.requestUpdate();
                        }
                        state.applyScroll(pending - state.pendingScroll, state.currentItem());
                    }
                }
                // Pending within half a unit means the whole delta counts as consumed.
                if (Math.abs(state.pendingScroll) <= 0.5f) {
                    floatResult = delta;
                    return -floatResult;
                }
                // Any pending scroll left over is subtracted from the consumed amount and cleared,
                // e.g. delta 3 with 1 still pending consumes 2.
                delta -= state.pendingScroll;
                state.pendingScroll = 0.0f;
                floatResult = delta;
                return -floatResult;
            }
            case 22: {
                Source source = (Source) payload;
                Context context = (Context) input;
                // The context argument is ignored; both this branch and the next wrap the payload
                // in an Option, differing only in the tag byte.
                return new Option((byte) 8, source);
            }
            case 23: {
                Source2 source = (Source2) payload;
                Context context = (Context) input;
                return new Option((byte) 10, source);
            }
            case 24: {
                Sink sink = (Sink) payload;
                return sink.resolve((Integer) input, sink.data);
            }
            case 25: {
                LazyState state = (LazyState) payload;
                delta = -(Float) input;
                if (delta < 0.0f && !state.canScrollBackward() || delta > 0.0f && !state.canScrollForward()) {
                    return -floatResult;
                }
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    StateChecks.fail("entered drag with non-zero pending scroll");
                }
                // Unlike the branch above, this one marks the state as started and rounds with
                // Math.round; the rest of the drag logic matches.
                state.started = true;
                if (Math.abs(state.pendingScroll += delta) > 0.5f) {
                    float pending = state.pendingScroll;
                    int rounded = Math.round(pending);
                    PageItem candidate = ((PageItem) state.items.getValue())
                            .withOffset(rounded, !state.isReversed);
                    if (candidate != null) {
                        PageItem pinned = state.pinned;
                        if (pinned != null) {
                            PageItem next = pinned.withOffset(rounded, true);
                            if (next != null) {
                                state.pinned = next;
                                selectedPage = candidate;
                                result = selectedPage;
                            }
                        } else {
                            selectedPage = candidate;
                            result = selectedPage;
                        }
                    } else {
                        selectedPage = candidate;
                        result = selectedPage;
                    }
                    if (result != null) {
                        state.updateItem(selectedPage, state.isReversed, true);
                        state.anchorState.setValue(unit);
                        state.applyScroll(pending - state.pendingScroll, selectedPage);
                    } else {
                        Job2 job = state.job;
                        if (job != null) {
                            job.requestUpdate();
                        }
                        state.applyScroll(pending - state.pendingScroll, state.currentItem());
                    }
                }
                // Leftover pending scroll beyond half a unit is taken off the consumed delta and
                // cleared; otherwise the full delta is reported.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    delta -= state.pendingScroll;
                    state.pendingScroll = 0.0f;
                }
                floatResult = delta;
                return -floatResult;
            }
            case 26: {
                ProviderRegistry registry = (ProviderRegistry) payload;
                // A null registry matches everything, since matched starts true.
                if (registry != null) {
                    matched = registry.containsInstance(input);
                }
                return matched;
            }
            case 27: {
                PreferencesStore store = (PreferencesStore) payload;
                String s = (String) input;
                // Throws a NullPointerException on a null store before the collector is launched
                // with an update built from the string.
                store.getClass();
                store.launchCollector(new Update(s, (byte) 5));
                return unit;
            }
            case 28: {
                Lookup lookup = (Lookup) payload;
                return lookup.map((Integer) input);
            }
            default: {
                Animation source = (Animation) payload;
                Painter painter = (Painter) input;
                float floatValue = ((Number) source.getValue()).floatValue();
                float start = Arc.computeStart(painter, floatValue);
                float end = Arc.computeEnd(painter, floatValue);
                // Scale is start divided by end, e.g. 0.5 over 2 gives 0.25; an end of zero yields
                // 1 rather than a division by zero.
                painter.setScale(end == 0.0f ? 1.0f : start / end);
                painter.setInterpolator(Arc.DEFAULT);
                return unit;
            }
        }
    }
}
