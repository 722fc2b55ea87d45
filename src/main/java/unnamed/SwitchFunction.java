/*
 * A Mapper whose behavior is chosen by the id given at construction. Each case of apply casts its
 * argument to the type that case expects, so a mismatched argument throws ClassCastException. The
 * cases cover string building, a JSON field read, error handling that returns a fixed string or
 * null, null filtering of lists, and wrapping values in writer or wrapper objects. Any id other
 * than 0 to 24 takes the default case.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class SwitchFunction implements Mapper {
    public final int functionId;

    public SwitchFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final Object apply(Object arg) {
        String toString;
        switch (this.functionId) {
            case 0:
                KeyValue keyValue = (KeyValue) arg;
                int i = Config2.level;
                // Joins the key and the value with a fixed decoded separator between them.
                return StringHelpers.newBuilder(keyValue.key).append(StringDecoder.decode(-219541548300341L)).append(keyValue.value).toString();
            case 1:
                JSONObject jSONObject = (JSONObject) arg;
                ArrayList arrayList = JsonListHelper.list;
                // optString returns an empty string rather than null when the field is missing.
                return jSONObject.optString(StringDecoder.decode(-233543141685301L));
            case 2:
                Exception exception = (Exception) arg;
                arrayList = JsonListHelper.list;
                StringDecoder.decode(-233560321554485L);
                DebugLog.log();
                return null;
            case 3:
                // Cases 3 and 4 only cast, so their sole effect is to reject a non-Outcome
                // argument.
                return (Outcome) arg;
            case 4:
                return (Outcome) arg;
            case 5:
                Throwable throwable = (Throwable) arg;
                CommandDispatcher commandDispatcher = AdUrlUtils.SIGNAL_1;
                AppGlobals appGlobals;
                // The throwable is reported only when the flag is on. Either way the same fixed
                // string is returned, so the caller gets a value in place of the failure.
                if (((Boolean) FeatureFlags.errorReportingEnabled.get()).booleanValue()) {
                    String str = StringDecoder.decode(-347308235421749L);
                    appGlobals = AppGlobals.instance;
                    appGlobals.errorReporter.report(str, throwable);
                }
                return StringDecoder.decode(-347432789473333L);
            case 6:
                String str2 = (String) arg;
                List list = SharedLists.entries;
                return null;
            case 7:
                throwable = (Throwable) arg;
                return StringDecoder.decode(-782749199759413L);
            case 8:
                return new ListWrapper((List) arg);
            case 9:
                return new ListWrapper((ListSource) arg);
            case 10:
                List imageList = (List) arg;
                arrayList = new ArrayList();
                Iterator it = imageList.iterator();
                // Builds a new list without the null entries, keeping their order and leaving the
                // input list unchanged.
                while (it.hasNext()) {
                    ImageStub imageStub = (ImageStub) it.next();
                    if (imageStub != null) {
                        arrayList.add(imageStub);
                    }
                }
                return arrayList;
            case 11:
                List taggedList = (List) arg;
                arrayList = new ArrayList();
                Iterator it2 = taggedList.iterator();
                while (it2.hasNext()) {
                    TaggedValue taggedValue = (TaggedValue) it2.next();
                    if (taggedValue != null) {
                        arrayList.add(taggedValue);
                    }
                }
                return arrayList;
            case 12:
                // Puts the converted overlay into a one-element list, which Collections makes
                // immutable.
                return Collections.singletonList(StringDecoder.toOverlayEntry((AdOverlayManager) arg));
            case 13:
                ArrayList arrayList2 = (ArrayList) arg;
                // An empty list maps to null, so no writer is created for it.
                if (arrayList2.isEmpty()) {
                    return null;
                }
                return new ListWriter(1, arrayList2);
            case 14:
                NamedVersion input = (NamedVersion) arg;
                return new BundleWriter(input.name, input.version, 0);
            case 15:
                return new KeyValueWriter((String) arg, 4);
            case 16:
                return new BundleWriter5(4, (Bundle) arg);
            case 17:
                String str4 = (String) arg;
                // A null string yields null instead of a writer; case 15 makes no such check.
                if (str4 != null) {
                    return new KeyValueWriter(str4, 5);
                }
                return null;
            case 18:
                exception = (Exception) arg;
                return null;
            case 19:
                return (ResultPair) arg;
            case 20:
                toString = ((NamePair) arg).primary;
                // Cases 20 and 21 apply the same rule to different fields. Null or empty text
                // gives one fixed string, and a restricted check gives another. Otherwise the text
                // is returned as is.
                if (TextUtils.isEmpty(toString)) {
                    return StringDecoder.decode(-1047585473165365L);
                }
                if (!ChromeVersions.isRestricted()) {
                    return toString;
                }
                return StringDecoder.decode(-1047589768132661L);
            case 21:
                toString = ((NamePair) arg).secondary;
                if (TextUtils.isEmpty(toString)) {
                    return StringDecoder.decode(-1047585473165365L);
                }
                if (!ChromeVersions.isRestricted()) {
                    return toString;
                }
                return StringDecoder.decode(-1047589768132661L);
            case 22:
                return new HandlerWrapper((HandlerFactory) arg);
            case 23:
                ContentExtractor extractor = (ContentExtractor) arg;
                // A null extractor throws NullPointerException at this call, before the name is
                // read.
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            case 24:
                // Maps each item through a nested SwitchFunction with id 25, which takes the
                // default case and returns each ItemGroup's label.
                return EmptyHolder.wrap(MiscUtils.transformList(((ItemListHolder) arg).getItems().items, new SwitchFunction(25)));
            default:
                ItemGroup itemGroup = (ItemGroup) arg;
                UniqueItemList empty = UniqueItemList.EMPTY;
                // Id 25, which case 24 uses, lands here along with any other id outside 0 to 24.
                return itemGroup.label;
        }
    }
}
