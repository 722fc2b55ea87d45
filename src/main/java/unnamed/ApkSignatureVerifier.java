/*
 * Groups static helpers around one main task: checking the scheme-v2 signatures of an APK file.
 * verifyApk finds the ZIP end-of-central-directory record, refuses ZIP64, reads the signing block
 * that sits just before the central directory, and walks its ID-value pairs until it finds the v2
 * block. verifyApkSigningBlock passes each signer to verifySignerBlock. Signers share one map from
 * digest category to expected digest. computeContentDigests then recomputes those digests over
 * three file regions in 1 MiB chunks. Around this sit UTF-8 and ASCII case helpers, SQLite row
 * helpers, a WebView script bridge, StrictMode wrappers and an abstract callback pair that
 * subclasses fill in.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Subclasses supply handleResult and handleValue. onLoaded and onFailed route into them. Every
 * other member is static and uses no instance state.
 */
public abstract class ApkSignatureVerifier {
    /** The component graph's main executor binding: the default executor. */
    public static final Provider2 hashLimiter = () -> ExecutorHolder.defaultExecutor;
    /**
     * Any graph that binds this provider fails with IllegalStateException as soon as it asks for a
     * value.
     */
    public static final Provider2 digestLimiter = () -> {
        throw new IllegalStateException("ApkSignatureVerifier.digestLimiter has no binding");
    };
    /**
     * Four-byte tags whose last byte is zero. tagToSchemeName compares them by content with
     * Arrays.equals, so a tag only needs equal bytes, not the same array object.
     */
    public static final byte[] VERSION_015 = {0x30, 0x31, 0x35, 0x00};

    public static final byte[] VERSION_010 = {0x30, 0x31, 0x30, 0x00};

    public static final byte[] VERSION_009 = {0x30, 0x30, 0x39, 0x00};

    public static final byte[] VERSION_005 = {0x30, 0x30, 0x35, 0x00};

    public static final byte[] VERSION_001 = {0x30,0x30,0x31,0x00};

    public static final byte[] VERSION_001_ALT = {0x30,0x30,0x31,0x00};

    public static final byte[] VERSION_002 = {0x30,0x30,0x32,0x00};

    /**
     * These pools are static finals, so every caller in the process shares the same pool objects.
     */
    public static final ByteBufferPool SMALL_BYTE_BUFFER_POOL = new ByteBufferPool(4);


    public static final ByteBufferPool LARGE_BYTE_BUFFER_POOL = new ByteBufferPool(25);

    public static final ByteBufferPool SMALL_LONG_ARRAY_POOL = new ByteBufferPool(10);

    public static final ByteBufferPool LARGE_LONG_ARRAY_POOL = new ByteBufferPool(20);

    public static final ByteBufferPool DIGEST_POOL = new ByteBufferPool(4);
    /** The handler of the PARSE request stage, as a component graph binds it. */
    public static final Provider2 INSTANCE = new AdUtil(Request.PARSE);
    /** The PARSE stage handler under the name the signal graphs read. */
    public static final Provider2 digestCache10 = INSTANCE;

    /**
     * Receives failures. onFailed forwards its error here unchanged.
     */
    public abstract void handleResult(JsonErrorResponse result);

    /**
     * Receives successes. The parameter is typed Object, so onLoaded's LoadResult arrives here
     * without its static type.
     */
    public abstract void handleValue(Object result);

    /** Told that a load finished with result: hands it to handleValue. */
    public void onLoaded(LoadResult result) {
        handleValue(result);
    }

    /** Told that a load failed with error: hands it to handleResult. */
    public void onFailed(JsonErrorResponse error) {
        handleResult(error);
    }



