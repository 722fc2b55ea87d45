/*
 * A binder handler that keeps a map of sessions keyed by a long id and drives them from command
 * URIs. Transaction code 1 reads a URI string, turns its query into a parameter map and dispatches
 * on the command name. Two commands release every session. All others need a numeric id, then
 * create a session of one of two classes, send it a request built from JSON in the parameters,
 * start it, or release it. Outcomes such as a new session or an unknown id are reported as
 * CallbackEvents through the shared MultiCallback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public final class ParcelCommandHandler extends BinderBase {
    /**
     * Maps a Long id to its session. Entries are added only by the two create commands, limited by
     * MAX_SESSIONS, and removed by the release commands.
     */
    public final HashMap sessions = new HashMap<>();
    /**
     * Supplies config and self to each SessionSpec built when a session is created.
     */
    public final ComponentGraph graph;
    /**
     * Receives events for created sessions, lookups of unknown ids, rejected creates and the
     * release-all command.
     */
    public final MultiCallback callback;

    /**
     * The decoded string is passed unchanged to BinderBase.
     */
    public ParcelCommandHandler(ComponentGraph graph, MultiCallback callback) {
        super(StringDecoder.decode(-2045405160273973L));
        this.graph = graph;
        this.callback = callback;
    }

    /*
     * Builds a request from the URI-encoded JSON object stored in the parameter map.
     * A read error keeps the values parsed so far.
     */
    public static AdRequestParcel parseParams(HashMap params) {
        Bundle extras = new Bundle();
        ArrayList keywords = new ArrayList<>();
        Bundle contentInfo = new Bundle();
        Bundle networkExtras = new Bundle();
        ArrayList nonPersonalizedAdHash = new ArrayList<>();
        ArrayList additionalValues = new ArrayList<>();
        // Unset fields keep these defaults: -1 for the treatment and consent flags, null for the
        // id and 60000 for the timeout. The same defaults are returned directly when no JSON is
        // present.
        int response = Owner.DEFAULT.value;
        String string = (String) params.get(StringDecoder.decode(-621812480210997L));
        boolean testDevice = false;
        int treatmentFlag = -1;
        String publisherProvidedId = null;
        int httpTimeoutSeconds = 60000;
        int consentFlag = -1;
        // With no JSON parameter, the defaults are returned at once. On this path the extras are
        // not nested into contentInfo.
        if (string == null) {
            return new AdRequestParcel(
                    8,
                    -1L,
                    extras,
                    -1,
                    keywords,
                    false,
                    -1,
                    false,
                    null,
                    null,
                    null,
                    null,
                    contentInfo,
                    networkExtras,
                    nonPersonalizedAdHash,
                    null,
                    null,
                    false,
                    null,
                    -1,
                    null,
                    additionalValues,
                    60000,
                    null,
                    response,
                    0L
            );
        }
        String decoded = Uri.decode(string);
        JsonReader jsonReader = new JsonReader(new StringReader(decoded));
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                int field;
                // Each JSON name is matched in two steps. hashCode narrows it to one candidate,
                // then equals confirms it and maps it to field 0 to 6. A different name with a
                // colliding hash falls to -1 and is skipped like any unknown key.
                switch (name.hashCode()) {
                    case -1289032093:
                        field = name.equals(StringDecoder.decode(-620141737932853L)) ? 0 : -1;
                        break;
                    case -839117230:
                        field = name.equals(StringDecoder.decode(-620635659171893L)) ? 2 : -1;
                        break;
                    case -733436947:
                        field = name.equals(StringDecoder.decode(-620532579956789L)) ? 4 : -1;
                        break;
                    case -99890337:
                        field = name.equals(StringDecoder.decode(-620455270545461L)) ? 6 : -1;
                        break;
                    case 523149226:
                        field = name.equals(StringDecoder.decode(-620416615839797L)) ? 1 : -1;
                        break;
                    case 597632527:
                        field = name.equals(StringDecoder.decode(-621984278902837L)) ? 5 : -1;
                        break;
                    case 1411582723:
                        field = name.equals(StringDecoder.decode(-621859724851253L)) ? 3 : -1;
                        break;
                    default:
                        field = -1;
                        break;
                }
                switch (field) {
                    case 0: {
                        // Field 0 is an object whose values are all read as strings. It replaces
                        // the extras bundle outright instead of merging into it.
                        jsonReader.beginObject();
                        Bundle parsedBundle = new Bundle();
                        while (jsonReader.hasNext()) {
                            parsedBundle.putString(jsonReader.nextName(), jsonReader.nextString());
                        }
                        jsonReader.endObject();
                        extras = parsedBundle;
                        break;
                    }
                    case 1: {
                        // Field 1 is an array of strings that replaces the keyword list.
                        jsonReader.beginArray();
                        ArrayList values = new ArrayList<>();
                        while (jsonReader.hasNext()) {
                            values.add(jsonReader.nextString());
                        }
                        jsonReader.endArray();
                        keywords = values;
                        break;
                    }
                    case 2:
                        testDevice = jsonReader.nextBoolean();
                        break;
                    case 3:
                        // JSON booleans become 1 or 0, so for example true gives 1, while an
                        // absent key leaves -1 meaning unset.
                        treatmentFlag = jsonReader.nextBoolean() ? 1 : 0;
                        break;
                    case 4:
                        consentFlag = jsonReader.nextBoolean() ? 1 : 0;
                        break;
                    case 5: {
                        String value = jsonReader.nextString();
                        // A value not found in Batch.KEYS is dropped, and the field stays null.
                        if (Batch.KEYS.contains(value)) {
                            publisherProvidedId = value;
                        }
                        break;
                    }
                    case 6:
                        // Overrides the 60000 default with whatever integer the JSON holds.
                        httpTimeoutSeconds = jsonReader.nextInt();
                        break;
                    default:
                        // Unknown names have their whole value skipped, including nested objects
                        // or arrays, so the reader stays aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            Logger2.logDebug(StringDecoder.decode(-621099515639861L));
        }

        // contentInfo is created empty above, so this lookup finds nothing here and the parsed
        // extras are nested into contentInfo under the decoded key.
        Bundle existing = contentInfo.getBundle(StringDecoder.decode(-620171802703925L));
        if (existing == null) {
            contentInfo.putBundle(StringDecoder.decode(-620360781264949L), extras);
        } else {
            extras = existing;
        }

        // Uses the same argument layout as the early return, with the parsed values in place of
        // the defaults.
        return new AdRequestParcel(
                8,
                -1L,
                extras,
                -1,
                keywords,
                testDevice,
                treatmentFlag,
                false,
                null,
                null,
                null,
                null,
                contentInfo,
                networkExtras,
                nonPersonalizedAdHash,
                null,
                null,
                false,
                null,
                consentFlag,
                publisherProvidedId,
                additionalValues,
                httpTimeoutSeconds,
                null,
                response,
                0L
        );
    }

    /**
     * Code 2 releases and clears the sessions; code 1 carries a command URI; any other code
     * returns false as unhandled.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                // Each session is released before the map is cleared, so no entry is dropped
                // without its release call.
                for (LifecycleCallbacks session : (Collection<LifecycleCallbacks>) this.sessions.values()) {
                    session.release();
                }
                this.sessions.clear();
                break;
            case 1:
                // The URI is the only value read from the parcel, and the parcel is checked
                // straight after it.
                String uriString = data.readString();
                ParcelUtil.checkRemaining(data);
                // When COMMAND_HANDLER_ENABLED is false, the URI is read and ignored, and the call
                // still replies without an exception and returns true.
                if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.COMMAND_HANDLER_ENABLED)) {
                    String string2 = String.valueOf(uriString);
                    Logger2.logVerbose(StringDecoder.decode(-620773098125365L).concat(string2));
                    Uri uri = Uri.parse(uriString);
                    HashMap queryParameters = AppGlobals.INSTANCE.uriUtils.getQueryParameters(uri);
                    String commandName = (String) queryParameters.get(StringDecoder.decode(-620854702503989L));
                    // A missing or empty command name is only logged. Breaking here still writes
                    // the normal reply below.
                    if (TextUtils.isEmpty(commandName)) {
                        Logger2.logDebug(StringDecoder.decode(-620884767275061L));
                        break;
                    }
                    int switchValue;
                    // This first match picks out the two commands that act on all sessions and
                    // need no id. Every other name reaches the default branch.
                    switch (commandName.hashCode()) {
                        case 871091088:
                            switchValue = commandName.equals(StringDecoder.decode(-616224727758901L)) ? 0 : -1;
                            break;
                        case 579053441:
                            switchValue = commandName.equals(StringDecoder.decode(-616271972399157L)) ? 1 : -1;
                            break;
                        default:
                            switchValue = -1;
                            break;
                    }
                    switch (switchValue) {
                        case 0: {
                            // Releases and drops every session, then notifies the
                            // callback.
                            for (LifecycleCallbacks session : (Collection<LifecycleCallbacks>) this.sessions.values()) {
                                session.release();
                            }
                            this.sessions.clear();
                            this.callback.send(new CallbackEvent(StringDecoder.decode(-624045863204917L)));
                            break;
                        }
                        case 1: {
                            // Unlike the command above, this one releases and clears the sessions
                            // without sending any callback event.
                            for (LifecycleCallbacks session : (Collection<LifecycleCallbacks>) this.sessions.values()) {
                                session.release();
                            }
                            this.sessions.clear();
                            break;
                        }
                        default: {
                            long payload;
                            // Every remaining command needs a numeric id parameter. requireNonNull
                            // turns a missing one into a NullPointerException, caught with the
                            // parse error, so "abc" or no id both log, write the reply and return
                            // true before any lookup.
                            String mode = (String) queryParameters.get(StringDecoder.decode(-619381528721461L));
                            try {
                                Objects.requireNonNull(mode);
                                payload = Long.parseLong(mode);
                            } catch (NumberFormatException | NullPointerException runtime) {
                                String string4 = String.valueOf(mode);
                                Logger2.logDebug(StringDecoder.decode(-615773756192821L).concat(string4));
                                reply.writeNoException();
                                return true;
                            }
                            int command;
                            // Command codes 0 and 3 create a session, 1 and 4 send a request, 2
                            // and 5 start, and 6 releases one session. The first three use
                            // RemoteSessionListener, the next three ExtendedSession, and the two
                            // sets report unknown ids with different event strings.
                            switch (commandName.hashCode()) {
                                case -1790951212:
                                    command = commandName.equals(StringDecoder.decode(-616134533445685L)) ? 2 : -1;
                                    break;
                                case -1266374734:
                                    command = commandName.equals(StringDecoder.decode(-616061519001653L)) ? 5 : -1;
                                    break;
                                case -257098725:
                                    command = commandName.equals(StringDecoder.decode(-617637771999285L)) ? 4 : -1;
                                    break;
                                case 393881811:
                                    command = commandName.equals(StringDecoder.decode(-617538987751477L)) ? 0 : -1;
                                    break;
                                case 585513149:
                                    command = commandName.equals(StringDecoder.decode(-617448793438261L)) ? 1 : -1;
                                    break;
                                case 1671767583:
                                    command = commandName.equals(StringDecoder.decode(-617414433699893L)) ? 6 : -1;
                                    break;
                                case 2109237041:
                                    command = commandName.equals(StringDecoder.decode(-617882585135157L)) ? 3 : -1;
                                    break;
                                default:
                                    command = -1;
                                    break;
                            }
                            FlagValues prefs = SharedDefaults.INSTANCE.options;
                            ComponentGraph graph = this.graph;
                            switch (command) {
                                case 0: {
                                    // A create is rejected when the map already holds MAX_SESSIONS
                                    // entries. With a limit of 2 and two sessions open, a third
                                    // create fails even for a new id, and each rejection sends a
                                    // timestamp event carrying the id.
                                    if (this.sessions.size() >= ((Integer) prefs.get(AppConfig.MAX_SESSIONS)).intValue()) {
                                        Logger2.logWarn(StringDecoder.decode(-619411593492533L));
                                        this.callback.sendTimestampEvent(payload);
                                        break;
                                    }
                                    // The id is boxed as Long. The get calls below box the same
                                    // long to Long, so lookups match the stored keys.
                                    Long key = payload;
                                    if (this.sessions.containsKey(key)) {
                                        Logger2.logDebug(StringDecoder.decode(-619076586043445L));
                                        this.callback.sendTimestampEvent(payload);
                                        break;
                                    }
                                    // A create also needs a non-empty url parameter.
                                    String url = (String) queryParameters.get(StringDecoder.decode(-619287039440949L));
                                    if (TextUtils.isEmpty(url)) {
                                        Logger2.logWarn(StringDecoder.decode(-619871154993205L));
                                        this.callback.sendTimestampEvent(payload);
                                        break;
                                    }
                                    // SessionSpec bundles the graph's config and self with the id
                                    // and url. Its fields then feed the session constructor, which
                                    // gets a new MultiCallback built from the helper's settings.
                                    SessionSpec state = new SessionSpec(graph.config, graph.self, payload, url);
                                    ComponentGraph helper = (ComponentGraph) state.helper;
                                    this.sessions.put(key, new RemoteSessionListener((Long) state.source, helper.context, new MultiCallback(helper.settings, 21), (AppComponents) state.queue, (String) state.target));
                                    // The success event carries the new session's id and status.
                                    CallbackEvent event = new CallbackEvent(StringDecoder.decode(-623169689876533L));
                                    event.sessionId = payload;
                                    event.status = StringDecoder.decode(-623208344582197L);
                                    this.callback.send(event);
                                    StringBuilder stringBuilder8 = new StringBuilder();
                                    StringHelpers.appendLong(-620055838586933L, stringBuilder8, payload);
                                    Logger2.logVerbose(stringBuilder8.append(StringDecoder.decode(-619617751922741L)).append(url).toString());
                                    break;
                                }
                                case 1: {
                                    // An unknown id sends an event tagged with the id instead of
                                    // failing the transaction.
                                    LifecycleCallbacks session = (LifecycleCallbacks) this.sessions.get(payload);
                                    if (session == null) {
                                        Logger2.logDebug(StringDecoder.decode(-616980642002997L));
                                        CallbackEvent event = new CallbackEvent(StringDecoder.decode(-622336466221109L));
                                        event.sessionId = payload;
                                        event.status = StringDecoder.decode(-622392300795957L);
                                        this.callback.send(event);
                                        break;
                                    }
                                    // A fresh request is parsed from the same query parameters on
                                    // every call.
                                    session.request(ParcelCommandHandler.parseParams(queryParameters));
                                    break;
                                }
                                case 2: {
                                    LifecycleCallbacks session = (LifecycleCallbacks) this.sessions.get(payload);
                                    if (session == null) {
                                        Logger2.logDebug(StringDecoder.decode(-617328534353973L));
                                        CallbackEvent event = new CallbackEvent(StringDecoder.decode(-622336466221109L));
                                        event.sessionId = payload;
                                        event.status = StringDecoder.decode(-622392300795957L);
                                        this.callback.send(event);
                                        break;
                                    }
                                    session.start();
                                    break;
                                }
                                case 3: {
                                    if (this.sessions.size() >= ((Integer) prefs.get(AppConfig.MAX_SESSIONS)).intValue()) {
                                        Logger2.logWarn(StringDecoder.decode(-618174642911285L));
                                        this.callback.sendTimestampEvent(payload);
                                        break;
                                    }
                                    Long key = payload;
                                    if (this.sessions.containsKey(key)) {
                                        Logger2.logDebug(StringDecoder.decode(-618939147089973L));
                                        this.callback.sendTimestampEvent(payload);
                                        break;
                                    }
                                    String url = (String) queryParameters.get(StringDecoder.decode(-618599844673589L));
                                    if (TextUtils.isEmpty(url)) {
                                        Logger2.logWarn(StringDecoder.decode(-618634204411957L));
                                        this.callback.sendTimestampEvent(payload);
                                        break;
                                    }
                                    SessionSpec state = new SessionSpec(graph.config, graph.self, payload, url);
                                    ComponentGraph helper = (ComponentGraph) state.helper;
                                    // Identical to command 0 except that the stored session is an
                                    // ExtendedSession.
                                    this.sessions.put(key, new ExtendedSession((Long) state.source, helper.context, new MultiCallback(helper.settings, 21), (AppComponents) state.queue, (String) state.target));
                                    CallbackEvent event = new CallbackEvent(StringDecoder.decode(-623169689876533L));
                                    event.sessionId = payload;
                                    event.status = StringDecoder.decode(-623208344582197L);
                                    this.callback.send(event);
                                    StringBuilder stringBuilder13 = new StringBuilder();
                                    StringHelpers.appendLong(-617169620564021L, stringBuilder13, payload);
                                    Logger2.logVerbose(stringBuilder13.append(StringDecoder.decode(-617264109844533L)).append(url).toString());
                                    break;
                                }
                                case 4: {
                                    LifecycleCallbacks session = (LifecycleCallbacks) this.sessions.get(payload);
                                    if (session == null) {
                                        Logger2.logDebug(StringDecoder.decode(-617972779448373L));
                                        // Unknown ids for commands 4 and 5 are reported with a
                                        // different event pair than for 1 and 2.
                                        CallbackEvent event = new CallbackEvent(StringDecoder.decode(-622078768183349L));
                                        event.sessionId = payload;
                                        event.status = StringDecoder.decode(-622117422889013L);
                                        this.callback.send(event);
                                        break;
                                    }
                                    session.request(ParcelCommandHandler.parseParams(queryParameters));
                                    break;
                                }
                                case 5: {
                                    LifecycleCallbacks session = (LifecycleCallbacks) this.sessions.get(payload);
                                    if (session == null) {
                                        Logger2.logDebug(StringDecoder.decode(-618320671799349L));
                                        CallbackEvent event = new CallbackEvent(StringDecoder.decode(-622078768183349L));
                                        event.sessionId = payload;
                                        event.status = StringDecoder.decode(-622117422889013L);
                                        this.callback.send(event);
                                        break;
                                    }
                                    session.start();
                                    break;
                                }
                                case 6: {
                                    // Releases before removing, mirroring the release-all paths.
                                    // An unknown id is only logged, with no callback event.
                                    Long key = payload;
                                    LifecycleCallbacks session = (LifecycleCallbacks) this.sessions.get(key);
                                    if (session == null) {
                                        Logger2.logDebug(StringDecoder.decode(-619682176432181L));
                                        break;
                                    }
                                    session.release();
                                    this.sessions.remove(key);
                                    Logger2.logVerbose(StringDecoder.decode(-618247657355317L) + payload);
                                    break;
                                }
                                default: {
                                    // A name that passed the id check but matches no command is
                                    // logged, and the call still replies normally.
                                    Logger2.logDebug(StringDecoder.decode(-617732261279797L).concat(commandName));
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Unhandled codes return false without writing anything to the reply.
                return false;
        }
        // Every handled path ends here, except the bad-id path, which writes its own reply and
        // returns earlier.
        reply.writeNoException();
        return true;
    }
}
