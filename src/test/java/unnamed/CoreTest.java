package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Core runtime rules: lite messages, futures and executors, coroutine contexts, channels, JSON. */
@RunWith(Enclosed.class)
public class CoreTest {
    /** The cause a failed future was completed with. */
    static Throwable causeOf(Future future) {
        return assertThrows(ExecutionException.class, () -> future.get(5, TimeUnit.SECONDS)).getCause();
    }

    /** Plain JVM rules; no Android class is touched. */
    public static class Runtime {
        /** Builds an OptionsMessage the way the rate-limit report does: copyOnWrite before each setter. */
        static OptionsMessage options(MessageBuilder builder, int count) {
            builder.copyOnWrite();
            OptionsMessage.setEntryAdded((OptionsMessage) builder.instance, true);
            builder.copyOnWrite();
            OptionsMessage.setCount((OptionsMessage) builder.instance, count);
            return (OptionsMessage) builder.build();
        }

        static RecordList addAndBuild(MessageBuilder builder, StatusMessage item) {
            builder.copyOnWrite();
            RecordList.addItem((RecordList) builder.instance, item);
            return (RecordList) builder.build();
        }

        @Test
        public void liteMessagesBuildCompareAndCopyOnWrite() {
            MessageBuilder builder = OptionsMessage.newBuilder();
            OptionsMessage first = options(builder, 3);
            // A write after build copies the message: the one handed out stays as it was.
            OptionsMessage second = options(builder, 4);
            OptionsMessage same = options(OptionsMessage.newBuilder(), 3);
            assertEquals(same, first);
            assertEquals(same.hashCode(), first.hashCode());
            assertNotEquals(first, second);
            assertNotEquals(first, first.getDefaultInstanceForType());
            assertEquals(first, ((BaseConfig) first.toBuilder()).build());
            Builder2 status = StatusMessage.newBuilder();
            status.copyOnWrite();
            StatusMessage.setStatus((StatusMessage) status.instance, OverflowType.EVENT);
            status.copyOnWrite();
            StatusMessage.setOptions((StatusMessage) status.instance, first);
            StatusMessage item = (StatusMessage) status.build();
            StatusMessage copy = (StatusMessage) ((BaseConfig) item.toBuilder()).build();
            // Repeated fields: a built list is not grown by later adds, and copies compare by element.
            MessageBuilder list = RecordList.newBuilder();
            RecordList one = addAndBuild(list, item);
            RecordList two = addAndBuild(list, item);
            assertEquals(addAndBuild(RecordList.newBuilder(), copy), one);
            assertNotEquals(one, two);
            assertEquals(two, ((BaseConfig) two.toBuilder()).build());
        }

        @Test
        public void fieldlessConfigMessagesGiveTheirInfoToParsers() {
            for (Class type : new Class[] {ScheduleConfig.class, ModeConfig.class, FilterConfig.class, TemplateConfig.class}) {
                assertEquals("\u0000\u0000", InfoRegistry.INSTANCE.infoFor(type).getStringInfo());
            }
        }

        @Test
        public void settableFutureDeliversValueFailureAndCancellation() throws Exception {
            SettableFuture future = new SettableFuture();
            List<String> heard = new ArrayList<>();
            future.addListener(() -> heard.add("done"), DirectExecutor.INLINE);
            assertTrue(heard.isEmpty());
            assertTrue(future.set(null));
            assertNull(future.get());
            future.addListener(() -> heard.add("late"), DirectExecutor.INLINE);
            assertEquals(Arrays.asList("done", "late"), heard);
            SettableFuture failing = new SettableFuture();
            SettableFuture follower = new SettableFuture();
            assertTrue(follower.setFuture(failing));
            IllegalStateException cause = new IllegalStateException("no fill");
            failing.setException(cause);
            assertSame(cause, causeOf(follower));
            assertFalse(follower.setFuture(new SettableFuture()));
            SettableFuture cancelled = new SettableFuture();
            SettableFuture chained = new SettableFuture();
            chained.setFuture(cancelled);
            assertTrue(cancelled.cancel(true));
            assertTrue(chained.isCancelled());
            assertThrows(CancellationException.class, chained::get);
        }

