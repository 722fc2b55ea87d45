/*
 * Builds a comparable key from an ad request. The constructor copies the fields that a token list
 * selects out of an AdRequestParcel into one array, and equals, hashCode and toString depend on
 * that array alone. Bundle fields pass through bundleToString so that extras compare by their
 * contents, while the keyword, targeting and location fields are kept as their toString text.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class EventParams
        implements ParamsHolder {
    /**
     * Slot 0 holds the raw token string and slot 1 the ad unit id. The remaining slots follow the
     * fixed field order, one per selected field, with the two extras tokens together giving at
     * most one slot.
     */
    public final Object[] values;

    /**
     * fieldTokens is split into a token set, and fieldTokens and adUnitId always fill the first two
     * slots. Each token adds one field in the fixed order below, no matter where it appears in
     * fieldTokens. Repeated tokens count once.
     */
    public EventParams(AdRequestParcel adRequestParcel, String adUnitId, int marketVersion, String fieldTokens, IntParcelable2 intParcelable) {
        // fieldTokens must be non-null, and split reads its separator as a regular expression.
        HashSet hashSet = new HashSet(Arrays.asList(fieldTokens.split(StringDecoder.decode(-1039880301836341L))));
        ArrayList arrayList = new ArrayList();
        arrayList.add(fieldTokens);
        arrayList.add(adUnitId);
        if (hashSet.contains(StringDecoder.decode(-1039888891770933L))) {
            arrayList.add(Integer.valueOf(marketVersion));
        }
        if (hashSet.contains(StringDecoder.decode(-1039940431378485L))) {
            arrayList.add(Long.valueOf(adRequestParcel.timestampMillis));
        }
        // When both extras tokens are present, only this one counts: the whole extras bundle is
        // flattened and the single-key lookup below is skipped.
        if (hashSet.contains(StringDecoder.decode(-1039979086084149L))) {
            arrayList.add(bundleToString(adRequestParcel.extras));
        } else if (hashSet.contains(StringDecoder.decode(-1038999833540661L))) {
            // This lookup reads the extras bundle directly, so extras must be non-null whenever
            // this token is chosen.
            arrayList.add(adRequestParcel.extras.getString(StringDecoder.decode(-1039017013409845L)));
        }
        if (hashSet.contains(StringDecoder.decode(-1040009150855221L))) {
            arrayList.add(Integer.valueOf(adRequestParcel.requestType));
        }
        if (hashSet.contains(StringDecoder.decode(-1040039215626293L))) {
            List list = adRequestParcel.keywords;
            // A missing list still takes a null slot, which keeps every later field at the same
            // position in the array.
            if (list != null) {
                arrayList.add(list.toString());
            } else {
                arrayList.add(null);
            }
        }
        if (hashSet.contains(StringDecoder.decode(-1040077870331957L))) {
            arrayList.add(Boolean.valueOf(adRequestParcel.testMode));
        }
        if (hashSet.contains(StringDecoder.decode(-1040133704906805L))) {
            arrayList.add(Integer.valueOf(adRequestParcel.flags));
        }
        if (hashSet.contains(StringDecoder.decode(-1039708503144501L))) {
            arrayList.add(Boolean.valueOf(adRequestParcel.immersive));
        }
        if (hashSet.contains(StringDecoder.decode(-1039815877326901L))) {
            arrayList.add(adRequestParcel.contentUrl);
        }
        if (hashSet.contains(StringDecoder.decode(-1038252509231157L))) {
            Location location = adRequestParcel.location;
            if (location != null) {
                arrayList.add(location.toString());
            } else {
                arrayList.add(null);
            }
        }
        if (hashSet.contains(StringDecoder.decode(-1038291163936821L))) {
            arrayList.add(adRequestParcel.referrer);
        }
        if (hashSet.contains(StringDecoder.decode(-1038338408577077L))) {
            arrayList.add(bundleToString(adRequestParcel.mediationExtras));
        }
        if (hashSet.contains(StringDecoder.decode(-1038398538119221L))) {
            arrayList.add(bundleToString(adRequestParcel.pluginExtras));
        }
        if (hashSet.contains(StringDecoder.decode(-1038467257595957L))) {
            List customTargeting = adRequestParcel.customTargeting;
            if (customTargeting != null) {
                arrayList.add(customTargeting.toString());
            } else {
                arrayList.add(null);
            }
        }
        if (hashSet.contains(StringDecoder.decode(-1037999106160693L))) {
            // neighborUrls is stored as the object itself rather than as its text, so equality on
            // this slot uses that object's own equals.
            arrayList.add(adRequestParcel.neighborUrls);
        }
        if (hashSet.contains(StringDecoder.decode(-1038054940735541L))) {
            arrayList.add(adRequestParcel.publisherId);
        }
        if (hashSet.contains(StringDecoder.decode(-1038119365244981L))) {
            arrayList.add(Boolean.valueOf(adRequestParcel.debugMode));
        }
        if (hashSet.contains(StringDecoder.decode(-1038213854525493L))) {
            arrayList.add(Integer.valueOf(adRequestParcel.adFormat));
        }
        if (hashSet.contains(StringDecoder.decode(-1038866689554485L))) {
            arrayList.add(adRequestParcel.sessionId);
        }
        if (hashSet.contains(StringDecoder.decode(-1038948293933109L))) {
            // A null IntParcelable adds a null slot instead of throwing.
            if (intParcelable != null) {
                arrayList.add(Integer.valueOf(intParcelable.value));
            } else {
                arrayList.add(null);
            }
        }
        this.values = arrayList.toArray();
    }

    /**
     * Concatenates the bundle's values in sorted key order, so the result does not depend on the
     * bundle's own iteration order; the keys themselves are not written. For example, a bundle
     * holding b=2 and a=1 gives "12". Nested bundles recurse, null values append a fixed decoded
     * piece, and a null bundle returns null.
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = new TreeSet(bundle.keySet()).iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = bundle.get(key);
            sb.append(value == null ? StringDecoder.decode(-1039248941643829L) : value instanceof Bundle ? bundleToString((Bundle) value) : value.toString());
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof EventParams)) {
            return false;
        }
        // Slot 0 is the raw token string, so keys built from differently written token lists never
        // match, even when they select the same fields with equal values.
        return Arrays.equals(this.values, ((EventParams) object).values);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both compare the same array element by element.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        Object[] objArr = this.values;
        // StringHelpers places the hash and the array text between decoded literal pieces, and its
        // last call appends one more piece and builds the string.
        int hashCode = Arrays.hashCode(objArr);
        String arrays = Arrays.toString(objArr);
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendInt(-1039270416480309L, sb, hashCode);
        StringHelpers.appendString(-1039313366153269L, sb, arrays);
        return StringHelpers.appendAndBuild(-1039871711901749L, sb);
    }
}
