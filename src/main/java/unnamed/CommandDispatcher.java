/*
 * Routes one command from an ad web view to a handler chosen by the kind fixed at construction.
 * handle switches on that kind, and most branches cast the target to AdWebViewInterface.
 * Parameters arrive as a map of strings that each branch reads by key and parses itself. Results
 * go back to the view through notifyEvent or sendJsonEvent, or they end up in preferences,
 * storage, analytics, loaders or the log. Kinds 24, 26 and 27 hand off to private helpers, and any
 * kind outside 0 to 27 only makes the view visible.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one command kind, so the same class serves many registered commands.
 * Keep the kind numbers stable, because the branch chosen depends only on that number.
 */
public final class CommandDispatcher implements Dispatchable {
	/**
	 * Chosen once and never changed. Only 0 to 27 have their own branch; every other value takes
	 * the default branch.
	 */
	public final int kind;
	public CommandDispatcher(int kind) {
		this.kind = kind;
	}
	
	/**
	 * Only the presence of a key matters here, never its value. The checks run in order and the
	 * first two return, so when several keys are present only the earliest one takes effect.
	 */
	private final void handleLifecycleCommand(Object target, Map params) {
		AdWebViewInterface view = (AdWebViewInterface)target;
		if(params.keySet().contains(StringDecoder.d(-324317275486261L))) {
			AdSize state = view.getAdSize();
			synchronized(state.lock) {}
			// The shared counter changes by one per command, and notifyStateChanged lets listeners
			// see the new count.
			state.counter++;
			state.notifyStateChanged();
			return;
		}
		if(params.keySet().contains(StringDecoder.d(-324343045290037L))) {
			AdSize state = view.getAdSize();
			state.counter--;
			state.notifyStateChanged();
			return;
		}
		// Terminal path: it logs code 10005, marks the state finished with error 10004 and a
		// message, notifies listeners, and destroys the web view last. Listeners therefore observe
		// the error while the view still exists.
		if(params.keySet().contains(StringDecoder.d(-323814764312629L))) {
			AdSize state = view.getAdSize();
			FileLogger logger = state.logger;
			if(logger != null) {
				logger.log(10005);
			}
			// These fields are set before notifyStateChanged so that listeners reading the state
			// see the final error values.
			state.finished = true;
			state.errorCode = 10004;
			state.errorMessage = StringDecoder.d(-747371554142261L);
			state.notifyStateChanged();
			state.webView.destroy();
		}
	}
	
	/**
	 * Pushes playback progress from the page into a VideoPlayerBridge. The bridge is built only
	 * when getAdConfig returns null, using three extra parameters, and is then registered as the
	 * view's overlay listener. Every call then parses position, flag, duration, state and rate. A
	 * missing float parameter makes Float.parseFloat throw NullPointerException, and bad numbers
	 * throw NumberFormatException. Both are reported to the crash reporter, and no update is sent.
	 */
	private final void applyPlaybackParams(Object target, Map params) {
		AdWebViewInterface view = (AdWebViewInterface)target;
		VideoPlayerBridge bridge = view.getAdConfig();
		try {
			if(bridge == null) {
				float initialValue = Float.parseFloat((String)params.get(StringDecoder.d(-721189433505845L)));
				// Each flag is true only when its parameter equals the decoded literal exactly. A
				// missing or differently spelled value gives false.
				boolean firstFlag = StringDecoder.d(-721228088211509L).equals(params.get(StringDecoder.d(-721236678146101L)));
				boolean secondFlag = StringDecoder.d(-720781411612725L).equals(params.get(StringDecoder.d(-720790001547317L)));
				bridge = new VideoPlayerBridge(view, initialValue, firstFlag, secondFlag);
				view.setOverlayListener(bridge);
			}
			
			float position = Float.parseFloat((String)params.get(StringDecoder.d(-720880195860533L)));
			boolean flag = StringDecoder.d(-720918850566197L).equals(params.get(StringDecoder.d(-720927440500789L)));
			float duration = Float.parseFloat((String)params.get(StringDecoder.d(-720953210304565L)));
			
			// Integer.parseInt throws NumberFormatException for a missing value as well as for
			// non-numeric text, so this path also ends in the catch below.
			int parsedState = Integer.parseInt((String)params.get(StringDecoder.d(-721004749912117L)));
			// only states 0..3 are accepted, anything else falls back to 0
			int state = 0;
			if(parsedState >= 0 && parsedState <= 3) {
				state = parsedState;
			}
			
			String rateText = (String)params.get(StringDecoder.d(-719415612012597L));
			// An absent or empty rate counts as 0.0. Non-empty text that is not a number still
			// throws into the catch.
			float rate = TextUtils.isEmpty(rateText) ? 0.0F : Float.parseFloat(rateText);
			
			if(Logger2.isLoggable(3)) {
				Logger2.logDebug(StringDecoder.d(-719467151620149L) + duration + StringDecoder.d(-719604590573621L) + position
						+ StringDecoder.d(-719119259269173L) + flag + StringDecoder.d(-719179388811317L) + state + StringDecoder.d(-719265288157237L) + rateText);
			}
			// The argument order here (duration, position, state, flag, rate) differs from the
			// order the values were parsed in. Match the bridge's signature, not this method's
			// local order.
			bridge.updatePlaybackState(duration, position, state, flag, rate);
		} catch(NullPointerException e) {
			String message = ArgChecks.concatDecoded(-719342597568565L, -720042677237813L);
			AppGlobals.instance.crashReporter.logError(message, e);
		} catch(NumberFormatException e) {
			String message = ArgChecks.concatDecoded(-719342597568565L, -720042677237813L);
			AppGlobals.instance.crashReporter.logError(message, e);
		}
	}
	