        @Test
        public void listenableTaskFollowsItsSourceAndPassesCancellationBack() throws Exception {
            SettableFuture source = new SettableFuture();
            ResultFuture follower = ResultFuture.from(source);
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                int n = i;
                follower.addListener(() -> order.add(n), DirectExecutor.INLINE);
            }
            assertFalse(follower.isDone());
            source.set("signals");
            assertEquals("signals", follower.get());
            assertEquals(Arrays.asList(0, 1, 2), order);
            SettableFuture pending = new SettableFuture();
            ResultFuture waiting = ResultFuture.from(pending);
            assertTrue(waiting.cancel(true));
            assertTrue(waiting.wasCancelled());
            assertTrue(pending.isCancelled());
            // A source cancelled with interruption cancels the follower without it.
            ResultFuture inner = new ResultFuture();
            ResultFuture outer = ResultFuture.from(inner);
            inner.cancel(true);
            assertTrue(outer.isCancelled());
            assertFalse(outer.wasCancelled());
        }

        @Test
        public void combinedTaskRunsOnceEveryInputIsIn() throws Exception {
            SettableFuture a = new SettableFuture();
            SettableFuture b = new SettableFuture();
            AtomicInteger calls = new AtomicInteger();
            ExecutorWorker sum = new ExecutorWorker(EmptyHolder.of(new ListenableFuture[] {a, b}), true, false);
            sum.task = new CombinedTask(sum, () -> calls.incrementAndGet() + (Integer) a.get() + (Integer) b.get(),
                    DirectExecutor.INLINE);
            sum.start();
            a.set(2);
            assertFalse(sum.isDone());
            b.set(3);
            assertEquals(6, sum.get());
            // All must succeed: the first failure fails the result and the combiner never runs.
            SettableFuture c = new SettableFuture();
            SettableFuture d = new SettableFuture();
            ExecutorWorker strict = new ExecutorWorker(EmptyHolder.of(new ListenableFuture[] {c, d}), true, false);
            strict.task = new CombinedTask(strict, calls::incrementAndGet, DirectExecutor.INLINE);
            strict.start();
            IllegalStateException cause = new IllegalStateException("timeout");
            c.setException(cause);
            assertTrue(strict.isDone());
            d.set(1);
            assertEquals(1, calls.get());
            assertSame(cause, causeOf(strict));
            // Not all must succeed: the combiner is due; a rejecting executor fails the result.
            Executor2 stopped = new Executor2(DirectExecutor.INLINE);
            stopped.shutdown();
            SettableFuture e = new SettableFuture();
            ExecutorWorker lenient = new ExecutorWorker(EmptyHolder.of(new ListenableFuture[] {e}), false, false);
            lenient.task = new CombinedTask(lenient, calls::incrementAndGet, stopped);
            lenient.start();
            e.setException(cause);
            assertTrue(causeOf(lenient) instanceof RejectedExecutionException);
        }

        @Test
        public void serialExecutorHandsOnOneTaskAtATimeInOrder() {
            ArrayDeque<Runnable> backing = new ArrayDeque<>();
            SerialTaskExecutor serial = new SerialTaskExecutor(backing::add);
            List<String> ran = new ArrayList<>();
            serial.execute(() -> {
                ran.add("a");
                throw new IllegalStateException("a fails");
            });
            serial.execute(() -> ran.add("b"));
            serial.execute(() -> ran.add("c"));
            assertEquals(1, backing.size());
            assertThrows(IllegalStateException.class, backing.poll()::run);
            // The failed task still hands on the next one.
            backing.poll().run();
            backing.poll().run();
            assertTrue(backing.isEmpty());
            assertEquals(Arrays.asList("a", "b", "c"), ran);
            serial.execute(() -> ran.add("d"));
            assertEquals(1, backing.size());
        }

