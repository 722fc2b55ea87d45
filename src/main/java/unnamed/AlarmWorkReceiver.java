/*
 * Processes system-alarm work commands. handleIntent reads the intent's action and does one of six
 * things: it finds which enqueued work is due, reschedules all work, sets alarms for one work
 * spec, starts a delay handler, stops work, or forwards an execution result. Delay handlers live
 * in the delegates map, keyed by work spec id and guarded by lock. onExecuted removes the matching
 * handler and notifies it, so each id has at most one registered handler at a time. The static
 * factories build intents for SystemAlarmService that carry a work spec id, and handleIntent puts
 * such intents back onto its CommandQueue, so one command can lead to later passes through this
 * method.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AlarmWorkReceiver implements ExecutionListener {
    public static final int defaultStartId;
    public final Context context;
    /**
     * Maps a work spec id to the ExecutionListener started for it, a WorkDelayHandler in the shown
     * code. Read and written only while holding lock.
     */
    public final HashMap delegates;
    /**
     * Monitor shared by onExecuted and the delay-met branch, so the containsKey-then-put check and
     * the remove cannot interleave.
     */
    public final Object lock;

    static {
        defaultStartId = 0;
        StringDecoder.decode(-2837839511287861L);
        StringDecoder.decode(-2837379949787189L);
        StringDecoder.decode(-2837452964231221L);
        StringDecoder.decode(-2837525978675253L);
        StringDecoder.decode(-2835992675350581L);
        StringDecoder.decode(-2836069984761909L);
        StringDecoder.decode(-2836185948878901L);
        StringDecoder.decode(-2835704912541749L);
        AdLogger.buildTag(StringDecoder.decode(-2835795106854965L));
    }

    public AlarmWorkReceiver(Context context) {
        this.context = context;
        this.delegates = new HashMap();
        this.lock = new Object();
    }

    /**
     * Builds an explicit intent for SystemAlarmService with its own action and workSpecId stored
     * under an extra key.
     */
    public static Intent createScheduleIntent(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(StringDecoder.decode(-2840055714412597L));
        intent.putExtra(StringDecoder.decode(-2840128728856629L), workSpecId);
        return intent;
    }

    /**
     * Same shape as createScheduleIntent but with a different action and key. The due-work pass in
     * handleIntent queues these for each spec that is ready.
     */
    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(StringDecoder.decode(-2840446556436533L));
        intent.putExtra(StringDecoder.decode(-2840536750749749L), workSpecId);
        return intent;
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (this.lock) {
            ExecutionListener listener = (ExecutionListener) this.delegates.remove(workSpecId);
            if (listener != null) {
                listener.onExecuted(workSpecId, needsReschedule);
            }
        }
    }

    /**
     * startId tags any follow-up commands this call enqueues. Every branch except the first and
     * second needs a particular extra to be present.
     */
    public final void handleIntent(int startId, CommandQueue commandQueue, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(-2840807333689397L).equals(action)) {
            Object[] objArr = {intent};
            AdLogger adLogger = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2837268280637493L), objArr);
            adLogger.debug();
            AdContext adContext = new AdContext(this.context, startId, commandQueue);
            // Loads every enqueued work spec from the store returned by n(); both loops below use
            // this one snapshot.
            ArrayList e = commandQueue.config.database.n().getEnqueuedWork();
            int flagsId = ConstraintFlags.ID;
            boolean z = false;
            boolean z2 = false;
            boolean z3 = false;
            boolean z4 = false;
            // ORs each of the four constraint flags across all specs. The loop stops early once
            // all four are true, because later specs cannot change the result. Example: A is
            // visible, B is active and enabled, C has a mode other than NONE, so the loop breaks
            // after C.
            for (WorkSpec workSpec : (ArrayList<WorkSpec>) e) {
                SessionState sessionState = workSpec.constraints;
                z |= sessionState.visible;
                z2 |= sessionState.active;
                z3 |= sessionState.enabled;
                z4 |= sessionState.mode != SessionMode.NONE;
                if (z && z2 && z3 && z4) {
                    break;
                }
            }
            Context context = adContext.context;
            int i5 = ConstraintProxyUpdateReceiver.a;
            String d = StringDecoder.decode(-2835533113849909L);
            // Tells ConstraintProxyUpdateReceiver which of the four constraint kinds any enqueued
            // work needs, so it can act on exactly those.
            Intent intent2 = new Intent(d);
            intent2.setComponent(new ComponentName(context, ConstraintProxyUpdateReceiver.class));
            intent2.putExtra(StringDecoder.decode(-2835223876204597L), z);
            intent2.putExtra(StringDecoder.decode(-2833720637650997L), z2);
            intent2.putExtra(StringDecoder.decode(-2833870961506357L), z3);
            intent2.putExtra(StringDecoder.decode(-2833467234580533L), z4);
            context.sendBroadcast(intent2);
            Callbacks callbacks = adContext.bridge;
            // Loads the snapshot into callbacks before the loop, because isSatisfied below answers
            // from that state. reset() clears it once all due specs are queued.
            callbacks.update(e);
            ArrayList arrayList = new ArrayList(e.size());
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = e.iterator();
            while (it.hasNext()) {
                WorkSpec workSpec2 = (WorkSpec) it.next();
                String workSpecId = workSpec2.id;
                // A spec is due when the current time has reached its next run time and it either
                // has no constraints or callbacks reports them met. Example: next run at 1000, now
                // 1500, no constraints, so it is added. Next run at 2000, now 1500, so it is
                // skipped.
                if (currentTimeMillis >= workSpec2.calculateNextRunTime() && (!workSpec2.hasConstraints() || callbacks.isSatisfied(workSpecId))) {
                    arrayList.add(workSpec2);
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String workSpecId = ((WorkSpec) it2.next()).id;
                Object[] objArr2 = {workSpecId};
                Intent createScheduleIntent = AlarmWorkReceiver.createDelayMetIntent(context, workSpecId);
                AdLogger adLogger2 = AdLogger.getInstance();
                String.format(StringDecoder.decode(-2833231011379253L), objArr2);
                Throwable[] throwables = new Throwable[0];
                int flags = AdContext.DEFAULT_FLAGS;
                adLogger2.debug(throwables);
                // Each due spec gets a delay-met intent queued back onto the same command queue
                // under adContext.index.
                commandQueue.enqueue(new DispatchTask2(adContext.index, commandQueue, createScheduleIntent));
            }
            callbacks.reset();
        } else if (StringDecoder.decode(-2839274030364725L).equals(action)) {
            Object[] objArr3 = {intent, Integer.valueOf(startId)};
            AdLogger adLogger3 = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2836855963777077L), objArr3);
            adLogger3.debug();
            commandQueue.config.reschedule();
        } else {
            BaseBundle extras = intent.getExtras();
            String[] strArr = {StringDecoder.decode(-2839351339776053L)};
            // Each remaining action needs a non-null value under one extra key. A null bundle, an
            // empty bundle or a missing value is logged as an error and the intent is otherwise
            // ignored.
            if (extras == null || extras.isEmpty() || extras.get(strArr[0]) == null) {
                Object[] objArr4 = {action, StringDecoder.decode(-2839029217228853L)};
                AdLogger adLogger4 = AdLogger.getInstance();
                String.format(StringDecoder.decode(-2839420059252789L), objArr4);
                adLogger4.error();
            } else if (StringDecoder.decode(-2839097936705589L).equals(action)) {
                BaseBundle extras2 = intent.getExtras();
                String workSpecId = extras2.getString(StringDecoder.decode(-2839531728402485L));
                Object[] objArr5 = {workSpecId};
                AdLogger adLogger5 = AdLogger.getInstance();
                String.format(StringDecoder.decode(-2839600447879221L), objArr5);
                adLogger5.debug();
                // The finally block makes f() run on every exit from the try. h() is reached only
                // after an alarm has been set, never for a missing or finished spec.
                WorkDatabase workDatabase = commandQueue.config.database;
                workDatabase.c();
                try {
                    WorkSpec orThrow = workDatabase.n().getWorkSpec(workSpecId);
                    // A missing spec and a finished spec are each only logged as warnings; no
                    // alarm is set for either.
                    if (orThrow == null) {
                        AdLogger adLogger6 = AdLogger.getInstance();
                        StringDecoder.decode(-2839729296898101L);
                        StringDecoder.decode(-2838170223769653L);
                        adLogger6.warn();
                    } else if (orThrow.state.isFinished()) {
                        AdLogger adLogger7 = AdLogger.getInstance();
                        StringDecoder.decode(-2838316252657717L);
                        StringDecoder.decode(-2837856691157045L);
                        adLogger7.warn();
                    } else {
                        // Both paths set an alarm at the spec's next run time. A spec with
                        // constraints also gets an extra intent with its own action, queued under
                        // the same startId so the queue handles it next.
                        long nextRunTime = orThrow.calculateNextRunTime();
                        boolean hasConstraints = orThrow.hasConstraints();
                        Context context2 = this.context;
                        WorkConfig workConfig = commandQueue.config;
                        if (!hasConstraints) {
                            Object[] objArr8 = {workSpecId, Long.valueOf(nextRunTime)};
                            AdLogger adLogger8 = AdLogger.getInstance();
                            String.format(StringDecoder.decode(-2837959770372149L), objArr8);
                            adLogger8.debug();
                            AlarmScheduler.setAlarm(context2, workConfig, workSpecId, nextRunTime);
                        } else {
                            Object[] objArr9 = {workSpecId, Long.valueOf(nextRunTime)};
                            AdLogger adLogger9 = AdLogger.getInstance();
                            String.format(StringDecoder.decode(-2838092914358325L), objArr9);
                            adLogger9.debug();
                            AlarmScheduler.setAlarm(context2, workConfig, workSpecId, nextRunTime);
                            Intent constraintsIntent = new Intent(context2, SystemAlarmService.class);
                            constraintsIntent.setAction(StringDecoder.decode(-2840888938068021L));
                            commandQueue.enqueue(new DispatchTask2(startId, commandQueue, constraintsIntent));
                        }
                        workDatabase.h();
                    }
                } finally {
                    workDatabase.f();
                }
            } else if (StringDecoder.decode(-2839188131018805L).equals(action)) {
                BaseBundle extras3 = intent.getExtras();
                Object obj3 = this.lock;
                synchronized (obj3) {
                    String workSpecId = extras3.getString(StringDecoder.decode(-2838848828602421L));
                    Object[] objArr10 = {workSpecId};
                    AdLogger adLogger10 = AdLogger.getInstance();
                    String.format(StringDecoder.decode(-2838917548079157L), objArr10);
                    adLogger10.debug();
                    if (!this.delegates.containsKey(workSpecId)) {
                        WorkDelayHandler workDelayHandler = new WorkDelayHandler(this.context, startId, workSpecId, commandQueue);
                        this.delegates.put(workSpecId, workDelayHandler);
                        workDelayHandler.startWork();
                    } else {
                        Object[] objArr11 = {workSpecId};
                        AdLogger adLogger11 = AdLogger.getInstance();
                        String.format(StringDecoder.decode(-2838475166447669L), objArr11);
                        adLogger11.debug();
                    }
                }
            } else if (StringDecoder.decode(-2839810901276725L).equals(action)) {
                BaseBundle extras4 = intent.getExtras();
                String workSpecId = extras4.getString(StringDecoder.decode(-2837075007109173L));
                Object[] objArr12 = {workSpecId};
                AdLogger adLogger12 = AdLogger.getInstance();
                String.format(StringDecoder.decode(-2837143726585909L), objArr12);
                adLogger12.debug();
                commandQueue.config.stopWork(workSpecId);
                int i6 = AlarmScheduler.ID;
                // The store from k() holds the alarm id needed to cancel the pending alarm for
                // this spec.
                WorkStore k = commandQueue.config.database.k();
                SystemIdInfo systemIdInfo = k.getSystemIdInfo(workSpecId);
                if (systemIdInfo != null) {
                    AlarmScheduler.cancelAlarm(systemIdInfo.alarmId, this.context, workSpecId);
                    Object[] objArr13 = {workSpecId};
                    AdLogger adLogger13 = AdLogger.getInstance();
                    String.format(StringDecoder.decode(-3070811422324789L), objArr13);
                    adLogger13.debug();
                    k.deleteSystemIdInfo(workSpecId);
                }
                commandQueue.markExecuted(workSpecId, false);
            } else if (StringDecoder.decode(-2839883915720757L).equals(action)) {
                BaseBundle extras5 = intent.getExtras();
                String workSpecId = extras5.getString(StringDecoder.decode(-2836971927894069L));
                boolean needsReschedule = extras5.getBoolean(StringDecoder.decode(-2837590403184693L));
                Object[] objArr14 = {intent, Integer.valueOf(startId)};
                AdLogger adLogger14 = AdLogger.getInstance();
                String.format(StringDecoder.decode(-2837680597497909L), objArr14);
                adLogger14.debug();
                onExecuted(workSpecId, needsReschedule);
            } else {
                Object[] objArr15 = {intent};
                AdLogger adLogger15 = AdLogger.getInstance();
                String.format(StringDecoder.decode(-2839999879837749L), objArr15);
                adLogger15.warn();
            }
        }
    }
}