	/**
	 * Starts or adjusts a media loader for the view. If the registration key is present, the
	 * method only checks that the registry knows the view, warns if it does not, and stops either
	 * way. Otherwise a missing url reuses the requester of the view's existing task, and a present
	 * url builds a new requester and starts a LoaderTask. The optional buffer parameters at the
	 * end are applied to the reused or new requester.
	 */
	private final void handleCacheRequest(Object target, Map params) {
		AdWebViewInterface view = (AdWebViewInterface)target;
		if(Logger2.isLoggable(3)) {
			// The debug dump copies the parameters into JSON and drops one key before printing;
			// the map itself is untouched.
			JSONObject json = new JSONObject(params);
			json.remove(StringDecoder.d(-716555163793461L));
			String jsonText = json.toString();
			Logger2.logDebug(StringDecoder.d(-715000385632309L).concat(jsonText));
		}
		String registeredKey = StringDecoder.d(-715069105109045L);
		LoaderRegistry registry = AppGlobals.instance.loaderRegistry;
		if(params.containsKey(registeredKey)) {
			if(!registry.isRegistered(view)) {
				Logger2.logWarn(StringDecoder.d(-715094874912821L));
				return;
			}
		} else {
			String url = (String)params.get(StringDecoder.d(-714738392627253L));
			// The minimum height is read early but applied only on the new-loader path, after the
			// duplicate and renderer checks pass.
			Integer minimumHeight = getIntegerParam(StringDecoder.d(-714755572496437L), params);
			getIntegerParam(StringDecoder.d(-714862946678837L), params);
			getIntegerParam(StringDecoder.d(-715537256544309L), params);
			String configText = (String)params.get(StringDecoder.d(-715640335759413L));
			// cacheEnabled, quality and timeoutMs from this config steer duplicate detection and
			// the choice of loader below.
			JsonConfig3 config = new JsonConfig3(configText);
			AdRequester requester;
			if(url == null) {
				LoaderTask existing = null;
				// Linear scan of the registry for the first task whose listener is this exact
				// view; it compares identity, not equality.
				for(LoaderTask task : (ArrayList<LoaderTask>)registry.entries) {
					if(task.listener == view) {
						existing = task;
						break;
					}
				}
				if(existing == null) {
					Logger2.logWarn(StringDecoder.d(-713634586032181L));
					return;
				}
				requester = existing.requester;
			} else {
				// The list parameter, when given, replaces the single url. For example, ["a","b"]
				// gives {"a","b"}. Malformed JSON warns and falls back to {url}. The primary url
				// is still passed separately to LoaderTask.
				String[] urls = new String[] {url};
				String urlListText = (String)params.get(StringDecoder.d(-715666105563189L));
				if(urlListText != null) {
					try {
						JSONArray urlArray = new JSONArray(urlListText);
						urls = new String[urlArray.length()];
						for(int index = 0; index < urlArray.length(); index++) {
							urls[index] = urlArray.getString(index);
						}
					} catch(JSONException e) {
						StringHelpers.warnWithPrefix(urlListText, -713772024985653L);
						urls = null;
					}
				}
				if(urls == null) {
					urls = new String[] {url};
				}
				LoaderTask existing = null;
				// With caching on, a task counts as a duplicate only when it has the same view and
				// the same url. With caching off, any task for the view blocks a new one, which
				// allows one task per view.
				if(config.cacheEnabled) {
					for(LoaderTask task : (ArrayList<LoaderTask>)registry.entries) {
						if(task.listener == view && url.equals(task.url)) {
							existing = task;
							break;
						}
					}
				} else {
					for(LoaderTask task : (ArrayList<LoaderTask>)registry.entries) {
						if(task.listener == view) {
							existing = task;
							break;
						}
					}
				}
				if(existing != null) {
					Logger2.logWarn(StringDecoder.d(-715700465301557L));
					return;
				}
				// A new loader is refused with a warning when the view has no renderer.
				if(view.getAdRenderer() == null) {
					Logger2.logWarn(StringDecoder.d(-715296738375733L));
					return;
				}
				// A missing or unparsable mode becomes 0. Only a mode above 0 picks a streaming
				// loader; 0 or a negative value picks the cache-file loader.
				Integer mode = getIntegerParam(StringDecoder.d(-715472832034869L), params);
				if(mode == null) {
					mode = 0;
				}
				if(minimumHeight != null) {
					view.setMinimumHeight(minimumHeight);
				}
				int modeValue = mode;
				Object renderState = view.getAdRenderer().renderState;
				// Picks the streaming loader by load. For example, with quality 2 and 1 active
				// player, a VideoLoader with its own PlayerHolder is used. With 2 active players,
				// the cache flag off and timeoutMs 3, the count 2 is below 3, so a
				// CachedStreamLoader is used. At 3 or more, an ErrorReporter is used.
				if(modeValue > 0) {
					int activeCount = PlayerHolder.activeCounter.get();
					if(activeCount < config.quality) {
						VideoLoader progressive = new VideoLoader(view);
						requester = progressive;
						Context context = view.getContext();
						AdWebViewInterface ownerView = (AdWebViewInterface)requester.webViewRef.get();
						PlayerHolder holder = new PlayerHolder(context, config, ownerView, null);
						Logger2.logInfo(StringDecoder.d(-761910018439221L));
						// The loader and its holder are linked both ways, so each can reach the
						// other.
						progressive.playerHolder = holder;
						holder.owner = progressive;
					} else {
						ConfigFlag cacheFlag = AppConfig.cacheFlag;
						// With the cache flag on, the limit is compared against
						// CachedStreamLoader's own active count; otherwise it is compared against
						// the player count read above.
						if((((Boolean)SharedDefaults.INSTANCE.options.get(cacheFlag)).booleanValue() ? CachedStreamLoader.activeCount.get() : activeCount) < config.timeoutMs) {
							requester = new CachedStreamLoader(view, config);
						} else {
							requester = new ErrorReporter(view);
						}
					}
				} else {
					// Prepares a subdirectory of the app cache for the file loader. Any failure,
					// whether creating the directory or setting its permissions, only warns and
					// leaves cacheDir null. The loader is still used in that case. A null app
					// cache directory also only warns.
					CacheFileLoader loader = new CacheFileLoader(view);
					File cacheDir = loader.context.getCacheDir();
					if(cacheDir == null) {
						Logger2.logWarn(StringDecoder.d(-712633858652213L));
					} else {
						String dirName = StringDecoder.d(-713338233288757L);
						int sdkLevel = ArraySearch.SDK_INT;
						String path = new File(cacheDir, dirName).getPath();
						File dir = new File(path);
						loader.cacheDir = dir;
						// Short-circuit order matters: mkdirs runs only when the path is not
						// already a directory, and a failed mkdirs skips the permission step.
						if(!dir.isDirectory() && !dir.mkdirs()) {
							StringHelpers.warnWithPrefix(String.valueOf(dir.getAbsolutePath()), -713041880545333L);
							loader.cacheDir = null;
						} else if(!dir.setReadable(true, false) || !dir.setExecutable(true, false)) {
							StringHelpers.warnWithPrefix(String.valueOf(dir.getAbsolutePath()), -713415542700085L);
							loader.cacheDir = null;
						}
					}
					requester = loader;
				}
				// The task starts before the buffer settings below are applied, so those settings
				// reach an already started requester.
				new LoaderTask(view, requester, url, urls).start();
			}
			// Each optional setting is applied only when present and a valid integer. An invalid
			// value was already warned about and is skipped.
			Integer width = getIntegerParam(StringDecoder.d(-715502896805941L), params);
			if(width != null) {
				requester.setMinBufferMs(width);
			}
			Integer height = getIntegerParam(StringDecoder.d(-713905168971829L), params);
			if(height != null) {
				requester.setMaxBufferMs(height);
			}
			Integer minWidth = getIntegerParam(StringDecoder.d(-713956708579381L), params);
			if(minWidth != null) {
				requester.setMinPlaybackMs(minWidth);
			}
			Integer minHeight = getIntegerParam(StringDecoder.d(-714042607925301L), params);
			if(minHeight != null) {
				requester.setMinRebufferMs(minHeight);
			}
		}
	}
	
