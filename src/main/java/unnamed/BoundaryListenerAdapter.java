/*
 * Packs many unrelated callback roles into one class. The int kind chosen at construction picks
 * the role and decides what adapterOrProvider holds, and each interface method casts that field to
 * the type its role needs. Some roles have a single method, such as loading through a task,
 * looking up services, sending a one-way Binder call, forwarding WebView messages, relaying Unity
 * Ads show events or parsing caption descriptors. Others switch on kind inside one method, such as
 * onResult, onFailure, accept and handleEvent. A method called on an instance built for another
 * role fails with ClassCastException on that cast. Two static helpers create and check a database
 * schema and use no instance state.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.ClientApi;
import com.google.protobuf.Internal;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;

// Multi-purpose callback; the behaviour of most methods is selected by kind.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BoundaryListenerAdapter implements WebMessageListenerBoundaryInterface, ResultCallback, IUnityAdsShowListener, CodecInfoSource, InitializationStatus, Converter, ContainerSink, ValueConsumer, ResultLoader, Resettable, RemoteOperation, ValueCallback3, ResultCallback6, Observer {
  // Fallback provider for kind 1, used when the provider cannot be obtained by reflection.
  public static final DefaultProvider DEFAULT_PROVIDER = new DefaultProvider(1);

  // Fixed once construction ends. It picks the branch taken by onResult, onFailure, accept and
  // handleEvent. The dedicated constructors set it to 3, 15 or 28.
  public final int kind;

  // Target object; its type depends on kind.
  public Object adapterOrProvider;

  // Stores both values as given, with no checks. The caller must pass a target whose type matches
  // what the kind's methods will cast it to.
  public BoundaryListenerAdapter(Object adapterOrProvider, int kind) {
    this.kind = kind;
    this.adapterOrProvider = adapterOrProvider;
  }

  @Override
  public LoadResult load() throws LoadException {
    // Any Throwable from the delegate, Errors included, is wrapped in LoadException, so callers
    // catch a single checked type.
    LoadTask task = (LoadTask) this.adapterOrProvider;
    try {
      return task.delegate.execute();
    } catch (Throwable e) {
      throw new LoadException(e);
    }
  }

  // Only the listener is kept; config is not stored.
  public BoundaryListenerAdapter(BannerListener listener, ListenerConfig config) {
    kind = 15;
    adapterOrProvider = listener;
  }

  // Only the web view is kept. It becomes the target of handleEvent's default branch, which stops
  // loading.
  public BoundaryListenerAdapter(AdHost host, AdWebViewInterface adWebView) {
    kind = 28;
    adapterOrProvider = adWebView;
  }

  // Builds its own target for kinds 1, 4, 12, 16 and 18. Any other kind leaves adapterOrProvider
  // null until a caller sets it.
  public BoundaryListenerAdapter(int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        Provider provider;
        try {
          // Calls a static no-argument method through reflection. Any Exception, whether a missing
          // class, a missing method, a failing call or a failed cast, falls back to
          // DEFAULT_PROVIDER, so this branch always ends with a provider.
          provider = (Provider) Class.forName(StringDecoder.decode(-5245520868014133L)).getDeclaredMethod(StringDecoder.decode(-5245731321411637L), new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
          provider = DEFAULT_PROVIDER;
        }

        final ProviderList pl = new ProviderList();

        final Provider DEFAULT = DefaultProvider.DEFAULT;

        final Provider[] providers;

        // The list always has exactly two entries: DefaultProvider.DEFAULT in slot 0, then the
        // looked-up or fallback provider in slot 1.
        providers = new Provider[2];
        providers[0] = DEFAULT;
        providers[1] = provider;

        pl.providers = providers;

        adapterOrProvider = (Provider) ParcelUtils.checkNotNull(pl, StringDecoder.decode(-5244889507821621L));
        return;
      case 4:
        // Kind 4 holds a listener set in insertion order. removeListener takes entries out of it.
        adapterOrProvider = new LinkedHashSet();
        return;
      case 12:
        // Kind 12 default for parseFrames. It is returned unchanged, and it is immutable, when no
        // descriptor with tag 134 is found.
        adapterOrProvider = Collections.emptyList();
        return;
      case 16:
        adapterOrProvider = new ConcurrentHashMap();
        new AtomicInteger(0);
        return;
      case 18:
        // Kind 18 flag, starting at false.
        adapterOrProvider = new AtomicBoolean(false);
        return;
      default:
        return;
    }
  }

  /** An ad is ready to be swapped in: the one shown so far is dropped, as on reset. */
  @Override
  public void onAdReady() {
    reset();
  }

  @Override
  public void reset() {
    // Locks the AdManagerView itself. That is the same monitor onResult's default branch holds
    // while it swaps renderers, so clearing cannot interleave with a swap.
    synchronized ((AdManagerView) adapterOrProvider) {
      ((AdManagerView) adapterOrProvider).renderer = null;
    }
  }

  public BoundaryListenerAdapter(ServiceEntry[] serviceEntryArr) {
    kind = 3;
    // The entry table is checked for null before it is stored. getService iterates it directly.
    ParcelUtils.checkNotNullWithCaller(serviceEntryArr, StringDecoder.decode(-3278335652132917L));
    adapterOrProvider = serviceEntryArr;
  }

  public static void applySchema(SqliteDatabaseAdapter db) {
    // Runs fifteen statements, one per execSql call, in the fixed order listed. This method checks
    // nothing itself, and validateSchema is the separate step that compares the result.
    db.execSql(StringDecoder.decode(-3036241230559285L));
    db.execSql(StringDecoder.decode(-3035515381086261L));
    db.execSql(StringDecoder.decode(-3035360762263605L));
    db.execSql(StringDecoder.decode(-3086359203936309L));
    db.execSql(StringDecoder.decode(-3082283279972405L));
    db.execSql(StringDecoder.decode(-3082188790691893L));
    db.execSql(StringDecoder.decode(-3082609697486901L));
    db.execSql(StringDecoder.decode(-3081901027883061L));
    db.execSql(StringDecoder.decode(-3080071371814965L));
    db.execSql(StringDecoder.decode(-3080492278609973L));
    db.execSql(StringDecoder.decode(-3079246738094133L));
    db.execSql(StringDecoder.decode(-3095567613818933L));
    db.execSql(StringDecoder.decode(-3094322073303093L));
    db.execSql(StringDecoder.decode(-3094218994087989L));
    db.execSql(StringDecoder.decode(-3094601246177333L));
  }

  // Compares each expected table layout with the one found in the database.
  public static ValidationResult validateSchema(SqliteDatabaseAdapter db) {
    // Checks seven tables in turn. For each it builds the expected columns map, foreign key set
    // and index set, reads the real layout with TableSchema.fromDatabase and compares the two with
    // equals. The first mismatch returns a failure at once, so later tables go unchecked. The
    // initial capacities passed to HashMap and HashSet are only sizing hints.
    HashMap columns1 = new HashMap(2);
    columns1.put(StringDecoder.decode(-3092329208477749L), new ColumnDefinition(1, 1, StringDecoder.decode(-3091835287238709L), StringDecoder.decode(-3091891121813557L), null, true));
    columns1.put(StringDecoder.decode(-3091912596650037L), new ColumnDefinition(2, 1, StringDecoder.decode(-3091981316126773L), StringDecoder.decode(-3092050035603509L), null, true));
    HashSet foreignKeys1 = new HashSet(2);
    foreignKeys1.add(new ForeignKeyDefinition(StringDecoder.decode(-3092071510439989L), StringDecoder.decode(-3092659920959541L), StringDecoder.decode(-3092694280697909L),
        Arrays.asList(new String[]{StringDecoder.decode(-3092728640436277L)}),
        Arrays.asList(new String[]{StringDecoder.decode(-3092784475011125L)})));
    foreignKeys1.add(new ForeignKeyDefinition(StringDecoder.decode(-3092797359913013L), StringDecoder.decode(-3092836014618677L), StringDecoder.decode(-3092870374357045L),
        Arrays.asList(new String[]{StringDecoder.decode(-3092904734095413L)}),
        Arrays.asList(new String[]{StringDecoder.decode(-3092423697758261L)})));
    HashSet indices1 = new HashSet(2);
    indices1.add(new IndexDefinition(StringDecoder.decode(-3092436582660149L), false, Arrays.asList(new String[]{StringDecoder.decode(-3092565431679029L)})));
    indices1.add(new IndexDefinition(StringDecoder.decode(-3092621266253877L), false, Arrays.asList(new String[]{StringDecoder.decode(-3091113732732981L)})));
    TableSchema expected1 = new TableSchema(StringDecoder.decode(-3091182452209717L), columns1, foreignKeys1, indices1);
    TableSchema existing1 = TableSchema.fromDatabase(db, StringDecoder.decode(-3091229696849973L));
    if (!expected1.equals(existing1)) {
      // The failure text joins a prefix, the expected schema, a separator and the found schema,
      // through TableSchema's string form.
      return new ValidationResult(false, StringDecoder.decode(-3091276941490229L) + expected1 + StringDecoder.decode(-3090989178681397L) + existing1);
    }
    // The second table has 25 columns, no foreign keys and two indices. Three of its columns pass
    // false as the last ColumnDefinition argument, while the rest pass true.
    HashMap columns2 = new HashMap(25);
    columns2.put(StringDecoder.decode(-3091581884168245L), new ColumnDefinition(1, 1, StringDecoder.decode(-3091594769070133L), StringDecoder.decode(-3091607653972021L), null, true));
    columns2.put(StringDecoder.decode(-3091629128808501L), new ColumnDefinition(0, 1, StringDecoder.decode(-3091654898612277L), StringDecoder.decode(-3091680668416053L), null, true));
    columns2.put(StringDecoder.decode(-3091715028154421L), new ColumnDefinition(0, 1, StringDecoder.decode(-3091792337565749L), StringDecoder.decode(-3091319891163189L), null, true));
    columns2.put(StringDecoder.decode(-3091341365999669L),
        new ColumnDefinition(0, 1, StringDecoder.decode(-3091444445214773L), StringDecoder.decode(-3091547524429877L), null, false));
    columns2.put(StringDecoder.decode(-3089919731824693L), new ColumnDefinition(0, 1, StringDecoder.decode(-3089945501628469L), StringDecoder.decode(-3089971271432245L), null, true));
    columns2.put(StringDecoder.decode(-3089992746268725L), new ColumnDefinition(0, 1, StringDecoder.decode(-3090022811039797L), StringDecoder.decode(-3090052875810869L), null, true));
    columns2.put(StringDecoder.decode(-3090074350647349L), new ColumnDefinition(0, 1, StringDecoder.decode(-3090134480189493L), StringDecoder.decode(-3089644853917749L), null, true));
    columns2.put(StringDecoder.decode(-3089679213656117L), new ColumnDefinition(0, 1, StringDecoder.decode(-3089756523067445L), StringDecoder.decode(-3089833832478773L), null, true));
    columns2.put(StringDecoder.decode(-3089868192217141L), new ColumnDefinition(0, 1, StringDecoder.decode(-3090478077573173L), StringDecoder.decode(-3090538207115317L), null, true));
    columns2.put(StringDecoder.decode(-3090572566853685L), new ColumnDefinition(0, 1, StringDecoder.decode(-3090649876265013L), StringDecoder.decode(-3090727185676341L), null, true));
    columns2.put(StringDecoder.decode(-3090211789600821L), new ColumnDefinition(0, 1, StringDecoder.decode(-3090276214110261L), StringDecoder.decode(-3090340638619701L), null, true));
    columns2.put(StringDecoder.decode(-3090374998358069L), new ColumnDefinition(0, 1, StringDecoder.decode(-3088824515164213L), StringDecoder.decode(-3088923299412021L), null, true));
    columns2.put(StringDecoder.decode(-3088957659150389L), new ColumnDefinition(0, 1, StringDecoder.decode(-3089034968561717L), StringDecoder.decode(-3088562522159157L), null, true));
    columns2.put(StringDecoder.decode(-3088596881897525L), new ColumnDefinition(0, 1, StringDecoder.decode(-3088712846014517L), StringDecoder.decode(-3089378565945397L), null, true));
    columns2.put(StringDecoder.decode(-3089412925683765L), new ColumnDefinition(0, 1, StringDecoder.decode(-3089507414964277L), StringDecoder.decode(-3089601904244789L), null, true));
    columns2.put(StringDecoder.decode(-3089086508169269L), new ColumnDefinition(0, 1, StringDecoder.decode(-3089163817580597L), StringDecoder.decode(-3089241126991925L), null, true));
    columns2.put(StringDecoder.decode(-3089275486730293L), new ColumnDefinition(0, 1, StringDecoder.decode(-3087712118634549L), StringDecoder.decode(-3087798017980469L), null, true));
    columns2.put(StringDecoder.decode(-3087832377718837L),
        new ColumnDefinition(0, 1, StringDecoder.decode(-3087926866999349L), StringDecoder.decode(-3087471600465973L), null, false));
    columns2.put(StringDecoder.decode(-3087505960204341L), new ColumnDefinition(0, 1, StringDecoder.decode(-3087583269615669L), StringDecoder.decode(-3087660579026997L), null, true));
    columns2.put(StringDecoder.decode(-3087694938765365L), new ColumnDefinition(0, 1, StringDecoder.decode(-3088334888892469L), StringDecoder.decode(-3088425083205685L), null, true));
    columns2.put(StringDecoder.decode(-3088459442944053L), new ColumnDefinition(0, 1, StringDecoder.decode(-3088017061312565L), StringDecoder.decode(-3088124435494965L), null, true));
    columns2.put(StringDecoder.decode(-3088158795233333L), new ColumnDefinition(0, 1, StringDecoder.decode(-3069024715929653L), StringDecoder.decode(-3069132090112053L), null, true));
    columns2.put(StringDecoder.decode(-3069166449850421L), new ColumnDefinition(0, 1, StringDecoder.decode(-3068741248088117L), StringDecoder.decode(-3068865802139701L), null, true));
    columns2.put(StringDecoder.decode(-3068900161878069L), new ColumnDefinition(0, 1, StringDecoder.decode(-3069011831027765L), StringDecoder.decode(-3069673255991349L), null, true));
    columns2.put(StringDecoder.decode(-3069707615729717L),
        new ColumnDefinition(0, 1, StringDecoder.decode(-3069797810042933L), StringDecoder.decode(-3069338248542261L), null, false));
    // An empty expected set still has to equal what fromDatabase reads, so any foreign key present
    // in the database makes this table fail.
    HashSet foreignKeys2 = new HashSet(0);
    HashSet indices2 = new HashSet(2);
    indices2.add(new IndexDefinition(StringDecoder.decode(-3069359723378741L), false, Arrays.asList(new String[]{StringDecoder.decode(-3069518637168693L)})));
    indices2.add(new IndexDefinition(StringDecoder.decode(-3067963859007541L), false, Arrays.asList(new String[]{StringDecoder.decode(-3068105592928309L)})));
    TableSchema expected2 = new TableSchema(StringDecoder.decode(-3068182902339637L), columns2, foreignKeys2, indices2);
    TableSchema existing2 = TableSchema.fromDatabase(db, StringDecoder.decode(-3067671801231413L));
    if (!expected2.equals(existing2)) {
      return new ValidationResult(false, StringDecoder.decode(-3067710455937077L) + expected2 + StringDecoder.decode(-3068505024886837L) + existing2);
    }
    // The third table has two columns, one foreign key and one index.
    HashMap columns3 = new HashMap(2);
    columns3.put(StringDecoder.decode(-3068547974559797L), new ColumnDefinition(1, 1, StringDecoder.decode(-3068565154428981L), StringDecoder.decode(-3068582334298165L), null, true));
    columns3.put(StringDecoder.decode(-3068603809134645L), new ColumnDefinition(2, 1, StringDecoder.decode(-3068659643709493L), StringDecoder.decode(-3068715478284341L), null, true));
    HashSet foreignKeys3 = new HashSet(1);
    foreignKeys3.add(new ForeignKeyDefinition(StringDecoder.decode(-3068736953120821L), StringDecoder.decode(-3068225852012597L), StringDecoder.decode(-3068260211750965L),
        Arrays.asList(new String[]{StringDecoder.decode(-3068294571489333L)}),
        Arrays.asList(new String[]{StringDecoder.decode(-3068350406064181L)})));
    HashSet indices3 = new HashSet(1);
    indices3.add(new IndexDefinition(StringDecoder.decode(-3068363290966069L), false, Arrays.asList(new String[]{StringDecoder.decode(-3066829987641397L)})));
    TableSchema expected3 = new TableSchema(StringDecoder.decode(-3066885822216245L), columns3, foreignKeys3, indices3);
    TableSchema existing3 = TableSchema.fromDatabase(db, StringDecoder.decode(-3066920181954613L));
    if (!expected3.equals(existing3)) {
      return new ValidationResult(false, StringDecoder.decode(-3066954541692981L) + expected3 + StringDecoder.decode(-3066641009080373L) + existing3);
    }
    // The fourth table has two columns, one foreign key and no index.
    HashMap columns4 = new HashMap(2);
    columns4.put(StringDecoder.decode(-3066683958753333L), new ColumnDefinition(1, 1, StringDecoder.decode(-3066739793328181L), StringDecoder.decode(-3066795627903029L), null, true));
    columns4.put(StringDecoder.decode(-3067366858553397L), new ColumnDefinition(0, 1, StringDecoder.decode(-3067409808226357L), StringDecoder.decode(-3067452757899317L), null, true));
    HashSet foreignKeys4 = new HashSet(1);
    foreignKeys4.add(new ForeignKeyDefinition(StringDecoder.decode(-3067487117637685L), StringDecoder.decode(-3067525772343349L), StringDecoder.decode(-3067560132081717L),
        Arrays.asList(new String[]{StringDecoder.decode(-3067594491820085L)}),
        Arrays.asList(new String[]{StringDecoder.decode(-3067100570581045L)})));
    HashSet indices4 = new HashSet(0);
    TableSchema expected4 = new TableSchema(StringDecoder.decode(-3067113455482933L), columns4, foreignKeys4, indices4);
    TableSchema existing4 = TableSchema.fromDatabase(db, StringDecoder.decode(-3067169290057781L));
    if (!expected4.equals(existing4)) {
      return new ValidationResult(false, StringDecoder.decode(-3067225124632629L) + expected4 + StringDecoder.decode(-3065855030065205L) + existing4);
    }
    // The fifth table has two columns, one foreign key and one index.
    HashMap columns5 = new HashMap(2);
    columns5.put(StringDecoder.decode(-3065897979738165L), new ColumnDefinition(1, 1, StringDecoder.decode(-3065919454574645L), StringDecoder.decode(-3065940929411125L), null, true));
    columns5.put(StringDecoder.decode(-3065962404247605L), new ColumnDefinition(2, 1, StringDecoder.decode(-3065468483008565L), StringDecoder.decode(-3065524317583413L), null, true));
    HashSet foreignKeys5 = new HashSet(1);
    foreignKeys5.add(new ForeignKeyDefinition(StringDecoder.decode(-3065545792419893L), StringDecoder.decode(-3065584447125557L), StringDecoder.decode(-3065618806863925L),
        Arrays.asList(new String[]{StringDecoder.decode(-3065653166602293L)}),
        Arrays.asList(new String[]{StringDecoder.decode(-3065709001177141L)})));
    HashSet indices5 = new HashSet(1);
    indices5.add(new IndexDefinition(StringDecoder.decode(-3066271641892917L), false, Arrays.asList(new String[]{StringDecoder.decode(-3066391900977205L)})));
    TableSchema expected5 = new TableSchema(StringDecoder.decode(-3066447735552053L), columns5, foreignKeys5, indices5);
    TableSchema existing5 = TableSchema.fromDatabase(db, StringDecoder.decode(-3066486390257717L));
    if (!expected5.equals(existing5)) {
      return new ValidationResult(false, StringDecoder.decode(-3066525044963381L) + expected5 + StringDecoder.decode(-3066220102285365L) + existing5);
    }
    // The sixth table has two columns, one foreign key and no index.
    HashMap columns6 = new HashMap(2);
    columns6.put(StringDecoder.decode(-3066263051958325L), new ColumnDefinition(1, 1, StringDecoder.decode(-3064669619091509L), StringDecoder.decode(-3064725453666357L), null, true));
    columns6.put(StringDecoder.decode(-3064746928502837L), new ColumnDefinition(0, 1, StringDecoder.decode(-3064785583208501L), StringDecoder.decode(-3064824237914165L), null, true));
    HashSet foreignKeys6 = new HashSet(1);
    foreignKeys6.add(new ForeignKeyDefinition(StringDecoder.decode(-3064845712750645L), StringDecoder.decode(-3064884367456309L), StringDecoder.decode(-3064368971380789L),
        Arrays.asList(new String[]{StringDecoder.decode(-3064403331119157L)}),
        Arrays.asList(new String[]{StringDecoder.decode(-3064459165694005L)})));
    HashSet indices6 = new HashSet(0);
    TableSchema expected6 = new TableSchema(StringDecoder.decode(-3064472050595893L), columns6, foreignKeys6, indices6);
    TableSchema existing6 = TableSchema.fromDatabase(db, StringDecoder.decode(-3064527885170741L));
    if (!expected6.equals(existing6)) {
      return new ValidationResult(false, StringDecoder.decode(-3064583719745589L) + expected6 + StringDecoder.decode(-3065412648433717L) + existing6);
    }
    // The seventh table has two columns, no foreign keys and no indices. Its second column passes
    // false as the last argument.
    HashMap columns7 = new HashMap(2);
    columns7.put(StringDecoder.decode(-3064905842292789L), new ColumnDefinition(1, 1, StringDecoder.decode(-3064923022161973L), StringDecoder.decode(-3064940202031157L), null, true));
    columns7.put(StringDecoder.decode(-3064961676867637L),
        new ColumnDefinition(0, 1, StringDecoder.decode(-3065008921507893L), StringDecoder.decode(-3065056166148149L), null, false));
    HashSet foreignKeys7 = new HashSet(0);
    HashSet indices7 = new HashSet(0);
    TableSchema expected7 = new TableSchema(StringDecoder.decode(-3065090525886517L), columns7, foreignKeys7, indices7);
    TableSchema existing7 = TableSchema.fromDatabase(db, StringDecoder.decode(-3065137770526773L));
    if (!expected7.equals(existing7)) {
      return new ValidationResult(false, StringDecoder.decode(-3063535747725365L) + expected7 + StringDecoder.decode(-3063247984916533L) + existing7);
    }
    // Reached only when all seven tables match.
    return new ValidationResult(true, null);
  }

  private final void ignoreError(Throwable e) {
  }

  // Scans every entry without stopping at a match, so each matching factory is invoked and the
  // last non-empty match decides the result. A match compares types with equalsNullable. No match,
  // or a factory that returns null, ends in IllegalArgumentException naming the class.
  public ServiceHandle getService(Class serviceClass, ServiceContext context) {
    ServiceHandle invoke = null;
    StringDecoder.decode(-3278391486707765L);
    StringDecoder.decode(-3278438731348021L);
    for (ServiceEntry serviceEntry : (ServiceEntry[]) this.adapterOrProvider) {
      Class cls = serviceEntry.type;
      if (ParcelUtils.equalsNullable(cls, serviceClass)) {
        invoke = (ServiceHandle) serviceEntry.factory.invoke(context);
      }
    }
    if (invoke == null) {
      throw new IllegalArgumentException(StringDecoder.decode(-3278468796119093L).concat(serviceClass.getName()));
    }
    return invoke;
  }

  // Locks on this adapter, so callers that also synchronize on it see a consistent set. Removing a
  // route that is absent changes nothing.
  public synchronized void removeListener(Route io) {
    ((LinkedHashSet) this.adapterOrProvider).remove(io);
  }

  @Override
  public void writeToRemote(Object client, Object listener) {
    try {
      GmsClient baseClient = (GmsClient) client;
      ResultListener2 resultListener = (ResultListener2) listener;
      AdHolder2 api = ClientApi.API;
      BinderProxy binderProxy = (BinderProxy) baseClient.getServiceInterface();
      Parcel parcel = Parcel.obtain();
      // Layout of the parcel: the interface token, then a presence int, then the IntListParcel
      // body if one is present.
      parcel.writeInterfaceToken(binderProxy.descriptor);
      int version = TransactionCodes.VERSION;
      IntListParcel intListParcel = (IntListParcel) this.adapterOrProvider;
      // Presence flag: 0 alone for a null target, or 1 followed by the written object, so the
      // reader knows whether a body follows.
      if (intListParcel == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        intListParcel.writeToParcel(parcel, 0);
      }
      try {
        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not wait
        // for the remote side. The finally block recycles the parcel whether or not transact
        // throws.
        binderProxy.remote.transact(1, parcel, null, 1);
      } finally {
        parcel.recycle();
      }
      // Completion is reported with null as soon as transact returns, not when the remote side has
      // finished processing.
      resultListener.onComplete(null);
    } catch (Throwable thrown) {
      // Any failure, including RemoteException, is rethrown unchecked, because the interface
      // method declares no exceptions.
      throw sneakyThrow(thrown);
    }
  }

  /** A page load ended (kind 26: the overlay's own page): the same as handleEvent. */
  @Override
  public void onLoadResult(String url, int code, String description, boolean success) {
    handleEvent(url, code, description, success);
  }

  // The arguments are not used; only kind matters. Kind 26 pauses the overlay's web view, and does
  // nothing if that view is null. Any other kind treats the target as the web view, then stops its
  // loading and its controller.
  public void handleEvent(String url, int code, String description, boolean success) {
    switch (this.kind) {
      case 26: {
        AdWebViewInterface adWebView = ((OverlayActivity) this.adapterOrProvider).adWebView;
        if (adWebView != null) {
          adWebView.pauseAd();
        }
        return;
      }
      default: {
        AdWebViewInterface adWebView = (AdWebViewInterface) this.adapterOrProvider;
        adWebView.stopLoading();
        adWebView.getController().stop();
        return;
      }
    }
  }

  @Override
  public Map getAdapterStatusMap() {
    // Returns the target itself, so changes a caller makes to the map are seen through this
    // adapter.
    return (Map) adapterOrProvider;
  }

  public String[] getSupportedFeatures() {
    // A new array is built on every call, so a caller can change it without affecting later calls.
    return new String[]{StringDecoder.decode(-2969179611199541L), StringDecoder.decode(-2968720049698869L)};
  }

  @Override
  public Object convert2(Object o) {
    // Only null input is handled. A warning is logged, the listener is sent a message, and null is
    // returned. A failure to reach the listener is logged but not rethrown. Any non-null input
    // throws ClassCastException.
    if (o == null) {
      Logger2.logWarn(StringDecoder.decode(-2424474678851637L));
      try {
        ((BannerListener) adapterOrProvider).onMessage(StringDecoder.decode(-2424977190025269L));
      } catch (RemoteException e) {
        StringDecoder.decode(-2425075974273077L);
        Logger2.logErrorMarker();
      }
      return null;
    }
    throw new ClassCastException();
  }

  @Override
  public void accept(Container container) {
    // Forwards the container's value to the banner listener. A RemoteException is logged and
    // swallowed, so the caller never sees it.
    try {
      ((BannerListener) adapterOrProvider).deliver(container.getValue());
      return;
    } catch (RemoteException e) {
      StringDecoder.decode(-2425084564207669L);
      Logger2.logErrorMarker();
      return;
    }
  }

  public List parseFrames(Key2 descriptor) {
    // Reads a series of descriptors, each a tag byte, a length byte and a body of that many bytes.
    ByteReader byteReader = new ByteReader((byte[]) descriptor.data);
    List list;
    list = (List) this.adapterOrProvider;

    while (byteReader.remaining() > 0) {
      int readUnsignedByte = byteReader.readUnsignedByte();
      int readUnsignedByte2 = byteReader.readUnsignedByte();
      // The end of the body is worked out right after the length is read. setPosition then jumps
      // there whatever the body parsing consumed, so unknown tags are skipped whole.
      int position = byteReader.position + readUnsignedByte2;
      // Each tag-134 descriptor starts a new list, so when there are several, only the last one's
      // entries are returned.
      if (readUnsignedByte == 134) {
        list = new ArrayList();
        // The entry count is the low 5 bits of the byte, so at most 31. For example, 0xE3 gives 3
        // entries.
        int readUnsignedByte3 = byteReader.readUnsignedByte() & 31;
        for (int i = 0; i < readUnsignedByte3; i++) {
          String readString = byteReader.readString(3, StandardCharsets.UTF_8);
          int readUnsignedByte4 = byteReader.readUnsignedByte();
          // Bit 7 of the entry byte picks one of two formats. With it set, the channel is the low
          // 6 bits; for example, 0xC5 gives 5. With it clear, the channel is always 1.
          boolean z2 = (readUnsignedByte4 & 128) != 0;
          String str;
          int i2;
          if (z2) {
            i2 = readUnsignedByte4 & 63;
            str = StringDecoder.decode(-39333310494773L);
          } else {
            str = StringDecoder.decode(-39419209840693L);
            i2 = 1;
          }
          byte flags = (byte) byteReader.readUnsignedByte();
          // Each entry ends with a flags byte and one skipped byte, so every entry is 3 + 1 + 1 +
          // 1 = 6 bytes long.
          byteReader.skip(1);
          List initializationData;
          if (z2) {
            byte[] initData = CaptionData.INIT_DATA;
            // Only the bit-7 format gets initialization data: one byte, 1 if bit 6 of flags is set
            // and 0 otherwise. For example, flags 0x40 gives {1}.
            initializationData = Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0});
          } else {
            initializationData = null;
          }
          FormatBuilder builder = new FormatBuilder();
          builder.setMimeType(str);
          builder.language = readString;
          builder.accessibilityChannel = i2;
          builder.initializationData = initializationData;
          list.add(new Config2(builder));
        }
      }
      byteReader.setPosition(position);
    }
    return list;
  }

  @Override
  public void accept(Object p0) {
    // Kind 14 completes the ConnectionHandler's future with a listener wrapping the bridge. Kinds
    // 20 and 21 hand the stored target to the listener passed in. Any other kind treats the
    // argument as an ActivityListener and the target as its event.
    switch (this.kind) {
      case 14: {
        String message = StringDecoder.decode(-386375257946165L);
        WebViewBridge2 webViewBridge = (WebViewBridge2) p0;
        Logger2.logVerbose(message);
        // getClass() throws NullPointerException for a null bridge before the listener is built,
        // so the future is never set with a wrapper around null.
        webViewBridge.getClass();
        WebViewListener webViewListener = new WebViewListener(webViewBridge);
        ((SettableFuture) ((ConnectionHandler) this.adapterOrProvider).remoteClassName).set(webViewListener);
        return;
      }
      case 20:
        ((ResultCallback8) p0).onEvent((ChainedErrorParcel) this.adapterOrProvider);
        return;
      case 21:
        ((ControlListener) p0).onAdded((RecordList) this.adapterOrProvider);
        return;
      default:
        ((ActivityListener) p0).onActivityEvent((ActivityEvent) this.adapterOrProvider);
        return;
    }
  }

  /** A ListenerSet's iteration callback; no kind is built for that role. */
  @Override
  public void onResult(Object listener, ResultData flags) {
    // Always throws, for every kind.
    throw new IllegalStateException("BoundaryListenerAdapter kind " + kind + " is no iteration callback");
  }

  /** The success of a future this adapter listens to; handled as onResult. */
  @Override
  public void onSuccess(Object result) {
    // Forwards to the one-argument onResult, so success follows the same kind switch.
    onResult(result);
  }

  @Override
  public void onResult(Object p) {
    switch (this.kind) {
      case 11: {
        // Kind 11 notifies the holder's listeners while holding the holder's lock. onFailure uses
        // the same lock to send an error notice.
        ByteAccessor c = (SetHolder) adapterOrProvider;
        ResultData data = (ResultData) p;
        synchronized (c) {
          c.notifyListeners(new MultiCallback(data, 19));
        }
        return;
      }
      case 17:
        ((AtomicInteger) ((AeadWrapper) adapterOrProvider).instance).set(1);
        return;
      case 23: {
        List ads = (List) p;
        RuntimeException exception;
        try {
          // Only the first list element is used, and a null element is ignored. An empty list or a
          // wrong element type ends in the logging below instead of propagating.
          AdWebViewInterface copyAdWebViewInterface = (AdWebViewInterface) ads.get(0);
          if (copyAdWebViewInterface != null) {
            TaskExecutor taskExecutor = (TaskExecutor) adapterOrProvider;
            LifecycleRunnable runnable = new LifecycleRunnable(copyAdWebViewInterface, 3);
            taskExecutor.execute(runnable);
          }
          return;
        } catch (IndexOutOfBoundsException e) {
          exception = e;
        } catch (ClassCastException e2) {
          exception = e2;
        }
        ConfigFlag contains = AppConfig.LOG_LOAD_ERRORS;
        // Load errors are logged only when the LOG_LOAD_ERRORS option is true. Otherwise they are
        // dropped silently.
        if ((Boolean) SharedDefaults.INSTANCE.options.get(contains)) {
          AppGlobals.INSTANCE.logger.logError(StringDecoder.decode(-587826403997749L), exception);
        }
        return;
      }
      case 25: {
        AdRequest request = (AdRequest) p;
        ((SignalPipeline) adapterOrProvider).collector.collect(request);
        return;
      }
      default: {
        // Default branch: under the view's lock, the new renderer replaces the old one, and the
        // old renderer's network client is sent Notifier(1, null) first.
        AdManagerView view = (AdManagerView) adapterOrProvider;
        AdRendererBase adLoader = (AdRendererBase) p;
        synchronized (view) {
          AdRendererBase asyncLoader = ((AdManagerView) adapterOrProvider).renderer;
          // Notify the previous loader before it is replaced.
          if (asyncLoader != null) {
            ByteAccessor storeLoader = asyncLoader.networkClient;
            storeLoader.notifyListeners(new Notifier(1, null));
          }
          ((AdManagerView) adapterOrProvider).renderer = adLoader;
          // render runs while the lock is still held, so reset cannot clear the renderer in the
          // middle of this call.
          adLoader.render();
        }
        return;
      }
    }
  }

  public void onAdLoaded() {
    // Stores the payload under the target's id. A second load for the same id overwrites the
    // earlier value.
    TaskRunnable3 task = (TaskRunnable3) adapterOrProvider;
    ((ExtraHolder) task.extra).map.put(((TargetHolder) task.target).id, (ValueHolder) task.payload);
  }

  @Override
  public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) throws IllegalAccessException, InvocationTargetException, JSONException {
    // Each boundary InvocationHandler is turned into its typed interface through castTo before it
    // is used.
    WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) NumberUtils.castTo(WebMessageBoundaryInterface.class, invocationHandler);
    int messageType = WebMessageTypes.DEFAULT;
    InvocationHandler[] ports = message.getPorts();
    AdHolder2[] msgPorts = new AdHolder2[ports.length];
    for (int i3 = 0; i3 < ports.length; i3++) {
      Object sharedState = AdHolder2.SHARED_STATE;
      InvocationHandler portHandler = ports[i3];
      // Every transferred port is wrapped in its own AdHolder2, with the port interface attached,
      // in the same order as the original array.
      AdHolder2 portHolder = new AdHolder2(11, false);
      portHolder.boundaryPort = (WebMessagePortBoundaryInterface) NumberUtils.castTo(WebMessagePortBoundaryInterface.class, portHandler);
      msgPorts[i3] = portHolder;
    }
    CompatWebMessage object;
    // When the payload feature is supported, the typed payload is read. Otherwise getData supplies
    // the message as a string.
    if (Algorithms.QUATERNARY.isSupported()) {
      WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) NumberUtils.castTo(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
      int type = payload.getType();
      // 0 is a string payload, 1 an array buffer; other types are dropped.
      if (type != 0) {
        if (type != 1) {
          object = null;
        } else {
          object = new CompatWebMessage(payload.getAsArrayBuffer(), msgPorts);
        }
      } else {
        object = new CompatWebMessage(payload.getAsString(), msgPorts);
      }
    } else {
      object = new CompatWebMessage(message.getData(), msgPorts);
    }
    // A dropped payload type means the reply proxy is never fetched and the dispatcher is not
    // called.
    if (object != null) {
      IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) NumberUtils.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
      // Gets the reply proxy's peer holder, passing a ComputeTask that is used to build one for
      // this proxy.
      JsReplyProxyHolder replyHolder = (JsReplyProxyHolder) replyProxy.getOrCreatePeer(new ComputeTask(replyProxy, 0));
      ((WebMessageDispatcher) this.adapterOrProvider).dispatchMessage(webView, object, uri, isMainFrame, replyHolder);
    }
  }

  @Override
  public void onUnityAdsShowClick(String placementId) {
    // Show events are forwarded only while adCallback is set; when it is null they are dropped.
    UnityAdsLoader unityAdsLoader = (UnityAdsLoader) adapterOrProvider;

    if (unityAdsLoader.adCallback != null) {
      unityAdsLoader.adCallback.onClick();
    }
  }

  @Override
  public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    UnityAdsLoader unityAdsLoader = (UnityAdsLoader) adapterOrProvider;

    if (unityAdsLoader.adCallback != null) {
      // Only a COMPLETED show reports start and progress. A skipped show still reaches onAdClosed,
      // which runs in every completion state.
      if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
        unityAdsLoader.adCallback.onStart();
        unityAdsLoader.adCallback.onProgress(new Scheduler(11));
      }

      unityAdsLoader.adCallback.onAdClosed();
    }
  }

  @Override
  public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String message) {
    UnityAdsLoader unityAdsLoader = (UnityAdsLoader) adapterOrProvider;

    if (unityAdsLoader.adCallback != null) {
      // The error enum and message are wrapped together into one Container for the callback.
      Container error = CoroutineUtils.wrap(showError, message);
      unityAdsLoader.adCallback.onFailure(error);
    }
  }

  @Override
  public void onUnityAdsShowStart(String placementId) {
    UnityAdsLoader unityAdsLoader = (UnityAdsLoader) adapterOrProvider;

    if (unityAdsLoader.adCallback != null) {
      // Reports a show start as three callbacks, in this order: opened, impression, visible.
      unityAdsLoader.adCallback.onAdOpened();
      unityAdsLoader.adCallback.onImpression();
      unityAdsLoader.adCallback.onVisible();
    }
  }

  @Override
  public void onFailure(Throwable e) {
    // Mirrors onResult's kinds. Kind 11 sends an ErrorNotice with the message, which may be null.
    // Kind 17 stores -1. Kind 23 logs when the option is on. Any other kind ignores the failure.
    switch (this.kind) {
      case 11: {
        ByteAccessor c = (SetHolder) adapterOrProvider;
        String message = e.getMessage();
        synchronized (c) {
          c.notifyListeners(new ErrorNotice(message));
        }
        return;
      }
      case 17:
        ((AtomicInteger) ((AeadWrapper) adapterOrProvider).instance).set(-1);
        return;
      case 23: {
        ConfigFlag contains = AppConfig.LOG_LOAD_ERRORS;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(contains)) {
          AppGlobals.INSTANCE.logger.logError(StringDecoder.decode(-587723324782645L), e);
        }
        return;
      }
      default:
        return;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns. The RuntimeException return type only lets a caller write throw
    // sneakyThrow(e), so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