        @Test
        public void scheduledTasksCompleteFailAndCancel() throws Exception {
            ManagedScheduledExecutor executor = new ManagedScheduledExecutor(Executors.newSingleThreadScheduledExecutor());
            try {
                Future due = executor.schedule(() -> "due", 1, TimeUnit.MILLISECONDS);
                assertEquals("due", due.get(5, TimeUnit.SECONDS));
                assertFalse(due.cancel(false));
                AtomicInteger ticks = new AtomicInteger();
                ScheduledListenableFuture repeating = (ScheduledListenableFuture) executor.scheduleAtFixedRate(() -> {
                    if (ticks.incrementAndGet() == 3) {
                        throw new IllegalStateException("third");
                    }
                }, 0, 1, TimeUnit.MILLISECONDS);
                assertEquals("third", causeOf(repeating).getMessage());
                // The failure ends the schedule too.
                causeOf(repeating.scheduledDelegate);
                assertEquals(3, ticks.get());
                ScheduledListenableFuture later = (ScheduledListenableFuture) executor.schedule(() -> "later", 1, TimeUnit.HOURS);
                assertTrue(later.cancel(false));
                assertTrue(later.scheduledDelegate.isCancelled());
                assertFalse(later.cancel(false));
            } finally {
                executor.shutdownNow();
            }
        }

        @Test
        public void coroutineContextsCombineByKey() {
            ContextKey keyA = new ContextKey() { };
            ContextKey keyB = new ContextKey() { };
            KeyedContextElement a = new KeyedContextElement(keyA) { };
            KeyedContextElement b = new KeyedContextElement(keyB) { };
            KeyedContextElement a2 = new KeyedContextElement(keyA) { };
            CoroutineContext ab = a.plus(b);
            assertSame(ab, ab.plus(EmptyContext.INSTANCE));
            assertSame(ab, EmptyContext.INSTANCE.plus(ab));
            assertSame(EmptyContext.INSTANCE, a.minusKey(keyA));
            assertSame(a, a.minusKey(keyB));
            // An element under a key already present replaces the old one.
            CoroutineContext replaced = ab.plus(a2);
            assertSame(a2, replaced.get(keyA));
            assertSame(b, replaced.get(keyB));
            assertEquals(2, replaced.fold(0, (count, element) -> (Integer) count + 1));
            assertSame(b, replaced.minusKey(keyA));
            assertSame(a2, replaced.minusKey(keyB));
        }