	/**
	 * Returns null when the key is absent, or after a warning when the value is not an integer.
	 * For example, "42" gives 42, while "4.2" or a null value gives null with a warning. A value
	 * that is not a String would throw ClassCastException instead.
	 */
	public static final Integer getIntegerParam(String key, Map params) {
		if(!params.containsKey(key)) {
			return null;
		}
		try {
			return Integer.parseInt((String)params.get(key));
		} catch(NumberFormatException e) {
			String value = (String)params.get(key);
			StringBuilder builder = new StringBuilder();
			StringHelpers.appendWithPrefix(-714502169425973L, builder, key);
			Logger2.logWarn(builder.append(StringDecoder.d(-714661083215925L)).append(value).toString());
			return null;
		}
	}
	
	@Override
	public final void handle(Object target, Map params) {
		switch(kind) {
		case 0:
			{
			// The action parameter selects one of three timing operations. Any other action does
			// nothing.
			String actionKey = StringDecoder.d(-348291782932533L);
			AdWebViewInterface view = (AdWebViewInterface)target;
			String action = (String)params.get(actionKey);
			if(StringDecoder.d(-348321847703605L).equals(action)) {
				String label = (String)params.get(StringDecoder.d(-348343322540085L));
				String startLabel = (String)params.get(StringDecoder.d(-348369092343861L));
				String timestamp = (String)params.get(StringDecoder.d(-348420631951413L));
				// A label and a timestamp are both required. The label is checked first, so when
				// both are missing only the label warning is logged.
				if(TextUtils.isEmpty(label)) {
					Logger2.logWarn(StringDecoder.d(-348463581624373L));
				} else if(TextUtils.isEmpty(timestamp)) {
					Logger2.logWarn(StringDecoder.d(-348038379862069L));
				} else {
					long parsedTime;
					long currentTimeMillis;
					long elapsedRealtime;
					try {
						// Worked example: a timestamp 1000 ms before the current wall-clock time,
						// with elapsedRealtime E, gives a tickTime of E minus 1000.
						parsedTime = Long.parseLong(timestamp);
						currentTimeMillis = System.currentTimeMillis();
						elapsedRealtime = SystemClock.elapsedRealtime();
					} catch(NumberFormatException e) {
						StringDecoder.d(-346612450719797L);
						Logger2.traceError();
						return;
					}
					// convert the wall-clock timestamp to the elapsed-realtime base
					long tickTime = parsedTime - currentTimeMillis + elapsedRealtime;
					// Without a start label, the interval is measured from a default label.
					String previousLabel = TextUtils.isEmpty(startLabel) ? StringDecoder.d(-348180113782837L) : startLabel;
					MultiDispatcher tracker = view.getTickTracker();
					HashMap records = (HashMap)tracker.primaryRef;
					TickRecord previous = (TickRecord)records.get(previousLabel);
					String[] labels = {label};
					// An interval is reported only when the previous label was recorded earlier.
					// The new label is always stored afterwards, replacing any older record with
					// the same name, so later ticks measure from it.
					if(previous != null) {
						((TickReporter)tracker.secondaryRef).reportInterval(previous, tickTime, labels);
					}
					records.put(label, new TickRecord(tickTime, null, null));
				}
			} else if(StringDecoder.d(-348253128226869L).equals(action)) {
				String value = (String)params.get(StringDecoder.d(-346651105425461L));
				if(TextUtils.isEmpty(value)) {
					Logger2.logWarn(StringDecoder.d(-346676875229237L));
				} else {
					((TickReporter)view.getTickTracker().secondaryRef).addParam(StringDecoder.d(-346827199084597L), value);
				}
			} else if(StringDecoder.d(-346835789019189L).equals(action)) {
				String name = (String)params.get(StringDecoder.d(-346861558822965L));
				String value = (String)params.get(StringDecoder.d(-346883033659445L));
				if(TextUtils.isEmpty(value)) {
					Logger2.logWarn(StringDecoder.d(-346359047649333L));
				} else if(TextUtils.isEmpty(name)) {
					Logger2.logWarn(StringDecoder.d(-346487896668213L));
				} else {
					((TickReporter)view.getTickTracker().secondaryRef).addParam(name, value);
				}
			}
			return;
			}
		case 1:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			CommandDispatcher registered = AdUrlUtils.SIGNAL_1;
			// Checks whether each listed URI resolves to an activity. Entries are split by a
			// separator, and each entry may carry an action after a second separator; the split
			// stops at two parts, and a default action is used when there is no second part.
			// Results are keyed by the raw, untrimmed entry. An empty list only warns and sends no
			// event.
			String urls = (String)params.get(StringDecoder.d(-345710507587637L));
			if(TextUtils.isEmpty(urls)) {
				Logger2.logWarn(StringDecoder.d(-345731982424117L));
			} else {
				String[] entries = urls.split(StringDecoder.d(-345328255498293L));
				HashMap results = new HashMap<>();
				PackageManager packageManager = view.getContext().getPackageManager();
				for(String entry : entries) {
					String[] parts = entry.split(StringDecoder.d(-345336845432885L), 2);
					String uriText = parts[0].trim();
					String intentAction = parts.length > 1 ? parts[1].trim() : StringDecoder.d(-345414154844213L);
					Uri uri = Uri.parse(uriText);
					// MATCH_DEFAULT_ONLY counts only activities that accept the default category,
					// which is how an implicit launch would resolve.
					Boolean resolvable = packageManager.resolveActivity(new Intent(intentAction, uri), PackageManager.MATCH_DEFAULT_ONLY) != null;
					results.put(entry, resolvable);
					StringBuilder builder = new StringBuilder();
					StringHelpers.appendWithPrefix(-345345435367477L, builder, entry);
					Logger2.logVerbose(builder.append(StringDecoder.d(-345405564909621L)).append(resolvable).toString());
				}
				view.notifyEvent(StringDecoder.d(-346079874775093L), results);
			}
			return;
			}
		case 2:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			CommandDispatcher registered = AdUrlUtils.SIGNAL_1;
			ConfigFlag launchCheckFlag = AppConfig.launchCheckFlag;
			// The whole check is disabled unless the launch-check option is on. The option is
			// unboxed directly.
			if(!(Boolean)SharedDefaults.INSTANCE.options.get(launchCheckFlag)) {
				Logger2.logWarn(StringDecoder.d(-346268853336117L));
			} else {
				String packageName = (String)params.get(StringDecoder.d(-345856536475701L));
				if(TextUtils.isEmpty(packageName)) {
					Logger2.logWarn(StringDecoder.d(-345912371050549L));
				} else {
					HashMap results = new HashMap<>();
					// A package counts as launchable only when the platform returns a launch
					// intent for it.
					Boolean launchable = view.getContext().getPackageManager().getLaunchIntentForPackage(packageName) != null;
					results.put(packageName, launchable);
					StringBuilder builder = new StringBuilder();
					StringHelpers.appendWithPrefix(-344439197268021L, builder, packageName);
					Logger2.logVerbose(builder.append(StringDecoder.d(-344495031842869L)).append(launchable).toString());
					view.notifyEvent(StringDecoder.d(-344503621777461L), results);
				}
			}
			return;
			}
		case 3:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			CommandDispatcher registered = AdUrlUtils.SIGNAL_1;
			String firstText = (String)params.get(StringDecoder.d(-344555161385013L));
			String secondText = (String)params.get(StringDecoder.d(-344568046286901L));
			String thirdText = (String)params.get(StringDecoder.d(-344580931188789L));
			// All three integers must parse before anything is applied. One bad value warns, and
			// none of the three are used. A null host silently skips the update.
			try {
				int first = Integer.parseInt(firstText);
				int second = Integer.parseInt(secondText);
				int third = Integer.parseInt(thirdText);
				VideoHost host = view.getVideoHost();
				if(host != null) {
					host.controls.setPosition(first, second, third);
				}
			} catch(NumberFormatException e) {
				Logger2.logWarn(StringDecoder.d(-344593816090677L));
			}
			return;
			}
		case 4:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			PackageManager packageManager = view.getContext().getPackageManager();
			// Resolves a JSON batch of intent descriptions. Unparsable data or a missing array
			// sends an empty object under two separate event names, so the page can tell the two
			// failures apart.
			String dataText = (String)params.get(StringDecoder.d(-324046692546613L));
			JSONObject data;
			try {
				data = new JSONObject(dataText);
			} catch(JSONException e) {
				JSONObject empty = new JSONObject();
				view.sendJsonEvent(StringDecoder.d(-322633648306229L), empty);
				return;
			}
			JSONArray intents;
			try {
				intents = data.getJSONArray(StringDecoder.d(-324068167383093L));
			} catch(JSONException e) {
				JSONObject empty = new JSONObject();
				view.sendJsonEvent(StringDecoder.d(-322702367782965L), empty);
				return;
			}
			JSONObject results = new JSONObject();
			for(int index = 0; index < intents.length(); index++) {
				JSONObject entry;
				try {
					// An element that is not an object is skipped, and the remaining entries are
					// still processed.
					entry = intents.getJSONObject(index);
				} catch(JSONException e) {
					StringDecoder.d(-322221331445813L);
					Logger2.trace();
					continue;
				}
				// optString returns an empty string for missing fields. Entries without an id
				// therefore share the empty key, and each one overwrites the previous result.
				String id = entry.optString(StringDecoder.d(-322453259679797L));
				String uriText = entry.optString(StringDecoder.d(-322466144581685L));
				String intentAction = entry.optString(StringDecoder.d(-322474734516277L));
				String mimeType = entry.optString(StringDecoder.d(-322483324450869L));
				String packageName = entry.optString(StringDecoder.d(-322491914385461L));
				String componentText = entry.optString(StringDecoder.d(-322500504320053L));
				String intentUri = entry.optString(StringDecoder.d(-322509094254645L));
				Intent intent;
				// A parsable intent URI takes priority, and the separate fields are then ignored.
				// Only when the URI is absent or fails to parse is an intent built from the
				// fields.
				if(!TextUtils.isEmpty(intentUri)) {
					try {
						intent = Intent.parseUri(intentUri, 0);
					} catch(URISyntaxException e) {
						String uriValue = String.valueOf(intentUri);
						StringDecoder.d(-322354475431989L).concat(uriValue);
						Logger2.trace();
						intent = null;
					}
				} else {
					intent = null;
				}
				if(intent == null) {
					intent = new Intent();
					if(!TextUtils.isEmpty(uriText)) {
						intent.setData(Uri.parse(uriText));
					}
					if(!TextUtils.isEmpty(intentAction)) {
						intent.setAction(intentAction);
					}
					if(!TextUtils.isEmpty(mimeType)) {
						intent.setType(mimeType);
					}
					if(!TextUtils.isEmpty(packageName)) {
						intent.setPackage(packageName);
					}
					if(!TextUtils.isEmpty(componentText)) {
						// The component text must split into exactly a package part and a class
						// part; anything else leaves the component unset.
						String[] componentParts = componentText.split(StringDecoder.d(-322556338894901L), 2);
						if(componentParts.length == 2) {
							intent.setComponent(new ComponentName(componentParts[0], componentParts[1]));
						}
					}
				}
				ResolveInfo info;
				try {
					info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
				} catch(NullPointerException e) {
					// A NullPointerException from resolution is reported with the intent's text
					// and counts as not resolvable.
					AppGlobals.instance.crashReporter.logError(intent.toString(), e);
					info = null;
				}
				boolean resolvable = info != null;
				try {
					results.put(id, resolvable);
				} catch(JSONException e) {
					StringDecoder.d(-323007310460981L);
					Logger2.trace();
				}
			}
			view.sendJsonEvent(StringDecoder.d(-322564928829493L), results);
			return;
			}
		case 5:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			CommandDispatcher registered = AdUrlUtils.SIGNAL_1;
			// Only a null url is rejected. An empty string still starts a PingTask carrying the
			// app version name.
			String url = (String)params.get(StringDecoder.d(-344233038837813L));
			if(url == null) {
				Logger2.logWarn(StringDecoder.d(-344241628772405L));
			} else {
				new PingTask(view.getContext(), view.getInterstitialInfo().versionName, url).start();
			}
			return;
			}
		case 6:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			WindowManager windowManager = (WindowManager)view.getContext()
					.getSystemService(StringDecoder.d(-344383362693173L));
			AdIdProvider deviceUtils = AppGlobals.instance.adIdProvider;
			View androidView = (View)view;
			DisplayMetrics metrics = new DisplayMetrics();
			// The width and height reported are those of the whole default display, not of the
			// view. x and y are the view's position within its window.
			windowManager.getDefaultDisplay().getMetrics(metrics);
			int widthPixels = metrics.widthPixels;
			int heightPixels = metrics.heightPixels;
			int[] location = new int[2];
			HashMap results = new HashMap<>();
			androidView.getLocationInWindow(location);
			Integer x = location[0];
			results.put(StringDecoder.d(-344413427464245L), x);
			Integer y = location[1];
			results.put(StringDecoder.d(-345006132951093L), y);
			Integer width = widthPixels;
			results.put(StringDecoder.d(-345049082624053L), width);
			Integer height = heightPixels;
			results.put(StringDecoder.d(-345134981969973L), height);
			view.notifyEvent(StringDecoder.d(-345225176283189L), results);
			Logger2.logWarn(StringDecoder.d(-344735550011445L));
			return;
			}
		case 7:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			MultiDispatcher configurator = view.getAdConfigurator();
			if(configurator != null) {
				JSONObject json;
				// Only configurator kind 23 can supply JSON. Any other kind, a null configurator
				// or a null result sends an empty object under a different event name. Kind 8
				// below follows the same pattern with extras.
				switch(configurator.kind) {
				case 23:
					json = ((NativeAdDelegate)configurator.primaryRef).getJson();
					break;
				default:
					json = null;
					break;
				}
				if(json != null) {
					view.sendJsonEvent(StringDecoder.d(-344830039291957L), json);
					return;
				}
			}
			JSONObject empty = new JSONObject();
			view.sendJsonEvent(StringDecoder.d(-344937413474357L), empty);
			return;
			}
		case 8:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			MultiDispatcher configurator = view.getAdConfigurator();
			if(configurator != null) {
				JSONObject json;
				switch(configurator.kind) {
				case 23:
					json = ((NativeAdDelegate)configurator.primaryRef).getJsonExtras();
					break;
				default:
					json = null;
					break;
				}
				if(json != null) {
					view.sendJsonEvent(StringDecoder.d(-343395520215093L), json);
					return;
				}
			}
			JSONObject empty = new JSONObject();
			view.sendJsonEvent(StringDecoder.d(-343485714528309L), empty);
			return;
			}
		case 9:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			AnalyticsTracker tracker = AppGlobals.instance.analytics;
			Context context = view.getContext();
			// The tracker's client is set and initialization is attempted under the tracker's own
			// lock, so concurrent commands cannot interleave the two steps.
			synchronized(tracker) {
				tracker.client = view;
				if(!tracker.ensureInitialized(context)) {
					tracker.logEvent(StringDecoder.d(-157590940022837L), StringDecoder.d(-157655364532277L));
				} else {
					HashMap eventParams = new HashMap<>();
					eventParams.put(StringDecoder.d(-157736968910901L), StringDecoder.d(-157767033681973L));
					tracker.sendEvent(StringDecoder.d(-157285997344821L), eventParams);
				}
			}
			return;
			}
		case 10:
			{
			String requiredKey = StringDecoder.d(-343575908841525L);
			AdWebViewInterface view = (AdWebViewInterface)target;
			// Nothing happens unless the required parameter is non-empty.
			if(TextUtils.isEmpty((CharSequence)params.get(requiredKey))) {
				Logger2.logVerbose(StringDecoder.d(-343051922831413L));
			} else {
				String nameKey = StringDecoder.d(-343270966163509L);
				SessionBuilder builder = new SessionBuilder();
				// initFlags records which builder fields have been given values; each bit is set
				// when its field is filled in.
				builder.type = 8388691;
				byte flags = (byte)(builder.initFlags | 1);
				builder.scale = -1.0F;
				builder.initFlags = (byte)((byte)((byte)(flags | 2) | 4) | 8);
				builder.name = (String)params.get(nameKey);
				builder.flags = view.getWidth();
				builder.initFlags |= 0x10;
				IBinder windowToken = view.getView().getWindowToken();
				// The view must be attached to a window. Without a token, this throws
				// NullPointerException outside the try below, so the exception propagates out of
				// handle.
				if(windowToken == null) {
					throw new NullPointerException(StringDecoder.d(-1063292168566837L));
				}
				builder.binder = windowToken;
				// When both placement parameters are present, they are parsed and OR-ed into the
				// type; otherwise a fixed default type is used. parseInt errors here are not
				// caught.
				if(params.containsKey(StringDecoder.d(-343296735967285L)) && params.containsKey(StringDecoder.d(-343885146486837L))) {
					builder.type = Integer.parseInt((String)params.get(StringDecoder.d(-343923801192501L)))
							| Integer.parseInt((String)params.get(StringDecoder.d(-343962455898165L)));
					builder.initFlags |= 1;
				} else {
					builder.type = 81;
					builder.initFlags |= 1;
				}
				// The scale is parsed from its parameter when present, and otherwise defaults to
				// 0.02.
				if(params.containsKey(StringDecoder.d(-344001110603829L))) {
					builder.scale = Float.parseFloat((String)params.get(StringDecoder.d(-344065535113269L)));
					builder.initFlags |= 2;
				} else {
					builder.scale = 0.02F;
					builder.initFlags |= 2;
				}
				if(params.containsKey(StringDecoder.d(-344129959622709L))) {
					builder.label = (String)params.get(StringDecoder.d(-343605973612597L));
				}
				try {
					AppGlobals.instance.analytics.initialize(view, builder.build());
				} catch(NullPointerException e) {
					String message = StringDecoder.d(-343631743416373L);
					AppGlobals.instance.crashReporter.logError(message, e);
					Logger2.logVerbose(StringDecoder.d(-343782067271733L));
				}
			}
			return;
			}
		case 11:
			{
			AnalyticsTracker tracker = AppGlobals.instance.analytics;
			// Requires an initialized tracker with a session helper. Kinds 11 and 12 differ only
			// in the request code (1 or 2) and in the event sent.
			if(tracker.initialized) {
				ActionWrapper client = (ActionWrapper)tracker.sessionHelper;
				if(client != null) {
					StringPair request = tracker.getIdentity();
					ActionWrapper session = (ActionWrapper)tracker.retryHelper;
					((ConnectionManager)client.target).dispatchRequest(request, session, 1);
					tracker.sendEvent(StringDecoder.d(-156508608264245L), new HashMap<>());
					return;
				}
			}
			Logger2.logVerbose(StringDecoder.d(-158024731719733L));
			return;
			}
		case 12:
			{
			AnalyticsTracker tracker = AppGlobals.instance.analytics;
			if(tracker.initialized) {
				ActionWrapper client = (ActionWrapper)tracker.sessionHelper;
				if(client != null) {
					StringPair request = tracker.getIdentity();
					ActionWrapper session = (ActionWrapper)tracker.retryHelper;
					((ConnectionManager)client.target).dispatchRequest(request, session, 2);
					tracker.sendEvent(StringDecoder.d(-157500745709621L), new HashMap<>());
					return;
				}
			}
			Logger2.logVerbose(StringDecoder.d(-157367601723445L));
			return;
			}
		case 13:
			{
			AnalyticsTracker tracker = AppGlobals.instance.analytics;
			if(tracker.initialized) {
				ActionWrapper client = (ActionWrapper)tracker.sessionHelper;
				if(client != null) {
					ConfigFlag appIdFlag = AppConfig.appIdFlag;
					String appId;
					String token;
					// Picks the identity: the cached id when the option is on and the id is
					// non-empty, otherwise the session token. If neither exists, the event is
					// logged and both stay null, but the request still proceeds.
					if((Boolean)SharedDefaults.INSTANCE.options.get(appIdFlag) && !TextUtils.isEmpty((String)tracker.cachedId)) {
						appId = (String)tracker.cachedId;
						token = null;
					} else {
						token = (String)tracker.sessionToken;
						if(token != null) {
							appId = null;
						} else {
							tracker.logEvent(StringDecoder.d(-158273839822901L), StringDecoder.d(-157874407864373L));
							appId = null;
							token = null;
						}
					}
					StringPair2 request = new StringPair2(token, appId);
					ActionWrapper session = (ActionWrapper)tracker.retryHelper;
					ConnectionManager service = (ConnectionManager)client.target;
					CrashReporter connection = service.service;
					// Stops with an error log when there is no bound service, and stops quietly
					// when ensureAllowed rejects the request.
					if(connection == null) {
						Object[] args = {StringDecoder.d(-1060165432375349L)};
						String message = StringDecoder.d(-1060809677469749L);
						ConnectionManager.logger.error(message, args);
						return;
					}
					List ids = Arrays.asList(new String[] {token, appId});
					if(!ConnectionManager.ensureAllowed(session, StringDecoder.d(-1060852627142709L), ids)) {
						return;
					}
					TaskRunnable3 task = new TaskRunnable3(service, request, session, 21);
					// The request runs as a task posted to the main thread through the connection;
					// it does not run inline.
					connection.postToMain(new ServiceBindTask(connection, task, 1));
					return;
				}
			}
			Logger2.logVerbose(StringDecoder.d(-158140695836725L));
			return;
			}
		case 14:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			try {
				if(false) {
					throw (IOException)null;
				}
				// Primary storage is reset under a lock on its class; the secondary and tertiary
				// stores are then cleared. An IOException from any step goes to the crash
				// reporter.
				StorageHandle handle = PrimaryStorage.getInstance(view.getContext());
				synchronized(PrimaryStorage.class) {
					handle.reset(false);
				}
				SecondaryStorage.getInstance(view.getContext()).clear();
				TertiaryStorage.getInstance(view.getContext()).clear();
			} catch(IOException e) {
				String message = StringDecoder.d(-324381699995701L);
				AppGlobals.instance.crashReporter.logError(message, e);
			}
			return;
			}
		case 15:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			try {
				String value = (String)params.get(StringDecoder.d(-324510549014581L));
				// The setting is written only when the value matches one of two literals.
				// Boolean.parseBoolean then stores true only for "true" in any letter case.
				if(CoroutineUtils.matches(StringDecoder.d(-324544908752949L), value) || CoroutineUtils.matches(StringDecoder.d(-324566383589429L), value)) {
					SettingsStorage storage = SettingsStorage.getInstance(view.getContext());
					boolean enabled = Boolean.parseBoolean(value);
					synchronized(SettingsStorage.class) {
						PrefsWriter writer = (PrefsWriter)storage.prefs;
						String prefKey = StringDecoder.d(-1087949575813173L);
						writer.putBoolean(enabled, prefKey);
					}
				}
			} catch(IOException e) {
				String message = StringDecoder.d(-324592153393205L);
				AppGlobals.instance.crashReporter.logError(message, e);
			}
			return;
			}
		case 16:
			{
			String valuesKey = StringDecoder.d(-325021650122805L);
			AdWebViewInterface view = (AdWebViewInterface)target;
			String valuesText = (String)params.get(valuesKey);
			try {
				// Copies the JSON values into default preferences by runtime type. A Double is
				// narrowed to float, and nested objects, arrays and nulls are skipped. Malformed
				// JSON throws before apply, so nothing is written.
				JSONObject values = new JSONObject(valuesText);
				Iterator<String> keys = values.keys();
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(view.getContext())
						.edit();
				while(keys.hasNext()) {
					String key = keys.next();
					Object value = values.get(key);
					if(value instanceof Integer) {
						editor.putInt(key, (Integer)value);
						continue;
					}
					if(value instanceof Long) {
						editor.putLong(key, (Long)value);
						continue;
					}
					if(value instanceof Double) {
						editor.putFloat(key, ((Double)value).floatValue());
						continue;
					}
					if(value instanceof Float) {
						editor.putFloat(key, (Float)value);
						continue;
					}
					if(value instanceof Boolean) {
						editor.putBoolean(key, (Boolean)value);
						continue;
					}
					if(value instanceof String) {
						editor.putString(key, (String)value);
					}
				}
				// apply commits the batch asynchronously; all keys land together.
				editor.apply();
			} catch(JSONException e) {
				String message = StringDecoder.d(-325043124959285L);
				AppGlobals.instance.crashReporter.logError(message, e);
			}
			return;
			}
		case 17:
			{
			String keysKey = StringDecoder.d(-323574246144053L);
			AdWebViewInterface view = (AdWebViewInterface)target;
			String keysText = (String)params.get(keysKey);
			try {
				JSONArray keys = new JSONArray(keysText);
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(view.getContext())
						.edit();
				// If any key fails to read, the exception skips apply, so no key is removed.
				for(int index = 0; index < keys.length(); index++) {
					editor.remove(keys.getString(index));
				}
				editor.apply();
			} catch(JSONException e) {
				String message = StringDecoder.d(-323595720980533L);
				AppGlobals.instance.crashReporter.logError(message, e);
			}
			return;
			}
		case 18:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			// The load callback is moved to state 3 before dismissal. The primary controller is
			// dismissed if there is one, otherwise the fallback; only if neither exists is a
			// warning logged.
			if(view.getAdLoadCallback() != null) {
				((AdOverlay)view.getAdLoadCallback()).setState(3);
			}
			VideoController primary = view.getPrimaryController();
			if(primary != null) {
				primary.dismiss();
			} else {
				VideoController fallback = view.getFallbackController();
				if(fallback != null) {
					fallback.dismiss();
				} else {
					Logger2.logWarn(StringDecoder.d(-323758929737781L));
				}
			}
			return;
			}
		case 19:
			{
			String purchaseKey = StringDecoder.d(-323449692092469L);
			((AdWebViewInterface)target).setInAppPurchase(StringDecoder.d(-323505526667317L).equals(params.get(purchaseKey)));
			return;
			}
		case 20:
			{
			// A missing message is logged as the text "null".
			String message = String.valueOf((String)params.get(StringDecoder.d(-323514116601909L)));
			Logger2.logInfo(StringDecoder.d(-324093937186869L).concat(message));
			return;
			}
		case 21:
			{
			MultiDispatcher configurator = ((AdWebViewInterface)target).getAdConfigurator();
			if(configurator != null) {
				switch(configurator.kind) {
				case 23:
					{
					// For kind 23, the click is forwarded at most once, and only if assets exist.
					// Other kinds render the slot on the overlay manager under its lock, and only
					// when a manager is present.
					EmptyList clickKeys = NativeAdKeys.CLICK_KEYS;
					NativeAdDelegate delegate = (NativeAdDelegate)configurator.primaryRef;
					Map assets = delegate.getAssets();
					if(assets == null) {
						break;
					}
					int size = clickKeys.size;
					// forward the click only when one of the known asset keys is present
					for(int index = 0; index < size; index++) {
						if(assets.get((String)clickKeys.get(index)) != null) {
							((View.OnClickListener)delegate).onClick((ViewGroup)configurator.secondaryRef);
							break;
						}
					}
					break;
					}
				default:
					{
					AdOverlayManager manager = ((AdOverlayStub2)configurator.secondaryRef).overlayHandler;
					if(manager != null) {
						String slot = (String)configurator.primaryRef;
						synchronized(manager) {
							manager.renderer2.renderSlot(slot);
						}
					}
					break;
					}
				}
			}
			return;
			}
		case 22:
			{
			String disabledKey = StringDecoder.d(-324192721434677L);
			((AdWebViewInterface)target).setInteractive(!Boolean.parseBoolean((String)params.get(disabledKey)));
			return;
			}
		case 23:
			{
			String stateKey = StringDecoder.d(-324231376140341L);
			AdWebViewInterface lifecycle = (AdWebViewInterface)target;
			String state = (String)params.get(stateKey);
			// Values other than the two literals are ignored.
			if(StringDecoder.d(-324261440911413L).equals(state)) {
				lifecycle.pauseAd();
			} else if(StringDecoder.d(-324287210715189L).equals(state)) {
				lifecycle.resumeAd();
			}
			return;
			}
		case 24:
			handleLifecycleCommand(target, params);
			return;
		case 25:
			{
			AdWebViewInterface view = (AdWebViewInterface)target;
			// When both keys are present, scrolling is enabled and then disabled, so disabled
			// wins.
			if(params.keySet().contains(StringDecoder.d(-323844829083701L))) {
				view.setScrollingEnabled(true);
			}
			if(params.keySet().contains(StringDecoder.d(-323870598887477L))) {
				view.setScrollingEnabled(false);
			}
			return;
			}
		case 26:
			applyPlaybackParams(target, params);
			return;
		case 27:
			handleCacheRequest(target, params);
			return;
		default:
			{
			// For unknown kinds, the command is logged and the view is made visible (0 is
			// View.VISIBLE).
			String message = StringDecoder.d(-588273080596533L);
			AdWebViewInterface view = (AdWebViewInterface)target;
			Logger2.logDebug(message);
			view.getView().setVisibility(0);
			return;
			}
		}
	}
}