    /**
     * Builds a call expression from a decoded prefix, msg and an opening fragment. Each argument
     * follows, with a separator after it. The trailing separator is removed and a closing fragment
     * is appended. The script then runs on the view's thread.
     */
    public static void callJavaScript(
            WebView validator,
            String msg,
            Object... args) {
        // A null view is a no-op: nothing is built or posted.
        if (validator == null) { return; }

        StringBuilder js = new StringBuilder(128);
        StringHelpers.appendString(-1035907457087541L, js, msg);
        js.append(StringDecoder.decode(-1036654781397045L));

        for (Object o : args) {
            if (o == null) {
                // A null argument becomes a fixed decoded token, not the text StringBuilder would
                // give for a null object.
                js.append(StringDecoder.decode(-1036663371331637L));
            } else if (o instanceof String) {
                String msgStr = o.toString();
                // Strings with this prefix go in verbatim. Every other string goes in as a quoted,
                // escaped JavaScript string literal.
                if (msgStr.startsWith(StringDecoder.decode(-1036693436102709L))) {
                    js.append(msgStr);
                } else {
                    js.append(JSONObject.quote(msgStr));
                }
            } else {
                // Non-string arguments go in through their string form, unquoted. An Integer 5
                // appears as 5 and Boolean true as true.
                js.append(o);
            }

            js.append(StringDecoder.decode(-1036684846168117L));
        }
        // drop the last separator character
        if (args.length > 0) {
            // The trim only happens when at least one argument was written. With no arguments,
            // cutting one char would eat part of the opening fragment.
            js.setLength(js.length() - 1);
        }

        String script = js.append(StringDecoder.decode(-1036702026037301L)).toString();

        // getHandler can return null for a view that is not attached. In that case, and when the
        // caller is already on the view's looper, the script is evaluated synchronously on the
        // current thread.
        Handler handler = validator.getHandler();
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            // Run the script on the view's own thread.
            handler.post(new DispatchTask6(2, validator, script));
        } else {
            evaluateScript(validator, script);
        }
    }

    /**
     * Exact equality always matches. With ignoreCase set, a pair also matches when the upper-case
     * forms agree, or failing that when the lower-case forms of those upper-case forms agree. The
     * second step catches characters whose upper-case forms differ but fold to one lower-case
     * form. With ignoreCase false only identical chars match.
     */
    public static final boolean charsMatch(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (ignoreCase) {
            char aUpper = Character.toUpperCase(a);
            char bUpper = Character.toUpperCase(b);
            if (aUpper == bUpper) {
                return true;
            }
            // Canonicalise by changing the char to lower case and then comparing
            if (Character.toLowerCase(aUpper) == Character.toLowerCase(bUpper)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes one 3-byte UTF-8 sequence into a single char at dst[writeOffset]. It throws
     * InvalidMessageException on a bad continuation byte, an overlong form or an encoded surrogate.
     */
    public static void decodeThreeByteUtf8(
            byte b1, byte b2, byte b3, char[] dst, int writeOffset)
            throws InvalidMessageException {
        check: {
            // Bytes are signed, so continuation bytes 0x80..0xBF arrive as -128..-65. Any other b2
            // skips straight to the throw.
            if (!isNotContinuationByte(b2)) {
                // Lead byte -32 (0xE0) needs b2 of at least -96 (0xA0). For example, b2 = -97
                // (0x9F) breaks out and throws.
                if (b1 == -32) {
                    if (b2 < -96) {
                        break check;
                    }
                    b1 = -32;
                }
                // Lead byte -19 (0xED) needs b2 below -96 (0xA0). A larger second byte would yield
                // a value in the surrogate range 0xD800..0xDFFF.
                if (b1 == -19) {
                    if (b2 >= -96) {
                        break check;
                    }
                    b1 = -19;
                }
                if (!isNotContinuationByte(b3)) {
                    // Worked example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC. The
                    // lead byte's own range is not checked here, so the caller must already know
                    // b1 starts a three-byte sequence.
                    dst[writeOffset] = (char) ((b1 & 0xf) << 12 | (b2 & 0x3f) << 6 | b3 & 0x3f);
                    return;
                }
            }
        }
        throw new InvalidMessageException(StringDecoder.decode(-2271281785337909L), 0);
    }

    /**
     * Fails with ArithmeticException, not IllegalArgumentException, when the expression is false.
     */
    public static void checkTrue(boolean expression) {
        if (!expression) {
            throw new ArithmeticException(StringDecoder.decode(-1115811028662325L));
        }
    }

    /**
     * Zero passes. Only strictly negative values throw, with a message built from name and the
     * value.
     */
    public static void checkNonNegative(String name, long value) {
        if (value < 0L) {
            StringBuilder builder = StringHelpers.newBuilderWith(name);
            StringHelpers.appendLong(-1115733719250997L, builder, value);
            String message = StringHelpers.appendAndBuild(-1115746604152885L, builder);
            throw new IllegalArgumentException(message);
        }
    }

    public static void decodeTwoByteUtf8(
            byte b1, byte b2, char[] dst, int writeOffset) throws InvalidMessageException {
        // Lead bytes below -62 (0xC2), such as 0xC0 and 0xC1, could only encode values under 0x80,
        // so they are rejected along with a bad second byte.
        if (b1 < -62 || isNotContinuationByte(b2)) {
            throw new InvalidMessageException(StringDecoder.decode(-2269787136718901L), 0);
        } else {
            // Worked example: C3 A9 gives (3 << 6) | 0x29 = 0xE9, stored as one char.
            dst[writeOffset] = (char) ((b1 & 0x1f) << 6 | b2 & 0x3f);
        }
    }

    /**
     * The relaxed policy is built from the current one, so only disk reads and writes are newly
     * allowed. The finally restores the old policy even when task.get throws, and the exception
     * still reaches the caller.
     */
    public static Object runWithRelaxedStrictMode(DiskTask task) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy
                            .Builder(threadPolicy)
                            .permitDiskReads()
                            .permitDiskWrites()
                            .build());
            return task.get();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Maps the digest categories 1 and 2 that getDigestCategory produces to JCA names for
     * MessageDigest.getInstance. These are the same ids getHashLengthBytes sizes at 32 and 64
     * bytes. Any other id throws.
     */
    public static String digestAlgorithmName(int digestAlgorithm) {
        switch (digestAlgorithm) {
            case 1: return StringDecoder.decode(-48382806587445L);
            case 2: return StringDecoder.decode(-48898202662965L);
            default: throw new IllegalArgumentException(StringHelpers.appendIntAndBuild(-48752173774901L, new StringBuilder(), digestAlgorithm));
        }
    }

    /**
     * Update-then-insert upsert. The row is matched by the hash bound as a string argument. Only
     * when no row changed is a new one inserted, with the same two values.
     */
    public static void upsertBlob(
            SQLiteDatabase db,
            long hash,
            byte[] fallBlob) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(-654325382641717L), hash);
        values.put(StringDecoder.decode(-654368332314677L), fallBlob);

        // The selection argument must be a string, so the long hash is converted. Matching
        // therefore relies on SQLite's comparison of the column with that text.
        String[] args = {String.valueOf(hash)};
        int updateCount =
                db.update(StringDecoder.decode(-655072706951221L), values, StringDecoder.decode(-654462821595189L), args);

        if (updateCount == 0) {
            db.insert(StringDecoder.decode(-655175786166325L), null, values);
        }
    }

    /**
     * Returns true unless the byte is a UTF-8 continuation byte (10xxxxxx).
     */
    public static boolean isNotContinuationByte(byte b) {
        // (byte) 0xBF is -65, so continuation bytes -128..-65 give false. ASCII bytes 0..127 and
        // lead bytes -64..-1 give true.
        return b > (byte)0xBF;
    }


    /**
     * Types 0, 1 and 2 each select their own decoded argument. Any other type, negative ones
     * included, shares a fourth. One column is read, with no grouping or ordering. The caller owns
     * the returned cursor and must close it.
     */
    public static Cursor queryEntryByType(
            SQLiteDatabase db,
            int type) {
        String[] columns = {StringDecoder.decode(-655966060148789L)};
        String[] selectionArgs = new String[1];

        switch (type) {
            case 0:
                selectionArgs[0] = StringDecoder.decode(-654617440417845L);
                break;
            case 1:
                selectionArgs[0] = StringDecoder.decode(-654260958132277L);
                break;
            case 2:
                selectionArgs[0] = StringDecoder.decode(-654686159894581L);
                break;
            default:
                selectionArgs[0] = StringDecoder.decode(-655991829952565L);
                break;
        }

        return db.query(
                StringDecoder.decode(-656073434331189L),
                columns,
                StringDecoder.decode(-654535836039221L),
                selectionArgs,
                null,
                null,
                null);
    }

    public static int readStoredInt(
            SQLiteDatabase db,
            int type) {
        // Type 2 returns 0 at once without touching the database.
        if (type == 2) return 0;
        int value = 0;

        Cursor cursor = queryEntryByType(db, type);
        // An empty result leaves the default 0. When rows exist, only the first row's value is
        // read.
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value =
                    cursor.getInt(
                            cursor.getColumnIndexOrThrow(StringDecoder.decode(-655914520541237L)));
        }
        cursor.close();

        return value;
    }

    /**
     * Invokes the provided {@code js} in the given {@code validator}.
     *
     * <p>{@link WebView#evaluateJavascript} is used; if the view rejects it with an
     * {@link IllegalStateException}, the script is loaded as a URL instead.
     *
     * @param validator the WebView to invoke JS in
     * @param js the JavaScript code to execute
     */
    public static final void evaluateScript(WebView validator, String js) {
        // Null or empty scripts do nothing, so neither evaluateJavascript nor the loadUrl fallback
        // sees them.
        if (validator == null || TextUtils.isEmpty(js)) {
            return;
        }
        try {
            validator.evaluateJavascript(js, null);
        } catch (IllegalStateException e) {
            validator.loadUrl(StringDecoder.decode(-1035009808922677L).concat(String.valueOf(js)));
        }
    }

    /**
     * Builds a provider by reflection from a fixed class name. The comparison of the class with
     * itself holds, so the name comes from the second decoded string. The class is initialised
     * with this class's loader and created through its public no-arg constructor. Each reflective
     * failure is rethrown as IllegalStateException.
     */
    public static Instances loadServiceProvider() {
        final ClassLoader THIS_CL = ApkSignatureVerifier.class.getClassLoader();
        final String META_INF_SERVICE_NAME;

        if (!Instances.class.equals(Instances.class)) {
            if (!Instances.class
                    .getPackage()
                    .equals(ApkSignatureVerifier.class.getPackage())) {
                throw new IllegalArgumentException(Instances.class.getName());
            }
            Object[] formatArgs = {
                    Instances.class.getPackage().getName(),
                    Instances.class.getSimpleName()};
            META_INF_SERVICE_NAME = String.format(StringDecoder.decode(-2525488014686261L), formatArgs);
        } else {
            META_INF_SERVICE_NAME = StringDecoder.decode(-2524671970900021L);
        }

        try {
            Class<?> providerClazz = Class.forName(META_INF_SERVICE_NAME, true, THIS_CL);

            try {
                return Instances.class.cast(providerClazz.getConstructor().newInstance());
            } catch (NoSuchMethodException ex) {
                throw new IllegalStateException(ex);
            } catch (InstantiationException ex) {
                throw new IllegalStateException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex);
            }

        } catch (ClassNotFoundException classEx) {
            // When the class is absent, the fallback iterates a list built from an empty array.
            // The loop body does not run, the provider list stays empty, and the method returns
            // null.
            Iterator<?> iterator;
            try {
                iterator = Arrays.asList(new ApkSignatureVerifier[0]).iterator();
            } catch (Throwable error) {
                throw new ServiceConfigurationError(error.getMessage(), error);
            }

            ArrayList<Instances> serviceProviders = new ArrayList<>();
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError ex) {

                    // could not load provider; log and continue
                    Logger.getLogger(VerifierLogger.class.getName())
                            .logp(
                                    Level.SEVERE,
                                    StringDecoder.decode(-2525153007237173L),
                                    StringDecoder.decode(-2506139187017781L),
                                    StringDecoder.decode(-2525084287760437L)
                                            .concat(Instances.class.getSimpleName()),
                                    ex);
                    continue;
                }
                throw null;
            }

            if (serviceProviders.size() == 1) {
                return serviceProviders.get(0);
            }
            if (serviceProviders.size() == 0) {
                return null;
            }
            try {
                Class[] parameterTypes = {Collection.class};
                return (Instances) Instances.class
                        .getMethod(StringDecoder.decode(-2525049928022069L), parameterTypes)
                        .invoke(null, serviceProviders);
            } catch (NoSuchMethodException ex) {
                throw new IllegalStateException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /**
     * Sets one integer column to 0 on every row whose key matches flagName. When no row matches,
     * nothing changes and no row is created. insertFlag is the way to add one.
     */
    public static void resetFlag(
            SQLiteDatabase db,
            String flagName) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(-654140699047989L), Integer.valueOf(0));

        String[] whereArgs = {flagName};

        db.update(
                StringDecoder.decode(-653698317416501L),
                values,
                StringDecoder.decode(-654166468851765L),
                whereArgs);
    }

    /** Runs one SQL statement on db. */
    public static void runStatement(SQLiteDatabase db, String statement) {
        db.execSQL(statement);
    }

    /**
     * With inAppUpdateEnabled false, one formatted statement runs and the method returns.
     * Otherwise a second statement always runs, and a third runs only for an existing database
     * (newDb false). Each is a decoded format string filled with one decoded argument.
     */
    public static void applyTableSchema(
            SQLiteDatabase db,
            boolean newDb,
            boolean inAppUpdateEnabled) {
        if (!inAppUpdateEnabled) {
            db.execSQL(
                    String.format(
                            StringDecoder.decode(-653874411075637L),
                            StringDecoder.decode(-653809986566197L)));
            return;
        }
        db.execSQL(
                String.format(
                        StringDecoder.decode(-652104884549685L),
                        StringDecoder.decode(-652023280171061L)));

        if (!newDb) {
            db.execSQL(String.format(StringDecoder.decode(-653071252191285L), StringDecoder.decode(-653002532714549L)));
        }
    }

    /**
     * Matches by content against VERSION_001, then VERSION_005. Any other tag, null included,
     * since Arrays.equals with one null side is false, gets the third name.
     */
    public static String tagToSchemeName(byte[] tag) {
        if (Arrays.equals(tag, ApkSignatureVerifier.VERSION_001)) {
            return StringDecoder.decode(-3514430004394037L);
        } else if (Arrays.equals(tag, ApkSignatureVerifier.VERSION_005)) {
            return StringDecoder.decode(-3514438594328629L);
        } else {
            return StringDecoder.decode(-3514447184263221L);
        }
    }

    /**
     * Multiplies by one constant, rotates left by 15 bits and multiplies by a second constant,
     * with ordinary int wrap-around. An input of 0 gives 0.
     */
    public static int murmurMixInt(int hash) {
        return 461845907 * Integer.rotateLeft(0xCC9E2D51 * hash, 0xF);
    }

    /**
     * A null object hashes as 0, and mixing 0 also gives 0.
     */
    public static int hashOf(Object obj) {
        return murmurMixInt(obj == null ? 0 : obj.hashCode());
    }

    /**
     * a.length() is read before the identity check, so a null a throws. Strings of different
     * length are never equal.
     */
    public static boolean equalsIgnoreCaseAscii(String a, CharSequence b) {
        int aLength = a.length();
        if (a == b) {
            return true;
        } else if (aLength == b.length()) {
            for (int i = 0; i < aLength; i++) {
                char ac = a.charAt(i);
                char bc = b.charAt(i);
                if (ac != bc) {
                    // Folding with 0x20 and subtracting 97 maps both 'A' (65) and 'a' (97) to 0. A
                    // non-letter such as '@' (64) becomes 96 - 97, which as a char wraps to 65535.
                    // So only ASCII letters that differ only in case get past this test.
                    char minLowercase = (char) ((ac | 0x20) - 97);

                    if (minLowercase >= 26 || minLowercase != (char) ((bc | 0x20) - 97)) {
                        return false;
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the same instance when there is no 'A'..'Z' char. Otherwise it copies the chars
     * once, starting at the first uppercase letter, and flips bit 0x20 on each uppercase letter
     * from there. For "aBc", i stops at 1 and 'B' (66) becomes 'b' (98).
     */
    public static String toLowerAscii(String a) {
        int sLength = a.length();
        for (int i = 0; i < sLength; i++) {
            if (isUpperAscii(a.charAt(i))) {
                char[] chars = a.toCharArray();
                while (i < sLength) {
                    char currentChar = chars[i];
                    if (isUpperAscii(currentChar)) {
                        chars[i] = ((char) (currentChar ^ 0x20));
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }

        return a;
    }

    /**
     * The mirror of toLowerAscii for 'a'..'z' (97..122). An input with no lowercase ASCII letter
     * is returned as the same instance.
     */
    public static String toUpperAscii(String a) {
        int sLength = a.length();
        for (int i = 0; i < sLength; i++) {
            char c = a.charAt(i);

            if (c >= 97 && c <= 122) {
                char[] chars = a.toCharArray();
                while (i < sLength) {
                    char currentChar = chars[i];
                    if (currentChar >= 97 && currentChar <= 122) {
                        chars[i] = ((char) (currentChar ^ 0x20));
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }

        return a;
    }

    /**
     * Only 'A'..'Z' count. Accented and other non-ASCII capitals give false.
     */
    public static boolean isUpperAscii(char c) {
        return c >= 65 && c <= 90;
    }


    /**
     * Takes exactly three sources, read as contents[0..2]. Each source is cut into chunks of at
     * most 1 MiB. Each chunk is digested with a 5-byte prefix, and the per-chunk digests are
     * stored in one tagged buffer per algorithm. Each buffer is then digested again. The results
     * are in the same order as digestAlgorithms.
     */
    public static byte[][] computeContentDigests(
            int[] digestAlgorithms,
            DigestSource[] contents)
            throws DigestException {
        // This method avoids materializing content chunks prior to computing their digests.
        long chunkCountLong = 0L;
        // Chunk count per source is its size rounded up to whole MiB. Sizes of 3 MiB + 1, 0 and 22
        // bytes give 4 + 0 + 1 = 5 chunks. An empty source adds none.
        for (int i = 0; i < 3; i++) {
            chunkCountLong += (contents[i].size() + 1048575L) / 1048576L;
        }
        // Counts of 2097151 or more are rejected before any buffer is sized, so the int cast below
        // cannot truncate.
        if (chunkCountLong >= 2097151L) {
            String message = StringHelpers.appendLongAndBuild(-44130788964405L, new StringBuilder(), chunkCountLong);
            throw new DigestException(message);
        }
        byte[][] result = new byte[digestAlgorithms.length][];
        for (int j = 0; j < digestAlgorithms.length; j++) {
            int chunkCount = (int) chunkCountLong;
            // Each buffer has a 5-byte header, marker 0x5a plus the chunk count, then one digest
            // slot per chunk. With algorithm 1 (32 bytes) and 5 chunks that is 32 * 5 + 5 = 165
            // bytes.
            byte[] taggedChunkCont = new byte[getHashLengthBytes(digestAlgorithms[j]) * chunkCount + 5];
            taggedChunkCont[0] = 0x5a;
            // writeLittleEndianInt fills only indices 1..4, so the 0x5a marker at index 0
            // survives.
            writeLittleEndianInt(chunkCount, taggedChunkCont);
            result[j] = taggedChunkCont;
        }

        // Per-chunk prefix: marker 0xa5 at index 0, with the chunk length rewritten into indices
        // 1..4 before each chunk.
        byte[] chunkContentPrefix = new byte[5];
        chunkContentPrefix[0] = (byte) 0xa5;
        // One MessageDigest per algorithm is reused for every chunk. digest(...) resets it after
        // each chunk, so each slot covers exactly one prefix plus one chunk.
        MessageDigest[] messageDigests = new MessageDigest[digestAlgorithms.length];
        for (int i = 0; i < digestAlgorithms.length; i++) {
            String s = digestAlgorithmName(digestAlgorithms[i]);
            try {
                messageDigests[i] = MessageDigest.getInstance(s);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(s.concat(StringDecoder.decode(-45011257260085L)), e);
            }
        }
        // startOffsetInResult counts chunks across all three sources, so slots run on from one
        // source to the next. j counts sources and is only used in the error message.
        int startOffsetInResult = 0;
        int j = 0;
        for (int i = 0; i < 3; i++) {
            DigestSource content = contents[i];
            long remainingDataSize = content.size();
            long fileOffset = 0L;
            while (remainingDataSize > 0L) {
                // The last chunk of a source may be short. A 3 MiB + 1 byte source gives three 1
                // MiB chunks, then one 1-byte chunk.
                int chunkSize = (int) Math.min(remainingDataSize, 1048576L);
                writeLittleEndianInt(chunkSize, chunkContentPrefix);
                for (MessageDigest messageDigest : messageDigests) {
                    messageDigest.update(chunkContentPrefix);
                }
                try {
                    // feedDigests must push chunkSize bytes from fileOffset into every digest. An
                    // IOException becomes a DigestException that reports the chunk index and the
                    // source index.
                    content.feedDigests(messageDigests, fileOffset, chunkSize);
                } catch (IOException e) {
                    StringBuilder sb = new StringBuilder();
                    StringHelpers.appendInt(-44555990726709L, sb, startOffsetInResult);
                    throw new DigestException(StringHelpers.appendIntAndBuild(-44663364909109L, sb, j), e);
                }
                for (int i1 = 0; i1 < digestAlgorithms.length; i1++) {
                    byte[] result1 = result[i1];
                    int digestOutputSizeBytes = getHashLengthBytes(digestAlgorithms[i1]);
                    MessageDigest messageDigest = messageDigests[i1];
                    // The slot for chunk n starts at n * size + 5. Chunk 2 under algorithm 2 (64
                    // bytes) is written at 2 * 64 + 5 = 133.
                    int actualDigestSize =
                            messageDigest.digest(result1, startOffsetInResult * digestOutputSizeBytes + 5, digestOutputSizeBytes);
                    if (actualDigestSize != digestOutputSizeBytes) {
                        StringBuilder sb = new StringBuilder();
                        StringHelpers.appendString(-44208098375733L, sb, messageDigest.getAlgorithm());
                        throw new RuntimeException(
                                StringHelpers.appendIntAndBuild(-44873818306613L, sb, actualDigestSize));
                    }
                }
                fileOffset += chunkSize;
                remainingDataSize -= chunkSize;
                startOffsetInResult++;
            }
            j++;
        }

        // A fresh MessageDigest per algorithm hashes the whole tagged buffer, header included, to
        // produce the top-level content digest.
        byte[][] result2 = new byte[digestAlgorithms.length][];
        for (int i = 0; i < digestAlgorithms.length; i++) {
            byte[] finalContentDigest = result[i];

            String jcaAlgorithmName = digestAlgorithmName(digestAlgorithms[i]);

            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance(jcaAlgorithmName);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(jcaAlgorithmName.concat(StringDecoder.decode(-44916767979573L)), e);
            }
            result2[i] = messageDigest.digest(finalContentDigest);
        }
        return result2;
    }

    /**
     * Only the low 32 bits of v matter: low and high are its two 16-bit halves. Their truncated
     * sum and xor are combined through shifts and xors. Each step is cast back to short, so values
     * are sign-extended when widened again.
     */
    public static long scrambleLong(long v) {
        short low = (short) (int) (v & 0xFFFFL);
        short high = (short) (int) ((v >>> 16) & 0xFFFFL);
        short sum = (short) (low + high);
        short mixed = (short) (high ^ low);
        return ((short) (mixed >>> 22 | mixed << 10) | (long) (short) ((short) (sum >>> 23 | sum << 9) + low) << 16) << 16
                | (short) ((short) ((short) (low << 13 | low >>> 19) ^ mixed) ^ mixed << 5);
    }

    /**
     * Slot sizes for the digest categories: 1 gives 32 bytes and 2 gives 64. Any other id throws.
     */
    public static int getHashLengthBytes(int apkSigningSchemeId) {
        switch (apkSigningSchemeId) {
            case 1: return 32;
            case 2: return 64;
            default: throw new IllegalArgumentException(StringHelpers.appendIntAndBuild(-50117973375029L, new StringBuilder(), apkSigningSchemeId));
        }
    }


    /**
     * Writes value little-endian into indices 1..4 and leaves index 0 alone, so result needs at
     * least 5 elements. Writing 5 gives {_, 5, 0, 0, 0}.
     */
    public static void writeLittleEndianInt(int value, byte[] result) {
        result[1] = (byte) ((value) & 0xff);
        result[2] = (byte) ((value >>> 8) & 0xff);
        result[3] = (byte) ((value >>> 16) & 0xff);
        result[4] = (byte) (value >> 24);
    }

    /**
     * Reads a 4-byte length in the buffer's own byte order, then returns a slice of that many
     * bytes and moves source past them. With 10 bytes remaining and a prefix of 4, the result is a
     * 4-byte slice with 2 bytes left in source. A negative length throws IllegalArgumentException,
     * while short data throws IOException.
     */
    public static ByteBuffer readLengthPrefixedBuffer(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException(StringHelpers.appendIntAndBuild(-48417166325813L, new StringBuilder(), source.remaining()));
        }
        int itemSize = source.getInt();
        if (itemSize < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(-49323404425269L));
        } else if (itemSize > source.remaining()) {
            int remaining = source.remaining();
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-49392123902005L, sb, itemSize);
            throw new IOException(StringHelpers.appendIntAndBuild(-49130130896949L, sb, remaining));
        }
        return sliceBuffer(itemSize, source);
    }

    /**
     * Narrows the limit for a moment so slice() covers exactly capacity bytes. The slice does not
     * inherit byte order, so it is copied. The finally puts the old limit back even on failure.
     * The sliceEnd < sourceOffset test catches int wrap-around when capacity is huge.
     */
    public static ByteBuffer sliceBuffer(int capacity, ByteBuffer source) {
        int sourceLimit = source.limit();
        int sourceOffset = source.position();
        int sliceEnd = sourceOffset + capacity;
        if ((sliceEnd < sourceOffset) || (sliceEnd > sourceLimit)) {
            throw new BufferUnderflowException();
        }
        ((Buffer) source).limit(sliceEnd);
        try {
            ByteBuffer result = source.slice();
            result.order(source.order());
            ((Buffer) source).position(sliceEnd);
            return result;
        } finally {
            ((Buffer) source).limit(sourceLimit);
        }
    }

    /**
     * Adds a row for flagName with value 0. Any insert failure leaves no trace here because
     * insert's return value is not checked.
     */
    public static void insertFlag(
            SQLiteDatabase db,
            String flagName) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(-653621008005173L), flagName);
        values.put(StringDecoder.decode(-653135676700725L), Integer.valueOf(0));

        db.insert(StringDecoder.decode(-653161446504501L), null, values);
    }

    /**
     * Unlike readLengthPrefixedBuffer, there is no check for 4 readable bytes first. With fewer
     * left, getInt throws BufferUnderflowException. The bytes are copied into a new array.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer source) throws IOException {
        int size = source.getInt();
        if (size < 0) {
            throw new IOException(StringDecoder.decode(-47399259076661L));
        } else if (size > source.remaining()) {
            int remaining = source.remaining();
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-47467978553397L, sb, size);
            throw new IOException(StringHelpers.appendIntAndBuild(-48258252535861L, sb, remaining));
        }
        byte[] result = new byte[size];
        source.get(result);
        return result;
    }


    /**
     * Verifies one signer: its signature over the signed data, its digest list against the
     * signature list, and its certificates against its public key. The chosen expected digest goes
     * into outContentDigests, which is shared with earlier signers. Returns the signer's
     * certificates in their encoded order.
     */
    public static X509Certificate[] verifySignerBlock(
            ByteBuffer signerBuffer,
            HashMap<Integer, byte[]> outContentDigests,
            CertificateFactory certFactory) throws IOException {
        // The signer holds, in this order, signed data, signatures and an encoded public key, each
        // length-prefixed.
        ByteBuffer signedDataBuffer = readLengthPrefixedBuffer(signerBuffer);
        ByteBuffer signaturesBuffer = readLengthPrefixedBuffer(signerBuffer);
        byte[] encodedPublicKey = readLengthPrefixedBytes(signerBuffer);
        // Every signature's algorithm id is recorded, unsupported ones too. That keeps the later
        // list comparison with the digest ids exact and order-sensitive.
        ArrayList<Integer> digestAlgorithms = new ArrayList<>(); // extracted from signatures
        byte[] digestExpectedLocal = null;
        byte[] bestSigAlgorithmSignatureBytes = null;
        int bestSigAlgorithm = -1;
        int signatureCount = 0;
        while (signaturesBuffer.hasRemaining()) {
            signatureCount++;
            try {
                ByteBuffer signatureBuffer = readLengthPrefixedBuffer(signaturesBuffer);
                // At least 8 bytes are needed: a 4-byte algorithm id and a 4-byte length for the
                // signature bytes.
                if (signatureBuffer.remaining() < 8) {
                    throw new SecurityException(StringDecoder.decode(-48318382078005L));
                }
                int sigAlgorithm = signatureBuffer.getInt(); // uint32 LE
                digestAlgorithms.add(sigAlgorithm);

                // Skip unsupported signature algorithms.
                if (sigAlgorithm != 513 && sigAlgorithm != 514 && sigAlgorithm != 769) {
                    switch (sigAlgorithm) {
                        case 257:
                        case 258:
                        case 259:
                        case 260:
                            break;
                        default:
                            continue;
                    }
                }
                // Replace the current best only with a stronger digest category.
                if (bestSigAlgorithm != -1) {
                    int newAlgorithmCategory = getDigestCategory(sigAlgorithm);
                    int bestAlgorithmCategory = getDigestCategory(bestSigAlgorithm);
                    if (newAlgorithmCategory == 1 || bestAlgorithmCategory != 1) {
                        continue;
                    }
                }
                bestSigAlgorithmSignatureBytes = readLengthPrefixedBytes(signatureBuffer);
                bestSigAlgorithm = sigAlgorithm;
            } catch (IOException | BufferUnderflowException e) {
                throw new SecurityException(StringHelpers.appendIntAndBuild(-45178760984629L, new StringBuilder(), signatureCount), e);
            }
        }

        // Two distinct failures: no signatures at all, or signatures with no supported id.
        if (bestSigAlgorithm == -1) {
            if (signatureCount == 0) {
                throw new SecurityException(StringDecoder.decode(-47884590381109L));
            } else {
                throw new SecurityException(StringDecoder.decode(-45329084839989L));
            }
        }

        // The key algorithm for KeyFactory follows the chosen id: 513 and 514 share one, 769 has
        // another, and 257..260 share a third.
        String keyAlgorithm;
        switch (bestSigAlgorithm) {
            case 513:
            case 514:
                keyAlgorithm = StringDecoder.decode(-44117904062517L);
                break;
            case 769:
                keyAlgorithm = StringDecoder.decode(-45578192943157L);
                break;
            case 257:
            case 258:
            case 259:
            case 260:
                keyAlgorithm = StringDecoder.decode(-47970489727029L);
                break;
            default:
                throw new IllegalArgumentException(
                        StringDecoder.decode(-46007689672757L)
                                .concat(String.valueOf(Long.toHexString(bestSigAlgorithm))));
        }

        // 257 and 258 verify with PSS parameters, MGF1 with SHA-256 and a 32-byte salt or MGF1
        // with SHA-512 and a 64-byte salt. The other ids carry no parameters.
        Pair<String, ? extends AlgorithmParameterSpec> sigAlgAndParams;
        switch (bestSigAlgorithm) {
            case 513:
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-46905337837621L), null);
                break;
            case 514:
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-46836618360885L), null);
                break;
            case 769:
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-46776488818741L), null);
                break;
            case 257: {
                PSSParameterSpec spec = new PSSParameterSpec(
                        StringDecoder.decode(-47987669596213L),
                        StringDecoder.decode(-48022029334581L),
                        MGF1ParameterSpec.SHA256,
                        32 /* salt length */,
                        1 /* trailer field */);
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-48043504171061L), spec);
                break;
            }
            case 258: {
                PSSParameterSpec spec = new PSSParameterSpec(
                        StringDecoder.decode(-45445048956981L),
                        StringDecoder.decode(-45479408695349L),
                        MGF1ParameterSpec.SHA512,
                        64 /* salt length */,
                        1 /* trailer field */);
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-45500883531829L), spec);
                break;
            }
            case 259:
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-45384919414837L), null);
                break;
            case 260:
                sigAlgAndParams =
                        Pair.create(StringDecoder.decode(-46974057314357L), null);
                break;
            default:
                throw new IllegalArgumentException(
                        StringDecoder.decode(-46145128626229L)
                                .concat(String.valueOf(Long.toHexString(bestSigAlgorithm))));
        }
        String jcaSignatureAlgorithm = sigAlgAndParams.first;
        AlgorithmParameterSpec jcaSignatureAlgorithmParams = sigAlgAndParams.second;

        // Verify the signature over signedData.
        boolean verified;
        try {
            PublicKey publicKey =
                    KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(encodedPublicKey));
            Signature signature = Signature.getInstance(jcaSignatureAlgorithm);
            signature.initVerify(publicKey);
            // Parameters are set after initVerify and before any data is fed in.
            if (jcaSignatureAlgorithmParams != null) {
                signature.setParameter(jcaSignatureAlgorithmParams);
            }
            // update consumes signedDataBuffer up to its limit. The clear() below rewinds it, and
            // because it is a slice its capacity equals its own length.
            signature.update(signedDataBuffer);
            verified = signature.verify(bestSigAlgorithmSignatureBytes);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException
                | InvalidAlgorithmParameterException | SignatureException e) {
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-45732811765813L, sb, jcaSignatureAlgorithm);
            throw new SecurityException(StringHelpers.appendAndBuild(-45810121177141L, sb), e);
        }
        // A false result and a provider exception both end as SecurityException. They differ only
        // in message and cause.
        if (!verified) {
            throw new SecurityException(String.valueOf(jcaSignatureAlgorithm).concat(StringDecoder.decode(-46471546140725L)));
        }

        // Signature over signedData verified. Now verify digests over content.

        // Populate digests over content.
        ((Buffer) signedDataBuffer).clear();
        // The signed data starts with the length-prefixed digest list, followed by the certificate
        // list. Both are read in that order from the rewound buffer.
        ByteBuffer digestsBuffer = readLengthPrefixedBuffer(signedDataBuffer);
        ArrayList<Integer> digestAlgorithmsExpectedGlobal = new ArrayList<>(); // extracted from digests
        int digestCount = 0;
        while (digestsBuffer.hasRemaining()) {
            digestCount++;
            try {
                ByteBuffer digestBuffer = readLengthPrefixedBuffer(digestsBuffer);
                // Each digest entry needs a 4-byte algorithm id and a 4-byte length, so at least 8
                // bytes.
                if (digestBuffer.remaining() < 8) {
                    throw new IOException(StringDecoder.decode(-46583215290421L));
                }
                int sigAlgorithm = digestBuffer.getInt(); // uint32 LE
                digestAlgorithmsExpectedGlobal.add(sigAlgorithm);
                // Only the digest whose id equals the chosen signature id is kept. The list check
                // below guarantees that id appears, so past that check digestExpectedLocal is set.
                if (sigAlgorithm == bestSigAlgorithm) {
                    digestExpectedLocal = readLengthPrefixedBytes(digestBuffer);
                }
            } catch (IOException | BufferUnderflowException e) {
                throw new IOException(StringHelpers.appendIntAndBuild(-45857365817397L, new StringBuilder(), digestCount), e);
            }
        }

        // Signer advertised signatures of one set of digest algorithms, but then signed over a
        // different set of digest algorithms.
        if (!digestAlgorithms.equals(digestAlgorithmsExpectedGlobal)) {
            throw new SecurityException(StringDecoder.decode(-46656229734453L));
        }

        // The map is keyed by category 1 or 2, not by signature id. The first signer stores its
        // digest. A later signer with the same category must give an equal digest under
        // MessageDigest.isEqual, or verification fails.
        int digestAlgorithmCategoryExpected = getDigestCategory(bestSigAlgorithm);
        byte[] digestExpectedGlobal = outContentDigests.put(digestAlgorithmCategoryExpected, digestExpectedLocal);
        if ((digestExpectedGlobal != null) && (!MessageDigest.isEqual(digestExpectedGlobal, digestExpectedLocal))) {
            throw new SecurityException(
                    digestAlgorithmName(digestAlgorithmCategoryExpected)
                            .concat(StringDecoder.decode(-44345537329205L)));
        }

        // Parse the certificates
        ByteBuffer certificatesBuffer = readLengthPrefixedBuffer(signedDataBuffer);
        // Each certificate is length-prefixed DER. A parse failure reports the 1-based certificate
        // index.
        ArrayList<X509Certificate> certificateEntryListLocal = new ArrayList<>();
        int certificateCount = 0;
        while (certificatesBuffer.hasRemaining()) {
            certificateCount++;
            byte[] encodedCert = readLengthPrefixedBytes(certificatesBuffer);
            X509Certificate certificate;
            try {
                certificate = (X509Certificate) certFactory.generateCertificate(
                        new ByteArrayInputStream(encodedCert));
            } catch (CertificateException e) {
                throw new SecurityException(
                        StringHelpers.appendIntAndBuild(-45595372812341L, new StringBuilder(), certificateCount), e);
            }
            // CertificateEntry keeps the parsed certificate together with its encoded bytes.
            // Because it goes into a list of X509Certificate, it is itself an X509Certificate.
            certificateEntryListLocal.add(new CertificateEntry(certificate, encodedCert));
        }
        // A signer with no certificates is rejected before the public key comparison reads element
        // 0.
        if (certificateEntryListLocal.isEmpty()) {
            throw new SecurityException(StringDecoder.decode(-46415711565877L));
        }

        // The signer's public key must match the key of the first certificate.
        if (!Arrays.equals(encodedPublicKey, certificateEntryListLocal.get(0).getPublicKey().getEncoded())) {
            throw new SecurityException(StringDecoder.decode(-47064251627573L));
        }

        // The first element is the certificate whose key matched the signer's key. The rest follow
        // in block order.
        return certificateEntryListLocal.toArray(new X509Certificate[certificateEntryListLocal.size()]);
    }

    /**
     * Groups the supported signature ids into digest categories 1 and 2, the ids
     * digestAlgorithmName and getHashLengthBytes accept. Any other id throws with the id in hex.
     */
    public static int getDigestCategory(int digest) {
        switch (digest) {
            case 513:
            case 769:
            case 257:
            case 259:
                return 1;
            case 514:
            case 258:
            case 260:
                return 2;
            default:
                throw new IllegalArgumentException(
                        StringDecoder.decode(-50264002263093L)
                                .concat(String.valueOf(Long.toHexString(digest))));
        }
    }



    /**
     * The argument must be non-null. An InterceptedContinuation whose intercepted() is non-null is
     * replaced by that result. Any other continuation is returned as given.
     */
    public static ContinuationResult resolveContinuation(ContinuationResult $this$intercepted) {
        Preconditions.checkNotNullWithCaller($this$intercepted, StringDecoder.decode(-4970269298915381L));
        InterceptedContinuation interceptedContinuation =
                $this$intercepted instanceof InterceptedContinuation
                        ? (InterceptedContinuation) $this$intercepted
                        : null;
        if (interceptedContinuation != null) {
            ContinuationResult intercepted = interceptedContinuation.intercepted();
            if (intercepted != null) {
                $this$intercepted = intercepted;
            }
        }
        return $this$intercepted;
    }

    /**
     * The factory must be a CoroutineImpl or the cast throws ClassCastException. context and
     * completion are passed to create in that order.
     */
    public static ContinuationResult createContinuation(
            CoroutineFactory $this$createCoroutine,
            ContinuationContext context,
            ContinuationContext completion) {
        StringDecoder.decode(-4970191989504053L);
        StringDecoder.decode(-4970222054275125L);
        StringDecoder.decode(-5022186863589429L);
        return ((CoroutineImpl) $this$createCoroutine).create(context, completion);
    }

    /**
     * Parses the serialized key with the default instances. An IOException is rethrown as
     * GeneralSecurityException. The key's type URL then picks the parser: when the global
     * registry's table has one for (ProtoStream, typeUrl) it parses the key, otherwise the key is
     * wrapped as a LegacyProtoMessage.
     */
    public static KeyParameters parseSigningKey(byte[] serializedKey) throws GeneralSecurityException {
        ProtoParser parsedKey;
        try {
            // Both reads only force class initialization.
            Instances defaultInstance = Instances.DEFAULT;
            SchemaRegistry schemaCache = SchemaRegistry.INSTANCE;
            parsedKey = ProtoParser.parseFrom(serializedKey, Instances.DEFAULT);
        } catch (IOException e) {
            throw new GeneralSecurityException(StringDecoder.decode(-1098437885950005L), e);
        }
        KeyParserRegistry registry = KeyParserRegistry.global;
        Metadata typeUrl;
        ProtoStream serialization = new ProtoStream(parsedKey, typeUrl = ProtoFieldMap.of(parsedKey.getTypeUrl()));
        // The table is read once from the registry reference, so this lookup and the later parse
        // call can see different tables if the reference changes in between.
        ParserTable parserTable = (ParserTable) registry.registryRef.get();
        ParserKey parserKey = new ParserKey(ProtoStream.class, typeUrl);
        return !parserTable.parsers.containsKey(parserKey)
                ? new LegacyProtoMessage(serialization)
                : registry.parse(serialization);
    }


    public static void decodeFourByteUtf8(
            byte b1, byte b2, byte b3, byte b4, char[] dst, int writeOffset)
            throws InvalidMessageException {
        // A single test on b2 + 112 plus the lead byte's low bits shifted up by 28 rejects
        // overlong forms and values above 0x10FFFF. F0 9F gives 15 >> 30 = 0 and passes. F0 8F
        // gives -1 and fails. F4 90 gives 0x40000000 >> 30 = 1 and fails.
        if (isNotContinuationByte(b2)
                || b2 + 112 + (b1 << 28) >> 30 != 0
                || isNotContinuationByte(b3)
                || isNotContinuationByte(b4)) {
            throw new InvalidMessageException(StringDecoder.decode(-2271127166515253L), 0);
        }
        // Worked example: F0 9F 98 80 gives (0x1F << 12) | (0x18 << 6) = 0x1F600.
        int codePoint =
                (b1 & 7) << 18
                        | (b2 & 0x3f) << 12
                        | (b3 & 0x3f) << 6
                        | b4 & 0x3f;
        // Split the code point into a surrogate pair.
        dst[writeOffset] = (char) ((codePoint >>> 10) + 55232);
        // Two chars are written, so dst needs room at writeOffset + 1. 55232 is 0xD800 - 0x40,
        // which folds in the 0x10000 subtraction. For 0x1F600, 0x7D + 0xD7C0 = 0xD83D and 0x200 +
        // 0xDC00 = 0xDE00.
        dst[writeOffset + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }



    /**
     * Skips one byte and reads the table size. It then reads entries of 18 bytes, a long, a second
     * long and 2 skipped bytes. A first long of -1 ends the table early and trims both arrays to
     * the entries read. Either way the final skip moves the reader to the end of the table, so a
     * 40-byte table yields at most 2 entries (36 bytes) plus 4 skipped bytes.
     */
    public static EntryOffsets readEntryOffsets(ByteReader reader) {
        reader.skip(1);
        int tableSize = reader.readInt();
        long startPos = reader.position;
        long tableLength = tableSize;

        int numberOfEntries = tableSize / 18;
        long[] entrySizeInBlocks = new long[numberOfEntries];
        long[] entryCompressedSizeInBytes = new long[numberOfEntries];
        for (int i = 0; i < numberOfEntries; i++) {
            long entryOffset = reader.readLong();
            if (entryOffset == -1L) {
                entrySizeInBlocks = Arrays.copyOf(entrySizeInBlocks, i);
                entryCompressedSizeInBytes = Arrays.copyOf(entryCompressedSizeInBytes, i);
                break;
            }
            entrySizeInBlocks[i] = entryOffset;
            entryCompressedSizeInBytes[i] = reader.readLong();

            reader.skip(2);
        }

        reader.skip((int) (startPos + tableLength - reader.position));

        return new EntryOffsets(21, entrySizeInBlocks, entryCompressedSizeInBytes);
    }

    /**
     * Verifies the APK Signature Scheme v2 signatures of the provided APK and
     * returns the certificates associated with each signer.
     */
    public static X509Certificate[][] verifyApk(String apkFile)
            throws IOException, SignatureFormatException {
        RandomAccessFile raf = new RandomAccessFile(apkFile, StringDecoder.decode(-44723494451253L));
        try {
            long apkSize = raf.length();
            int entryCount = 0;

            // Find the ZIP End of Central Directory (EoCD) record.
            Pair eocdAndOffsetInFile;
            if (apkSize < 22L) {
                // APK too small for even just the EoCD
                eocdAndOffsetInFile = null;
            } else {
                // The first search passes 0 and the retry passes 65535. Only when both return null
                // does the format exception below fire.
                eocdAndOffsetInFile = IoUtils.findZipEndOfCentralDirectory(raf, 0);
                if (eocdAndOffsetInFile == null) {
                    eocdAndOffsetInFile = IoUtils.findZipEndOfCentralDirectory(raf, 65535);
                }
            }
            if (eocdAndOffsetInFile == null) {
                long fileLength = raf.length();
                throw new SignatureFormatException(
                        StringDecoder.decode(-93935229728821L)
                                + fileLength
                                + StringDecoder.decode(-93716186396725L));
            }

            ByteBuffer eocd = (ByteBuffer) eocdAndOffsetInFile.first;
            long eocdOffset = (Long) eocdAndOffsetInFile.second;

            // Reject ZIP64 archives (end of central directory locator signature).
            long locatorOffset = -20L + eocdOffset;
            // The locator record would start 20 bytes before the EoCD. It is only checked when
            // that offset lies inside the file.
            if (locatorOffset >= 0L) {
                raf.seek(locatorOffset);
                if (raf.readInt() == 1347094023) {
                    throw new SignatureFormatException(StringDecoder.decode(-93832150513717L));
                }
            }

            // Find the APK Signing Block. The block immediately precedes the Central Directory.

            IoUtils.checkLittleEndian(eocd);
            // The central directory start is read as unsigned 32 bits at EoCD offset 16 and must
            // lie before the EoCD.
            long cdStartOffset =
                    eocd.getInt(eocd.position() + 16) & 0xffffffffL;
            if (cdStartOffset >= eocdOffset) {
                throw new SignatureFormatException(
                        StringDecoder.decode(-44732084385845L)
                                + cdStartOffset
                                + StringDecoder.decode(-96048353638453L)
                                + eocdOffset);
            }

            IoUtils.checkLittleEndian(eocd);
            // Directory size (offset 12) plus start must land exactly on the EoCD. This leaves no
            // gap in which other data could hide.
            if ((eocd.getInt(eocd.position() + 12) & 0xffffffffL) + cdStartOffset != eocdOffset) {
                throw new SignatureFormatException(
                        StringDecoder.decode(-94296006981685L));
            }

            // At least 32 bytes must precede the central directory: the 24-byte footer plus the
            // signing block's 8-byte leading size.
            if (cdStartOffset < 32L) {
                throw new SignatureFormatException(
                        StringDecoder.decode(-95670396516405L)
                                + cdStartOffset);
            }

            // The 24-byte footer holds the block size, then two 8-byte magic values, all
            // little-endian.
            ByteBuffer footer = ByteBuffer.allocate(24);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            footer.order(order);
            raf.seek(cdStartOffset - footer.capacity());
            raf.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            // APK Signing Block magic
            if ((footer.getLong(8) != 2334950737559900225L)
                    || (footer.getLong(16) != 3617552046287187010L)) {
                throw new SignatureFormatException(StringDecoder.decode(-96512210106421L));
            }
            long apkSigBlockSizeInFooter = footer.getLong(0);
            // The size must cover at least the footer and stay at or below 2147483639, so that 8 +
            // size still fits in an int.
            if ((apkSigBlockSizeInFooter < footer.capacity())
                    || (apkSigBlockSizeInFooter > 2147483639L)) {
                throw new SignatureFormatException(
                        StringDecoder.decode(-96726958471221L)
                                + apkSigBlockSizeInFooter);
            }
            // The total includes the leading 8-byte size field. A footer size of 4096 gives 4104
            // bytes starting at cdStartOffset - 4104.
            int totalSize = (int) (8L + apkSigBlockSizeInFooter);
            long apkSigBlockOffset = cdStartOffset - totalSize;
            if (apkSigBlockOffset < 0L) {
                throw new SignatureFormatException(
                        StringDecoder.decode(-96340411414581L)
                                + apkSigBlockOffset);
            }

            ByteBuffer apkSigBlock = ByteBuffer.allocate(totalSize);
            apkSigBlock.order(order);
            raf.seek(apkSigBlockOffset);
            raf.readFully(apkSigBlock.array(), apkSigBlock.arrayOffset(), apkSigBlock.capacity());
            long apkSigBlockSizeInHeader = apkSigBlock.getLong(0);
            // The size copied at the block's start must equal the footer's size.
            if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {
                throw new SignatureFormatException(
                        StringDecoder.decode(-94862942664757L)
                                + apkSigBlockSizeInHeader
                                + StringDecoder.decode(-94570884888629L)
                                + apkSigBlockSizeInFooter);
            }

            Pair apkSigBlockAndOffset = Pair.create(apkSigBlock, apkSigBlockOffset);
            ByteBuffer signingBlock = (ByteBuffer) apkSigBlockAndOffset.first;
            long signingBlockOffset = (Long) apkSigBlockAndOffset.second;
            if (signingBlock.order() != order) {
                throw new IllegalArgumentException(StringDecoder.decode(-94081258616885L));
            }

            // Pairs sit between the leading size field and the trailing footer.
            int pairsEnd = signingBlock.capacity() - 24;
            // The pairs region must reach past the 8-byte leading size.
            if (pairsEnd < 8) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(-94592359725109L) + pairsEnd
                                + StringDecoder.decode(-94652489267253L) + "8");
            }
            int capacity = signingBlock.capacity();
            if (pairsEnd > signingBlock.capacity()) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(-94669669136437L) + pairsEnd
                                + StringDecoder.decode(-94742683580469L) + capacity);
            }
            // The block's position and limit are saved and restored, so the slice covers exactly
            // bytes 8 to pairsEnd and leaves signingBlock unchanged.
            int originalLimit = signingBlock.limit();
            int originalPosition = signingBlock.position();
            ByteBuffer pairs;
            try {
                ((Buffer) signingBlock).position(0);
                ((Buffer) signingBlock).limit(pairsEnd);
                ((Buffer) signingBlock).position(8);
                pairs = signingBlock.slice();
                pairs.order(signingBlock.order());
            } finally {
                ((Buffer) signingBlock).position(0);
                ((Buffer) signingBlock).limit(originalLimit);
                ((Buffer) signingBlock).position(originalPosition);
            }

            // Each pair is an 8-byte length, then a 4-byte id, then the value. The length counts
            // id plus value, so anything under 4 is rejected.
            while (pairs.hasRemaining()) {
                entryCount++;
                if (pairs.remaining() < 8) {
                    throw new SignatureFormatException(StringDecoder.decode(-94759863449653L) + entryCount);
                }
                long entryLength = pairs.getLong();
                if (entryLength < 4L || entryLength > 2147483647L) {
                    throw new SignatureFormatException(
                            StringDecoder.decode(-95567317301301L) + entryCount
                                    + StringDecoder.decode(-95129230637109L) + entryLength);
                }
                int entryStart = pairs.position();
                int entrySize = (int) entryLength;
                // The next position is computed before the id is read, so skipping a pair that
                // does not match lands exactly past its value.
                int nextEntryPosition = entryStart + entrySize;
                if (entrySize > pairs.remaining()) {
                    int remaining = pairs.remaining();
                    throw new SignatureFormatException(
                            StringDecoder.decode(-95219424950325L) + entryCount
                                    + StringDecoder.decode(-95331094100021L) + entrySize
                                    + StringDecoder.decode(-93772020971573L) + remaining);
                }
                // APK Signature Scheme v2 block ID
                if (pairs.getInt() == 1896449818) {
                    // The value length is the pair length minus the 4 id bytes already read.
                    entrySize -= 4;
                    ByteBuffer signatureSchemeBlock = sliceBuffer(entrySize, pairs);
                    ApkSigningBlock apkSigningBlock =
                            new ApkSigningBlock(signatureSchemeBlock, signingBlockOffset, cdStartOffset, eocdOffset, eocd);
                    X509Certificate[][] entryCertChains =
                            verifyApkSigningBlock(raf.getChannel(), apkSigningBlock);
                    // The finally closes the file again on every path and ignores any IOException
                    // from that close.
                    raf.close();
                    return entryCertChains;
                }
                ((Buffer) pairs).position(nextEntryPosition);
            }
            // Reaching the end of the pairs without a v2 pair is a format error.
            throw new SignatureFormatException(StringDecoder.decode(-94270237177909L));
        } finally {
            try {
                raf.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static X509Certificate[][] verifyApkSigningBlock(
            FileChannel dataSource,
            ApkSigningBlock apkSigningBlock) {
        // contentDigests is shared by all signers and keyed by digest category. signerCerts gains
        // one chain per signer, in block order.
        HashMap<Integer, byte[]> contentDigests = new HashMap<>();
        ArrayList<X509Certificate[]> signerCerts = new ArrayList<>();
        CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance(StringDecoder.decode(-92852897970229L));
        } catch (CertificateException e) {
            throw new RuntimeException(StringDecoder.decode(-93226560124981L), e);
        }
        ByteBuffer signers;
        int signerCount;
        try {
            // The scheme block starts with a length-prefixed sequence of signers.
            signers = readLengthPrefixedBuffer(apkSigningBlock.signatureBlock);
            signerCount = 0;
        } catch (IOException e) {
            throw new SecurityException(StringDecoder.decode(-93406948751413L), e);
        }
        while (signers.hasRemaining()) {
            signerCount++;
            try {
                // Each signer is length-prefixed. Any failure inside is wrapped with its 1-based
                // signer index.
                signerCerts.add(verifySignerBlock(readLengthPrefixedBuffer(signers), contentDigests, certFactory));
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendInt(-92509300586549L, sb, signerCount);
                throw new SecurityException(StringHelpers.appendAndBuild(-93196495353909L, sb), e);
            }
        }
        if (signerCount <= 0) {
            throw new SecurityException(StringDecoder.decode(-92878667774005L));
        }

        if (contentDigests.isEmpty()) {
            throw new SecurityException(StringDecoder.decode(-92401926404149L));
        }
        if (contentDigests.isEmpty()) {
            throw new SecurityException(StringDecoder.decode(-49190260439093L));
        }

        // Three regions are digested: every byte before the signing block, the central directory,
        // and a patched EoCD copy. Together these cover the file except the signing block.
        long contentEnd = apkSigningBlock.signingBlockOffset;
        DataRegion beforeApkSigningBlock = new DataRegion(dataSource, 0L, contentEnd);
        long eocdOffset = apkSigningBlock.eocdOffset;
        long centralDirStartOffset = apkSigningBlock.centralDirOffset;
        DataRegion centralDir =
                new DataRegion(dataSource, centralDirStartOffset, eocdOffset - centralDirStartOffset);

        // The digested EoCD must point at the start of the signing block instead of the central directory.
        ByteBuffer eocdBuffer = apkSigningBlock.eocd.duplicate();
        // duplicate() gives its own position, limit and order but shares content with the original
        // buffer.
        eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);
        IoUtils.checkLittleEndian(eocdBuffer);
        int cdOffsetFieldOffset = eocdBuffer.position() + 16;
        // The new offset must fit in the unsigned 32-bit EoCD field.
        if (contentEnd < 0L || contentEnd > 4294967295L) {
            throw new IllegalArgumentException(StringHelpers.appendLongAndBuild(-93179315484725L, new StringBuilder(), contentEnd));
        }
        eocdBuffer.putInt(eocdBuffer.position() + cdOffsetFieldOffset, (int) contentEnd);
        ResponseHolder eocd = new ResponseHolder(eocdBuffer);

        // The algorithm array follows the map's key order, and computeContentDigests returns
        // digests in that same order, so actualDigests[i] pairs with digestAlgorithms[i].
        int[] digestAlgorithms = new int[contentDigests.size()];
        Iterator<Integer> iterator = contentDigests.keySet().iterator();
        int digestAlgorithmCount = 0;
        while (iterator.hasNext()) {
            digestAlgorithms[digestAlgorithmCount] = iterator.next();
            digestAlgorithmCount++;
        }
        byte[][] actualDigests;
        try {
            actualDigests =
                    computeContentDigests(
                            digestAlgorithms,
                            new DigestSource[]{beforeApkSigningBlock, centralDir, eocd});
        } catch (DigestException e) {
            throw new SecurityException(StringDecoder.decode(-47777216198709L), e);
        }

        for (int i = 0; i < digestAlgorithms.length; i++) {
            int digestAlgorithm = digestAlgorithms[i];
            // Each recomputed digest must equal the one the signers declared for that category.
            if (!MessageDigest.isEqual(contentDigests.get(digestAlgorithm), actualDigests[i])) {
                throw new SecurityException(
                        digestAlgorithmName(digestAlgorithm)
                                .concat(StringDecoder.decode(-47626892343349L)));
            }
        }

        return signerCerts.toArray(new X509Certificate[signerCerts.size()][]);
    }

    /**
     * Each call returns a new LazyValue4. Nothing is cached here.
     */
    public static ValueHolder newValueHolder() {
        return new LazyValue4();
    }

    public static final void checkRadix() {
        // Throws only when 10 exceeds the last value of the span built from (2, 36, 1). The
        // message repeats 10 and the span.
        if (10 > new IntSpan(2, 36, 1).last) {
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendInt(-4844766059558965L, builder, 10);
            String message = builder.append(StringDecoder.decode(-4844796124330037L)).append(new IntSpan(2, 36, 1)).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Tries the name as given first. If it is missing, it retries with the name wrapped in decoded
     * text, and getColumnIndexOrThrow throws IllegalArgumentException when that is missing too.
     */
    public static int findColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendString(-4360676000659509L, builder, name);
        return cursor.getColumnIndexOrThrow(builder.append(StringDecoder.decode(-4360684590594101L)).toString());
    }

    /**
     * Reads the file as UTF-8, one line per element, through a single-use line sequence. The
     * appender adds each line to the returned list. The reader is closed on both paths, and a
     * failure is rethrown after the close.
     */
    public static ArrayList readLines(File file) throws IOException {
        Charset charset = CharsetConstants.UTF_8;
        StringDecoder.decode(-5023758821619765L);
        Preconditions.checkNotNullWithCaller(charset, StringDecoder.decode(-5023788886390837L));
        ArrayList lines = new ArrayList<>();
        ListAppender appender = new ListAppender(lines, 0);
        StringDecoder.decode(-5024153958610997L);
        StringDecoder.decode(-5024184023382069L);
        StringDecoder.decode(-5024218383120437L);
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        StringDecoder.decode(-5002468668733493L);
        StringDecoder.decode(-5002498733504565L);
        try {
            StringDecoder.decode(-5000995494950965L);
            LineSequence lineSequence = new LineSequence(reader);
            StringDecoder.decode(-4805114921482293L);
            for (Iterator iterator = new OnceSequence(lineSequence).iterator(); iterator.hasNext();) {
                Object line = iterator.next();
                appender.invoke(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                IoUtils.closeFinally(reader, e);
            }
        }
        IoUtils.closeFinally(reader, null);
        return lines;
    }

    /**
     * Copies the whole file as UTF-8 through an 8192-char buffer until read returns -1. Any
     * Throwable, checked or not and including one from closing, is rethrown through sneakyThrow
     * without being wrapped.
     */
    public static String readText(File file) {
        try {
            Charset charset = CharsetConstants.UTF_8;
            StringDecoder.decode(-5025618542458933L);
            Preconditions.checkNotNullWithCaller(charset, StringDecoder.decode(-5025648607230005L));
            Reader reader = new InputStreamReader(new FileInputStream(file), charset);
            String text;
            try {
                StringDecoder.decode(-5001025559722037L);
                StringWriter writer = new StringWriter();
                StringDecoder.decode(-5000583178090549L);
                StringDecoder.decode(-5000613242861621L);
                char[] buffer = new char[8192];
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                text = writer.toString();
                Preconditions.checkNotNullExpression(text, StringDecoder.decode(-5001055624493109L));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    IoUtils.closeFinally(reader, e);
                }
            }
            IoUtils.closeFinally(reader, null);
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final long subtractAsDuration(long minuend, long subtrahend) {
        long difference = minuend - subtrahend;
        // Overflow test: the difference's sign differs from the minuend's but matches the
        // subtrahend's. For Long.MAX_VALUE - (-1) the difference wraps to Long.MIN_VALUE and the
        // expression is negative.
        if (((difference ^ minuend) & ~(difference ^ subtrahend)) < 0L) {
            // The plain difference overflowed: subtract milliseconds and the nanosecond remainders separately.
            long nanosPerMilli = 1000000;
            // Splitting avoids the overflow: whole milliseconds and the leftover nanoseconds are
            // subtracted separately and converted separately.
            long millis = minuend / nanosPerMilli - subtrahend / nanosPerMilli;
            long nanos = minuend % nanosPerMilli - subtrahend % nanosPerMilli;
            int marker = DurationValue.initFlag;
            long result = DurationMath.toDuration(millis, DurationScale.MILLISECONDS);
            long nanosDuration = DurationMath.toDuration(nanos, DurationScale.NANOSECONDS);
            // An infinite millisecond part wins unless the nanosecond part is infinite with the
            // opposite sign, which throws. An infinite nanosecond part replaces a finite
            // millisecond part.
            if (DurationValue.isInfinite(result)) {
                if (DurationValue.isInfinite(nanosDuration) && (result ^ nanosDuration) < 0L) {
                    throw new IllegalArgumentException(StringDecoder.decode(-4864776312191029L));
                }
            } else if (DurationValue.isInfinite(nanosDuration)) {
                result = nanosDuration;
            } else {
                // The low bit of an encoded duration is its unit flag, and the value sits in the
                // upper bits. Both parts in the same unit are added directly.
                int unit = (int) result & 1;
                if (unit == ((int) nanosDuration & 1)) {
                    long sum = (result >> 1) + (nanosDuration >> 1);
                    int outOfRange = 0;
                    if (unit == 0) {
                        long upperBound = 4611686018426999999L;
                        if (-4611686018426999999L < 4611686018426999999L) {
                            // Each % 1L is 0, so upperBound stays at the literal bound.
                            long upperMod = 4611686018426999999L % 1L;
                            long upperRem = upperMod < 0L ? upperMod + 1L : upperMod;
                            long lowerMod = -4611686018426999999L % 1L;
                            long stepRem = (upperRem - (lowerMod < 0L ? lowerMod + 1L : lowerMod)) % 1L;
                            upperBound = 4611686018426999999L - (stepRem < 0L ? stepRem + 1L : stepRem);
                        }
                        // A nanosecond sum inside the bound is re-encoded with flag 0. A larger
                        // sum is turned into whole milliseconds.
                        if ((-4611686018426999999L <= sum && sum <= upperBound ? 1 : outOfRange) != 0) {
                            result = sum << 1;
                            int flag = DurationValue.initFlag;
                        } else {
                            result = DurationMath.durationOfMillis(sum / nanosPerMilli);
                        }
                    } else {
                        long upperBound = 4611686018426L;
                        if (-4611686018426L < 4611686018426L) {
                            long upperMod = 4611686018426L % 1L;
                            long upperRem = upperMod < 0L ? upperMod + 1L : upperMod;
                            long lowerMod = -4611686018426L % 1L;
                            long stepRem = (upperRem - (lowerMod < 0L ? lowerMod + 1L : lowerMod)) % 1L;
                            upperBound = 4611686018426L - (stepRem < 0L ? stepRem + 1L : stepRem);
                        }
                        if ((-4611686018426L <= sum && sum <= upperBound ? 1 : outOfRange) != 0) {
                            // A millisecond sum inside the bound is converted to nanoseconds and
                            // stored with flag 0. For example 2 ms becomes 2000000 << 1. A larger
                            // sum is clamped and kept as milliseconds.
                            result = sum * nanosPerMilli << 1;
                            int flag = DurationValue.initFlag;
                        } else {
                            result = DurationMath.durationOfMillis(IoUtils.clampMillis(sum));
                        }
                    }
                } else {
                    // With mixed units, the millisecond-unit value is always passed first to
                    // addMixedRanges.
                    result = unit == 1
                            ? DurationValue.addMixedRanges(result >> 1, nanosDuration >> 1)
                            : DurationValue.addMixedRanges(nanosDuration >> 1, result >> 1);
                }
            }
            return result;
        }
        int marker = DurationValue.initFlag;
        // Without overflow, the plain difference is taken as nanoseconds.
        return DurationMath.toDuration(difference, DurationScale.NANOSECONDS);
    }

    /**
     * Like runWithRelaxedStrictMode, but any Throwable, including one from changing the policy, is
     * reported through CrashReporter for context and turned into null. A null result can therefore
     * mean either failure or a callable that returned null.
     */
    public static Object callWithRelaxedStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(
                        new StrictMode.ThreadPolicy
                                .Builder(threadPolicy)
                                .permitDiskReads()
                                .permitDiskWrites()
                                .build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable e) {
            StringDecoder.decode(-1776286804473909L);
            Logger2.logErrorMarker();
            CrashReporter.getInstance(context).logError(StringDecoder.decode(-1776381293754421L), e);
            return null;
        }
    }

    /**
     * The compare-and-set stores error only while the reference is null. Once another value is
     * present the loop ends without storing, so the first error recorded is kept.
     */
    public static void setFirstError(AtomicReference reference, RuntimeException error) {
        do {
            if (reference.compareAndSet(null, error)) {
                return;
            }
        } while (reference.get() == null || reference.get() == null);
    }

    /**
     * T is erased, so the cast checks nothing and a checked exception escapes without being
     * declared. The method never returns. The RuntimeException return type lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