        @Test
        public void channelBuffersThenFeedsItsCollectorUntilClosed() {
            BufferedChannel channel = (BufferedChannel) AdEventListener2.createChannel(2, 4, OverflowPolicy.DROP_OLDEST);
            channel.send(1);
            channel.send(2);
            assertTrue(channel.send(3));
            ProducerCoroutine producer = new ProducerCoroutine(EmptyContext.INSTANCE, channel);
            List<Object> collected = new ArrayList<>();
            List<Object> resumed = new ArrayList<>();
            FlowCollector collector = (value, continuation) -> collected.add(value) ? UnitValue.INSTANCE : null;
            Continuation waiter = recording(resumed);
            assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, IoUtils.collectSuspending(collector, producer, true, waiter));
            assertEquals(Arrays.asList(2, 3), collected);
            channel.send(4);
            assertEquals(Arrays.asList(2, 3, 4), collected);
            // The producer's end closes the channel and resumes the collector with its failure.
            IllegalStateException cause = new IllegalStateException("producer failed");
            producer.resumeWith(new FailureValue(cause));
            assertEquals(Arrays.asList(new FailureValue(cause)), resumed);
            assertFalse(channel.send(5));
            assertFalse(channel.close(null));
            BufferedChannel dropLatest = new BufferedChannel(1, OverflowPolicy.DROP_LATEST);
            dropLatest.send("kept");
            assertTrue(dropLatest.send("dropped"));
            assertEquals(Arrays.asList("kept"), new ArrayList<>(dropLatest.buffer));
        }

        /** A continuation that records each result it is resumed with. */
        private static Continuation recording(List<Object> resumed) {
            return new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyContext.INSTANCE;
                }
                @Override
                public void resumeWith(Object result) {
                    resumed.add(result);
                }
            };
        }

        @Test
        public void channelHoldsBackValuesWhileAnEmitIsSuspended() {
            BufferedChannel channel = new BufferedChannel(-1, OverflowPolicy.DEFAULT);
            channel.send(1);
            channel.send(2);
            List<Object> collected = new ArrayList<>();
            List<Continuation> suspended = new ArrayList<>();
            FlowCollector collector = (value, continuation) -> {
                collected.add(value);
                // The emits of 1 and 4 suspend until the test resumes them.
                if (value.equals(1) || value.equals(4)) {
                    suspended.add(continuation);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return UnitValue.INSTANCE;
            };
            List<Object> resumed = new ArrayList<>();
            Continuation waiter = recording(resumed);
            ProducerCoroutine producer = new ProducerCoroutine(EmptyContext.INSTANCE, channel);
            assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, IoUtils.collectSuspending(collector, producer, true, waiter));
            channel.send(3);
            assertEquals(Arrays.asList(1), collected);
            suspended.get(0).resumeWith(UnitValue.INSTANCE);
            channel.send(4);
            channel.send(5);
            assertEquals(Arrays.asList(1, 2, 3, 4), collected);
            suspended.get(1).resumeWith(UnitValue.INSTANCE);
            assertEquals(Arrays.asList(1, 2, 3, 4, 5), collected);
            assertTrue(resumed.isEmpty());
            producer.resumeWith(UnitValue.INSTANCE);
            assertEquals(Arrays.asList(UnitValue.INSTANCE), resumed);
        }
    }

    /** Rules that need Android classes. */
    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        @Test
        public void bundlesAndMapsBecomeNestedJson() throws JSONException {
            Bundle inner = new Bundle();
            inner.putString("k", "v");
            HashMap<String, Object> map = new HashMap<>();
            map.put("list", Arrays.asList(1, new Object[] {"x"}));
            Bundle bundle = new Bundle();
            bundle.putBundle("inner", inner);
            bundle.putIntArray("ints", new int[] {4, 5});
            bundle.putLong("n", 7L);
            bundle.putSerializable("map", map);
            JSONObject json = new JsonUtils().bundleToJson(bundle);
            assertEquals("v", json.getJSONObject("inner").getString("k"));
            assertEquals(5, json.getJSONArray("ints").getInt(1));
            assertEquals(7L, json.getLong("n"));
            assertEquals("[1,[\"x\"]]", json.getJSONObject("map").getJSONArray("list").toString());
            HashMap<Object, Object> badKeys = new HashMap<>();
            badKeys.put(1, "one");
            assertThrows(JSONException.class, () -> new JsonUtils().mapToJson(badKeys));
            // Values the target has win; missing keys and nested keys come from the source.
            JSONObject target = new JSONObject("{\"a\":1,\"o\":{\"x\":1}}");
            JsonUtils.mergeJson(target, new JSONObject("{\"a\":2,\"b\":3,\"o\":{\"x\":2,\"y\":3}}"));
            assertEquals("{\"a\":1,\"o\":{\"x\":1,\"y\":3},\"b\":3}", target.toString());
        }

        @Test
        public void sharedExecutorsRunTasksAndHandBackTheirValues() throws Exception {
            List<Integer> order = new ArrayList<>();
            Future last = null;
            for (int i = 0; i < 5; i++) {
                int n = i;
                last = ExecutorHolder.backgroundExecutor.submit(() -> order.add(n) ? n * n : -1);
            }
            // The background executor runs one task at a time, in the order given.
            assertEquals(16, last.get(5, TimeUnit.SECONDS));
            assertEquals(Arrays.asList(0, 1, 2, 3, 4), order);
            assertSame(Thread.currentThread(), ExecutorHolder.inlineExecutor.submit(Thread::currentThread).get());
        }
    }
}
