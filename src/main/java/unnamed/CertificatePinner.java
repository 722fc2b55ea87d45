/*
 * Holds a set of pins and an optional certificate checker, turns a certificate's public key into a
 * pin string, and checks a host's peer chain. pin hashes the encoded public key and prefixes the
 * base64 digest. check returns early when no pins apply to the host. Otherwise the chain passes
 * through the checker, and a message listing each certificate's pin and subject name is thrown as
 * SSLPeerUnverifiedException. equals and hashCode compare the checker and the pin set.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificatePinner {
    /**
     * Shared instance with no pins and no checker.
     */
    public static final CertificatePinner EMPTY = new CertificatePinner(new LinkedHashSet(new ArrayList()), (Checks)null);
    public final Checks cleaner;
    public final LinkedHashSet pins;

    public CertificatePinner(LinkedHashSet pins, Checks cleaner) {
        this.pins = pins;
        this.cleaner = cleaner;
    }

    /**
     * Two certificates with the same public key give the same pin, because only the key's encoded
     * bytes are hashed. A null certificate throws IllegalArgumentException.
     */
    public static String pin(X509Certificate certificate) {
        if (certificate == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-4286824038004789L));
        } else {
            StringBuilder builder = (new StringBuilder()).append(StringDecoder.decode(-4286476145653813L));
            ByteString2 key = ByteString2.of(certificate.getPublicKey().getEncoded());
            ByteString2 digest;

            try {
                digest = ByteString2.of(MessageDigest.getInstance(StringDecoder.decode(-5236750544795701L)).digest(key.data));
            } catch (NoSuchAlgorithmException e) {
                throw new AssertionError(e);
            }

            return builder.append(digest.base64()).toString();
        }
    }

    public final void check(String host, List peerCertificates) throws SSLPeerUnverifiedException {
        List pinsForHost = Collections.emptyList();
        Iterator iterator = pins.iterator();
        if (iterator.hasNext()) {
            throw StringHelpers.castFailure(iterator);
        }
        if (pinsForHost.isEmpty()) {
            return;
        }
        Checks cleana = this.cleaner;
        // When a checker is present, the chain it returns replaces peerCertificates for the rest
        // of the check.
        if (cleana != null) {
            peerCertificates = cleana.checkServerTrusted(host, peerCertificates);
        }
        int size = peerCertificates.size();
        int i = 0;
        for (int j = 0; j < size; ++j) {
            X509Certificate cert = (X509Certificate) peerCertificates.get(j);
            if (pinsForHost.size() > 0) {
                pinsForHost.get(0).getClass();
                throw new ClassCastException();
            }
        }
        // Failure message: each peer certificate's pin and subject name, then the host, then each
        // expected pin.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-4286390246307893L));
        builder.append(StringDecoder.decode(-4285965044545589L));
        int certificateCount = peerCertificates.size();
        for (int j = 0; j < certificateCount; ++j) {
            X509Certificate cert = (X509Certificate) peerCertificates.get(j);
            builder.append(StringDecoder.decode(-4286081008662581L));
            builder.append(pin(cert));
            builder.append(StringDecoder.decode(-4286106778466357L));
            builder.append(cert.getSubjectDN().getName());
        }
        StringHelpers.appendString(-4286119663368245L, builder, host);
        builder.append(StringDecoder.decode(-4286789678266421L));
        int pinCount = pinsForHost.size();
        for (; i < pinCount; ++i) {
            if (pinsForHost.get(i) != null) {
                throw new ClassCastException();
            }
            builder.append(StringDecoder.decode(-4286798268201013L));
            builder.append((Object) null);
        }

        throw new SSLPeerUnverifiedException(builder.toString());
    }

    /**
     * Equal when the checkers match under Parser.areEqual and the pin sets are equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof CertificatePinner) {
                CertificatePinner that = (CertificatePinner)other;
                Checks otherCleaner = that.cleaner;
                if (Parser.areEqual(cleaner, otherCleaner) && pins.equals(that.pins)) {
                    return true;
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * Agrees with equals: a null checker counts as 0, so the hash is then 31 * 0 +
     * pins.hashCode().
     */
    @Override
    public final int hashCode() {
        Checks currentCleaner = cleaner;
        int base = 0;
        int cleanerHash;
        if (currentCleaner != null) {
            cleanerHash = currentCleaner.hashCode();
        } else {
            cleanerHash = 0;
        }

        return base + 31 * cleanerHash + pins.hashCode();
    }

}
