/*
 * One object that plays several callback and factory roles. Each role casts the single delegate
 * field to the type that role needs, and the constructor that was used decides what that type is.
 * Depending on the role, it builds an insertion-ordered map of suppliers, splits text with a
 * strategy, creates a candidate for each track of a renderer, gets a security object from the
 * first named provider that works, passes a stream's end to a listener, or copies a finished
 * task's outcome into a message holder. Calling a method whose role does not match the delegate's
 * actual type fails with a ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SettingsHolder2 implements TaskCompletionListener, ProviderPolicy, ValueCallback2, TrackRendererFactory {
    /**
     * Typed only as Object; every method casts it to the type its own role needs.
     */
    public final Object delegate;

    public SettingsHolder2(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the config is kept; the session params and the composite key are not stored.
     */
    public SettingsHolder2(SessionParams sessionParams, Config2 config, CompositeKey compositeKey) {
        this.delegate = config;
    }

    /**
     * Map-building role: put2 and snapshot need this constructor, because they cast the delegate
     * to LinkedHashMap.
     */
    public SettingsHolder2(int i) {
        this.delegate = MiscUtils.newLinkedHashMap(i);
    }

    public static SettingsHolder2 create(Base charFilter) {
        return new SettingsHolder2(new Callback6(charFilter, 2));
    }

    /**
     * Null keys and null suppliers are rejected with a message. A duplicate key replaces the
     * earlier supplier but keeps its first insertion position, as LinkedHashMap does.
     */
    public final void put2(Object key, ObjectSupplier supplier) {
        ParcelUtils.checkNotNullMessage(key, StringDecoder.decode(-918345612261429L));
        ParcelUtils.checkNotNullMessage(supplier, StringDecoder.decode(-918362792130613L));
        ((LinkedHashMap) this.delegate).put(key, supplier);
    }

    public final void putString(String key, ObjectSupplier supplier) {
        put2(key, supplier);
    }

    public final MapWrapper snapshot() {
        return new MapWrapper((LinkedHashMap) this.delegate);
    }

    @Override
    public final void accept(Object listener) {
        ((StreamListener) listener).onEnd((Config2) this.delegate);
    }

    public SettingsHolder2(SplitterStrategy splitterStrategy) {
        int i = RejectingCharFilter.ZERO;
        this.delegate = splitterStrategy;
    }

    /**
     * The strategy supplies the iterator. Every piece is collected in order and returned as a
     * read-only list; a null input throws a NullPointerException before the strategy is called.
     */
    public final List split(CharSequence charSequence) {
        charSequence.getClass();
        Iterator iterator = ((SplitterStrategy) this.delegate).split(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (true) {
            SplitIterator splitIterator = (SplitIterator) iterator;
            if (!splitIterator.hasNext()) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add((String) splitIterator.next());
        }
    }

    @Override
    public final EmptyList createRenderer(int rendererIndex, TrackGroup trackGroup, int[] iArr) {
        ValueOrdering ordering = TrackChooser.VALUE_ORDERING;
        AtomicHelper.checkNonNegative(4, StringDecoder.decode(-1070438994147381L));
        Object[] objArr = new Object[4];
        int count = 0;
        // Builds one candidate for each track in the group, paired with the support value at the
        // same index of iArr, so iArr must be at least as long as the group.
        for (int i3 = 0; i3 < trackGroup.length; i3++) {
            int support = iArr[i3];
            TrackSelectionParameters2 trackSelectionParameters2 = (TrackSelectionParameters2) this.delegate;
            TrackCandidate candidate = new TrackCandidate(rendererIndex, trackGroup, i3, trackSelectionParameters2, support);
            int length = objArr.length;
            int nextCount = count + 1;
            // The array starts with 4 slots and grows only when the next count would exceed its
            // length.
            int capacity = BaseArrayBuilder.growCapacity(length, nextCount);
            if (capacity > length) {
                objArr = Arrays.copyOf(objArr, capacity);
            }
            objArr[count] = candidate;
            count = nextCount;
        }
        return EmptyHolder.fromArray(count, objArr);
    }

    @Override
    public final Object getInstance(String algorithm) throws GeneralSecurityException {
        // The three provider names are tried in this fixed order; any name not installed is
        // skipped.
        String[] strArr = {StringDecoder.decode(-934039422761013L), StringDecoder.decode(-934108142237749L), StringDecoder.decode(-934172566747189L)};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            String providerName = strArr[i];
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception exc = null;
        // The first provider whose creation succeeds wins. Only the first failure is kept, as the
        // cause of the final exception. That exception is also thrown, with a null cause, when
        // none of the providers is installed.
        for (Provider provider2 : (ArrayList<Provider>) arrayList) {
            try {
                DefaultOptions options = (DefaultOptions) this.delegate;
                return options.newInstance(algorithm, provider2);
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        throw new GeneralSecurityException(StringDecoder.decode(-934215516420149L), exc);
    }

    @Override
    public final void onComplete(OptionalValue optionalValue) {
        MessageHolder messageHolder = (MessageHolder) this.delegate;
        // Cancellation is checked before success, so a cancelled task never passes on a result. A
        // failed task that has no exception counts as an illegal state.
        if (((CompletableTask) optionalValue).isCancelled) {
            messageHolder.cancel(false);
        } else if (optionalValue.isSuccessful()) {
            messageHolder.set(optionalValue.getResult());
        } else {
            Exception exception = optionalValue.getException();
            if (exception == null) {
                throw new IllegalStateException();
            }
            messageHolder.setException(exception);
        }
    }
}
