/*
 * Gathers static helpers that the instances share: running JavaScript in a WebView, building ad
 * request objects, symmetric encryption and decryption through one lazily created Cipher,
 * signing-certificate checks on installed packages and APK files, and reading protobuf unknown
 * fields from the wire. encrypt writes the IV followed by the ciphertext as Base64, which is the
 * layout decrypt splits apart. Both hold encryptLock, so encrypt and decrypt never interleave on
 * the shared cipher. Instances differ only by kind, which picks the copy strategy in slice and the
 * enum table in findValueByNumber; the other interface methods behave the same for every kind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.protobuf.Internal;

import gatewayprotocol.v1.AdRequestOuterClass;
import gatewayprotocol.v1.ClientInfoOuterClass;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One class implements several unrelated interfaces, so which static constant a caller holds
 * matters only where a method switches on kind.
 */
public final class SecurityHelper
        implements ByteArrayCopier,
                ScriptHost,
                MessageClassCheck,
                Factory,
                Internal.EnumLiteMap,
                ByteArrayProcessor {
    public static SecurityHelper instance;
    /** The request builder the banner reads; unlike instance it needs no Play services install. */
    public static final SecurityHelper INSTANCE = new SecurityHelper(0);
    public static final SecurityHelper KIND_1 = new SecurityHelper(1);
    public static final SecurityHelper KIND_2 = new SecurityHelper(2);
    public static final SecurityHelper KIND_3 = new SecurityHelper(3);
    public static final SecurityHelper KIND_5 = new SecurityHelper(5);
    public static final SecurityHelper KIND_6 = new SecurityHelper(6);
    public static final SecurityHelper KIND_7 = new SecurityHelper(7);
    public static final SecurityHelper KIND_8 = new SecurityHelper(8);
    public static final SecurityHelper KIND_9 = new SecurityHelper(9);
    public static final SecurityHelper KIND_10 = new SecurityHelper(10);
    public static final SecurityHelper KIND_11 = new SecurityHelper(11);
    public static final SecurityHelper KIND_12 = new SecurityHelper(12);
    public static final SecurityHelper KIND_13 = new SecurityHelper(13);
    public static final SecurityHelper KIND_14 = new SecurityHelper(14);
    /**
     * Same kind as KIND_14 but a separate object, so identity comparisons tell the two apart.
     */
    public static final SecurityHelper KIND_14_ALIAS = new SecurityHelper(14);
    public static final SecurityHelper KIND_15 = new SecurityHelper(15);
    /** Stream check failures of the file type sniff: no matching brand, or the wrong fragmentation. */
    public static final MessageClassCheck NO_MATCHING_TYPE = new FailedCheck(2);
    public static final MessageClassCheck UNEXPECTED_FRAGMENTED = new FailedCheck(3);
    public static final MessageClassCheck UNEXPECTED_UNFRAGMENTED = new FailedCheck(4);
    /**
     * Read only by slice, where 27 selects copyOfRange, and by findValueByNumber, where 24 selects
     * AdRequestType; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Created on first use by getCipher under cipherLock, then reused by every encrypt and decrypt
     * call, so its init state is shared between them.
     */
    public static Cipher cipher;
    /**
     * Held across init, doFinal and getIV, so one caller's cipher configuration cannot be replaced
     * by another's before it finishes.
     */
    public static final Object encryptLock = new Object();
    /**
     * Guards only the lazy creation of cipher; in this class getCipher is called only while
     * encryptLock is held, so the two locks are always taken in the same order.
     */
    public static final Object cipherLock = new Object();
    /**
     * A 32-byte value that isTrustedApk compares with the digest of the APK's first signing
     * certificate; a match accepts the APK on any build type.
     */
    public static final byte[] CERT_DIGEST = {
        61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67,
        106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95,
        -25, -62, 63, 50, 108, -113, -103, 74
    };
    /**
     * Second accepted certificate digest, checked only when Build.TYPE differs from the decoded
     * build type string in isTrustedApk.
     */
    public static final byte[] ALT_CERT_DIGEST = {
        -110, -13, -34, 70, -83, 43, 97, 21,
        -44, 16, -54, -125, -28, -57, -125, -127,
        -7, 17, 102, -69, 116, -121, -79, 43,
        -13, 120, 58, 55, -29, -108, 95, 83
    };
    public static final SecurityHelper KIND_18 = new SecurityHelper(18);
    public static final SecurityHelper KIND_19 = new SecurityHelper(19);
    public static final SecurityHelper KIND_21 = new SecurityHelper(21);
    public static final SecurityHelper KIND_22 = new SecurityHelper(22);
    public static final SecurityHelper KIND_23 = new SecurityHelper(23);
    /** Marks a LazyValue whose value is not computed yet; compared by identity only. */
    public static final SecurityHelper UNINITIALIZED = new SecurityHelper(4);
    /**
     * The DRM manager a progressive source hands its periods. Such streams carry no DRM, so no kind
     * behaviour is reached through it; kind 16 is otherwise unused.
     */
    public static final SecurityHelper DEFAULT = new SecurityHelper(16);

    public SecurityHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for a null view or a null or empty script. If evaluateJavascript throws
     * IllegalStateException, the script is loaded instead as a URL made of a decoded prefix and
     * the script text; the evaluation result is never read.
     */
    public static void runJavascript(WebView view, String script) {
        if (view == null || TextUtils.isEmpty(script)) return;
        try {
            view.evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            view.loadUrl(StringDecoder.decode(-1888192177371189L) + script);
        }
    }

    /**
     * Assembles an AdRequest3 from the context, the banner elements copied into a new list through
     * ListCollector, a fresh InternalAccess of kind 22, the measurement factory and the external
     * provider.
     */
    public static AdRequest3 buildAdRequest(RequestContext context, List bannerElements, Environment2 measurementFactory, Invocable externalAdProvider, int flags) {
        // Bit 4 of flags discards the given banners. For flags 5 (binary 101), 5 & 4 = 4 is
        // nonzero, so an empty list is used, and a null bannerElements then passes the check
        // below.
        if ((flags & 4) != 0) {
            bannerElements = EmptyLists.EMPTY;
        }
        StringDecoder.decode(-4000667546941493L);
        ParcelUtils.checkNotNullWithCaller(bannerElements, StringDecoder.decode(-4000714791581749L));
        StringDecoder.decode(-4000762036222005L);
        StringDecoder.decode(-4000787806025781L);
        InternalAccess internalEvent = new InternalAccess(22);
        StringDecoder.decode(-4000963899684917L);
        List mappedBanners = AudioUtil.toList(new ListCollector(bannerElements, null));
        return new AdRequest3(externalAdProvider, context, mappedBanners, internalEvent, measurementFactory);
    }

    /**
     * Encrypts plaintext with the shared cipher under a key built from the given bytes and returns
     * Base64 of the IV followed by the ciphertext; each JCE failure is wrapped in a
     * ReportingException.
     */
    public static String encrypt(byte[] key, byte[] plaintext) throws ReportingException {
        int keyLen = key.length;
        try {
            String algorithm = StringDecoder.decode(-518608711055413L);
            SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
            byte[] ciphertext;
            byte[] iv;
            synchronized (encryptLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed and the SecureRandom is null, so
                // any IV the mode needs comes from the provider, which is why getIV must be read
                // before the lock is released.
                getCipher().init(1, keySpec, (SecureRandom) null);
                ciphertext = getCipher().doFinal(plaintext);
                iv = getCipher().getIV();
            }
            // Example: a 16-byte IV and 32 bytes of ciphertext give a 48-byte buffer with the IV
            // first.
            int totalLen = iv.length + ciphertext.length;
            ByteBuffer buffer = ByteBuffer.allocate(totalLen);
            buffer.put(iv).put(ciphertext);
            ((Buffer) buffer).flip();
            byte[] resultBytes = new byte[totalLen];
            buffer.get(resultBytes);
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks; decrypt decodes with the
            // same flag.
            return Base64.encodeToString(resultBytes, 2);
        }
        catch (NoSuchAlgorithmException e) {
            throw new ReportingException(e);
        }
        catch (InvalidKeyException e) {
            throw new ReportingException(e);
        }
        catch (IllegalBlockSizeException e) {
            throw new ReportingException(e);
        }
        catch (NoSuchPaddingException e) {
            throw new ReportingException(e);
        }
        catch (BadPaddingException e) {
            throw new ReportingException(e);
        }
    }

    /**
     * If the message still holds UnknownFieldSet.f, a new UnknownFieldSet.b() value is stored on the message first. The
     * returned set is therefore always the one the message now holds.
     */
    public static UnknownFieldSet getUnknownFields(Object message) {
        GeneratedMessageLite2 protoMessage = (GeneratedMessageLite2) message;
        UnknownFieldSet fields = protoMessage.unknownFields;
        if (fields == UnknownFieldSet.f) {
            fields = UnknownFieldSet.b();
            protoMessage.unknownFields = fields;
        }
        return fields;
    }

    /**
     * Returns the first spec, in argument order, that equals a SignatureDigest of the package's
     * signature, or null. A package with no signature array, or with more than one signature, is
     * rejected without any comparison.
     */
    public static final SignatureSpec findMatchingSignature(PackageInfo packageInfo, SignatureSpec... signatures) {
        Signature[] packageSigs = packageInfo.signatures;
        if (packageSigs == null) return null;
        if (packageSigs.length != 1) {
            StringDecoder.decode(-2745544959064117L);
            StringDecoder.decode(-2745648038279221L);
            return null;
        }
        // equals is called on each spec with the digest as its argument, so the spec type decides
        // what counts as a match.
        SignatureDigest matcher = new SignatureDigest(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < signatures.length; i++) {
            if (signatures[i].equals(matcher)) {
                return signatures[i];
            }
        }
        return null;
    }

    /**
     * Turns a RequestSpec into an AdRequestParcel. It copies the spec's ad unit, extras, keywords,
     * content lists and thresholds, and adds a test-device flag, a clamped policy and the name of
     * the class that called into the matched entry method.
     */
    public static AdRequestParcel buildRequestConfig(Context context, RequestSpec params) {
        String adUnitId = params.adUnitId;
        Set testDeviceIds = params.testDeviceIds;
        // An empty set becomes null, not an empty list; otherwise the ids are copied, in the set's
        // iteration order, into an unmodifiable list.
        List testList = testDeviceIds.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(testDeviceIds));
        Batch eventRouter = MobileAdsInitializer.getInstance().statusTracker;
        JsonUtils jsonUtils = AdsGlobals.INSTANCE.jsonUtils;
        String hashedId = JsonUtils.getHashedAndroidId(context);
        Set markedTestDevices = params.markedTestDevices;
        boolean isTestDevice = false;
        // The device counts as a test device if its hashed Android id is in the spec's marked set
        // or among the global status tracker's items.
        if (!markedTestDevices.contains(hashedId)) {
            eventRouter.getClass();
            List eventListeners = eventRouter.items;
            ArrayList listenerList = new ArrayList(eventListeners);
            if (listenerList.contains(hashedId)) {
                isTestDevice = true;
            }
        } else {
            isTestDevice = true;
        }
        String admobAdapterName = AdMobAdapter.class.getName();
        Bundle mediationBundle = params.mediationExtras.getBundle(admobAdapterName);
        Context appContext = context.getApplicationContext();
        String mappingClassName = null;
        if (appContext != null) {
            String packageName = appContext.getPackageName();
            // Walks the current thread's stack for the first frame whose method matches the
            // decoded name, ignoring case, and whose class is one of the six JsonUtils class
            // names; the next frame, its caller, gives mappingClassName. The loop stops one short
            // of the end, so idx + 1 is always a valid index.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int idx = 0;
            while (idx + 1 < stackTrace.length) {
                StackTraceElement entry = stackTrace[idx];
                String entryClassName = entry.getClassName();
                String entryMethod = entry.getMethodName();
                String targetMethod = StringDecoder.decode(-1763474917029941L);
                if (targetMethod.equalsIgnoreCase(entryMethod)
                        && (JsonUtils.clientClassName.equalsIgnoreCase(entryClassName)
                                || JsonUtils.serviceClassName.equalsIgnoreCase(entryClassName)
                                || JsonUtils.receiverClassName.equalsIgnoreCase(entryClassName)
                                || JsonUtils.providerClassName.equalsIgnoreCase(entryClassName)
                                || JsonUtils.activityClassName.equalsIgnoreCase(entryClassName)
                                || JsonUtils.loaderClassName.equalsIgnoreCase(entryClassName))) {
                    mappingClassName = stackTrace[idx + 1].getClassName();
                    break;
                }
                idx++;
            }
            // packageName is shortened to its first token plus at most two more, rejoined with a
            // decoded separator; a four-token name keeps only its first three tokens.
            if (packageName != null) {
                String delim = StringDecoder.decode(-1763504981801013L);
                StringTokenizer tokenizer = new StringTokenizer(packageName, delim);
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    int take = 2;
                    while (take > 0 && tokenizer.hasMoreElements()) {
                        builder.append(StringDecoder.decode(-1763513571735605L)).append(tokenizer.nextToken());
                        take--;
                    }
                    packageName = builder.toString();
                }
                // The caller is dropped if none was found or if its class name contains the
                // shortened package, so only callers outside that prefix are reported. A null
                // package name or a null application context also leaves it null.
                if (mappingClassName == null || mappingClassName.contains(packageName)) {
                    mappingClassName = null;
                }
            } else {
                mappingClassName = null;
            }
        }
        Batch cacheManager = MobileAdsInitializer.getInstance().statusTracker;
        cacheManager.getClass();
        int policy = params.policy;
        // Any policy below -1 becomes -1; for example -5 gives -1 and 3 stays 3.
        int policyClamped = Math.max(policy, -1);
        List genderOptions = Arrays.asList(null, StringDecoder.decode(-1716496564746293L));
        String matchedLocation = (String) Collections.max(genderOptions, new LengthComparator(9));
        // Both content lists are copied, so later changes to the spec's lists do not reach the
        // parcel; only the matching list is wrapped as unmodifiable.
        ArrayList neighboringContent = new ArrayList(params.neighboringContent);
        ArrayList matchingContent = new ArrayList(params.matchingContent);
        List unmodifiedMatching = Collections.unmodifiableList(matchingContent);
        // pubId is read from the value held by the status tracker's owner.
        int pubId = cacheManager.owner.value;
        long threshold = params.threshold;
        int neighbourCount = params.neighbourCount;
        String contentQuery = params.contentQuery;
        Bundle requestMediation = params.mediationExtras;
        Bundle keywords = params.keywords;
        String contentUrl = params.contentUrl;
        boolean deviceMarked = params.deviceMarked;
        return new AdRequestParcel(
                8,
                -1L,
                mediationBundle,
                -1,
                testList,
                isTestDevice,
                policyClamped,
                false,
                null,
                null,
                null,
                adUnitId,
                requestMediation,
                keywords,
                unmodifiedMatching,
                contentUrl,
                mappingClassName,
                deviceMarked,
                null,
                -1,
                matchedLocation,
                neighboringContent,
                neighbourCount,
                contentQuery,
                pubId,
                threshold);
    }

    /**
     * Verifies the APK signature at the path and requires exactly one signer. It then digests the
     * encoded first certificate of that signer's chain and accepts it if it equals CERT_DIGEST, or
     * ALT_CERT_DIGEST on builds whose type is not the decoded string. Verification errors, runtime
     * ones included, surface as GeneralSecurityException with the cause kept.
     */
    public static boolean isTrustedApk(File apkPath) throws GeneralSecurityException {
        String absolute = apkPath.getAbsolutePath();
        X509Certificate[][] certs;
        try {
            certs = ApkSignatureVerifier.verifyApk(absolute);
        }
        catch (SignatureFormatException e) {
            throw new GeneralSecurityException(StringDecoder.decode(-1080261584353333L), e);
        }
        catch (IOException e) {
            throw new GeneralSecurityException(StringDecoder.decode(-1080141325269045L), e);
        }
        catch (RuntimeException e) {
            throw new GeneralSecurityException(StringDecoder.decode(-1080141325269045L), e);
        }
        // A result with zero signers or with several is rejected outright; only certs[0][0] is
        // ever digested.
        if (certs.length != 1) {
            throw new GeneralSecurityException(StringDecoder.decode(-1081593024215093L));
        }
        Certificate signatureCert = certs[0][0];
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(-1080085490694197L));
        byte[] digestBytes = digest.digest(signatureCert.getEncoded());
        if (Arrays.equals(CERT_DIGEST, digestBytes)) return true;
        String buildType = StringDecoder.decode(-1080119850432565L);
        if (buildType.equals(Build.TYPE)) return false;
        return Arrays.equals(ALT_CERT_DIGEST, digestBytes);
    }

    /**
     * Returns false for a null package or one with no signatures. For the two named packages, the
     * signature is matched against every adapter spec only when their application flags pass the
     * test below, and against adapters[0] alone otherwise. Any other package name is matched
     * against every spec.
     */
    public static final boolean hasValidSignature(PackageInfo packageInfo) {
        boolean hasSystemFlag = false;
        PackageInfo target = null;
        if (packageInfo != null) {
            String pkgPrimary = StringDecoder.decode(-2746356707883061L);
            if (pkgPrimary.equals(packageInfo.packageName)) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // 0x81 combines ApplicationInfo.FLAG_SYSTEM (0x01) and FLAG_UPDATED_SYSTEM_APP
                // (0x80); either bit alone is enough.
                if (appInfo != null && (appInfo.flags & 0x81) != 0) {
                    hasSystemFlag = true;
                }
                target = packageInfo;
            } else {
                String pkgSecondary = StringDecoder.decode(-2746442607228981L);
                if (pkgSecondary.equals(packageInfo.packageName)) {
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    if (appInfo != null && (appInfo.flags & 0x81) != 0) {
                        hasSystemFlag = true;
                    }
                    target = packageInfo;
                } else {
                    hasSystemFlag = true;
                    target = packageInfo;
                }
            }
        } else {
            hasSystemFlag = true;
            target = null;
        }
        // target equals packageInfo whenever packageInfo is non-null, so the first test keeps
        // target.signatures from being read on null.
        if (packageInfo == null || target.signatures == null) return false;
        SignatureSpec match;
        if (hasSystemFlag) {
            match = findMatchingSignature(target, AdapterDefaults.adapters);
        } else {
            match = findMatchingSignature(target, AdapterDefaults.adapters[0]);
        }
        return match != null;
    }

    /**
     * Reverses encrypt: it decodes NO_WRAP Base64, takes the first 16 bytes as the IV and the rest
     * as ciphertext, and decrypts with the shared cipher in mode 2, Cipher.DECRYPT_MODE. Every JCE
     * error and any malformed Base64 becomes a ReportingException.
     */
    public static byte[] decrypt(String encrypted, byte[] key) throws ReportingException {
        try {
            int keyLen = key.length;
            try {
                byte[] data = Base64.decode(encrypted, 2);
                // Non-empty input that decodes to nothing is reported as malformed, with the input
                // text appended to the message.
                if (data.length == 0 && encrypted.length() > 0) {
                    String errMsg = StringDecoder.decode(-72894184945717L);
                    throw new IllegalArgumentException(errMsg.concat(encrypted));
                }
                int dataLen = data.length;
                // At least 17 bytes are needed, 16 for the IV and one of ciphertext; a 48-byte
                // input splits into a 16-byte IV and 32 bytes of ciphertext.
                if (dataLen <= 16) {
                    throw new ReportingException();
                }
                ByteBuffer buffer = ByteBuffer.allocate(dataLen);
                buffer.put(data);
                ((Buffer) buffer).flip();
                byte[] ivBytes = new byte[16];
                byte[] cipherText = new byte[dataLen - 16];
                buffer.get(ivBytes);
                buffer.get(cipherText);
                SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(-518625890924597L));
                byte[] plain;
                synchronized (encryptLock) {
                    getCipher().init(2, keySpec, new IvParameterSpec(ivBytes));
                    plain = getCipher().doFinal(cipherText);
                }
                return plain;
            }
            catch (NoSuchAlgorithmException e) {
                throw new ReportingException(e);
            }
            catch (InvalidKeyException e) {
                throw new ReportingException(e);
            }
            catch (IllegalBlockSizeException e) {
                throw new ReportingException(e);
            }
            catch (NoSuchPaddingException e) {
                throw new ReportingException(e);
            }
            catch (BadPaddingException e) {
                throw new ReportingException(e);
            }
            catch (InvalidAlgorithmParameterException e) {
                throw new ReportingException(e);
            }
            catch (IllegalArgumentException e) {
                throw new ReportingException(e);
            }
        }
        catch (Throwable thrown) {
            // Everything, ReportingException included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the cipher once from the decoded transformation name and returns the same object
     * afterwards. A creation failure propagates and leaves the field null, so the next call tries
     * again.
     */
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (cipherLock) {
            if (cipher == null) {
                String algo = StringDecoder.decode(-518643070793781L);
                cipher = Cipher.getInstance(algo);
            }
            return cipher;
        }
    }

    /**
     * Sets flag e of the message's unknown field set to false, using the set as it stands, without
     * the replacement that getUnknownFields performs.
     */
    public static void clearImmutable(Object target) {
        GeneratedMessageLite2 message = (GeneratedMessageLite2) target;
        UnknownFieldSet fields = message.unknownFields;
        if (fields.e) {
            fields.e = false;
        }
    }

    /**
     * Reads one field whose tag the reader has just loaded and stores its value in the
     * UnknownFieldSet container under the full tag: the field number shifted left three bits,
     * or'ed with the wire type. It returns true to continue and false on an end-group tag, so an
     * enclosing group loop stops. Wire types 6 and 7 throw UnsupportedWireException.
     */
    public static boolean parseField(int depth, Reader2 reader, Object container) {
        try {
            // Example: tag 26 is binary 11010, which gives field 3 and wire type 2, so a
            // length-delimited value is read and stored under 26.
            int combinedTag = reader.tag;
            int fieldNum = combinedTag >>> 3;
            int wireType = combinedTag & 7;
            CodedReader codedReader = (CodedReader) reader.input;
            switch (wireType) {
                case 0: {
                    reader.requireWireType(0);
                    long value = codedReader.readVarint64();
                    int packedValue = fieldNum << 3 | 0;
                    ((UnknownFieldSet) container).c(packedValue, value);
                    return true;
                }
                case 1: {
                    reader.requireWireType(1);
                    long value64 = codedReader.readFixed64();
                    int packedValue = fieldNum << 3 | 1;
                    ((UnknownFieldSet) container).c(packedValue, value64);
                    return true;
                }
                case 2: {
                    ByteSequence value = reader.readBytes();
                    int packedValue = fieldNum << 3 | 2;
                    ((UnknownFieldSet) container).c(packedValue, value);
                    return true;
                }
                // Start of a group: nested fields are read into a fresh set one depth level
                // deeper, until an end-group tag arrives or the reader returns Integer.MAX_VALUE
                // as the field number. The set is then stored under the group's start tag.
                case 3: {
                    UnknownFieldSet subSet = UnknownFieldSet.b();
                    int nestedFieldTag = fieldNum << 3;
                    int nextDepth = depth + 1;
                    // Nesting is capped: a call at depth 99 that meets a group would reach 100, so
                    // it throws instead of recursing.
                    if (nextDepth >= 100) {
                        String errMsg = StringDecoder.decode(-2273154391078965L);
                        throw new InvalidMessageException(errMsg, 0);
                    }
                    while (reader.readFieldNumber() != Integer.MAX_VALUE && parseField(nextDepth, reader, subSet)) {}
                    int endGroupTag = nestedFieldTag | 4;
                    // The tag that ended the loop must be this field's own end-group tag; for
                    // field 5 that is tag 44 (5 << 3 | 4).
                    if (endGroupTag != reader.tag) {
                        String errMsg = StringDecoder.decode(-2273721326762037L);
                        throw new InvalidMessageException(errMsg, 0);
                    }
                    // The nested set's e flag is cleared before it is stored, as clearImmutable
                    // does for a message.
                    if (subSet.e) {
                        subSet.e = false;
                    }
                    int subFieldTag = nestedFieldTag | 3;
                    ((UnknownFieldSet) container).c(subFieldTag, subSet);
                    return true;
                }
                case 4:
                    return false;
                case 5: {
                    reader.requireWireType(5);
                    int value32 = codedReader.readFixed32();
                    int packedValue = fieldNum << 3 | 5;
                    ((UnknownFieldSet) container).c(packedValue, value32);
                    return true;
                }
            }
            StringDecoder.decode(-2274614679959605L);
            throw new UnsupportedWireException();
        }
        catch (Throwable thrown) {
            // Checked exceptions from the reader leave this method unchanged, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies length bytes starting at from. Kind 27 uses Arrays.copyOfRange, which pads with zeros
     * when the range runs past the end of the source; other kinds use System.arraycopy, which
     * throws instead. Example: a 4-byte source with from 2 and length 4 gives two bytes plus two
     * zeros for kind 27, and an IndexOutOfBoundsException otherwise.
     */
    @Override
    public byte[] slice(byte[] source, int from, int length) {
        switch (this.kind) {
            case 27: {
                return Arrays.copyOfRange(source, from, from + length);
            }
            default: {
                byte[] result = new byte[length];
                System.arraycopy(source, from, result, 0, length);
                return result;
            }
        }
    }

    /**
     * Builds a JavaScript call of function with args and runs it on the view's handler thread; a
     * null view drops the call.
     */
    public void loadScript(WebView view, String function, Object... args) {
        if (view == null) {
            StringDecoder.decode(-1884580109875253L);
            return;
        }
        StringBuilder sb = new StringBuilder(128);
        StringHelpers.appendString(-1884910822357045L, sb, function);
        String openParen = StringDecoder.decode(-1885108390852661L);
        sb.append(openParen);
        if (args.length > 0) {
            // Each argument is followed by the separator. null becomes a decoded literal. A String
            // is quoted and escaped unless it starts with a decoded prefix, in which case it is
            // inserted raw. Anything else is appended through toString.
            for (Object arg : args) {
                String comma = StringDecoder.decode(-1884717548828725L);
                if (arg == null) {
                    String nullStr = StringDecoder.decode(-1884687484057653L);
                    sb.append(nullStr);
                } else if (arg instanceof String) {
                    String argStr = arg.toString();
                    if (!argStr.startsWith(StringDecoder.decode(-1884708958894133L))) {
                        sb.append('"');
                        // Escape characters that would end the JavaScript string literal.
                        sb.append(argStr.replace("\\", "\\\\").replace("\"", "\\\"")
                                .replace("\n", "\\n").replace("\r", "\\r"));
                        sb.append('"');
                    } else {
                        sb.append(argStr);
                    }
                } else {
                    sb.append(arg);
                }
                sb.append(comma);
            }
            // Removes one trailing character after the last argument; with no arguments nothing is
            // cut, so the opening text stays intact.
            int newLen = sb.length() - 1;
            sb.setLength(newLen);
        }
        String script = StringHelpers.appendAndBuild(-1884567224973365L, sb);
        Handler handler = view.getHandler();
        // When the view's handler runs on another looper, the script is posted to it so that it
        // runs on the view's thread; with no handler, or when already on that looper, it runs
        // right away on this thread.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new TaskRunnable3(this, view, script, 12, false));
        } else {
            runJavascript(view, script);
        }
    }

    /**
     * Rejects types that are not GeneratedMessageLite2 subclasses, then asks the type's default
     * instance for its info with BUILD_MESSAGE_INFO. Any failure is rethrown as a RuntimeException
     * naming the type.
     */
    @Override
    public RawMessageInfo2 newMessageInstance(Class messageType) {
        if (!GeneratedMessageLite2.class.isAssignableFrom(messageType)) {
            String typeName = messageType.getName();
            String base = StringDecoder.decode(-2506160661854261L);
            String combined = base.concat(typeName);
            throw new IllegalArgumentException(combined);
        }
        try {
            Class castType = messageType.asSubclass(GeneratedMessageLite2.class);
            GeneratedMessageLite2 template = GeneratedMessageLite2.defaultInstanceOf(castType);
            MethodToInvoke method = MethodToInvoke.BUILD_MESSAGE_INFO;
            return (RawMessageInfo2) template.dispatch(method, null);
        }
        catch (Exception e) {
            String typeName = messageType.getName();
            String base = StringDecoder.decode(-2506276625971253L);
            String combined = base.concat(typeName);
            throw new RuntimeException(combined, e);
        }
    }

    /**
     * Maps a wire number to an enum constant: kind 24 uses AdRequestType and every other kind uses
     * MediationProvider; the result of forNumber is returned as is.
     */
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        switch (this.kind) {
            default:
                return ClientInfoOuterClass.MediationProvider.forNumber(number);
            case 24:
                return AdRequestOuterClass.AdRequestType.forNumber(number);
        }
    }

    /**
     * Accepts GeneratedMessageLite2 and all its subclasses, the same test newMessageInstance
     * applies before building message info.
     */
    @Override
    public boolean isProtoMessage(Class clazz) {
        return GeneratedMessageLite2.class.isAssignableFrom(clazz);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
